package unnamed;

/** What every native module has: the app context the host gives it, and its runtime. */
public abstract class NativeModuleBase {
    private ModuleAppContext appContext;

    public ModuleAppContext getAppContext() {
        if (appContext == null) {
            throw new IllegalStateException("The module is not attached to an app context");
        }
        return appContext;
    }

    public void setAppContext(ModuleAppContext appContext) {
        this.appContext = appContext;
    }

    public RuntimeContext getRuntime() {
        return getAppContext().runtime;
    }
}
