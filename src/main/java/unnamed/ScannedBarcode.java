package unnamed;

/** A barcode the code scanner read. */
public final class ScannedBarcode {
    public final BarcodeParcel source;

    public ScannedBarcode(BarcodeParcel source) {
        this.source = source;
    }

    public String getRawValue() {
        return source.rawValue;
    }
}
