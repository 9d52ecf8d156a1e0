package unnamed;

/** A message was built without all its required fields. */
public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.");
    }
}
