package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The updates launch: its pending steps and the errors met. Each finished step calls advance(),
 * which hands the errors to onFinished once no step is left.
 */
public final class UpdateLoader {
    public final List errors = new ArrayList();
    public final Set pendingSteps = new LinkedHashSet();
    public final Function1 onFinished;

    public UpdateLoader(Set initialSteps, Function1 onFinished) {
        this.pendingSteps.addAll(initialSteps);
        this.onFinished = onFinished;
    }

    public void advance() {
        if (pendingSteps.isEmpty()) {
            onFinished.invoke(errors);
        }
    }
}
