/*
 * Captures every argument of a ParamsContent.render call so the call can be repeated later with a
 * new composer. Calling it as a two-argument function takes the composer from the first argument
 * and recomputes the two flag words. It then calls render with the stored values in the same order
 * and returns Unit. Every field is set once in the constructor and never changed, so repeated
 * calls render the same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final SourceModel source;
    public final Function1 callback;
    public final LayoutConfig config;
    public final ViewState state;
    public final ThemeSpec theme;
    public final Function1 onChange;
    public final androidx.compose.foundation.ScrollState scope;
    public final ParamSet params;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final ModifierSpec modifier;
    public final ColorSpec colors;
    public final boolean clickable;
    public final boolean visible;
    public final ContentSlot shape;
    /**
     * flags and changedFlags are the caller's two bit words; they are not passed to render as-is
     * but through updateChangedFlags on each call.
     */
    public final int flags;
    public final int changedFlags;

    public ParamsInvoker(SourceModel source,
            Function1 callback,
            LayoutConfig config,
            ViewState state,
            ThemeSpec theme,
            Function1 onChange,
            androidx.compose.foundation.ScrollState scope,
            ParamSet params,
            boolean enabled,
            int width,
            int height,
            ModifierSpec modifier,
            ColorSpec colors,
            boolean clickable,
            boolean visible,
            ContentSlot shape,
            int flags,
            int changedFlags
    ) {
        this.source = source;
        this.callback = callback;
        this.config = config;
        this.state = state;
        this.theme = theme;
        this.onChange = onChange;
        this.scope = scope;
        this.params = params;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.colors = colors;
        this.clickable = clickable;
        this.visible = visible;
        this.shape = shape;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be a ComposerApi or the cast throws; arg1 is ignored.
        ComposerApi composer = (ComposerApi) arg0;
        // Bit 0 is forced on in the first word before updateChangedFlags adjusts it; the second
        // word is adjusted without that extra bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // The order must match render's parameter list exactly, with the composer after shape and
        // before the two flag words. Swapping two values of the same type, such as width and
        // height or enabled, clickable and visible, would still compile but render wrongly.
        ParamsContent.render(this.source,
                this.callback,
                this.config,
                this.state,
                this.theme,
                this.onChange,
                this.scope,
                this.params,
                this.enabled,
                this.width,
                this.height,
                this.modifier,
                this.colors,
                this.clickable,
                this.visible,
                this.shape,
                composer,
                updatedFlags,
                updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
