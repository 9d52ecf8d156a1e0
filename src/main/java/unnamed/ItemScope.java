package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items a list gives its lazy layout, in order. */
public class ItemScope {
    public final List<Object> items = new ArrayList<>();
}
