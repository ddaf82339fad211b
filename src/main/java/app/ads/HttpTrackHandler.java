/*
 * Handles one message for an ad view. With no URL under the map key it only logs. When the view's
 * m().d0 is set, it passes the URL to e.g as a new eb0 built with the view's i().b. Otherwise it
 * hands the URL straight to d.a.
 */
package app.ads;

import java.util.Map;

public final class HttpTrackHandler implements w5_2 {
    public final ls0 d;
    public final bb0 e;

    public HttpTrackHandler(ls0 requestUrl, bb0 pingCache) {
        this.d = requestUrl;
        this.e = pingCache;
    }

    @Override
    public final void b(Object obj, Map map) {
        ls0 requestUrl = this.d;
        bb0 pingCache = this.e;
        vl adView = (vl) obj;
        String url = (String) map.get("");
        if (url == null) {
            c2.v_2.N("URL missing from httpTrack GMSG.");
        } else if (adView.m().d0) {
            pingCache.g(new eb0(g4.q_2.B.j.b(), ((ym) adView).i().b, url, 2));
        } else {
            requestUrl.a(url);
        }
    }
}
