package unnamed;

/** Verification by a code sent to a phone. */
public final class PhoneMethod implements VerificationMethod {
}
