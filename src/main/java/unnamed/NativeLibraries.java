package unnamed;

/** Loads the app's native libraries by name. */
public final class NativeLibraries {
    private NativeLibraries() {}

    public static void load(String name) {
        System.loadLibrary(name);
    }
}
