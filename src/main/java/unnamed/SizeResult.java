package unnamed;

/** A measured child: its size, and its position in the parent once placed. */
public class SizeResult {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public SizeResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
