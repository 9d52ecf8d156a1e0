package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observers of snapshot writes, each called with the object written, under the lock c. */
public final class o7c {
    public static final Object c = new Object();
    public static final List<Object> i = new ArrayList<>();
}
