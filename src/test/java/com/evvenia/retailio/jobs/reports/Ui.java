package com.evvenia.retailio.jobs.reports;

import static com.evvenia.retailio.support.AppHost.find;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.support.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tsongkha.spinnerdatepicker.DatePicker;

import backend.BackendServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on these screens (tap rows, pick from Home's menus, set a date), and test data. */
final class Ui {
    private Ui() {
    }

    /** Taps the view and lets the app answer (ButterKnife re-enables clicks through the looper). */
    static void click(View view) {
        view.performClick();
        AppHost.waitFor(() -> true);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        AppHost.waitFor(() -> true);
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of each row of the list, scrolling through it as a user would. */
    static List<List<String>> rows(RecyclerView list) {
        AppHost.waitFor(() -> true);
        List<List<String>> rows = new ArrayList<>();
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppHost.waitFor(() -> true);
            rows.add(texts(list.getLayoutManager().findViewByPosition(p)));
        }
        return rows;
    }

    /** Taps the row showing the text, as a finger would (the app listens to touches, not clicks). */
    static void tapRow(RecyclerView list, String text) {
        AppHost.waitFor(() -> true);
        View row = null;
        for (int p = 0; row == null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppHost.waitFor(() -> true);
            View shown = list.getLayoutManager().findViewByPosition(p);
            row = texts(shown).contains(text) ? shown : null;
        }
        if (row == null) {
            throw new AssertionError("no row shows " + text + " in " + rows(list));
        }
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.waitFor(() -> true);
    }

    /** From Home: taps the tile, then the menu row; returns the screen the app opens. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity home, String tile, String menu) throws Exception {
        tapRow(home.findViewById(R.id.tiles), tile);
        tapRow(home.getWindow().getDecorView().findViewById(R.id.menu_list), menu);
        return (T) AppHost.next();
    }

    /** Sets the date in the open date picker and presses OK (month counts from 1). */
    static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        assertNotNull(picker);
        picker.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> true);
    }

    /**
     * Moves the server's records of 4 June 2024 (two bills with their payments, the direct order)
     * to today, with timestamps written as the app writes them, so the day's lists have data.
     */
    static void moveSeedToToday(String... tables) {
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
