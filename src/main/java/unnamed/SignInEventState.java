package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A sign-in screen's state holder: the last UI event (cancelled or error), which the screen collects. */
public final class SignInEventState {
    public final MutableStateFlow<Object> events = StateFlowKt.MutableStateFlow(null);
}
