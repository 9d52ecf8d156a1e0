package unnamed;

/** An error of the sign-in service: its message, and whether the user cancelled. */
public class c72 extends RuntimeException {
    public final boolean cancelled;

    public c72(String message, boolean cancelled) {
        super(message);
        this.cancelled = cancelled;
    }
}
