package unnamed;

/** A Compose colour (a: Color's value). */
public final class pha {
    public final long a;

    public pha(long a) {
        this.a = a;
    }
}
