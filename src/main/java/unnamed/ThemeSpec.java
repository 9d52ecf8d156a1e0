package unnamed;

/** The theme a params view is drawn in. */
public class ThemeSpec {
}
