/*
 * Immutable value holding a font family, a font style and an optional color, with value equality,
 * a hash built from all three and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmphasisStyle {
    public final String fontFamily;
    public final String fontStyle;
    public final Integer color;

    public EmphasisStyle(String fontFamily, Integer color, String fontStyle) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // fontFamily and fontStyle are compared with equals, so a null in this object's own
            // fields throws; only color is compared null-safely.
            if (obj instanceof EmphasisStyle) {
                EmphasisStyle other = (EmphasisStyle) obj;
                return this.fontFamily.equals(other.fontFamily)
                        && this.fontStyle.equals(other.fontStyle)
                        && Intrinsics.areEqual(this.color, other.color);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = HashMixer.mixString(this.fontFamily.hashCode() * 31, 31, this.fontStyle);
        Integer c = this.color;
        // A null color adds nothing, so it hashes the same as a color whose Integer hashCode, its
        // value, is 0.
        return c == null ? h : h + c.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder("EmphasisStyle(fontFamily=", this.fontFamily, ", fontStyle=", this.fontStyle, ", color=").append(this.color).append(")").toString();
    }
}
