// Stand-in for expo-video's VideoSource record: a type that the player's functions and props name.
package expo.modules.video.records;

public class VideoSource {
}
