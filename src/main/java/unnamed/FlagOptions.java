/*
 * Concrete OptionsBase that passes a type code and two flags straight to its parent constructor.
 */
package unnamed;

public final class FlagOptions extends OptionsBase {
    public FlagOptions(final int type, final boolean first, final boolean second) {
        super(type, first, second);
    }
}
