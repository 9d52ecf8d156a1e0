// Stand-in for expo-audio's Metadata: a type that the module's functions name.
package expo.modules.audio;

public class Metadata {
}
