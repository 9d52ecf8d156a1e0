package unnamed;

/** Called when an image request is cancelled. */
public interface RequestCancelListener {
}
