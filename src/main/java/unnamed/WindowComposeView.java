package unnamed;

import android.content.Context;
import android.view.Window;

import kotlin.jvm.functions.Function2;

/**
 * Both kinds behave the same; only the initial content and the group keys differ.
 */
public final class WindowComposeView extends z1 implements qr3 {
    public final int kind;
    public final ia9 content;
    public boolean compositionCreated;
    public final Window window;

    public WindowComposeView(Context context, Window window, int kind) {
        super(context);
        this.kind = kind;
        this.window = window;
        // Kind 1 starts with qye.a, and every other kind starts with pxe.a.
        this.content = MutableStates.g(kind == 1 ? qye.a : pxe.a);
    }

    @Override // unnamed.z1
    public final void a(ok2 rawComposer, int changed) {
        switch (this.kind) {
            case 0:
                bi5 composer = (bi5) rawComposer;
                composer.b0(-2017021053);
                // Adds 4 if this instance changed and 2 if it did not. When the low bits end up as
                // 2, Q may skip the body and T() is called instead.
                int dirty = changed | (composer.h(this) ? 4 : 2);
                if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
                    ((Function2) this.content.getValue()).invoke(composer, 0);
                } else {
                    composer.T();
                }
                kga scope = composer.s();
                if (scope != null) {
                    // On restart the same changed flags are passed again; tag 20 here and 27 below
                    // select which body reruns.
                    scope.d = new x1(this, changed, 20);
                    return;
                }
                return;
            default:
                bi5 composer2 = (bi5) rawComposer;
                composer2.b0(576708319);
                int defaultDirty = changed | (composer2.h(this) ? 4 : 2);
                if (composer2.Q(defaultDirty & 1, (defaultDirty & 3) != 2)) {
                    ((Function2) this.content.getValue()).invoke(composer2, 0);
                } else {
                    composer2.T();
                }
                kga defaultScope = composer2.s();
                if (defaultScope != null) {
                    defaultScope.d = new x1(this, changed, 27);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.z1
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        switch (this.kind) {
            case 0:
                // Composition is created on attach only after compositionCreated has been set.
                return this.compositionCreated;
            default:
                return this.compositionCreated;
        }
    }

    @Override // unnamed.qr3
    public final Window getWindow() {
        switch (this.kind) {
            case 0:
                return this.window;
            default:
                return this.window;
        }
    }
}
