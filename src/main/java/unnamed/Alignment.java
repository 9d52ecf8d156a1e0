package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Where a child of [size] goes in [space] (both packed width high, height low): its offset, x high, y low. */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
