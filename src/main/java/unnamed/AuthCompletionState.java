package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A sign-in screen's state holder: the last completion event (sign in or sign up), which the screen collects. */
public final class AuthCompletionState {
    public final MutableStateFlow<Object> events = StateFlowKt.MutableStateFlow(null);
}
