package unnamed;

import java.util.List;

/**
 * The Kotlin built-ins: c() creates the module of the built-in packages; q() is the filter of
 * platform-dependent declarations.
 */
public abstract class k37 {
    public static final List<String> BUILT_IN_PACKAGES = List.of(
        "kotlin", "kotlin.annotation", "kotlin.collections", "kotlin.ranges", "kotlin.reflect", "kotlin.internal", "kotlin.coroutines");

    public final wn7 storageManager;
    public PackageResolver builtInsModule;

    public k37(wn7 storageManager) {
        this.storageManager = storageManager;
    }

    public final void c() {
        this.builtInsModule = new PackageResolver("<built-ins module>", BUILT_IN_PACKAGES);
    }

    public abstract ki9 q();
}
