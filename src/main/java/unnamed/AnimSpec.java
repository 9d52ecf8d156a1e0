package unnamed;

/** An animation spec. */
public class AnimSpec {
}
