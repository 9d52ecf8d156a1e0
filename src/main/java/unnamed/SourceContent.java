/*
 * Opens a Compose restart group keyed 1904178357 and closes it at once, emitting nothing. It then
 * registers a ThreeWayInvoker that holds every argument, so a recomposition can call back in with
 * the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The source view's composable, as far as its restart lambda (ThreeWayInvoker, id 1) runs it. */
public final class SourceContent {
    private SourceContent() {}

    public static void render(SourceModel source, Modifier interactionSource, LoaderModel loader, ColorSpec contentColor, HorizontalSpec horizontal, VerticalSpec vertical, StatusSlot status, boolean flag, AlignmentSpec alignment, Function1 callback, ComposerApi composer2, int changed, int changed1) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(1904178357);
        RestartScope restart = composer.endRestartGroup();
        // The block is set only when endRestartGroup returns a scope; a null result leaves nothing
        // registered.
        if (restart != null) {
            restart.setBlock(new ThreeWayInvoker(source, interactionSource, loader, contentColor, horizontal, vertical, status, flag, alignment, callback, changed, changed1));
        }
    }
}
