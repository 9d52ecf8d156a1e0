// Stand-in for expo-video's thumbnail shared object: a type that the player's functions name.
package expo.modules.video;

public class VideoThumbnail {
}
