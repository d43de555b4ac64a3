/*
 * Connects the home TextView and search EditText to ViewReturnBills, sending debounced home clicks
 * to homeClick and every after-text-changed event on search to onSearch. unbind clears the fields
 * and detaches both listeners, and it may run only once.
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

public class ViewReturnBills_ViewBinding implements Unbinder {
  private ViewReturnBills target;

  /**
   * The click listener is kept here so unbind can remove it.
   */
  private View view7f0901c2;

  private View view7f0902f3;

  /**
   * The same watcher instance is kept so unbind can remove exactly it.
   */
  private TextWatcher view7f0902f3TextWatcher;

  public ViewReturnBills_ViewBinding(ViewReturnBills target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ViewReturnBills_ViewBinding(final ViewReturnBills target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks R.id.home.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view7f0902f3 = view;
    view7f0902f3TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only this callback forwards, matching the AFTER_TEXT_CHANGED binding on onSearch.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearch();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0902f3TextWatcher);
  }

  @Override
  public void unbind() {
    ViewReturnBills target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.search = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    ((TextView) view7f0902f3).removeTextChangedListener(view7f0902f3TextWatcher);
    view7f0902f3TextWatcher = null;
    view7f0902f3 = null;
  }
}
