package unnamed;

/** A text style that JavaScript sets. */
public interface TextStyleSpec {
}
