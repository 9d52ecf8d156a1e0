package unnamed;

/** Positions of dial selections. */
public final class Positions {
    private Positions() {
    }

    public static long positionOf(DialState state) {
        return state.position;
    }
}
