/*
 * Finds each of PersonalInfo's views by id under a root view, casts it into the activity's field,
 * and gives the three buttons debounced click listeners that call setNext, setState and
 * setAboutUs. The one-argument constructor takes the window's decor view as that root. Because the
 * fields are filled here, PersonalInfo can use them only after construction and only until
 * unbind().
 */
package com.evvenia.retailio.activities.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

/**
 * Wires PersonalInfo's views to its fields and click handlers; unbind() reverses it and works only
 * once per instance.
 */
public class PersonalInfo_ViewBinding implements Unbinder {
  private PersonalInfo target;

  private View proceedView;
  private View stateView;
  private View about_usView;

  public PersonalInfo_ViewBinding(PersonalInfo target) {
    // The decor view holds the inflated content, so the layout must already be set when this runs,
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfo_ViewBinding(final PersonalInfo target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'setNext'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    // Kept so unbind() can detach the exact click listeners added here.
    proceedView = view;
    // Debounced, so a rapid double tap runs setNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNext();
      }
    });
    // The EditText fields get no listener, so no view reference is kept for them.
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'setState'");
    target.state = Utils.castView(view, R.id.state, "field 'state'", Button.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setState();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'about_us' and method 'setAboutUs'");
    target.about_us = Utils.castView(view, R.id.about_us, "field 'about_us'", Button.class);
    about_usView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAboutUs();
      }
    });
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", EditText.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", EditText.class);
  }

  @Override
  public void unbind() {
    PersonalInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes it the marker that this binding is spent.
    this.target = null;

    // After this, PersonalInfo code that touches these fields sees null.
    target.proceed = null;
    target.pincode = null;
    target.state = null;
    target.about_us = null;
    target.address1 = null;
    target.address2 = null;

    // Only the three clickable views carry listeners from this binding, so only they are kept and
    // detached here.
    proceedView.setOnClickListener(null);
    proceedView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    about_usView.setOnClickListener(null);
    about_usView = null;
  }
}
