// Stand-in for react-native-svg's SVGLength (its native views need React Native's runtime): a
// length with its unit, as an SVG prop gives it.
package com.horcrux.svg;

public class SVGLength {
    public enum UnitType {
        UNKNOWN,
        NUMBER,
        PERCENTAGE,
        EMS,
        EXS,
        PX,
        CM,
        MM,
        IN,
        PT,
        PC
    }

    public final double value;
    public final UnitType unit;

    public SVGLength(double value, UnitType unit) {
        this.value = value;
        this.unit = unit;
    }
}
