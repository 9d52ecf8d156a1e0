// Stand-in for expo-sqlite's database handle: whether it is closed.
package expo.modules.sqlite;

public final class NativeDatabase {
    public boolean isClosed;
}
