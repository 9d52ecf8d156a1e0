package unnamed;

import java.util.Arrays;
import java.util.List;

/** Views arrays as lists. */
public final class ArrayViews {
    private ArrayViews() {
    }

    // The list is backed by the array: writes to either show in the other.
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
