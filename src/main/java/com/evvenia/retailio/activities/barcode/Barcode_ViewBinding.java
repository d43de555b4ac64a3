/*
 * Wires the Barcode activity's proceed and scanAgain buttons. Each button is looked up as a
 * required view, cast to AppCompatButton into the activity's field, and given a listener that
 * calls proceedClick or setScanAgain. The views are kept so that unbind can detach the listeners
 * as well as null the fields. Calling unbind a second time throws, because the target has already
 * been cleared.
 */
package com.evvenia.retailio.activities.barcode;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Barcode_ViewBinding implements Unbinder {
  private Barcode target;

  /**
   * Kept only so that unbind can remove the listener from the view it was set on.
   */
  private View proceedView;

  private View scanAgainView;

  @UiThread
  public Barcode_ViewBinding(Barcode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Barcode_ViewBinding(final Barcode target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceedClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", AppCompatButton.class);
    proceedView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a rapid double tap triggers proceedClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanAgain, "field 'scanAgain' and method 'setScanAgain'");
    target.scanAgain = Utils.castView(view, R.id.scanAgain, "field 'scanAgain'", AppCompatButton.class);
    scanAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScanAgain();
      }
    });
  }

  @Override
  public void unbind() {
    Barcode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so the null check above rejects a
    // repeated unbind.
    this.target = null;

    target.proceed = null;
    target.scanAgain = null;

    proceedView.setOnClickListener(null);
    proceedView = null;
    scanAgainView.setOnClickListener(null);
    scanAgainView = null;
  }
}
