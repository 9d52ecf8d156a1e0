/*
 * Holds one observing entry: whether it starts or stops observing, which listeners it concerns,
 * and the callback that belongs to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObservingRecord {
    public final ObservingType type;
    public final ObservingTarget target;
    public final Function0<?> callback;

    public ObservingRecord(ObservingType type, ObservingTarget target, Function0<?> callback) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }
}
