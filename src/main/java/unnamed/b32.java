package unnamed;

/** The receiver of the call that answers {@link h9c#P}. */
public class b32 {
}
