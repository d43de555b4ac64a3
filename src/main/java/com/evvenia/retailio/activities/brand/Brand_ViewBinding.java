/*
 * Binds Brand's home, search and title views. Home clicks go to homeClick, and each finished edit
 * of search goes to onSearch. unbind clears the fields and detaches both listeners.
 */
package com.evvenia.retailio.activities.brand;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Brand_ViewBinding implements Unbinder {
  private Brand target;

  private View viewBinding;
  /**
   * The search view and its watcher are kept so that unbind can remove that exact watcher
   * instance.
   */
  private View viewBinding2;
  private TextWatcher viewBinding3;

  public Brand_ViewBinding(Brand target) {
    // The decor view is the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public Brand_ViewBinding(final Brand target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no home view.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    viewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    viewBinding2 = view;
    // Only afterTextChanged forwards to onSearch, which matches the AFTER_TEXT_CHANGED binding in
    // Brand; the other two methods are left empty.
    viewBinding3 = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewBinding3);
    // title has no listener, so no view reference is kept for it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    Brand target = this.target;
    // Calling unbind a second time throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.search = null;
    target.title = null;

    viewBinding.setOnClickListener(null);
    viewBinding = null;
    ((TextView) viewBinding2).removeTextChangedListener(viewBinding3);
    viewBinding3 = null;
    viewBinding2 = null;
  }
}
