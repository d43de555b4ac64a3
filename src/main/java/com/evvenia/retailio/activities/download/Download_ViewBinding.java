/*
 * Binds Download's progress ImageView from a view tree, defaulting to the window's decor view, and
 * clears it again on unbind.
 */
package com.evvenia.retailio.activities.download;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Download_ViewBinding implements Unbinder {
  private Download target;

  public Download_ViewBinding(Download target) {
    this(target, target.getWindow().getDecorView());
  }

  public Download_ViewBinding(Download target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
  }

  @Override
  public void unbind() {
    Download target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
