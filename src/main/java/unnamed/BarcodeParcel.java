/*
 * Carries a scanned barcode across a Parcel: writeToParcel writes the format, the raw value and
 * the display value in that order, and CREATOR reads them back in the same order to rebuild the
 * object.
 */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** A scanned barcode as the scanner activity hands it over: its format, raw and display values. */
public final class BarcodeParcel implements SafeParcelable {
    public final int format;
    public final String rawValue;
    public final String displayValue;

    public BarcodeParcel(int format, String rawValue, String displayValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }

    public static final Creator<BarcodeParcel> CREATOR = new Creator<BarcodeParcel>() {
        @Override
        public BarcodeParcel createFromParcel(Parcel source) {
            // The reads must match the write order: the int first, then the raw value, then the
            // display value; swapping the two string reads would silently exchange those values.
            return new BarcodeParcel(source.readInt(), source.readString(), source.readString());
        }

        @Override
        public BarcodeParcel[] newArray(int size) {
            return new BarcodeParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format);
        dest.writeString(rawValue);
        dest.writeString(displayValue);
    }
}
