package unnamed;

import java.util.Collections;
import java.util.Set;

/** Which kinds of member a lookup in a scope wants (mask), and the kinds it also asks for. */
public final class NameFilterKind {
    public static final NameFilterKind PACKAGES = new NameFilterKind(1, Collections.emptySet());
    public static final NameFilterKind FUNCTIONS = new NameFilterKind(2, Collections.emptySet());
    public static final NameFilterKind VARIABLES = new NameFilterKind(4, Collections.emptySet());

    public final int mask;
    public final Set<DescriptorKind> kinds;

    public NameFilterKind(int mask, Set<DescriptorKind> kinds) {
        this.mask = mask;
        this.kinds = kinds;
    }

    public boolean includes(NameFilterKind other) {
        return (this.mask & other.mask) != 0;
    }
}
