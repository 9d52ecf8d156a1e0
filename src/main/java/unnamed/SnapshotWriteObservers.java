package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observers of snapshot writes, each called with the object written, under LOCK. */
public final class SnapshotWriteObservers {
    public static final Object LOCK = new Object();
    public static final List<Object> OBSERVERS = new ArrayList<>();
}
