package unnamed;

/** The colour roles of one palette: its base and container colours and what they are shown on. */
public final class DynamicColors {
    private final DynamicColor base;
    private final DynamicColor container;
    private final DynamicColor background;
    private final DynamicColor surface;
    private final DynamicColor outline;

    public DynamicColors(DynamicColor base, DynamicColor container, DynamicColor background, DynamicColor surface, DynamicColor outline) {
        this.base = base;
        this.container = container;
        this.background = background;
        this.surface = surface;
        this.outline = outline;
    }

    public static boolean isMonochrome(ColorScheme scheme) {
        return scheme.variant == ColorScheme.Variant.MONOCHROME;
    }

    /** Whether the scheme keeps the source colour's own tones (fidelity and content schemes). */
    public static boolean matchesSourceColor(ColorScheme scheme) {
        return scheme.variant == ColorScheme.Variant.FIDELITY || scheme.variant == ColorScheme.Variant.CONTENT;
    }

    public DynamicColor baseColor() {
        return base;
    }

    public DynamicColor containerColor() {
        return container;
    }

    public DynamicColor backgroundColor() {
        return background;
    }

    public DynamicColor surfaceColor() {
        return surface;
    }

    public DynamicColor outlineColor() {
        return outline;
    }
}
