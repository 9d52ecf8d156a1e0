package unnamed;

import android.view.View;

/** Holds the view that lays out a container. */
public final class ContainerHost {
    public final View layoutView;

    public ContainerHost(View layoutView) {
        this.layoutView = layoutView;
    }
}
