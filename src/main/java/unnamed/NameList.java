package unnamed;

import java.util.ArrayList;

/** A list of names; its one instance is INSTANCE, and toArray() gives the names. */
public final class NameList {
    public static final NameList INSTANCE = new NameList();
    public final ArrayList<String> names = new ArrayList<>();

    public final Object[] toArray() {
        return names.toArray();
    }
}
