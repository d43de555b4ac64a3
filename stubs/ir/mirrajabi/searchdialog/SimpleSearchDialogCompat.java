// Stand-in for the SearchDialog library's SimpleSearchDialogCompat (ir.mirrajabi.searchdialog), which is not served here.
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dialog with a title, a search field and the items' titles. Typing keeps the items whose title
 * contains the text (ignoring case); tapping one calls the listener.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat {
    private final List<T> items;
    private final List<T> shown = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    /**
     * @param searchText text the search field starts with (null for none)
     */
    public SimpleSearchDialogCompat(Context context, String title, String searchHint, String searchText,
                                    List<T> items, SearchResultListener<T> listener) {
        super(context);
        this.items = new ArrayList<>(items);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        EditText search = new EditText(context);
        search.setHint(searchHint);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) ->
                listener.onSelected(this, shown.get(position), position));

        root.addView(titleView);
        root.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        if (searchText != null) {
            search.setText(searchText);
        }
        filter(search.getText().toString());
    }

    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        List<String> titles = new ArrayList<>();
        for (T item : items) {
            String title = item.getTitle() == null ? "" : item.getTitle();
            if (title.toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(item);
                titles.add(title);
            }
        }
        adapter.clear();
        adapter.addAll(titles);
    }
}
