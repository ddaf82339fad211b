/*
 * Runs one of four jobs chosen by kind, casting owner and argument to the types that job expects.
 * The jobs are: piping a stream into a file descriptor, sending an audio metadata event to a
 * player's web dispatcher, reading a setting into a shared reference for a waiting thread, or
 * delivering a current value to a callback. The casts are unchecked, so kind has to match the
 * objects passed.
 */
package app.ads;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import ioutil.StreamUtils;
import measurement.Flags;
import measurement.SettingTask;
import measurementapi.ResultCallback;
import players.ListenerHolder;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object owner;

    public AdTaskRunnable(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Stream-copy form: kind 0, with the stream as argument and the descriptor as owner.
     */
    public AdTaskRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 0;
        this.argument = inputStream;
        this.owner = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2 falls through to the default delivery branch.
        switch (this.kind) {
            case 0:
                InputStream inputStream = (InputStream) this.argument;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.owner;
                // Copies the stream into the descriptor; both are closed and I/O errors are ignored.
                try (InputStream in = inputStream;
                     OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                    StreamUtils.copy(in, autoCloseOutputStream, false);
                } catch (IOException e) {
                }
                break;
            case 1:
                PlayerListener playerListener = (PlayerListener) ((ListenerHolder) this.owner).listener;
                zzht metadata = (zzht) this.argument;
                EventDispatcher dispatcher = (WebEventDispatcher) ((VideoController) playerListener).eventDispatcher.get();
                // The event is sent only when the flag is on and both the dispatcher and the
                // metadata are non-null; three fields of the metadata object go into the map under
                // fixed keys.
                if (AdClient.INSTANCE.flags.get(AdFlags.AUDIO_METADATA_EVENTS).booleanValue() && dispatcher != null && metadata != null) {
                    HashMap eventData = new HashMap();
                    eventData.put("audioMime", metadata.h);
                    eventData.put("audioSampleMime", metadata.i);
                    eventData.put("audioCodec", metadata.f);
                    dispatcher.dispatch("onMetadataEvent", eventData);
                }
                break;
            case 2:
                // The waiting thread must wait on this same reference's monitor. notify sits in
                // finally so the waiter wakes even if reading the setting throws, and in that case
                // the reference keeps its old value.
                synchronized ((AtomicReference) this.argument) {
                    try {
                        ((AtomicReference) this.argument).set(((SettingTask) this.owner).service.config.read(((SettingTask) this.owner).service.identity().id(), Flags.APP_SETTING));
                    } finally {
                        ((AtomicReference) this.argument).notify();
                    }
                }
                break;
            default:
                ((AppMeasurementDynamiteService) this.owner).d.utils().deliver((ResultCallback) this.argument, ((AppMeasurementDynamiteService) this.owner).d.currentValue());
                break;
        }
    }
}
