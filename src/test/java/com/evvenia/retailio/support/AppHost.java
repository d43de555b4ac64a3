package com.evvenia.retailio.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.splash.Splash;
import com.evvenia.retailio.api.retrofit.RetrofitClient;
import com.evvenia.retailio.controllers.data.insert.I_Firebase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of running the app under Robolectric, as Android and the phone's services would
 * do it: the backend stand-in on localhost, WorkManager, an empty store, and following each activity
 * the app starts.
 */
public final class AppHost {
    private static String url;
    private static final ExecutorService work = Executors.newSingleThreadExecutor();

    private AppHost() {
    }

    /** A fresh install: the backend from its seed, no stored data, WorkManager ready. */
    public static void reset() throws Exception {
        url = BackendServer.start(url == null ? 0 : Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1")));
        System.setProperty(RetrofitClient.API_URL_PROPERTY, url);
        WorkManagerImpl.setDelegate(null);
        org.robolectric.util.ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app(), new Configuration.Builder().setExecutor(work).setTaskExecutor(work).build());
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        // ButterKnife re-enables clicks from a posted runnable that the looper reset between tests
        // can drop; a fresh start has them enabled.
        java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // LocalBroadcastManager and the default EventBus are process singletons: drop the
        // receivers of earlier tests' activities, which are never stopped, as a fresh process has none.
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper and background callbacks until the condition holds (or fails after 20 s). */
    public static void waitFor(BooleanSupplier condition) {
        if (!waitFor(20000, condition)) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** Runs the main looper and background callbacks until the condition holds or the time is up. */
    public static boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next intent the app starts for an activity. */
    public static Intent nextIntent() {
        Intent next = nextIntent(20000);
        if (next == null) {
            throw new AssertionError("the app started no activity");
        }
        return next;
    }

    /** The next intent the app starts for an activity within the time, or null. */
    public static Intent nextIntent(long millis) {
        Intent[] next = new Intent[1];
        waitFor(millis, () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the app to the next activity it starts. */
    public static Activity next() throws ClassNotFoundException {
        return launch(nextIntent());
    }

    /** Follows the app until it shows an activity of the given type. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T followTo(Class<T> type) throws ClassNotFoundException {
        Activity current;
        do {
            current = next();
        } while (!type.isInstance(current));
        return (T) current;
    }

    /** A device that signed in before: the stored sign-in, then the app's start and first sync up to Home. */
    public static Home signedInAtHome() throws Exception {
        new I_Firebase().insertFirebaseConfigToken("test-token", "MOBILE", "+919876543210", null);
        Robolectric.buildActivity(Splash.class).setup();
        return followTo(Home.class);
    }

    /** The first view of the type in the tree under view (itself included), or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Saves what the activity shows as a PNG. */
    public static File shot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
