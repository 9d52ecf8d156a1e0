package unnamed;

import java.util.List;

/**
 * The Kotlin built-ins: createBuiltInsModule() creates the module of the built-in packages;
 * getPlatformDependentDeclarationFilter() is the filter of platform-dependent declarations.
 */
public abstract class KotlinBuiltIns {
    public static final List<String> BUILT_IN_PACKAGES = List.of(
        "kotlin", "kotlin.annotation", "kotlin.collections", "kotlin.ranges", "kotlin.reflect", "kotlin.internal", "kotlin.coroutines");

    public final StorageManager storageManager;
    public PackageResolver builtInsModule;

    public KotlinBuiltIns(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    public final void createBuiltInsModule() {
        this.builtInsModule = new PackageResolver("<built-ins module>", BUILT_IN_PACKAGES);
    }

    public abstract PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter();
}
