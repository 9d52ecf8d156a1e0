package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A sign-in screen's state holder: the last UI event, which the screen collects. */
public final class vd0 {
    public final MutableStateFlow<Object> c = StateFlowKt.MutableStateFlow(null);
}
