package unnamed;

/** The receiver of the call that answers {@link SharedValue#VALUE}. */
public class SharedValueReceiver {
}
