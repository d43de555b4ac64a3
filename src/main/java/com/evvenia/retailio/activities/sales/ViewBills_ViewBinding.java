/*
 * Connects ViewBills' home, search and pendingBills fields to views found under a root view.
 * Clicks on home go to homeClick, and every finished text change in search calls onSearch. The
 * view and the text watcher are both kept so that unbind, which may run only once, can detach them
 * and clear the fields.
 */
package com.evvenia.retailio.activities.sales;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ViewBills_ViewBinding implements Unbinder {
    private ViewBills target;

    private View view2131296706;

    private View view2131297011;

    /**
     * Kept so unbind can remove exactly this watcher from the search field.
     */
    private TextWatcher view2131297011TextWatcher;

    public ViewBills_ViewBinding(ViewBills target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewBills_ViewBinding(final ViewBills target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
        target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
        view2131297011 = view;
        // Only afterTextChanged does any work; it fires on each edit, including text set in code,
        // so every change runs a new query in onSearch.
        view2131297011TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onSearch();
            }
        };
        ((TextView) view).addTextChangedListener(view2131297011TextWatcher);
        // pendingBills gets no listener, so unbind only clears its field.
        target.pendingBills = Utils.findRequiredViewAsType(source, R.id.pendingBills, "field 'pendingBills'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewBills target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home = null;
        target.search = null;
        target.pendingBills = null;

        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        ((TextView) view2131297011).removeTextChangedListener(view2131297011TextWatcher);
        view2131297011TextWatcher = null;
        view2131297011 = null;
    }
}
