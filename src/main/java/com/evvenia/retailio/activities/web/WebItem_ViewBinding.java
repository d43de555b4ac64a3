/*
 * Connects WebItem's home TextView and its click handler. The constructor finds the view, casts it
 * into target.home and attaches a debouncing listener that calls homeClick. unbind undoes all
 * three steps and can run only once.
 */
package com.evvenia.retailio.activities.web;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class WebItem_ViewBinding implements Unbinder {
  private WebItem target;

  private View view7f0901c2;

  public WebItem_ViewBinding(WebItem target) {
    // The window's decor view serves as the root that the view lookup searches under.
    this(target, target.getWindow().getDecorView());
  }

  public WebItem_ViewBinding(final WebItem target, View source) {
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
  }

  @Override
  public void unbind() {
    WebItem target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
