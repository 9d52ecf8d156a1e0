package unnamed;

import expo.modules.updates.db.UpdatesDatabase;

/** The updates module's store: its configuration and database. */
public final class UpdatesStore {
    public final UpdatesConfiguration config;
    public final UpdatesDatabase database;

    public UpdatesStore(UpdatesConfiguration config, UpdatesDatabase database) {
        this.config = config;
        this.database = database;
    }
}
