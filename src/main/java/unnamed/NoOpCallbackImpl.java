package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Every action does nothing. Methods returning jj7 give ib6.X, or e2f.e of an empty value,
 * whatever the arguments.
 */
public final class NoOpCallbackImpl implements vm1 {
    @Override
    public final void a() {
    }

    @Override
    public final void b(dkb value) {
    }

    @Override
    public final void d(qm2 state) {
    }

    @Override
    public final jj7 e() {
        return ib6.X;
    }

    @Override
    public final jj7 f(float f) {
        return ib6.X;
    }

    @Override
    public final void g(int value) {
    }

    @Override
    public final jj7 i(r54 request) {
        return e2f.e(new xig());
    }

    @Override
    public final jj7 j(ArrayList list, int first, int second) {
        // Always an empty list, whatever list and bounds are passed.
        return e2f.e(Collections.EMPTY_LIST);
    }

    @Override
    public final jj7 k(boolean enabled) {
        return ib6.X;
    }

    @Override
    public final qm2 l() {
        // Always null, so callers must handle a missing value.
        return null;
    }

    @Override
    public final void m() {
    }
}
