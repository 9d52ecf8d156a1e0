package unnamed;

/** A module fragment, holding the source it comes from. */
public abstract class ModuleFragmentBase {
    public final ModuleSource source;

    public ModuleFragmentBase(ModuleSource source) {
        this.source = source;
    }
}
