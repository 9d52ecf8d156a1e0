/*
 * An email-code verification factor made of a code and a strategy name. It can be built directly
 * from a code, or by the serialization plugin's decoding constructor, which checks a bit mask of
 * the fields that were decoded. Equality, hashing and the text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EmailCode implements VerificationFactor {
    public static final EmailCodeCompanion Companion = new EmailCodeCompanion();
    public final String code;
    public final String strategy;

    public EmailCode(String code, int seenFields, String strategy) {
        // The code is required; the strategy falls back to its default when absent.
        if (1 != (seenFields & 1)) {
            // Bit 0 of the mask stands for code; for example seenFields = 2 (strategy only) gives
            // 2 & 1 = 0, so the helper reports the missing field against the required mask 1.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, EmailCodeSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.code = code;
        // Bit 1 stands for strategy: seenFields = 1 leaves it as "email_code", while seenFields =
        // 3 keeps the decoded value.
        if ((seenFields & 2) == 0) {
            this.strategy = "email_code";
            return;
        }
        this.strategy = strategy;
    }

    public EmailCode(String code) {
        this.code = code;
        this.strategy = "email_code";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmailCode)) {
            return false;
        } else {
            EmailCode that = (EmailCode) other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.strategy, that.strategy)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the code's hash plus the strategy's hash; both must be non-null here,
        // or a NullPointerException is thrown.
        int result = this.code.hashCode();
        return (31 * result) + this.strategy.hashCode();
    }

    @Override
    public final String toString() {
        return String.join("", "EmailCode(code=", this.code, ", strategy=", this.strategy, ")");
    }
}
