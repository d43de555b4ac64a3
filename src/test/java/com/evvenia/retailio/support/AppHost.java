package com.evvenia.retailio.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.activities.splash.Splash;
import com.evvenia.retailio.api.retrofit.RetrofitClient;
import com.evvenia.retailio.controllers.data.insert.I_Firebase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiPredicate;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import backend.BackendServer;
import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of running the app under Robolectric, as Android and the phone's services would
 * do it: the backend stand-in on localhost, WorkManager, an empty store, and following each activity
 * the app starts; and the user's part that every test shares: taps, typing, and the texts a screen
 * shows.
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
        return find(view, type, null);
    }

    /** The first view of the type in the tree under view (itself included) whose text is text (any when null), or null. */
    public static <T> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || view instanceof TextView && text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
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

    // ------------------------------------------------------------------ what a user does and sees

    /**
     * Taps the view and lets the app answer: the looper runs first and after, as ButterKnife takes one
     * tap per pass and re-enables clicks through the looper. Returns whether the view took the tap.
     */
    public static boolean click(View view) {
        waitFor(() -> true);
        boolean handled = view.performClick();
        waitFor(() -> true);
        return handled;
    }

    /** Taps the view with the id on the screen and lets the app answer. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the shown view under root whose text is the label (else the first that contains it) and lets the app answer. */
    public static void click(View root, String label) {
        List<TextView> shown = shownTextViews(root);
        int chosen = choose(shown.size(), i -> List.of(shown.get(i).getText().toString()), label);
        if (chosen < 0) {
            throw new AssertionError("nothing shows " + label + " in " + texts(root));
        }
        click(shown.get(chosen));
    }

    /** Types the text into the field with the id and lets the app answer. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        waitFor(() -> true);
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id on the screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The texts of the shown TextViews under the view, in layout order. Shown: the view and the views
     * it is in are visible, as far up as it is attached (a row an adapter made for a list counts too).
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView shown : shownTextViews(view)) {
            texts.add(shown.getText().toString());
        }
        return texts;
    }

    private static List<TextView> shownTextViews(View view) {
        List<TextView> shown = new ArrayList<>();
        if (view instanceof TextView && visible(view)) {
            shown.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown.addAll(shownTextViews(((ViewGroup) view).getChildAt(i)));
        }
        return shown;
    }

    private static boolean visible(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The row at the position of the list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        return scrolledTo(list, position).itemView;
    }

    /** The texts of the row at the position of the list, scrolled into view (none while it is not laid out). */
    public static List<String> rowTexts(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = scrolledTo(list, position);
        return row == null ? new ArrayList<>() : texts(row.itemView);
    }

    private static RecyclerView.ViewHolder scrolledTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> true);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The texts of each row of the list, scrolling through it as a user would. */
    public static List<List<String>> rows(RecyclerView list) {
        waitFor(() -> true);
        List<List<String>> rows = new ArrayList<>();
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            rows.add(rowTexts(list, p));
        }
        return rows;
    }

    /**
     * The row of the list that shows each of the texts, scrolled into view: the first that shows them
     * exactly, else the first whose texts contain them. Waits for the list to show one (20 s at most).
     */
    public static View row(RecyclerView list, String... texts) {
        View[] found = new View[1];
        if (!waitFor(20000, () -> (found[0] = findRow(list, texts)) != null)) {
            throw new AssertionError("no row shows " + String.join(", ", texts) + " in " + rows(list));
        }
        return found[0];
    }

    private static View findRow(RecyclerView list, String... texts) {
        int chosen = choose(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount(), p -> rowTexts(list, p), texts);
        return chosen < 0 ? null : row(list, chosen);
    }

    /**
     * Which of the count places (each showing its texts) a user means by the wanted texts: the first
     * that shows each of them exactly, else the first whose texts contain each of them; -1 for none.
     */
    private static int choose(int count, IntFunction<List<String>> textsAt, String... wanted) {
        int partly = -1;
        for (int i = 0; i < count; i++) {
            List<String> shown = textsAt.apply(i);
            if (showsAll(shown, wanted, String::equals)) {
                return i;
            }
            if (partly < 0 && showsAll(shown, wanted, String::contains)) {
                partly = i;
            }
        }
        return partly;
    }

    private static boolean showsAll(List<String> shown, String[] wanted, BiPredicate<String, String> match) {
        if (shown.isEmpty()) {
            return false;
        }
        for (String text : wanted) {
            if (shown.stream().noneMatch(s -> match.test(s, text))) {
                return false;
            }
        }
        return true;
    }

    /** Taps the row showing the texts, as a finger would (the app's lists listen to touches, not clicks). */
    public static void tapRow(RecyclerView list, String... texts) {
        View row = row(list, texts);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        // A next tap within the double-tap time would not count as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** From Home: taps the tile, then the row of the menu it opens. */
    public static void openMenu(Activity home, String tile, String menu) {
        tapRow(home.findViewById(R.id.tiles), tile);
        tapRow(home.getWindow().getDecorView().findViewById(R.id.menu_list), menu);
    }

    /** From Home: taps the tile, then the menu row; returns the screen the app opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity home, String tile, String menu) throws ClassNotFoundException {
        openMenu(home, tile, menu);
        return (T) next();
    }

    /** The list of the drop-down menu (a popup window) opened last. */
    @SuppressWarnings("unchecked")
    public static ListView popupList() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = find(roots.get(i), ListView.class);
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no drop-down menu open");
    }

    /** Taps the anchor and picks the item from the popup menu it opens (the item shown exactly, else the first containing it). */
    public static void menu(View anchor, String item) throws ReflectiveOperationException {
        click(anchor);
        ListView list = popupList();
        int chosen = choose(list.getAdapter().getCount(), i -> texts(list.getAdapter().getView(i, null, list)), item);
        if (chosen < 0) {
            throw new AssertionError("no menu item " + item);
        }
        View shown = list.getChildAt(chosen - list.getFirstVisiblePosition());
        list.performItemClick(shown != null ? shown : list.getAdapter().getView(chosen, null, list), chosen, chosen);
        waitFor(() -> true);
    }

    /** Sets the date in the open date picker and presses OK (month counts from 1). */
    public static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        assertNotNull(picker);
        picker.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * Moves the server's records of 4 June 2024 (two bills with their payments, the direct order)
     * to today, with timestamps written as the app writes them, so the day's lists have data.
     */
    public static void moveSeedToToday(String... tables) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        String stamp = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH).format(new Date());
        for (String table : tables) {
            for (JsonObject record : BackendServer.store().records(table)) {
                String json = record.toString().replace("2024-Jun-04", stamp).replace("2024-06-04", day);
                BackendServer.store().put(table, JsonParser.parseString(json).getAsJsonObject());
            }
        }
    }
}
