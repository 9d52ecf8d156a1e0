package unnamed;

/** A second-factor verification method. */
public interface VerificationMethod {
}
