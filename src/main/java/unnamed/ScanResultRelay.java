package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Passes the scanner activity's result to the scan that is waiting for it. */
public final class ScanResultRelay {
    private static TaskCompletionSource<ScannedBarcode> pending;

    private ScanResultRelay() {
    }

    /** Starts waiting for a scan; its task ends with the barcode, or fails with the scanner's error code. */
    public static synchronized Task<ScannedBarcode> await() {
        pending = new TaskCompletionSource<>();
        return pending.getTask();
    }

    public static synchronized void complete(ScanResult result, int errorCode) {
        TaskCompletionSource<ScannedBarcode> source = pending;
        pending = null;
        if (source == null) {
            return;
        }
        if (result != null) {
            source.setResult(result.barcode);
        } else {
            source.setException(new ApiException(new Status(errorCode)));
        }
    }
}
