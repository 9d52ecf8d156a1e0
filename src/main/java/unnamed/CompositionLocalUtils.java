package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositionLocalUtils {
    public static final Object readCompositionLocal(pl2 node, py9 composeKey) {
        // Reading is valid only while the node is attached. Otherwise hf6.b receives this message
        // before the read.
        if (!((pb8) node).x.A0) {
            hf6.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        pf9 locals = (pf9) tpg.h(node).O0;
        locals.getClass();
        return wlg.a(locals, composeKey);
    }

    public static final ArrayList toArrayList(List list) {
        // A null list throws NullPointerException here.
        list.getClass();
        // An ArrayList is returned as is, so changes through the result reach the caller's list.
        // Any other list is copied.
        return list instanceof ArrayList
                ? (ArrayList) list
                : new ArrayList(list);
    }
}
