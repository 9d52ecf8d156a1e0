package unnamed;

/** The owner entries are created for. */
public class Owner {
}
