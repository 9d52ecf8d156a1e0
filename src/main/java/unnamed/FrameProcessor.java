package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Works out a result from each frame with its config; the latest result is kept. */
public abstract class FrameProcessor {
    public final AtomicReference latestResult = new AtomicReference();
    public Object config;

    public abstract Object process(FrameInput input, Object config, int flags);
}
