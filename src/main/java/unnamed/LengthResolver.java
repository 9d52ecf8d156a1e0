/*
 * Holds per-index SVG length data and resolves one SVGLength to a number through
 * LengthMath.resolve; the relative flag only changes which value goes in as the third argument.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.react.bridge.ReadableArray;
import com.horcrux.svg.PatternView;
import com.horcrux.svg.SVGLength;

public final class LengthResolver {
    public final int index;
    public final boolean relative;
    public final SVGLength[] lengths;
    public boolean dirty;
    public Matrix matrix;
    public ReadableArray values;
    public Rect clipRect;
    public PatternView svgView;

    /**
     * relative is true only when the int is exactly 1.
     */
    public LengthResolver(int index, SVGLength[] lengths, int relative) {
        this.index = index;
        this.lengths = lengths;
        this.relative = relative == 1;
    }

    /**
     * When relative and the length is a plain number, the third argument is scaleFromDimension;
     * otherwise it is fontSize. For example, relative NUMBER with dimension 200 and font 16 passes
     * 200 twice.
     */
    public final double resolveLength(SVGLength length, double scaleFromDimension, float fontSize, float emRatio) {
        double number;
        if (relative && length.unit == SVGLength.UnitType.NUMBER) {
            number = scaleFromDimension;
        } else {
            number = fontSize;
        }
        return LengthMath.resolve(length, scaleFromDimension, number, emRatio);

    }
}
