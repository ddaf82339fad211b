/*
 * Runnable that performs one of two deferred actions, picked by which constructor built it. One
 * action hands an error to a failure listener. The other turns a video format into a metadata
 * event for the player's host. Both constructors store their arguments in the shared first and
 * second fields but in opposite roles, so run casts them according to mode.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzvh;

import java.util.HashMap;

public final class MetadataTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public MetadataTask(ErrorRelay relay, zzvh error) {
        this.mode = 0;
        this.first = relay;
        this.second = error;
    }

    /**
     * The order is swapped compared with the error constructor: the format goes into first and the
     * holder into second.
     */
    public MetadataTask(PlayerHolder holder, zzht format) {
        this.mode = 1;
        this.second = holder;
        this.first = format;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ErrorRelay relay = (ErrorRelay) this.first;
                zzvh error = (zzvh) this.second;
                ((FailureHandler) relay.target).listener.onFailure(error);
                return;
            }
            default: {
                VideoPlayer player = (VideoPlayer) ((PlayerHolder) this.second).player;
                zzht format = (zzht) this.first;
                // The host is reached through listenerRef.get(), so it can be null, and in that
                // case no event is sent.
                EventTarget target = (VideoHost) ((DefaultVideoPlayer) player).listenerRef.get();
                // An event is sent only when the metadata flag is on and both the host and the
                // format are non-null.
                if (((Boolean) FlagRegistry.instance.reader.get(Flags.metadataEventsEnabled)).booleanValue()
                        && target != null && format != null) {
                    HashMap eventData = new HashMap();
                    eventData.put("frameRate", String.valueOf(format.o));
                    eventData.put("bitRate", String.valueOf(format.e));
                    // For example, with m of 1920 and n of 1080 the string becomes "1920x1080".
                    eventData.put("resolution", format.m + "x" + format.n);
                    eventData.put("videoMime", format.h);
                    eventData.put("videoSampleMime", format.i);
                    eventData.put("videoCodec", format.f);
                    target.sendEvent("onMetadataEvent", eventData);
                }
                return;
            }
        }
    }
}
