package unnamed;

import java.util.Arrays;

/** A growable array: the first size slots of items hold the elements. */
public final class ObjectVector {
    public Object[] items = new Object[16];
    public int size;

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        return items[index];
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
