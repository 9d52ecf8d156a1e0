package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** The interaction source a button remembers. */
public final class InteractionSources {
    private InteractionSources() {
    }

    /** A new interaction source, remembered in the composer's current slot. */
    public static MutableInteractionSource create(ComposerImpl composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
