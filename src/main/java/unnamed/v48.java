package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** A member scope: the variables, functions, classifiers and descriptors it holds, and their names. */
public interface v48 {
    Collection a(Name name, rr8 location);

    Set b();

    Collection getContributedDescriptors(NameFilterKind filter, Function1 nameFilter);

    Set getClassifierNames();

    t32 e(Name name, rr8 location);

    Collection f(Name name, rr8 location);

    Set g();
}
