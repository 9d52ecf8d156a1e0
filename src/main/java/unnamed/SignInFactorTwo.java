/*
 * Serializable sign-in step carrying the factor in use for the second step; equality and hashing
 * depend only on that factor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignInFactorTwo implements SignInStep {
    public static final SignInFactorTwoCompanion Companion = new SignInFactorTwoCompanion();
    public final Factor currentFactor;

    // Deserialization constructor: bit 0 of i marks currentFactor as present.
    public SignInFactorTwo(int i, Factor factor) {
        // throwMissingFieldException reports currentFactor as missing and throws, so the following
        // throw is not reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SignInFactorTwoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentFactor = factor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInFactorTwo)) {
            return false;
        }
        SignInFactorTwo signInFactorTwo = (SignInFactorTwo) obj;
        if (!Intrinsics.areEqual(this.currentFactor, signInFactorTwo.currentFactor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.currentFactor.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the value under the label SignInFactorTwoUseAnotherMethod.
        return "SignInFactorTwoUseAnotherMethod(currentFactor=" + this.currentFactor + ")";
    }

    /**
     * Direct constructor; getClass rejects a null factor with a NullPointerException.
     */
    public SignInFactorTwo(Factor factor) {
        factor.getClass();
        this.currentFactor = factor;
    }
}
