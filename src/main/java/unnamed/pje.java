package unnamed;

import java.util.ArrayList;

/** A list of names under its shrunk name; its one instance is a, and g() gives the names. */
public final class pje {
    public static final pje a = new pje();
    public final ArrayList<String> names = new ArrayList<>();

    public final Object[] g() {
        return names.toArray();
    }
}
