/*
 * A credential of the androidx public-key type that carries the authenticator's registration JSON
 * and refuses an empty string.
 */
package unnamed;

import android.os.Bundle;

/** A passkey credential; registrationResponseJson is the authenticator's JSON answer. */
public final class PublicKeyCredential extends Credential {
    public final String registrationResponseJson;

    public PublicKeyCredential(String registrationResponseJson, Bundle data) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data);
        // This check runs after super(), which Java requires to come first. An empty string
        // therefore throws before the field is set, and a null throws NullPointerException.
        if (registrationResponseJson.isEmpty()) {
            throw new IllegalArgumentException("registrationResponseJson must not be empty");
        }
        this.registrationResponseJson = registrationResponseJson;
    }
}
