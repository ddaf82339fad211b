/*
 * Loads a clearcut logger from the ads dynamite module and records in b whether that worked. The
 * first constructor tries only when the flag read through qp1 is true, and it hands the logger a
 * new a5.b_2 built on the context through A5. The second always tries and passes source through
 * f5. The no-argument constructor leaves a null and b false. Any failure during loading or during
 * the call is logged and leaves b false.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ClearcutLoggerClient {

    public kd1 a;
    public boolean b;

    public ClearcutLoggerClient(Context context) {
        b0_2.a(context);
        if (qp1.j.f.a(b0_2.N2).booleanValue()) {
            // Loads the clearcut logger from the ads dynamite module.
            try {
                kd1 logger;
                try {
                    DynamiteModule module;
                    try {
                        // Two nested wrappers turn any failure, from loading the module or from
                        // building the logger, into ki, so the outer catch handles both the same
                        // way.
                        module = DynamiteModule.c(context, DynamiteModule.i, "com.google.android.gms.ads.dynamite");
                    } catch (Exception e) {
                        throw new ki(e);
                    }
                    logger = jd1.R5(module.b("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger"));
                } catch (Exception e) {
                    throw new ki(e);
                }
                this.a = logger;
                a5.b_2.S1(context);
                this.a.A5(new a5.b_2<>(context));
                this.b = true;
            } catch (ki | RemoteException | NullPointerException e) {
                c2.v_2.G("Cannot dynamite load clearcut");
            }
        }
    }

    public ClearcutLoggerClient(Context context, String source) {
        b0_2.a(context);
        try {
            kd1 logger;
            try {
                DynamiteModule module;
                try {
                    module = DynamiteModule.c(context, DynamiteModule.i, "com.google.android.gms.ads.dynamite");
                } catch (Exception e) {
                    throw new ki(e);
                }
                logger = jd1.R5(module.b("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger"));
            } catch (Exception e) {
                throw new ki(e);
            }
            this.a = logger;
            a5.b_2.S1(context);
            this.a.f5(new a5.b_2<>(context), source);
            this.b = true;
        } catch (ki | RemoteException | NullPointerException e) {
            c2.v_2.G("Cannot dynamite load clearcut");
        }
    }

    public ClearcutLoggerClient() {
    }

    public final do1 a(byte[] bytes) {
        return new do1(this, bytes);
    }
}
