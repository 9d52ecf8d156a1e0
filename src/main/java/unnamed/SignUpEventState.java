package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A sign-up screen's state holder: the last UI event (sign up updated or error), which the screen collects. */
public final class SignUpEventState {
    public final MutableStateFlow<Object> events = StateFlowKt.MutableStateFlow(null);
}
