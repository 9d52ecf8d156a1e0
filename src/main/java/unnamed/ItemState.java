/*
 * Holds a list index and an enabled flag fixed at construction, plus a mutable position that
 * starts at the group index.
 */
package unnamed;

public final class ItemState {
    public final int index;
    public final boolean enabled;
    public int position;

    public ItemState(int listIndex, int groupIndex, boolean enabled) {
        this.index = listIndex;
        this.enabled = enabled;
        this.position = groupIndex;
    }
}
