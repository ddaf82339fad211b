/*
 * Robolectric tests for the launcher's splash screen. Offline, it is expected to wait three
 * seconds and then open the Start screen. Online, it fetches a config from a loopback ConfigServer
 * and stores it in the app's preferences. When nothing answers, it still opens Start and keeps the
 * stored values. runSplash drives the looper in steps and also sleeps in real time, giving work
 * outside the main looper, such as the HTTP fetch, time to finish; every test reads its result
 * from the started-intent queue.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static com.valriza.ddsportstreamz.watchlive2022.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import ads.AdManager;

import backend.ConfigServer;

import com.sun.net.httpserver.HttpServer;
import com.valriza.ddsportstreamz.watchlive2022.adutils.Guide_AppClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // adsEnabled is static and outlives a test: the online test leaves it true, and the
        // server-down test expects false, so it is reset before each test.
        AdManager.adsEnabled = false;
    }

    private Intent launch() {
        // The manifest's launcher activity, so the splash gets the same intent the home screen
        // would send.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app from its launcher and waits for the splash to move on. */
    private Intent runSplash() throws InterruptedException {
        Screens.open(SplashActivity.class, launch());
        Intent started = null;
        // Up to 100 rounds of 100 ms looper time plus 20 ms real sleep: 10 s of simulated time and
        // about 2 s of wall time before it gives up with null.
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            started = nextStarted();
        }
        return started;
    }

    @Test
    public void offlineOpensStartAfterThreeSecondsAndIgnoresBack() {
        // Checks the manifest wiring first: the application class, and a launcher intent that
        // targets SplashActivity.
        assertTrue(app instanceof Guide_AppClass);
        assertEquals(SplashActivity.class.getName(), launch().getComponent().getClassName());
        // With no active network, the device looks offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Taken before creation, so the idle below stops 1 ms short of 3000 ms from creation. If
        // created is 1000 and uptime is still 1000 after setup, it idles 2999 ms; the later
        // idleFor(1) reaches 3000.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Screens.open(SplashActivity.class, launch());

        // Back is expected to do nothing here: the splash neither finishes nor moves on early.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSavesTheConfigAndTheStartScreenFollowsIt() throws Exception {
        // The four string keys are expected to land in preferences, and adsEnabled in AdManager's
        // static flag.
        String config = "{\"isNative\":\"True\",\"qureka_type\":\"atme\",\"qurekalink\":\"https://one.example/\","
                + "\"qurekalink1\":\"https://two.example/\",\"adsEnabled\":true}";
        // Listens at the host, port and path of the config_url resource, so the app's fetch is
        // answered on loopback.
        HttpServer server = ConfigServer.start(app.getString(R.string.config_url), config.getBytes(StandardCharsets.UTF_8));
        Intent start;
        try {
            start = runSplash();
        } finally {
            // Stopped in finally so the port is freed even if the splash fails; otherwise the
            // server-down test could still reach a live server.
            server.stop(0);
        }

        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("True", Guide_AppClass.preferences.getString("isNative", null));
        assertEquals("atme", Guide_AppClass.preferences.getString("qureka_type", null));
        assertEquals("https://one.example/", Guide_AppClass.preferences.getString("qurekalink", null));
        assertEquals("https://two.example/", Guide_AppClass.preferences.getString("qurekalink1", null));
        assertTrue(AdManager.adsEnabled);

        // Opening Start with the very intent the splash sent: with isNative True, the ad rows are
        // expected visible and the native card hidden.
        StartActivity screen = Screens.open(StartActivity.class, start);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_adsBanner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cardNative).getVisibility());
    }

    @Test
    public void serverDownStillOpensStartWithTheEarlierValues() throws Exception {
        // Values as if from an earlier run. With no server on the config URL, the fetch fails and
        // these must come through unchanged.
        Screens.prefs().putString("isNative", "False").putString("qurekalink", "https://kept.example/").apply();

        Intent start = runSplash();

        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("False", Guide_AppClass.preferences.getString("isNative", null));
        assertEquals("https://kept.example/", Guide_AppClass.preferences.getString("qurekalink", null));
        // Still false from setUp, since no config arrived to switch ads on.
        assertFalse(AdManager.adsEnabled);
    }
}
