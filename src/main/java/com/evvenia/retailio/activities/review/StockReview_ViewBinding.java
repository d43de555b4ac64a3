/*
 * Binds StockReview's home, total, submit and edit views and sends clicks on home, submit and edit
 * to homeClick, submitClick and editClick. It keeps the three clickable views so unbind can remove
 * their listeners, and it clears the activity's fields once.
 */
package com.evvenia.retailio.activities.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class StockReview_ViewBinding implements Unbinder {
  private StockReview target;

  private View view7f0901c2;

  private View view7f090348;

  private View view7f090166;

  /**
   * Uses the window's decor view as the root, so the content view must be set first.
   */
  public StockReview_ViewBinding(StockReview target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockReview_ViewBinding(final StockReview target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    // total gets no listener, so unlike the clickable views it is not kept for unbind.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f090348 = view;
    // The debouncing listener collapses taps in quick succession, so repeated fast taps on submit
    // call submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
  }

  @Override
  public void unbind() {
    StockReview target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.total = null;
    target.submit = null;
    target.edit = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
  }
}
