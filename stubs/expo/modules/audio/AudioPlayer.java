// Stand-in for expo-audio's AudioPlayer: a type that the module's functions name.
package expo.modules.audio;

public class AudioPlayer {
}
