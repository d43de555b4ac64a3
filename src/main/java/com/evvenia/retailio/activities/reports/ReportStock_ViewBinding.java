/*
 * Connects ReportStock's annotated fields and handlers to its views. It looks up the home, search
 * and productCount views, routes a home click to homeClick and each finished text edit to
 * onSearch, and keeps the clickable view, the search view and the watcher so unbind can detach
 * them. Binding must happen before the activity reads those fields, and unbind may run only once.
 */
package com.evvenia.retailio.activities.reports;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ReportStock_ViewBinding implements Unbinder {
  private ReportStock target;

  private View view7f0901c2;

  private View view7f0902f3;

  private TextWatcher view7f0902f3TextWatcher;

  /**
   * With no root given, lookups start at the window's decor view, so the content view must already
   * be set.
   */
  public ReportStock_ViewBinding(ReportStock target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportStock_ViewBinding(final ReportStock target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps on
    // home call homeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view7f0902f3 = view;
    // Only afterTextChanged forwards to the activity, which matches the AFTER_TEXT_CHANGED
    // callback declared on onSearch.
    view7f0902f3TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0902f3TextWatcher);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.productCount, "field 'productCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportStock target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.search = null;
    target.productCount = null;

    // The listener and the watcher are removed so the views no longer call into the activity after
    // unbinding.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    ((TextView) view7f0902f3).removeTextChangedListener(view7f0902f3TextWatcher);
    view7f0902f3TextWatcher = null;
    view7f0902f3 = null;
  }
}
