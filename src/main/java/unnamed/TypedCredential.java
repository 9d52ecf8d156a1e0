/*
 * A Credential from a type string and Bundle, adding no behaviour.
 */
package unnamed;

import android.os.Bundle;

public final class TypedCredential extends Credential {
    public TypedCredential(String type, Bundle data) {
        super(type, data);
    }
}
