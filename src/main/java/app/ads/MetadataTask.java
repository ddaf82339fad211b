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
                zzht zzhtVar = (zzht) this.first;
                EventTarget target = (VideoHost) ((DefaultVideoPlayer) player).listenerRef.get();
                if (((Boolean) FlagRegistry.instance.reader.get(Flags.metadataEventsEnabled)).booleanValue()
                        && target != null && zzhtVar != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("frameRate", String.valueOf(zzhtVar.o));
                    hashMap.put("bitRate", String.valueOf(zzhtVar.e));
                    hashMap.put("resolution", new StringBuilder(23).append(zzhtVar.m).append("x").append(zzhtVar.n).toString());
                    hashMap.put("videoMime", zzhtVar.h);
                    hashMap.put("videoSampleMime", zzhtVar.i);
                    hashMap.put("videoCodec", zzhtVar.f);
                    target.sendEvent("onMetadataEvent", hashMap);
                }
                return;
            }
        }
    }
}
