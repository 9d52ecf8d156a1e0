package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** What a {@link DrawCache} draws with: the caller's scope, its layout direction, the canvas and the size. */
public final class DrawParams {
    public DrawScope canvasRef;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public BlurCanvas canvas;
    /** The width's float bits high, the height's low. */
    public long size;
}
