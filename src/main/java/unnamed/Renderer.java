package unnamed;

/** Something placed by a layout: where it was placed and on which layer. */
public class Renderer {
    public long position;
    public Object layer;
}
