/*
 * ButterKnife binding for PlanUpgrade, created when the activity calls ButterKnife.bind. The
 * constructor looks up the contact, next and back buttons under the given root, stores them in the
 * activity's fields and attaches debounced click listeners that call proceedClick, setBtn_next and
 * setBtn_back. It keeps each view so that unbind can detach those listeners and clear the fields.
 */
package com.evvenia.retailio.activities.upgrade;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class PlanUpgrade_ViewBinding implements Unbinder {
  private PlanUpgrade target;

  /**
   * Bound views kept only so that unbind can remove their click listeners.
   */
  private View view7f0802e7;

  private View view7f080139;

  private View view7f080137;

  @UiThread
  public PlanUpgrade_ViewBinding(PlanUpgrade target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanUpgrade_ViewBinding(final PlanUpgrade target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp' and method 'proceedClick'");
    target.whatsapp = Utils.castView(view, R.id.whatsapp, "field 'whatsapp'", Button.class);
    view7f0802e7 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'setBtn_next'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'setBtn_back'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_back();
      }
    });
  }

  @Override
  public void unbind() {
    PlanUpgrade target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whatsapp = null;
    target.btn_next = null;
    target.btn_back = null;

    view7f0802e7.setOnClickListener(null);
    view7f0802e7 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
  }
}
