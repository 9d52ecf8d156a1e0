/*
 * Carries a scanned barcode; ScanResultRelay hands it to the waiting scan.
 */
package unnamed;

public final class ScanResult {
    public final ScannedBarcode barcode;

    public ScanResult(ScannedBarcode barcode) {
        this.barcode = barcode;
    }
}
