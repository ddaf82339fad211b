/*
 * Groups small helpers that check thread interruption, read a long setting, write a JSON node,
 * forward impressions, log under a debug switch and wait for ad info with a time limit.
 */
package app.ads;

import android.content.Context;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import json.JsonNode;
import json.ValueAdapter;
import jsonbind.Adapters;
import jsonstream.JsonOutput;
import logging.AdLog;
import measurement.Flag;
import measurement.Flags;
import measurement.ValueSupplier;
import measurementapi.Features;

public class AdHelper implements ListenerAction, ValueSupplier {
    public static final PingHandler pingHandler = new PingHandler(1);
    public static final AdHelper emptyInstance = new AdHelper();
    public static final ExecutorPool executorPool = new ExecutorPool(2);
    public static final int[] channelLayouts = {1, 2, 3, 6};
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final AdHelper defaultInstance = new AdHelper();

    /**
     * Thread.interrupted() clears the flag, so it is set again before throwing to let callers
     * further up still see the interruption.
     */
    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    @Override
    public Object get() {
        Flag<Long> flag = Flags.NUMERIC_SETTING;
        return Features.INSTANCE.current().readLong();
    }

    public static void writeAdRecord(JsonNode adRecord, JsonOutput out) {
        ((ValueAdapter) Adapters.NODE).write(out, (Object) adRecord);
    }

    @Override
    public void onImpression(Object listener) {
        ((ImpressionListener) listener).onAdImpression();
    }

    public static void logDebug(String message) {
        if (DebugSettings.LOGGING.get().booleanValue()) {
            AdLog.debug(message);
        }
    }

    /**
     * Polls the request's results for at most 5000 ms. A timeout gives null and an interrupt
     * restores the flag, and in both cases AdInfoRequest.empty() is returned instead of null.
     */
    public static AdInfo fetchAdInfo(Context ctx, String adUnitId, String format) {
        AdInfoRequest request = new AdInfoRequest(ctx, adUnitId, format);
        AdInfo adInfo = null;
        try {
            adInfo = request.results.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
        return adInfo == null ? AdInfoRequest.empty() : adInfo;
    }
}
