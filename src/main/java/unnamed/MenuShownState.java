package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A menu's shown state: X whether it is shown now, Y whether it is to be shown. */
public final class MenuShownState {
    public final MutableState<Boolean> X;
    public final MutableState<Boolean> Y;

    public MenuShownState(Boolean initial) {
        X = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        Y = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
