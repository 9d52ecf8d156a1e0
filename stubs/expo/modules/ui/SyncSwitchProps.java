// Stand-in for expo-ui's switch props record: the synchronous change callback JavaScript set.
package expo.modules.ui;

import expo.modules.ui.state.WorkletCallback;

public final class SyncSwitchProps {
    public WorkletCallback onCheckedChangeSync;

    public WorkletCallback getOnCheckedChangeSync() {
        return onCheckedChangeSync;
    }
}
