// Stand-in for expo-sqlite's database handle (the library's shrunk name `b`): whether it is closed (b).
package expo.modules.sqlite;

public final class b {
    public boolean b;
}
