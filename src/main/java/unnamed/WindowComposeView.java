/*
 * A Compose host view tied to a Window, whose rendered content is whatever composable the snapshot
 * state currently holds. Content runs that function inside a restart group whose key and recompose
 * tag depend on kind, and both branches follow the same steps. compositionCreated decides whether
 * composition starts on attach, and getDialogWindow returns the window given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;

public final class WindowComposeView extends AbstractComposeView {
    public final int kind;
    /**
     * Keeping the composable in mutable state means replacing it triggers recomposition of
     * Content, and structural equality means setting an equal value does not.
     */
    public final MutableState content;
    /**
     * Starts false; while it is false, getShouldCreateCompositionOnAttachedToWindow reports false
     * for every kind, so attaching alone does not start composition.
     */
    public boolean compositionCreated;
    public final Window window;

    public WindowComposeView(Context context, Window window, int kind) {
        super(context);
        this.kind = kind;
        this.window = window;
        // Kind 1 starts with INITIAL_WINDOW_CONTENT_KIND_1, and every other kind with INITIAL_WINDOW_CONTENT.
        this.content = SnapshotStateKt.mutableStateOf(kind == 1 ? EmptyContent.INITIAL_WINDOW_CONTENT_KIND_1 : EmptyContent.INITIAL_WINDOW_CONTENT, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override // AbstractComposeView
    public final void Content(Composer rawComposer, int changed) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = new ComposerImpl(rawComposer);
                composer.startRestartGroup(-2017021053);
                // Adds 4 if this instance changed and 2 if it did not. When the low bits end up as
                // 2, shouldExecute may skip the body and skipToGroupEnd() is called instead.
                int dirty = changed | (composer.changed(this) ? 4 : 2);
                // The held function is called with 0 as its changed flags, so no change
                // information is passed on to it.
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    ((Function2) this.content.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The recompose lambda receives the original changed value, not dirty, along
                    // with a per-branch tag: 20 here and 27 in the default branch.
                    scope.setBlock(new WindowContentRecomposeLambda(this, changed, 20));
                    return;
                }
                return;
            default:
                // Same steps as kind 0, with a different group key and a different lambda tag.
                ComposerImpl composer2 = new ComposerImpl(rawComposer);
                composer2.startRestartGroup(576708319);
                int defaultDirty = changed | (composer2.changed(this) ? 4 : 2);
                if (composer2.shouldExecute(defaultDirty & 1, (defaultDirty & 3) != 2)) {
                    ((Function2) this.content.getValue()).invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                RestartScope defaultScope = composer2.endRestartGroup();
                if (defaultScope != null) {
                    defaultScope.setBlock(new WindowContentRecomposeLambda(this, changed, 27));
                    return;
                }
                return;
        }
    }

    @Override // AbstractComposeView
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        switch (this.kind) {
            case 0:
                return this.compositionCreated;
            default:
                return this.compositionCreated;
        }
    }

    // Not getWindow(): the framework's View has a hidden getWindow() of another type.
    public final Window getDialogWindow() {
        switch (this.kind) {
            case 0:
                return this.window;
            default:
                return this.window;
        }
    }
}
