package unnamed;

/** The observable map a composable keeps as its state. */
public class ObservableMapState extends ObservableMap {
}
