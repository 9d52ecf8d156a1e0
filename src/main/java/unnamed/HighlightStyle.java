/*
 * Value holder for a foreground colour int and a background colour int. Two styles are equal only
 * when both ints match, and both ints feed the hash and the text form.
 */
package unnamed;

public final class HighlightStyle {
    public final int color;
    public final int backgroundColor;

    public HighlightStyle(int color, int backgroundColor) {
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HighlightStyle)) {
            return false;
        } else {
            HighlightStyle that = (HighlightStyle) other;
            if (this.color != that.color) {
                return false;
            } else if (this.backgroundColor != that.backgroundColor) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so color 1 and backgroundColor 2 give 31 * 1 +
        // 2 = 33.
        int result = Integer.hashCode(this.color);
        return (31 * result) + Integer.hashCode(this.backgroundColor);
    }

    @Override
    public final String toString() {
        return MiscUtils.concat("HighlightStyle(color=", this.color, ", backgroundColor=", this.backgroundColor, ")");
    }
}
