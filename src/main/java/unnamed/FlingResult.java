package unnamed;

import androidx.compose.animation.core.AnimationState;

/** Where a fling's approach ended: the offset it left to scroll and its animation's last state. */
public final class FlingResult {
    public final float remainingOffset;
    public final AnimationState state;

    public FlingResult(float remainingOffset, AnimationState state) {
        this.remainingOffset = remainingOffset;
        this.state = state;
    }
}
