package unnamed;

/** Builds a module's definition. */
public class DefinitionBuilder extends ModuleContext {
    public final EmptyMarker module;

    public DefinitionBuilder(EmptyMarker module, boolean isLegacy) {
        this.module = module;
    }

    public DefinitionData buildModule() {
        if (name == null) {
            throw new IllegalStateException("A module needs a name");
        }
        return new DefinitionData(this);
    }
}
