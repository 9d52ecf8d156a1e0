package unnamed;

/** Verification by a code sent by mail. */
public final class CodeMethod implements VerificationMethod {
}
