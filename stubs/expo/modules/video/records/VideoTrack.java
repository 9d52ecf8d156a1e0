// Stand-in for expo-video's VideoTrack record: a video track of the player, the element type of its
// track lists.
package expo.modules.video.records;

public class VideoTrack {
}
