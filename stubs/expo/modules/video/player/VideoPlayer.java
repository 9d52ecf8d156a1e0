// Stand-in for expo-video's player shared object: a type that the module's functions and views name.
package expo.modules.video.player;

public class VideoPlayer {
    /** Whether its audio mixes with other players' (set by the audio focus manager). */
    public volatile boolean mixesWithOthers;
}
