/*
 * Connects a Register screen's view fields to the widgets in its layout, routes widget events to
 * its methods, and undoes both on unbind. The constructor looks up each required view by id, casts
 * it and stores it on the target. It then attaches a text watcher to the phone number field and
 * debounced click listeners to the proceed and business type buttons. The views that carry
 * listeners are also kept here, so unbind can detach exactly those listeners. unbind works once; a
 * second call throws.
 */
package com.evvenia.retailio.activities.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Register_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private Register target;

  /**
   * Views with listeners are kept so unbind can remove the same listener objects without looking
   * the views up again.
   */
  private View phonenumberView;
  private TextWatcher phonenumberTextWatcher;
  private View proceedView;
  private View businesstypeView;

  public Register_ViewBinding(Register target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Register_ViewBinding(final Register target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type, so a layout mismatch fails here rather than as a later null.
    target.businessname = Utils.findRequiredViewAsType(source, R.id.businessname, "field 'businessname'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.emailtext = Utils.findRequiredViewAsType(source, R.id.emailtext, "field 'emailtext'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phonenumbertext = Utils.findRequiredViewAsType(source, R.id.phonenumbertext, "field 'phonenumbertext'", TextView.class);
    // Found as a plain View first because the same view serves both the field and the text
    // watcher.
    view = Utils.findRequiredView(source, R.id.phonenumber, "field 'phonenumber' and method 'setPhonenumber'");
    target.phonenumber = Utils.castView(view, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    phonenumberView = view;
    phonenumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Runs after every edit with the whole current text, so setPhonenumber sees each
        // intermediate value while the user types.
        target.setPhonenumber(Utils.castParam(editable, "afterTextChanged", 0, "setPhonenumber", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(phonenumberTextWatcher);
    target.gst = Utils.findRequiredViewAsType(source, R.id.gst, "field 'gst'", EditText.class);
    view = Utils.findRequiredView(source, R.id.proceed, "method 'proceedClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedView = view;
    // The debouncing listener ignores extra clicks that arrive right after one is handled, so a
    // quick double tap does not run proceedClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    target.note1 = Utils.findRequiredViewAsType(source, R.id.note1, "field 'note1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.businesstype, "field 'businesstype' and method 'setBusinesstype'");
    target.businesstype = Utils.castView(view, R.id.businesstype, "field 'businesstype'", Button.class);
    businesstypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBusinesstype();
      }
    });
    target.consent = Utils.findRequiredViewAsType(source, R.id.consent, "field 'consent'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Register target = this.target;
    // Guards against a second unbind, which would otherwise reach the views below after they were
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessname = null;
    target.name = null;
    target.emailtext = null;
    target.email = null;
    target.phonenumbertext = null;
    target.phonenumber = null;
    target.gst = null;
    target.proceed = null;
    target.note1 = null;
    target.businesstype = null;
    target.consent = null;

    ((TextView) phonenumberView).removeTextChangedListener(phonenumberTextWatcher);
    phonenumberTextWatcher = null;
    phonenumberView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
    businesstypeView.setOnClickListener(null);
    businesstypeView = null;
  }
}
