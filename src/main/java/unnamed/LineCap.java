/*
 * Wraps an int stroke-cap value with equality, hashing and naming based only on that int.
 */
package unnamed;

public final class LineCap {

    public final int value;

    public LineCap(int i) {

        this.value = i;

    }

    @Override
    public final boolean equals(Object obj) {

        return (obj instanceof LineCap) && this.value == ((LineCap) obj).value;

    }

    @Override
    public final int hashCode() {

        return Integer.hashCode(this.value);

    }

    @Override
    public final String toString() {

        int i = this.value;

        if (i == 0) {
            // 0, 1 and 2 map to names, and any other value gives "Unknown". For example, new
            // LineCap(5) prints "Unknown".
            return "Butt";
        }

        if (i == 1) {
            return "Round";
        }

        if (i == 2) {
            return "Square";
        }

        return "Unknown";

    }

}
