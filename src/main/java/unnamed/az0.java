package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A sign-in screen's state holder: the last UI event, which the screen collects. */
public final class az0 {
    public final MutableStateFlow<Object> b = StateFlowKt.MutableStateFlow(null);
}
