/*
 * Parcelable creator that rebuilds a zzvf from a parcel holding two string fields, which are read
 * by field id in any order. Field 1 becomes the first constructor argument and field 2 the second.
 * Unknown ids are skipped, so parcels with extra fields still parse, and a missing field stays
 * null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzvf;

import parcels.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzvf[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. For example, a header of 0x00100002
            // masks to 2 and fills str.
            switch (65535 & header) {
                case 1:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks the end position recorded by the header after the loop ends.
        ParcelReader.checkEnd(parcel, end);
        return new zzvf(str2, str);
    }
}
