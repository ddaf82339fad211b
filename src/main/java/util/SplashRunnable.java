/*
 * Reads the remote config on a new background thread, stores four strings in the shared
 * preferences and the ads flag in AdManager, then posts openStartActivity to the main looper. The
 * post comes after the try, so the splash moves on after success and failure alike. run itself
 * returns at once on the calling thread, and only the nested thread touches the network.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import com.valriza.ddsportstreamz.watchlive2022.R;
import com.valriza.ddsportstreamz.watchlive2022.SplashActivity;
import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import ads.AdManager;

/**
 * Loads the app's remote config off the main thread, saves it for the screens, then moves the
 * splash on. A failed load moves on too, with the values saved before.
 */
public class SplashRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final String url = activity.getString(R.string.config_url);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every value is read before anything is written. So a single missing or
                    // mistyped key throws before the edit, leaving all saved strings and
                    // AdManager.adsEnabled as they were.
                    JSONObject config = new JSONObject(load(url));
                    String isNative = config.getString("isNative");
                    String qurekaType = config.getString("qureka_type");
                    String qurekaLink = config.getString("qurekalink");
                    String qurekaLink1 = config.getString("qurekalink1");
                    boolean adsEnabled = config.getBoolean("adsEnabled");
                    // apply writes to disk asynchronously, but the in-memory preferences change at
                    // once, so the screen opened next reads the new values.
                    Guide_AppClass.preferences.edit()
                            .putString("isNative", isNative)
                            .putString("qureka_type", qurekaType)
                            .putString("qurekalink", qurekaLink)
                            .putString("qurekalink1", qurekaLink1)
                            .apply();
                    AdManager.adsEnabled = adsEnabled;
                } catch (Exception e) {
                    // No server, an empty or bad answer: move on with the values saved before.
                    e.printStackTrace();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.openStartActivity();
                    }
                });
            }
        }).start();
    }

    private static String load(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token. An empty body makes next throw, and the caller's catch handles that.
            return scanner.useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }
}
