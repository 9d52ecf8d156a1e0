package unnamed;

/** One input frame that a FrameProcessor works on. */
public class FrameInput {
}
