/*
 * Serializable pair of id and type strings with value equality; equals, hashCode and toString all
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LinkedEntity {
    public static final LinkedEntityCompanion Companion = new LinkedEntityCompanion();

    public final String id;
    public final String type;

    public LinkedEntity(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public LinkedEntity(String id, int i, String type) {
        // bits 0 and 1 of the mask mark which fields are set
        if (3 != (i & 3)) {
            // throwMissingFieldException compares mask i with the required mask 3 and throws, so
            // the throw null after it is not reached.
            PluginExceptionsKt.throwMissingFieldException(i, 3, LinkedEntitySerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * id.hashCode() + type.hashCode(), consistent with equals; a null field
        // throws NullPointerException here.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedEntity)) {
            return false;
        }
        LinkedEntity linkedEntity = (LinkedEntity) obj;
        if (!Intrinsics.areEqual(this.id, linkedEntity.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, linkedEntity.type);
    }

    @Override
    public final String toString() {
        // Example output: LinkedEntity(id=a1, type=user).
        return String.join("", "LinkedEntity(id=", this.id, ", type=", this.type, ")");
    }
}
