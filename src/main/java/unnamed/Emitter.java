package unnamed;

/** The source a screen event is sent for. */
public class Emitter {
}
