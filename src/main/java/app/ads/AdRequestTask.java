/*
 * Holds the arguments of one ad request (context, ad size, ad unit id, adapter creator) and gives
 * the superclass three ways to produce its result: a service call, a local build through the
 * owner's field a, or a fallback. The service and local paths read the same stored arguments.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvt;

public final class AdRequestTask extends pp1 {
    public final gp1          owner;

    public final Context      context;

    public final zzvt         adSize;

    public final String       adUnitId;

    public final o9           adapterCreator;

    public AdRequestTask( final gp1 owner, final Context context, final zzvt adSize, final String adUnitId, final o9 adapterCreator ) {

        this.owner          = owner;
        this.context        = context;
        this.adSize         = adSize;
        this.adUnitId       = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {

        gp1.b( context, "app_open" );
        return new g_2();
    }

    @Override
    public final Object callService(final sq1 service) {

        // The context goes to the service wrapped in a new a5.b_2. The constant is passed
        // unchanged, while the local path at createLocally passes 4 instead.
        return service.y2(new a5.b_2<>(context), adSize, adUnitId, adapterCreator, 204890000);
    }

    @Override
    public final Object createLocally() {
        return owner.a.c(context, adSize, adUnitId, adapterCreator, 4);
    }
}
