package unnamed;

/** The type of a module fragment. */
public interface ModuleFragmentType {
}
