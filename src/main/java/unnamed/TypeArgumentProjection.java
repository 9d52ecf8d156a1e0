/*
 * Implements equality, hashing and printing for a type argument from three abstract accessors:
 * star flag, variance and type.
 */
package unnamed;

public abstract class TypeArgumentProjection {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two projections are equal when the star flag, the variance (compared by reference) and
        // the type (compared with equals) all match.
        return (obj instanceof TypeArgumentProjection) && isStarProjection() == ((TypeArgumentProjection) obj).isStarProjection() && getVariance() == ((TypeArgumentProjection) obj).getVariance() && getType().equals(((TypeArgumentProjection) obj).getType());
    }

    @Override
    public final int hashCode() {
        int result = getVariance().hashCode();
        // A type for which TypeUtils.noExpectedType holds hashes as variance*31+19. Star
        // projections add 17 instead of the type's hash.
        return TypeUtils.noExpectedType(getType()) ? result * 31 + 19 : (result * 31) + ((isStarProjection() ? 17 : getType().hashCode()));
    }

    public abstract KotlinType getType();

    public abstract Variance getVariance();

    public abstract boolean isStarProjection();

    public abstract TypeArgumentProjection refine(KotlinTypeRefiner refiner);

    @Override
    public final String toString() {
        // A star projection prints "*". An invariant projection prints only its type, and any
        // other variance prints the variance, a space, and then the type.
        return isStarProjection() ? "*" : getVariance() == Variance.INVARIANT ? getType().toString() : getVariance() + " " + getType();
    }
}
