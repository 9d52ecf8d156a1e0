/*
 * Static helpers that pack a text range's start and end into one long, clamp such ranges to a
 * maximum and cut out the matching substring, plus a lookup of the Android view behind a Compose
 * node, a once-only load of the static-webp native library and the checked state set.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public abstract class RangeUtils {
    /**
     * Set only after the library loads; read and written under the class lock in loadWebp.
     */
    public static boolean webpLoaded;

    public static final int[] STATE_CHECKED;

    static {
        int[] iArr = new int[1];
        iArr[0] = android.R.attr.state_checked;
        STATE_CHECKED = iArr;
    }

    // Packs start into the high and end into the low 32 bits.
    public static final long packRange(int start, int end) {
        // Negative bounds are reported through Requirements.fail.
        if (start < 0 || end < 0) {
            Requirements.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // end is masked so a sign-extended value cannot touch the start bits; e.g. start 3 and end
        // 7 give 0x0000000300000007.
        long packed = end & 0xffffffffL | (long) start << 32;
        int marker = TextRanges.marker;
        return packed;
    }

    public static final View getInteropView(DelegatableNode owner) {
        AndroidViewHolder host = LayoutNodes.requireLayoutNode(owner.getNode()).getInteropViewFactoryHolder$ui_release();
        View interopView = host != null ? host.getInteropView() : null;
        // When the node has no view holder, or the holder has no view, an error is reported and
        // null is returned.
        if (interopView != null) {
            return interopView;
        }
        ErrorReporter.report("Could not fetch interop view");
        return null;
    }

    // Clamps both ends of a packed range into [0, max].
    public static final long coerceRange(int max, long range) {
        int marker = TextRanges.marker;
        // For example, max 5 and range (2, 9) give (2, 5), and (-1, 4) gives (0, 4).
        int start = (int) (range >> 32);
        int coercedStart = start < 0 ? 0 : start;
        if (coercedStart > max) {
            coercedStart = max;
        }
        int end = (int) (0xffffffffL & range);
        int coercedEnd = end >= 0 ? end : 0;
        if (coercedEnd > max) {
            coercedEnd = max;
        }
        // An already valid range is returned as the same long without repacking.
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packRange(coercedStart, coercedEnd);
    }

    public static final synchronized void loadWebp() {
        // Being synchronized, concurrent callers load the library once; if the load throws, the
        // flag stays false and a later call tries again.
        if (!webpLoaded) {
            NativeLibraries.load("static-webp");
            webpLoaded = true;
        }
    }

    public static final String substringOf(long j, CharSequence charSequence) {
        return charSequence.subSequence(TextRanges.getMin(j), TextRanges.getMax(j)).toString();
    }
}
