// Stand-in for expo-updates' reload screen options: a type that its reload function names.
package expo.modules.updates.reloadscreen;

public class ReloadScreenOptions {
}
