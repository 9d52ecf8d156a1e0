package unnamed;

/** Where a module fragment comes from. */
public interface ModuleSource {
}
