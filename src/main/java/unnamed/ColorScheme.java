package unnamed;

/** A dynamic colour scheme: dark or light, built by one of the scheme variants. */
public final class ColorScheme {
    public enum Variant { TONAL_SPOT, MONOCHROME, FIDELITY, CONTENT }

    public final boolean isDark;
    public final Variant variant;

    public ColorScheme(boolean isDark, Variant variant) {
        this.isDark = isDark;
        this.variant = variant;
    }
}
