package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Animates a fling's approach: a suspend call, which may return the suspension marker. */
public interface FlingAnimator {
    Object animateFling(ScrollScope scope, Float distance, Float velocity, Function1 onStep, Continuation continuation);
}
