/*
 * Subclass of cn0 that forwards all six constructor arguments to cn0 and, in a, fills the builder
 * from c.m() with both modules.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class wm0 extends cn0 {
    @Override
    public final jw a(ps params, lw adModule, uy requestModule) {
        zo builder = c.m();
        // A null builder throws NullPointerException here, before either field is set.
        Objects.requireNonNull(builder);
        builder.b = adModule;
        builder.a = requestModule;
        return builder;
    }

    public wm0(Context context, Executor executor, xn component, jo0 loader, fn0 listener, sp0 tracker) {
        super(context, executor, component, loader, listener, tracker);
    }
}
