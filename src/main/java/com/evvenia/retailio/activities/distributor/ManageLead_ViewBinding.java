/*
 * Connects a ManageLead screen to its layout. The constructor looks up each required view in a
 * source view and stores it in the matching field of the target. It also wires five of those views
 * to click handlers on the target: homeClick, onAddCustomer, onAgencyStarted, onBankDetailsDown
 * and onOtherDetailsDown. References to those clickable views are kept here so unbind can detach
 * their listeners later. Construct once after the layout exists, then call unbind at most once,
 * since a second call throws.
 */
package com.evvenia.retailio.activities.distributor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class ManageLead_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private ManageLead target;

  /**
   * This field and the four below keep the clickable views so unbind can remove their click
   * listeners; views bound without a handler need no such reference.
   */
  private View view2131296706;

  private View view2131297096;

  private View view2131296357;

  private View view2131296388;

  private View view2131296878;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable; the activity's content view must already be set, or the lookups fail.
   */
  public ManageLead_ViewBinding(ManageLead target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the view is missing or has the wrong type, and the error names the field
   * and method from the description string. A layout change that drops an id therefore fails here
   * at bind time instead of leaving a null field to fail later.
   */
  @UiThread
  public ManageLead_ViewBinding(final ManageLead target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view2131296706 = view;
    // The anonymous listener captures target, so the view holds the target until unbind clears it;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable
    // posted to the view re-enables them, so a fast double tap calls homeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    // Same pattern as home: the submit button is stored on the target and its clicks go to
    // onAddCustomer.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onAddCustomer'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCustomer();
      }
    });
    // Plain input fields have no handler, so findRequiredViewAsType finds and casts in one step
    // and no view reference is kept here.
    target.prop_name = Utils.findRequiredViewAsType(source, R.id.prop_name, "field 'prop_name'", EditText.class);
    target.agency_name = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'agency_name'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.agency_address1 = Utils.findRequiredViewAsType(source, R.id.agency_address1, "field 'agency_address1'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.gstin = Utils.findRequiredViewAsType(source, R.id.gstin, "field 'gstin'", EditText.class);
    target.agencyStarted = Utils.findRequiredViewAsType(source, R.id.agencyStarted, "field 'agencyStarted'", TextView.class);
    // This ImageButton is separate from the agencyStarted TextView bound just above; only the
    // button is clickable, and it calls onAgencyStarted.
    view = Utils.findRequiredView(source, R.id.agencyStartedDate, "field 'agencyStartedDate' and method 'onAgencyStarted'");
    target.agencyStartedDate = Utils.castView(view, R.id.agencyStartedDate, "field 'agencyStartedDate'", ImageButton.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgencyStarted();
      }
    });
    target.companyDealing = Utils.findRequiredViewAsType(source, R.id.companyDealing, "field 'companyDealing'", EditText.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", EditText.class);
    target.turnover = Utils.findRequiredViewAsType(source, R.id.turnover, "field 'turnover'", EditText.class);
    target.bank_ac_no = Utils.findRequiredViewAsType(source, R.id.bank_ac_no, "field 'bank_ac_no'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.accountType, "field 'accountType'", EditText.class);
    target.branchDetails = Utils.findRequiredViewAsType(source, R.id.branchDetails, "field 'branchDetails'", EditText.class);
    target.bankDuration = Utils.findRequiredViewAsType(source, R.id.bankDuration, "field 'bankDuration'", EditText.class);
    target.current_products = Utils.findRequiredViewAsType(source, R.id.current_products, "field 'current_products'", EditText.class);
    target.sales_man = Utils.findRequiredViewAsType(source, R.id.sales_man, "field 'sales_man'", EditText.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", EditText.class);
    target.beat = Utils.findRequiredViewAsType(source, R.id.beat, "field 'beat'", EditText.class);
    target.total_shops_covered = Utils.findRequiredViewAsType(source, R.id.total_shops_covered, "field 'total_shops_covered'", EditText.class);
    target.departmental = Utils.findRequiredViewAsType(source, R.id.departmental, "field 'departmental'", EditText.class);
    target.general_stores = Utils.findRequiredViewAsType(source, R.id.general_stores, "field 'general_stores'", EditText.class);
    target.whole_sale = Utils.findRequiredViewAsType(source, R.id.whole_sale, "field 'whole_sale'", EditText.class);
    target.mini_whole_sale = Utils.findRequiredViewAsType(source, R.id.mini_whole_sale, "field 'mini_whole_sale'", EditText.class);
    target.maligai = Utils.findRequiredViewAsType(source, R.id.maligai, "field 'maligai'", EditText.class);
    target.pan_shop = Utils.findRequiredViewAsType(source, R.id.pan_shop, "field 'pan_shop'", EditText.class);
    target.cool_drinks = Utils.findRequiredViewAsType(source, R.id.cool_drinks, "field 'cool_drinks'", EditText.class);
    target.stationaries = Utils.findRequiredViewAsType(source, R.id.stationaries, "field 'stationaries'", EditText.class);
    // bankDown and othersDown follow the same find, cast, store and listen sequence, calling
    // onBankDetailsDown and onOtherDetailsDown.
    view = Utils.findRequiredView(source, R.id.bankDown, "field 'bankDown' and method 'onBankDetailsDown'");
    target.bankDown = Utils.castView(view, R.id.bankDown, "field 'bankDown'", ImageButton.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankDetailsDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.othersDown, "field 'othersDown' and method 'onOtherDetailsDown'");
    target.othersDown = Utils.castView(view, R.id.othersDown, "field 'othersDown'", ImageButton.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherDetailsDown();
      }
    });
  }

  /**
   * Releases the bindings by nulling every field on the target and removing the click listeners.
   * Afterwards neither the views nor this object keep the target reachable through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManageLead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the null check above instead of touching the fields
    // again.
    this.target = null;

    target.home = null;
    target.submit = null;
    target.prop_name = null;
    target.agency_name = null;
    target.phoneNumber = null;
    target.agency_address1 = null;
    target.email = null;
    target.gstin = null;
    target.agencyStarted = null;
    target.agencyStartedDate = null;
    target.companyDealing = null;
    target.duration = null;
    target.turnover = null;
    target.bank_ac_no = null;
    target.bank_name = null;
    target.accountType = null;
    target.branchDetails = null;
    target.bankDuration = null;
    target.current_products = null;
    target.sales_man = null;
    target.vehicle = null;
    target.beat = null;
    target.total_shops_covered = null;
    target.departmental = null;
    target.general_stores = null;
    target.whole_sale = null;
    target.mini_whole_sale = null;
    target.maligai = null;
    target.pan_shop = null;
    target.cool_drinks = null;
    target.stationaries = null;
    target.bankDown = null;
    target.othersDown = null;

    // Removing each listener drops the anonymous object that captured target; the stored view is
    // then nulled as well.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
