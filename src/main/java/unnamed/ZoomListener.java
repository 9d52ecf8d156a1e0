/*
 * Forwards each zoom level to the host's controller as an event with codes 1 and 19, unless that
 * controller has been released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ZoomListener implements IntConsumer {
    public final ZoomHost host;

    public ZoomListener(ZoomHost host) {
        this.host = host;
    }

    @Override
    public final void accept(int level) {
        // host.target is read on every call, so a replaced target takes effect on the next level.
        ZoomController controller = (ZoomController) this.host.target;
        if (!controller.released) {
            controller.sendEvent(1, 19, level);
        }
    }
}
