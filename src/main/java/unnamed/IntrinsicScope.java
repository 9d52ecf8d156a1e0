package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Where intrinsic sizes are asked for. */
public interface IntrinsicScope {
    LayoutDirection getLayoutDirection();
}
