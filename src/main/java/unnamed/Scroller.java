package unnamed;

import androidx.compose.foundation.ScrollState;

/** A scroller over a scroll state, keeping its size in a state. */
public final class Scroller {
    public final Object holder;
    public final int kind;
    public final ScrollState state;

    public Scroller(Object holder, int kind, ScrollState state) {
        this.holder = holder;
        this.kind = kind;
        this.state = state;
    }
}
