/*
 * Holds the two slots with, for each, the spec in use and a fallback spec, all fixed when the pair
 * is built.
 */
package unnamed;

/** Two animated slots, each with its spec and its default spec. */
public final class AnimatedPair {
    public final Slot first;
    public final Slot second;
    public final AnimSpec firstSpec;
    public final AnimSpec secondSpec;
    public final AnimSpec firstDefault;
    public final AnimSpec secondDefault;

    /**
     * Arguments are grouped by kind rather than by slot. Swapping two of the four specs still
     * compiles, because they share one type.
     */
    public AnimatedPair(Slot first, Slot second, AnimSpec firstSpec, AnimSpec secondSpec, AnimSpec firstDefault, AnimSpec secondDefault) {
        this.first = first;
        this.second = second;
        this.firstSpec = firstSpec;
        this.secondSpec = secondSpec;
        this.firstDefault = firstDefault;
        this.secondDefault = secondDefault;
    }
}
