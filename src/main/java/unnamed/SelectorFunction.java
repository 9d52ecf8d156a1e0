/*
 * A single Function class whose behavior is picked by selector. Cases 0 to 6 read colors or tones
 * from a DynamicColors target for a given ColorScheme, and any other selector hands the target and
 * argument to SharedObjectRegistry.c. Cases 3 and 5 compute text tones: fixed values for
 * monochrome schemes or for schemes that fail matchesSourceColor, and otherwise a tone derived
 * from the background or container tone with a 4.5 contrast target.
 */
package unnamed;

import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

import java.util.function.Function;

public final class SelectorFunction implements Function {
    public final int selector;
    public final Object target;

    public SelectorFunction(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                DynamicColors colors = (DynamicColors) this.target;
                ColorScheme it = (ColorScheme) obj;
                return new TonePair(colors.containerColor(), colors.baseColor(), 3, false);
            case 1:
                DynamicColors colors2 = (DynamicColors) this.target;
                ColorScheme it2 = (ColorScheme) obj;
                return colors2.surfaceColor();
            case 2:
                DynamicColors colors3 = (DynamicColors) this.target;
                ColorScheme it3 = (ColorScheme) obj;
                return colors3.outlineColor();
            case 3:
                DynamicColors colors4 = (DynamicColors) this.target;
                ColorScheme it4 = (ColorScheme) obj;
                // Monochrome schemes get 0 in dark mode and 100 in light mode.
                if (DynamicColors.isMonochrome(it4)) {
                    return Double.valueOf(it4.isDark ? 0.0d : 100.0d);
                }
                if (!DynamicColors.matchesSourceColor(it4)) {
                    return Double.valueOf(it4.isDark ? 90.0d : 30.0d);
                }
                // The background role's tone function is evaluated for the same scheme, and
                // ToneMath.foregroundTone is asked for a tone against it with a 4.5 target.
                double background = ((Double) colors4.backgroundColor().tone.apply(it4)).doubleValue();
                return Double.valueOf(ToneMath.foregroundTone(background, 4.5d));
            case 4:
                DynamicColors colors5 = (DynamicColors) this.target;
                ColorScheme it5 = (ColorScheme) obj;
                return colors5.backgroundColor();
            case 5:
                DynamicColors colors6 = (DynamicColors) this.target;
                ColorScheme it6 = (ColorScheme) obj;
                // Unlike case 3, monochrome here gives 90 in dark mode and 10 in light mode; the
                // 90-or-30 fallback for non-matching schemes is the same.
                if (DynamicColors.isMonochrome(it6)) {
                    return Double.valueOf(it6.isDark ? 90.0d : 10.0d);
                }
                if (!DynamicColors.matchesSourceColor(it6)) {
                    return Double.valueOf(it6.isDark ? 90.0d : 30.0d);
                }
                // Same method as case 3, but measured against the container role's tone instead of
                // the background's.
                double container = ((Double) colors6.containerColor().tone.apply(it6)).doubleValue();
                return Double.valueOf(ToneMath.foregroundTone(container, 4.5d));
            case 6:
                DynamicColors colors7 = (DynamicColors) this.target;
                ColorScheme it7 = (ColorScheme) obj;
                return colors7.containerColor();
            default:
                // Every selector above 6 treats target as a SharedObjectOwner.
                return SharedObjectRegistry.c((SharedObjectOwner) this.target, obj);
        }
    }
}
