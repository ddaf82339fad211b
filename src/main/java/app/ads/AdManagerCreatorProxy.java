/*
 * Binder proxy that asks a remote ad-manager creator for a new ad manager binder. It marshals the
 * arguments into a parcel and returns the binder read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvt;

public final class AdManagerCreatorProxy extends RemoteProxy implements AdManagerCreator {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder createAdManager(remote.ObjectHandle contextWrapper, zzvt adSize, String adUnitId, AdapterCreator adapterCreator, int type) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, contextWrapper);
        ParcelUtils.writeParcelable(data, adSize);
        data.writeString(adUnitId);
        ParcelUtils.writeInterface(data, adapterCreator);
        // Fixed integer written between the adapter creator and the type. The remote side reads
        // the fields in exactly this order.
        data.writeInt(204890000);
        data.writeInt(type);
        // Transaction code 2 selects the remote method. The reply parcel is recycled once the
        // binder has been read from it.
        Parcel reply = transact(2, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
