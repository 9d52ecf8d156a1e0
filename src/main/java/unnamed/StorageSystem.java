package unnamed;

/** The device's own file system, which directory and archive roots are read from. */
public class StorageSystem {
}
