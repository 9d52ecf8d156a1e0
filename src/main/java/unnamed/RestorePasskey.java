/*
 * A serializable pair of a user id and a passkey id. Equality, hashing and the text form use both
 * fields. Its only constructor is the plugin's decoding one, so every instance comes from a mask
 * that was checked first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RestorePasskey {
    public static final RestorePasskeyCompanion Companion = new RestorePasskeyCompanion();
    public final String userId;
    public final String passkeyId;

    public RestorePasskey(String userId, int seenFields, String passkeyId) {
        // Both fields are required in the decoded mask.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, RestorePasskeySerializer.INSTANCE.descriptor());
            throw null;
        }
        this.userId = userId;
        this.passkeyId = passkeyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestorePasskey)) {
            return false;
        } else {
            RestorePasskey that = (RestorePasskey) other;
            if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.passkeyId, that.passkeyId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the userId hash plus the passkeyId hash; both fields must be non-null,
        // or a NullPointerException is thrown.
        int result = this.userId.hashCode();
        return (31 * result) + this.passkeyId.hashCode();
    }

    @Override
    public final String toString() {
        return String.join("", "RestorePasskey(userId=", this.userId, ", passkeyId=", this.passkeyId, ")");
    }
}
