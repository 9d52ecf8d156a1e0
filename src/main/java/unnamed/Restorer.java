package unnamed;

import android.os.Bundle;

/** Restores a holder's value from a saved-state bundle through a loader. */
public final class Restorer {
    public final Bundle bundle;
    public final SavedStateLoader loader;

    public Restorer(Bundle bundle, SavedStateLoader loader) {
        this.bundle = bundle;
        this.loader = loader;
    }

    /** Sets the holder's value to what the loader reads from the bundle, and returns it. */
    public Object restore(Holder holder) {
        holder.value = loader.load(bundle);
        return holder.value;
    }
}
