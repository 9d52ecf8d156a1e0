/*
 * Captures every argument of one VideoViewUtils.ShowVideoOverlay call so Compose can replay it on
 * recomposition. Each invoke repeats the call with the captured values and the composer it is
 * given, ignoring the Integer argument.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a dropdown menu (VideoViewUtils.ShowVideoOverlay) with the arguments it last had. */
public final class DropdownMenuRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    /**
     * visible is replayed as captured, so a recomposition started here shows or hides the menu
     * exactly as the last call did.
     */
    private final boolean visible;
    private final Function0 onDismiss;
    private final Modifier modifier;
    /**
     * The offset and the colour bits in containerColor are passed on as the same long values they
     * arrived as.
     */
    private final long offset;
    private final ScrollState scrollState;
    private final PopupProperties properties;
    private final Shape shape;
    private final long containerColor;
    private final float shadowElevation;
    private final BorderStroke border;
    private final Function2 content;
    private final int changed;
    /**
     * defaults marks the arguments the first caller left out. Passing it through unchanged keeps
     * those arguments at their defaults rather than the captured values.
     */
    private final int defaults;

    public DropdownMenuRecomposeLambda(boolean visible, Function0 onDismiss, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties,
            Shape shape, long containerColor, float shadowElevation, BorderStroke border, Function2 content, int changed, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // changed | 1 sets the low force bit and keeps the per-argument bits. For example, 0b100
        // becomes 0b101.
        VideoViewUtils.ShowVideoOverlay(visible, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, shadowElevation,
                border, content, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
