/*
 * Connects PayBill's layout to its fields and click handlers. The constructor finds each required
 * view in the source view, stores it in the activity's fields and attaches debouncing listeners
 * that call homeClick, payAllClick and shopClick. The three clickable views are kept so unbind can
 * remove their listeners; unbind clears every field and may be called only once.
 */
package com.evvenia.retailio.activities.sales;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class PayBill_ViewBinding implements Unbinder {
  private PayBill target;

  private View view2131296706;

  private View view2131296903;

  private View view2131297044;

  public PayBill_ViewBinding(PayBill target) {
    // Uses the activity's decor view as the source, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayBill_ViewBinding(final PayBill target, View source) {
    this.target = target;

    View view;
    // A missing view fails immediately with a message naming the field and method it is needed
    // for.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view2131296706 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap triggers homeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payAll, "field 'payAll' and method 'payAllClick'");
    target.payAll = Utils.castView(view, R.id.payAll, "field 'payAll'", AppCompatButton.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payAllClick();
      }
    });
    target.totalCheque = Utils.findRequiredViewAsType(source, R.id.totalCheque, "field 'totalCheque'", TextView.class);
    target.totalPending = Utils.findRequiredViewAsType(source, R.id.totalPending, "field 'totalPending'", TextView.class);
    target.cashRecievable = Utils.findRequiredViewAsType(source, R.id.cashRecievable, "field 'cashRecievable'", TextView.class);
    target.total_no_due = Utils.findRequiredViewAsType(source, R.id.total_no_due, "field 'total_no_due'", TextView.class);
    target.total_half_payment = Utils.findRequiredViewAsType(source, R.id.total_half_payment, "field 'total_half_payment'", TextView.class);
    target.total_full_payment = Utils.findRequiredViewAsType(source, R.id.total_full_payment, "field 'total_full_payment'", TextView.class);
    // The shop view is bound only for its click handler and is not stored in any field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.shop, "method 'shopClick'");
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayBill target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.shopname = null;
    target.payAll = null;
    target.totalCheque = null;
    target.totalPending = null;
    target.cashRecievable = null;
    target.total_no_due = null;
    target.total_half_payment = null;
    target.total_full_payment = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
