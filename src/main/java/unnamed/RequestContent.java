/*
 * Opens and closes an empty restart group under the composable's key. When a restart scope comes
 * back, it stores a ThreeWayInvoker holding every argument, including both change masks, so the
 * scope can run render again with the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The request view's composable, as far as its restart lambda (ThreeWayInvoker, id 2) runs it. */
public final class RequestContent {
    private RequestContent() {}

    public static void render(Modifier interactionSource, LoaderModel loader, RequestModel request, ColorSpec contentColor, StatusSlot status, boolean flag, AlignmentSpec alignment, HorizontalSpec horizontal, VerticalSpec vertical, Function1 callback, ComposerApi composer2, int changed, int changed1) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-589314672);
        RestartScope restart = composer.endRestartGroup();
        // A null scope means nothing is set to rerun this composable.
        if (restart != null) {
            restart.setBlock(new ThreeWayInvoker(interactionSource, loader, request, contentColor, status, flag, alignment, horizontal, vertical, callback, changed, changed1));
        }
    }
}
