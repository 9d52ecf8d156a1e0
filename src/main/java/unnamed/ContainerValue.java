package unnamed;

/** The value a state container holds. */
public class ContainerValue {
}
