/*
 * Binds Expense's home, amount, others_reason and submit fields to views found under a root view.
 * Debounced clicks on home and submit are routed to homeClick and onAddExpense. unbind clears all
 * four fields and detaches both click listeners, and a second call throws IllegalStateException.
 */
package com.evvenia.retailio.activities.expense;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Expense_ViewBinding implements Unbinder {
  private Expense target;

  private View view7f0901c2;

  private View view7f090348;

  public Expense_ViewBinding(Expense target) {
    // The window's decor view is used as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public Expense_ViewBinding(final Expense target, View source) {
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
    // These fields have no listeners, so no view reference is kept for unbind.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.others_reason = Utils.findRequiredViewAsType(source, R.id.others_reason, "field 'others_reason'", EditText.class);
    // submit is looked up as required, so binding fails here if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onAddExpense'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddExpense();
      }
    });
  }

  @Override
  public void unbind() {
    Expense target = this.target;
    // The target is nulled next, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.amount = null;
    target.others_reason = null;
    target.submit = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
  }
}
