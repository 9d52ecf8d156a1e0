package unnamed;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Draws the rows of a diff: its paints and colours, and the styled spans of each item by id. */
public final class TextDrawer {
    public final PaintSet paints;
    public final DiffColors colors;
    public final DrawOptions drawOptions;
    public final Paint basePaint;
    public final Map<String, List<SpanText>> spanCache = new HashMap<>();

    public TextDrawer(PaintSet paints, DrawOptions drawOptions) {
        this.paints = paints;
        this.colors = paints.colors;
        this.drawOptions = drawOptions;
        this.basePaint = paints.textPaint;
    }
}
