/*
 * Binder interface (IInterface) for a service that exposes app identity strings and a timestamp,
 * and accepts initialization, Bundle-based event logging, consent, a minimum session duration and
 * a user name.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

public interface IAppService extends IInterface {
    String getAppId();

    String getAppInstanceId();

    String getAppName();

    String getCurrentScreenClass();

    String getGmpAppId();

    long getTimestamp();

    void initialize(wrapper.WrappedObject wrapped, String first, String second);

    void logEvent(String first, String second, Bundle bundle);

    void setConsent(Bundle bundle);

    void setMinimumSessionDuration(String value);

    void setUserName(String value);
}
