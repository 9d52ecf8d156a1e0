// Stand-in for expo-audio's AudioLockScreenOptions: a type that the module's functions name.
package expo.modules.audio;

public class AudioLockScreenOptions {
}
