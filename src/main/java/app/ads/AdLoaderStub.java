/*
 * Receives binder calls for a remote ad loader, passing its interface descriptor to the base, and
 * maps each transaction code to an abstract method.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvq;

public abstract class AdLoaderStub extends BinderBase implements RemoteAdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        if (code == 1) {
            load(ParcelHelper.readParcelable(in, zzvq.CREATOR));
        } else if (code != 2) {
            boolean loading = false;
            if (code == 3) {
                loading = isLoading();
                out.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                out.writeInt(loading ? 1 : 0);
                return true;
            }
            if (code != 4) {
                if (code != 5) {
                    return false;
                }
                loadWithCount(ParcelHelper.readParcelable(in, zzvq.CREATOR), in.readInt());
            } else {
                String label = getLabel();
                out.writeNoException();
                out.writeString(label);
                return true;
            }
        } else {
            String description = getDescription();
            out.writeNoException();
            out.writeString(description);
            return true;
        }
        out.writeNoException();
        return true;
    }
}
