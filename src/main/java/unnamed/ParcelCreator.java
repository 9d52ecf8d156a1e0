/*
 * A Parcelable.Creator that reads SevenStringParcel objects from the SafeParcel layout. It walks
 * field headers up to the object's end, keeps string fields 1 to 7, skips any other field, and
 * then checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the safe parcelables back from a Parcel; kind 13 is a SevenStringParcel. */
public final class ParcelCreator implements Parcelable.Creator<SevenStringParcel> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SevenStringParcel createFromParcel(Parcel parcel) {
        // Only kind 13 is read; any other kind throws before the parcel is touched.
        if (kind != 13) {
            throw new IllegalStateException("Unknown parcel kind: " + kind);
        }
        // The array has eight slots so field ids 1 to 7 index it directly. Slot 0 stays unused,
        // and fields missing from the parcel stay null.
        String[] values = new String[8];
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field >= 1 && field <= 7) {
                values[field] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenStringParcel(values[1], values[2], values[3], values[4], values[5], values[6], values[7]);
    }

    @Override
    public SevenStringParcel[] newArray(int size) {
        return new SevenStringParcel[size];
    }
}
