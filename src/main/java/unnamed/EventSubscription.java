/*
 * Pairs an activity event with its handler; both fields are fixed when it is constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventSubscription {
    public final ActivityEvent event;
    public final Function0<?> handler;

    public EventSubscription(ActivityEvent event, Function0<?> handler) {
        this.event = event;
        this.handler = handler;
    }
}
