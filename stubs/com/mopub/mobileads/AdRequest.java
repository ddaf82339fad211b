package com.mopub.mobileads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * Part of the MoPub stand-in (the ad network is not rebuilt here): why the network would refuse
 * a request, or null when it would serve one.
 */
final class AdRequest {

    /**
     * Any non-empty id passes; MoPub's servers would reject unknown ones.
     */
    static String refusal(Context context, String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return "no ad unit id";
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network == null || !network.isConnected() ? "no connection" : null;
    }
}
