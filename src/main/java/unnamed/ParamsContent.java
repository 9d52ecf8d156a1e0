/*
 * Opens a restart group with a fixed key and closes it at once, composing nothing in between. If a
 * restart scope comes back, it registers a ParamsInvoker that carries every argument, so render
 * can run again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The params view's composable, as far as its restart lambda (ParamsInvoker) runs it. */
public final class ParamsContent {
    private ParamsContent() {}

    public static void render(SourceModel source, Function1 callback, LayoutConfig config, ViewState state, ThemeSpec theme, Function1 onChange, androidx.compose.foundation.ScrollState scope, ParamSet params, boolean enabled, int width, int height, ModifierSpec modifier, ColorSpec colors, boolean clickable, boolean visible, ContentSlot shape, ComposerApi composer2, int changed, int changed1) {
        // The composer argument is cast, so it must be a ComposerImpl or the call throws.
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(1429398291);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.setBlock(new ParamsInvoker(source, callback, config, state, theme, onChange, scope, params, enabled, width, height, modifier, colors, clickable, visible, shape, changed, changed1));
        }
    }
}
