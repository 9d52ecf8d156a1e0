/*
 * Wraps a Module in a ModuleContext whose collected name and members become a DefinitionData once
 * buildModule runs; isLegacy is accepted but not stored.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;

/** Builds a module's definition. */
public class DefinitionBuilder extends ModuleContext {
    public final Module module;

    public DefinitionBuilder(Module module, boolean isLegacy) {
        this.module = module;
    }

    public DefinitionData buildModule() {
        if (name == null) {
            throw new IllegalStateException("A module needs a name");
        }
        return new DefinitionData(this);
    }
}
