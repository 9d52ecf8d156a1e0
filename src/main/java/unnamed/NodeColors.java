package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colour helpers of the nodes. */
public final class NodeColors {
    private NodeColors() {
    }

    /** The owner's colour as a Compose colour. */
    public static ComposeColorValue toComposeColor(ColorOwner owner) {
        return new ComposeColorValue(ColorKt.Color(owner.argb));
    }

    /** Whether the two colours are the same. */
    public static boolean sameColor(ComposeColorValue first, ComposeColorValue second) {
        return first != null && second != null && first.value == second.value;
    }
}
