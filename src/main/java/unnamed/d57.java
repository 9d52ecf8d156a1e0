package unnamed;

/** The owner of a node's colour: its Android colour (a, ARGB). */
public final class d57 {
    public final int a;

    public d57(int a) {
        this.a = a;
    }
}
