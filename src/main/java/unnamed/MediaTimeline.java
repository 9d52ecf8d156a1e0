package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A timeline of periods, each with its offset in its window. */
public class MediaTimeline {
    public final Map<Object, Long> windowOffsetsUs = new LinkedHashMap<>();

    public boolean isEmpty() {
        return windowOffsetsUs.isEmpty();
    }

    /** Fills period with the period of this uid, which must be in the timeline. */
    public PeriodInfo fillPeriod(Object uid, PeriodInfo period) {
        period.uid = uid;
        period.windowOffsetUs = windowOffsetsUs.get(uid);
        return period;
    }
}
