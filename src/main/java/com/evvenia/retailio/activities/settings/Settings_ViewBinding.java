/*
 * Binds the settings screen's views to its fields by id and sends clicks on the home view to
 * homeClick, then reverses all of it in unbind.
 */
package com.evvenia.retailio.activities.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Settings_ViewBinding implements Unbinder {
  private Settings target;

  private View homeClickView;

  public Settings_ViewBinding(Settings target) {
    // With no explicit source, views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Settings_ViewBinding(final Settings target, View source) {
    this.target = target;

    View view;
    // A required lookup fails immediately when the layout lacks the id, naming the field in its
    // message.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeClickView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one homeClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agentName, "field 'agentName'", TextView.class);
    target.planname = Utils.findRequiredViewAsType(source, R.id.planname, "field 'planname'", TextView.class);
    target.subsdays = Utils.findRequiredViewAsType(source, R.id.subsdays, "field 'subsdays'", TextView.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    Settings target = this.target;
    // Clearing target first makes a second unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.name = null;
    target.phoneNumber = null;
    target.agentName = null;
    target.planname = null;
    target.subsdays = null;
    target.profilePic = null;

    // The listener is removed so the view no longer refers back to this activity.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
  }
}
