/*
 * Compose stores this object as a restart lambda. When it asks for recomposition, invoke calls
 * VideoViewUtils.VideoPlayer again with every captured argument and the composer it is given; the
 * Integer argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a dropdown menu item (VideoViewUtils.VideoPlayer) with the arguments it last had. */
public final class DropdownMenuItemRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    private final Function2 text;
    private final Function0 onClick;
    private final Modifier modifier;
    private final Function2 leadingIcon;
    private final Function2 trailingIcon;
    private final boolean enabled;
    private final MenuItemColors colors;
    private final PaddingValues contentPadding;
    /**
     * changed and defaults are the first call's bitmasks. Replaying defaults unchanged keeps the
     * arguments that caller left out at their defaults.
     */
    private final int changed;
    private final int defaults;

    public DropdownMenuItemRecomposeLambda(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
            MenuItemColors colors, PaddingValues contentPadding, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // OR-ing 1 into changed sets its low bit, the force flag Compose restart lambdas use,
        // while the other bits are kept. For example, changed 6 becomes 7.
        VideoViewUtils.VideoPlayer(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
