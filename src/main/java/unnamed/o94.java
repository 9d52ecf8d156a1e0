package unnamed;

import expo.modules.updates.db.UpdatesDatabase;

/** The updates module's loader: its configuration (b) and database (i). */
public final class o94 {
    public final osd b;
    public final UpdatesDatabase i;

    public o94(osd b, UpdatesDatabase i) {
        this.b = b;
        this.i = i;
    }
}
