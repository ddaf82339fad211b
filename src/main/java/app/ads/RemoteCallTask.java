/*
 * Runnable with two modes, selected by an integer. Mode 0 dispatches a wrapped object to a remote
 * service through the shared RemoteBridge. Any other mode finishes SDK initialization: it flushes
 * a logged init_finished event, reports the finished status and marks the initializer as
 * initialized. run casts the target without checking, so the target must match the mode.
 */
package app.ads;

import android.os.RemoteException;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class RemoteCallTask implements Runnable {
    public final int mode;
    public final Object target;

    public RemoteCallTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                wrapper.WrappedObject wrapped = (wrapper.WrappedObject) this.target;
                RemoteBridge bridge = core.Services.instance.remoteBridge;
                Objects.requireNonNull(bridge);
                // The flag and the connection state are read under the bridge's lock. The lock is
                // released before dispatch, so the remote call itself runs outside it.
                synchronized (RemoteBridge.lock) {
                    if (!((Boolean) FlagRegistry.instance.reader.get(Flags.remoteCallEnabled)).booleanValue()
                            || !RemoteBridge.connected) {
                        return;
                    }
                }
                try {
                    bridge.service.dispatch(wrapped);
                    return;
                } catch (RemoteException | NullPointerException e) {
                    util.AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                SdkInitializer initializer = (SdkInitializer) this.target;
                // The event log's lock keeps the append, the flush and the finished flag
                // consistent together. Once finished is set, a later run will not send the events
                // again.
                synchronized (initializer.eventLog) {
                    if (((Boolean) FlagRegistry.instance.reader.get(Flags.initEventsEnabled)).booleanValue()) {
                        Flag suppressFlag = Flags.initEventsSuppressed;
                        if (!((Boolean) FlagRegistry.instance.reader.get(suppressFlag)).booleanValue()) {
                            if (!initializer.eventLog.finished) {
                                Map event = initializer.eventLog.newEvent();
                                event.put("action", "init_finished");
                                initializer.eventLog.events.add(event);
                                // Every queued event, including the one just added, goes to the
                                // sink. The events remain in the list after sending.
                                Iterator it = initializer.eventLog.events.iterator();
                                while (it.hasNext()) {
                                    initializer.eventLog.sink.send((Map) it.next());
                                }
                                initializer.eventLog.finished = true;
                            }
                        }
                    }
                }
                // The status report and the initialized flag happen even when the flags skip
                // logging.
                initializer.statusListener.onStatus(InitStatus.finished);
                initializer.initialized = true;
                return;
        }
    }
}
