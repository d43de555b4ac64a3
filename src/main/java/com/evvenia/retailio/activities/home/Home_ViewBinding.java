/*
 * Binds Home's title_sync field to the TextView with that id under the given root, which by
 * default is the window's decor view. unbind clears the field and throws if it is called a second
 * time.
 */
package com.evvenia.retailio.activities.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Home_ViewBinding implements Unbinder {
  private Home target;

  public Home_ViewBinding(Home target) {
    this(target, target.getWindow().getDecorView());
  }

  public Home_ViewBinding(Home target, View source) {
    this.target = target;

    target.title_sync = Utils.findRequiredViewAsType(source, R.id.title_sync, "field 'title_sync'", TextView.class);
  }

  @Override
  public void unbind() {
    Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_sync = null;
  }
}
