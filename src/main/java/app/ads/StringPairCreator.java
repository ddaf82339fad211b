package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzvf;

import parcels.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzvf[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < p) {
            int i = parcel.readInt();
            switch (65535 & i) {
                case 1:
                    str2 = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, i);
                    break;
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, p);
        return new zzvf(str2, str);
    }
}
