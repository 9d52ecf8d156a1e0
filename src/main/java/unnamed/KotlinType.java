package unnamed;

/** A type, as the argument of a type projection. */
public interface KotlinType {
}
