/*
 * Rebuilds a zzvt from a parcel through ParcelReader. readHeader gives the end position, each loop
 * pass reads one tagged field into a local, checkEnd confirms where reading stopped, and the
 * constructor takes all fifteen values. The header int read at the top of each pass goes unchanged
 * to the matching reader along with the parcel. Field 8 decodes nested zzvt values through
 * zzvt.CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzvt;

import parcels.ParcelReader;

/**
 * Parcelable.Creator for zzvt. It reads tagged fields until it reaches the end offset from the
 * header, so the fields may come in any order in the parcel.
 */
public final class AdSizeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Must run first. It consumes the object header and returns the data position where this
        // object's fields stop, and the loop below is bounded by that position.
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        // Stays null when field 8 is absent, so the constructor receives null rather than an empty
        // array.
        zzvt[] nested = null;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        boolean z8 = false;
        boolean z9 = false;
        // The low 16 bits of each header int give the field id, and the whole int is passed to
        // each reader. Unknown ids are skipped. If an id appears twice, the last value wins.
        // Fields that never appear keep the defaults above: null, 0 or false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    i3 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    i4 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // Each element is decoded through zzvt.CREATOR, and since zzvt itself takes a
                    // nested array, an element may carry its own nested array in turn.
                    nested = ParcelReader.readTypedArray(parcel, header, zzvt.CREATOR);
                    break;
                case 9:
                    z2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    z3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    z4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    z5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    z6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    z7 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    z8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    z9 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping keeps the read position aligned. Without it, the next readInt would
                    // take part of the unknown field's payload as a header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks the final read position against end.
        ParcelReader.checkEnd(parcel, end);
        // The arguments follow field ids 2 through 16 in order.
        return new zzvt(str, i, i2, z, i3, i4, nested, z2, z3, z4, z5, z6, z7, z8, z9);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by the Creator contract for typed arrays. Every element starts as null.
        return new zzvt[size];
    }
}
