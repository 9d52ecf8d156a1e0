package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import kotlin.NoWhenBranchMatchedException;

/** Group-wrapped helpers of the expo-ui composables. */
public final class ComposeGroupHelpers {
    private ComposeGroupHelpers() {
    }

    /** In a group of [key], the theme's colour for the colour token [token] (26: primary container). */
    public static long themeColor(ComposerApi composer, int key, int token, ComposerApi sameComposer, boolean isNode) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(key);
        long color = ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token], impl.composer, 0);
        impl.endGroup(isNode);
        return color;
    }

    /** Opens and closes an empty group of [key], and gives the error of a value no branch matches. */
    public static RuntimeException noBranchMatched(ComposerApi composer, int key, boolean isNode) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(key);
        impl.endGroup(isNode);
        return new NoWhenBranchMatchedException();
    }
}
