package unnamed;

import java.util.List;

public final class ItemScopes {
    private ItemScopes() {}

    /** Adds each element of [list] to the scope as an item. */
    public static void items(ItemScope scope, List<?> list) {
        scope.items.addAll(list);
    }
}
