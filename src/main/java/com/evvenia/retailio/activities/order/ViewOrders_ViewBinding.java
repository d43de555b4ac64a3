/*
 * Binds the ViewOrders home and search views and wires their events: a click on home calls
 * homeClick, and every finished edit of the search text calls onSearch. The views and the text
 * watcher are kept so unbind can detach them and null the activity's fields.
 */
package com.evvenia.retailio.activities.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ViewOrders_ViewBinding implements Unbinder {
  private ViewOrders target;

  private View homeView;

  private View searchView;

  private TextWatcher searchTextWatcher;

  public ViewOrders_ViewBinding(ViewOrders target) {
    // Looks views up under the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ViewOrders_ViewBinding(final ViewOrders target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap gives one homeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    searchView = view;
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only this callback forwards, matching the AFTER_TEXT_CHANGED callback that onSearch
      // declares; the other two are empty.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearch();
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public void unbind() {
    ViewOrders target = this.target;
    // unbind works once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.search = null;

    homeView.setOnClickListener(null);
    homeView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
