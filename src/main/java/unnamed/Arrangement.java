package unnamed;

/** The main axis a list lays its items along. */
public enum Arrangement {
    Vertical,
    Horizontal
}
