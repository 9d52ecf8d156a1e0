package unnamed;

import java.util.List;

/** One row of a diff: its text, whether it was added or deleted ([action] "add", "delete" or other), and the changed ranges. */
public final class TextItem {
    public final String id;
    public final String text;
    public final String action;
    public final List<ChangeRange> changes;

    public TextItem(String id, String text, String action, List<ChangeRange> changes) {
        this.id = id;
        this.text = text;
        this.action = action;
        this.changes = changes;
    }
}
