/*
 * A main method runs this class as a single JUnit test under Robolectric, then prints each
 * failure's trace and exits with 0 or 1. The test serves the config file at the app's config URL
 * through ConfigServer and starts from the launcher intent. It then loops: build the named
 * activity, print its shown texts, save a screenshot, and wait for the next intent that targets
 * this package. Intents to other packages are only printed, and the walk ends when a wait passes
 * without one.
 */
package com.valriza.ddsportstreamz.watchlive2022;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ConfigServer;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The start command: starts the app as Android does, under Robolectric, with the config stand-in
 * serving, and follows each screen it opens, printing its visible texts and saving a PNG under
 * target/. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    public static void main(String[] args) {
        // Makes Robolectric instrument the Android classes itself instead of using preinstrumented
        // jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.out.println(result.wasSuccessful() ? "The app ran." : "The app failed.");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer server = ConfigServer.start(app.getString(R.string.config_url), Files.readAllBytes(Paths.get("stubs/backend/config.json")));
        try {
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                // setup drives the activity through create, start, resume and visible, so the
                // window is laid out before texts and pixels are read.
                Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("Screen: " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView());
                save(activity);
                next = null;
                // Each of up to 50 rounds advances 100 ms of looper time and sleeps 20 ms of real
                // time. This gives background threads such as the config load real time to post
                // back, up to 5 s of looper time in all.
                for (int i = 0; i < 50 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    Intent started;
                    while (next == null && (started = shadowOf(app).getNextStartedActivity()) != null) {
                        // Only intents aimed at a component of this app continue the walk. Any
                        // other intent is listed and skipped.
                        if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                            next = started;
                        } else {
                            System.out.println("  opens " + started);
                        }
                    }
                }
            }
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // Visits every descendant, but prints a TextView only when it and all its ancestors are
        // visible.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; the mdpi qualifier makes one dp one pixel.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String file = "target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
