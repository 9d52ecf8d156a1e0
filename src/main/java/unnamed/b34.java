package unnamed;

/** A video track of expo-video's player: the element type of its track lists. */
public final class b34 {
}
