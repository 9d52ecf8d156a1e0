package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** What holds shared objects for JavaScript: each native object's id, given from 1 up. */
public final class SharedObjectOwner {
    public final Map<Object, Integer> ids = new IdentityHashMap<>();
    public int nextId = 1;
}
