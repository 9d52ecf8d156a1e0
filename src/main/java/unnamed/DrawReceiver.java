package unnamed;

/** A draw target with a context and content: converts dp to px. */
public class DrawReceiver extends DrawTarget {
    public final DrawInfo context = new DrawInfo();
    public int contentDrawn;

    public float toPx(float dp) {
        return context.scale(dp);
    }

    public void drawContent() {
        contentDrawn++;
    }
}
