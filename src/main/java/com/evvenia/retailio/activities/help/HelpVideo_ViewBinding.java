/*
 * Connects HelpVideo's views to its fields and handlers. The constructor looks up the home and
 * search views under the given root, stores them in the activity, and attaches a click listener
 * that calls homeClick and a text watcher that calls onSearch after each edit. unbind reverses all
 * of this and may be called only once.
 */
package com.evvenia.retailio.activities.help;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class HelpVideo_ViewBinding implements Unbinder {
  private HelpVideo target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view7f0901c2;

  private View view7f0902f3;

  /**
   * Kept so that unbind can remove this exact watcher from the search field.
   */
  private TextWatcher view7f0902f3TextWatcher;

  public HelpVideo_ViewBinding(HelpVideo target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpVideo_ViewBinding(final HelpVideo target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    // The debouncing listener filters rapid repeated taps before calling homeClick.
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
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Only afterTextChanged forwards to the activity, which matches onSearch's
      // AFTER_TEXT_CHANGED binding. The other two callbacks do nothing.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearch();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0902f3TextWatcher);
  }

  @Override
  public void unbind() {
    HelpVideo target = this.target;
    // A second call throws, because the first call set target to null.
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
