/*
 * Binds the registerStatus TextView of an Access activity from a view tree and clears it again on
 * unbind. The one-argument constructor uses the window's decor view as that tree. Once unbind has
 * run, the target is null, so calling unbind a second time throws IllegalStateException.
 */
package com.evvenia.retailio.activities.access;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Access_ViewBinding implements Unbinder {
  private Access target;

  @UiThread
  public Access_ViewBinding(Access target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Access_ViewBinding(Access target, View source) {
    this.target = target;

    target.registerStatus = Utils.findRequiredViewAsType(source, R.id.registerStatus, "field 'registerStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    Access target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerStatus = null;
  }
}
