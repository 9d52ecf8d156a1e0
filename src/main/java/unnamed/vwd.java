package unnamed;

/** A custom page of the user button or profile view, under its key. */
public final class vwd {
    public final String k;

    public vwd(String k) {
        this.k = k;
    }
}
