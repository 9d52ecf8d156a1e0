package unnamed;

/** No well-formed credential of a known type could be made from the data. */
public final class NoCredentialException extends Exception {
}
