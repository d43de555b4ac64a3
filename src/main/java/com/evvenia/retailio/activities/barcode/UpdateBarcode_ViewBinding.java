/*
 * Connects UpdateBarcode's submit, qrcode and productName views to its fields and sends submit
 * clicks to proceedClick; unbind undoes both.
 */
package com.evvenia.retailio.activities.barcode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class UpdateBarcode_ViewBinding implements Unbinder {
  private UpdateBarcode target;

  private View viewBinding;

  public UpdateBarcode_ViewBinding(UpdateBarcode target) {
    // The window's decor view is used as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBarcode_ViewBinding(final UpdateBarcode target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no submit view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'proceedClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    // The view is kept so unbind can clear its click listener.
    viewBinding = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateBarcode target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.qrcode = null;
    target.productName = null;

    viewBinding.setOnClickListener(null);
    viewBinding = null;
  }
}
