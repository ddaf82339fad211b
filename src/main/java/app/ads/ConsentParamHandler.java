/*
 * Reads a parameter map, takes gad_idless out as a boolean, and, behind flag checks, stores it and
 * may delete a local database. It then copies the remaining entries into a Bundle and, behind a
 * further check, sends them as a setConsent event. For example, {"gad_idless":"true","a":"1"}
 * stores true and sends a Bundle holding only "a".
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class ConsentParamHandler implements hq {

    public final i4.w0_2 consentStore = (i4.w0_2) g4.q_2.B.g.f();
    public final Context            context;

    public ConsentParamHandler(final Context context) {
        this.context = context;
    }

    @Override
    public final void handleParams(final Map<String, String> map) {
        // The cast throws ClassCastException for any Map that is not a HashMap. The removal below
        // also changes the caller's map.
        final HashMap<String, String> params = (HashMap) map;
        if (!params.isEmpty()) {
            String paramIdless = params.get("gad_idless");
            if (paramIdless != null) {
                boolean flagValue = Boolean.parseBoolean(paramIdless);
                // The key is removed before the copy, so it is never forwarded in the Bundle.
                params.remove("gad_idless");
                if (qp1.j.f.a(b0_2.l0).booleanValue()) {
                    consentStore.a(flagValue);
                    if (qp1.j.f.a(b0_2.L3).booleanValue()) {
                        if (context != null && flagValue) {
                            // This runs only when the flag is true and a context was supplied.
                            context.deleteDatabase("OfflineUpload.db");
                        }
                    }
                }
            }
            final Bundle bundle = new Bundle();
            for (final Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            if (qp1.j.f.a(b0_2.h0).booleanValue()) {
                final wg eventSink = g4.q_2.B.x;
                eventSink.e("setConsent", new u7_2(bundle));
            }
        }
    }
}
