package unnamed;

/** What a view shows for its loading status. */
public class StatusSlot {
}
