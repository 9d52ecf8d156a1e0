package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** A context-menu sheet: its items in order. */
public class Sheet {
    public final List<Object[]> items = new ArrayList<>();

    public void addItem(MenuAction action, String label, Function0<?> onClick) {
        items.add(new Object[] {action, label, onClick});
    }
}
