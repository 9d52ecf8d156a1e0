/*
 * Immutable holder of an integer type and two boolean flags, open to subclasses.
 */
package unnamed;

/** Options: a type and two flags. */
public class OptionsBase {
    public final int type;
    public final boolean first;
    public final boolean second;

    public OptionsBase(int type, boolean first, boolean second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
