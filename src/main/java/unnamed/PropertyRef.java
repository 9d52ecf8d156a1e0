package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A semantics property that is set through its key. */
public final class PropertyRef {
    public final SemanticsPropertyKey<?> key;

    public PropertyRef(SemanticsPropertyKey<?> key) {
        this.key = key;
    }
}
