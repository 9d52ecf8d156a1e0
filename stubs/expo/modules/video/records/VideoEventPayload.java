// Stand-in for expo-video's event payloads: what a player event sends to JavaScript.
package expo.modules.video.records;

public interface VideoEventPayload {
}
