package unnamed;

/** The format of the buffers an m66 sink takes, under its shrunk name. */
public class dwc {
}
