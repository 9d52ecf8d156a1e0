package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** A member scope: the variables, functions, classifiers and descriptors it holds, and their names. */
public interface MemberScope {
    /** Lets every name pass. */
    Function1 ALL_NAME_FILTER = name -> Boolean.TRUE;

    Collection a(Name name, LookupLocation location);

    Set getFunctionNames();

    Collection getContributedDescriptors(NameFilterKind filter, Function1 nameFilter);

    Set getClassifierNames();

    ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location);

    Collection f(Name name, LookupLocation location);

    Set getVariableNames();
}
