/*
 * Connects Maintanance to its three help TextViews and releases them again, in the form
 * ButterKnife.bind expects.
 */
package com.evvenia.retailio.activities.maintanance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Maintanance_ViewBinding implements Unbinder {
  private Maintanance target;

  /**
   * Binding from an activity searches its window's decor view, so setContentView must have run
   * first.
   */
  public Maintanance_ViewBinding(Maintanance target) {
    this(target, target.getWindow().getDecorView());
  }

  public Maintanance_ViewBinding(Maintanance target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type makes findRequiredViewAsType throw,
    // with the field named in the message.
    target.helpText3 = Utils.findRequiredViewAsType(source, R.id.helpText3, "field 'helpText3'", TextView.class);
    target.helpText4 = Utils.findRequiredViewAsType(source, R.id.helpText4, "field 'helpText4'", TextView.class);
    target.helpText5 = Utils.findRequiredViewAsType(source, R.id.helpText5, "field 'helpText5'", TextView.class);
  }

  @Override
  public void unbind() {
    Maintanance target = this.target;
    // Clearing the target makes a second unbind fail with IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpText3 = null;
    target.helpText4 = null;
    target.helpText5 = null;
  }
}
