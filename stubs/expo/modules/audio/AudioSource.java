// Stand-in for expo-audio's source record (Expo's Android modules are not served): where a sound is
// loaded from; a source without a uri can't be played.
package expo.modules.audio;

public class AudioSource {
    public final String uri;

    public AudioSource(String uri) {
        this.uri = uri;
    }
}
