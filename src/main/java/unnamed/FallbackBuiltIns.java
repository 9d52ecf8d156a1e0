package unnamed;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final FallbackBuiltIns FALLBACK;

    static {
        // Built, module and all, once during class initialization, before being published through
        // FALLBACK.
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new StorageManager("FallbackBuiltIns"));
        builtIns.createBuiltInsModule();
        FALLBACK = builtIns;
    }

    public FallbackBuiltIns(StorageManager manager) {
        super(manager);
    }

    @Override // unnamed.KotlinBuiltIns
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.ALL;
    }
}
