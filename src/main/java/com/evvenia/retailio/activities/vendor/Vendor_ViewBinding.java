/*
 * ButterKnife binding for the Vendor activity, created when it calls ButterKnife.bind. The
 * constructor finds the home, title, search and total views under the given root and assigns them
 * to the activity's fields; home gets a debounced click listener calling homeClick, and search
 * gets a TextWatcher whose afterTextChanged calls onSearch. unbind clears those fields, removes
 * the click listener and the watcher, and may run only once.
 */
package com.evvenia.retailio.activities.vendor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Vendor_ViewBinding implements Unbinder {
  private Vendor target;

  private View view7f0800b7;

  private View view7f0801d1;

  /**
   * The watcher instance is kept so that unbind can remove exactly the one it added.
   */
  private TextWatcher view7f0801d1TextWatcher;

  @UiThread
  public Vendor_ViewBinding(Vendor target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vendor_ViewBinding(final Vendor target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    // Title needs no listener, so it is only found and cast, with no view kept for unbinding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view7f0801d1 = view;
    view7f0801d1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED callback
      // on onSearch; the other two callbacks do nothing.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearch();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0801d1TextWatcher);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    Vendor target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.title = null;
    target.search = null;
    target.total = null;

    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    ((TextView) view7f0801d1).removeTextChangedListener(view7f0801d1TextWatcher);
    view7f0801d1TextWatcher = null;
    view7f0801d1 = null;
  }
}
