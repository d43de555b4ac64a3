/*
 * Connects the ViewTransactions fields home, coh, transaction_empty_image, search and filter to
 * views in the source tree. Taps on home go through a debounced listener to homeClick, and each
 * finished edit of search calls onSearch. filter is only assigned here; its click handling is set
 * in the activity's onCreate. The home view, the search view and the watcher are kept so that
 * unbind can remove those listeners. unbind clears all five fields and throws
 * IllegalStateException if called again.
 */
package com.evvenia.retailio.activities.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ViewTransactions_ViewBinding implements Unbinder {
  private ViewTransactions target;

  private View view2131296706;

  private View view2131297011;

  private TextWatcher view2131297011TextWatcher;

  public ViewTransactions_ViewBinding(ViewTransactions target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewTransactions_ViewBinding(final ViewTransactions target, View source) {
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
    target.coh = Utils.findRequiredViewAsType(source, R.id.coh, "field 'coh'", TextView.class);
    target.transaction_empty_image = Utils.findRequiredViewAsType(source, R.id.transaction_empty_image, "field 'transaction_empty_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view2131297011 = view;
    // Only afterTextChanged forwards to the target, so onSearch always reads the updated text.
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
    // No listener is attached to filter here, so unbind only clears the field.
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ViewTransactions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.coh = null;
    target.transaction_empty_image = null;
    target.search = null;
    target.filter = null;

    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    ((TextView) view2131297011).removeTextChangedListener(view2131297011TextWatcher);
    view2131297011TextWatcher = null;
    view2131297011 = null;
  }
}
