package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colour helpers of the nodes. */
public final class tmg {
    private tmg() {
    }

    /** The owner's colour as a Compose colour. */
    public static pha e(d57 owner) {
        return new pha(ColorKt.Color(owner.a));
    }

    /** Whether the two colours are the same. */
    public static boolean a(pha first, pha second) {
        return first != null && second != null && first.a == second.a;
    }
}
