package unnamed;

/** A Compose colour (a: Color's value). */
public final class he2 {
    public final long a;

    public he2(long a) {
        this.a = a;
    }
}
