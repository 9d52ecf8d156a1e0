/*
 * Parcelable holder of seven strings (key, name, email, phone, city, region and postal code),
 * written in the SafeParcel format with field ids 1 to 7. The constructor takes them in the same
 * order as the ids, and CREATOR supplies the reading side through ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SevenStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new ParcelCreator(13);
    public final String email;
    public final String key;
    public final String name;
    public final String phone;
    public final String city;
    public final String region;
    public final String postalCode;

    public SevenStringParcel(String key, String name, String email, String phone, String city, String region, String postalCode) {
        this.key = key;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the object header, so every field write has to come between this call and the
        // finish call.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids follow constructor order, not field declaration order, so key is 1 and postalCode is
        // 7. The false flag means a null string is left out instead of being written as null.
        SafeParcelWriter.writeString(parcel, 1, this.key, false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.email, false);
        SafeParcelWriter.writeString(parcel, 4, this.phone, false);
        SafeParcelWriter.writeString(parcel, 5, this.city, false);
        SafeParcelWriter.writeString(parcel, 6, this.region, false);
        SafeParcelWriter.writeString(parcel, 7, this.postalCode, false);
        // Closes the object using the header value that beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
