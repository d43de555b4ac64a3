/*
 * Connects Route's layout to its fields and handlers. The constructor finds the home label, route
 * field, and submit button under the source view and assigns them to the activity. It attaches
 * debouncing click listeners that call homeClick and onAddRoute. unbind clears those fields,
 * detaches both listeners, and works only once.
 */
package com.evvenia.retailio.activities.route;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Route_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where setting it to null marks the bindings as cleared.
   */
  private Route target;

  private View homeView;

  private View submitView;

  public Route_ViewBinding(Route target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Route_ViewBinding(final Route target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.route = Utils.findRequiredViewAsType(source, R.id.route, "field 'route'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onAddRoute'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRoute();
      }
    });
  }

  @Override
  public void unbind() {
    Route target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.route = null;
    target.submit = null;

    // The views are kept in fields so their listeners can be removed here, after the target's own
    // view fields have been nulled.
    homeView.setOnClickListener(null);
    homeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
