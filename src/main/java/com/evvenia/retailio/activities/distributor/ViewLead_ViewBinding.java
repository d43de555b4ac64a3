/*
 * Binds ViewLead's home TextView and search EditText from a source view. Home clicks are routed to
 * homeClick and each text change in search to onSearch. Construct once after the layout exists;
 * unbind nulls both fields, detaches the click listener and text watcher, and throws if called
 * again.
 */
package com.evvenia.retailio.activities.distributor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ViewLead_ViewBinding implements Unbinder {
  private ViewLead target;

  private View view2131296706;

  private View view2131297011;

  /**
   * Kept so unbind can remove exactly this watcher from the search field, leaving any other
   * watchers on it in place.
   */
  private TextWatcher view2131297011TextWatcher;

  public ViewLead_ViewBinding(ViewLead target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewLead_ViewBinding(final ViewLead target, View source) {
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
    // Only afterTextChanged forwards, so onSearch runs once per edit after the text is updated;
    // the other two callbacks do nothing.
    view2131297011TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearch();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297011TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewLead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.search = null;

    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    ((TextView) view2131297011).removeTextChangedListener(view2131297011TextWatcher);
    view2131297011TextWatcher = null;
    view2131297011 = null;
  }
}
