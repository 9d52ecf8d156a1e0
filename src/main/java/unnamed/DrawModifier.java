package unnamed;

/** A modifier node that draws, around or over the content it wraps. */
public interface DrawModifier {
    void draw(DrawScope scope);
}
