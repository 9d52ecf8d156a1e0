package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.kotlin.modules.Module;

/** Holds a registered module with its definition, and builds its JavaScript object on demand. */
public final class ModuleEntry {
    public final Module module;
    public final DefinitionData definition;
    public boolean jsObjectRequested;
    public final LazyValue jsObject = new LazyValue(new SwitchSupplier(7, this));

    public ModuleEntry(Module module) {
        this.module = module;
        this.definition = module.definition();
    }

    public String getModuleName() {
        return definition.getName();
    }

    /** Exports the module's functions through the bridging object. */
    public static void decorateBridgingObject(ModuleEntry holder, JSDecoratorsBridgingObject bridgingObject, ModuleAppContext appContext, RuntimeContext runtime) {
        bridgingObject.exportFunctions(holder.definition.functions.keySet());
    }
}
