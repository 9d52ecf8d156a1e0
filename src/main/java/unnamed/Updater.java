package unnamed;

/** Updates an effect chain: the current effect and the result. */
public final class Updater {
    public InsetEffect current;
    public InsetEffect result;

    public Updater(InsetEffect current) {
        this.current = current;
    }
}
