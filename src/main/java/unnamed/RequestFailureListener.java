package unnamed;

/** Called when an image request fails. */
public interface RequestFailureListener {
}
