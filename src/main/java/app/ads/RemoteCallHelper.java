/*
 * Callback that forwards onCallback to remoteInterface.onEvent only while remoteHandler.delegate
 * is non-null. A RemoteException is logged through AdLogger instead of being propagated.
 */
package app.ads;

import android.os.RemoteException;

public final class RemoteCallHelper extends adcallback.CallbackBase {
  public final AdComponent remoteHandler;

  public final RemoteListener remoteInterface;

  public RemoteCallHelper(AdComponent remoteHandler, RemoteListener remoteInterface) {
    this.remoteHandler = remoteHandler;
    this.remoteInterface = remoteInterface;
  }

  @Override
  public final void onCallback() {
    if (remoteHandler.delegate != null) {
      try {
        remoteInterface.onEvent();
      } catch (RemoteException e) {
        adlog.AdLogger.error("#007 Could not call remote method.", e);
      }
    }
  }
}
