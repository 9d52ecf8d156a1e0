package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class Remember {
    private Remember() {
    }

    // The user banner's modifier: the caller's, as given.
    public static androidx.compose.ui.Modifier rememberModifier(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }

    // Whether the list holds element.
    public static boolean contains(List<?> list, Object element) {
        return list.contains(element);
    }

    // The elements of first, then those of second, in a new list.
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        List<T> result = new ArrayList<>(first);
        for (T element : second) {
            result.add(element);
        }
        return result;
    }
}
