package unnamed;

import android.os.Bundle;

/** Reads a saved value back from a bundle. */
public interface SavedStateLoader {
    Object load(Bundle bundle);
}
