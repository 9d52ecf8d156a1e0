package unnamed;

import android.os.Bundle;

/** A credential of a given type with the data it was made from. */
public class Credential {
    public final String type;
    public final Bundle data;

    public Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
