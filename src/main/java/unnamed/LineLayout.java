package unnamed;

import android.text.Layout;

/** How a row's text is broken into lines: each line's start offset and height, or a prebuilt layout. */
public final class LineLayout {
    public final int lineHeight;
    public final int[] lineStarts;
    public final Layout layout;

    public LineLayout(int lineHeight, int[] lineStarts, Layout layout) {
        this.lineHeight = lineHeight;
        this.lineStarts = lineStarts;
        this.layout = layout;
    }
}
