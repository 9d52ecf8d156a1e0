package unnamed;

/**
 * A read-only file system over the resources a class loader sees: its roots are the loader's
 * directories and jars, read through systemFileSystem.
 */
public final class ResourceRootsFileSystem {
    public static final FsPath ROOT_PATH = new FsPath(FsPath.SEPARATOR);

    public final ClassLoader classLoader;
    public final StorageSystem systemFileSystem;

    public ResourceRootsFileSystem(ClassLoader classLoader, StorageSystem systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
