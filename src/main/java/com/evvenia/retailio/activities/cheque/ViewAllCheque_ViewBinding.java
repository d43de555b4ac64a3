/*
 * Wires ViewAllCheque's home view and search field: home clicks go to homeClick, and each change
 * to the search text calls onSearch once the edit has been applied. unbind clears both fields,
 * removes the click listener and the text watcher, and throws if it is called a second time.
 */
package com.evvenia.retailio.activities.cheque;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ViewAllCheque_ViewBinding implements Unbinder {
  private ViewAllCheque target;

  private View homeView; 

  private View searchView; 

  /**
   * Kept so that unbind can remove exactly this watcher, because removeTextChangedListener needs
   * the same instance that was added.
   */
  private TextWatcher searchTextWatcher;

  public ViewAllCheque_ViewBinding(ViewAllCheque target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewAllCheque_ViewBinding(final ViewAllCheque target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    searchView = view;
    // Only afterTextChanged does any work, matching the AFTER_TEXT_CHANGED callback declared on
    // onSearch; the other two methods are left empty.
    searchTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public void unbind() {
    ViewAllCheque target = this.target;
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
