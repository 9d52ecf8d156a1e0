package unnamed;

/** A type, as a value class's underlying type. */
public interface TypeModel {
}
