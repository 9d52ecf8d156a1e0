/*
 * A StateHolder subclass that declares no members of its own.
 */
package unnamed;

public class AppStateHolder extends StateHolder {
}
