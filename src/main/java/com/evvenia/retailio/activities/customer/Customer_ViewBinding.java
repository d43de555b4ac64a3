/*
 * Connects the Customer activity's views to its fields and handlers. The constructor finds each
 * required view by id, assigns it to the matching activity field, and attaches listeners that
 * forward home and submit clicks and spinner selections to Customer's methods. The views that
 * carry listeners are also kept here so unbind can detach them; unbind nulls every bound field and
 * can run only once.
 */
package com.evvenia.retailio.activities.customer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Customer_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the already-cleared flag.
   */
  private Customer target;

  /**
   * These four hold the home, submit, routeChooser and classChooser views, in that order, so
   * unbind can remove their listeners.
   */
  private View view7f0901c2;

  private View view7f090348;

  private View view7f0902dd;

  private View view7f0900f1;

  @UiThread
  public Customer_ViewBinding(Customer target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Customer_ViewBinding(Customer target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    // The debouncing listener filters rapid repeat clicks before calling homeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.settingTitle, "field 'title'", TextView.class);
    target.contact_person = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contact_person'", EditText.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    target.gst = Utils.findRequiredViewAsType(source, R.id.gst, "field 'gst'", EditText.class);
    // Clicks on submit go to onAddCustomer.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onAddCustomer'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.routeChooser, "field 'routeChooser' and method 'spinnerItemSelected'");
    target.routeChooser = Utils.castView(view, R.id.routeChooser, "field 'routeChooser'", Spinner.class);
    view7f0902dd = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // castParam casts the AdapterView to Spinner and names both methods in the error if the
        // type differs.
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.classChooser, "field 'classChooser' and method 'classItemSelected'");
    target.classChooser = Utils.castView(view, R.id.classChooser, "field 'classChooser'", Spinner.class);
    view7f0900f1 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.classItemSelected(Utils.castParam(p0, "onItemSelected", 0, "classItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Customer target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.title = null;
    target.contact_person = null;
    target.shop_name = null;
    target.phoneNumber = null;
    target.address = null;
    target.area = null;
    target.gst = null;
    target.submit = null;
    target.routeChooser = null;
    target.classChooser = null;

    // Removing the listeners stops these views from reaching the activity through this binding.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    ((AdapterView<?>) view7f0902dd).setOnItemSelectedListener(null);
    view7f0902dd = null;
    ((AdapterView<?>) view7f0900f1).setOnItemSelectedListener(null);
    view7f0900f1 = null;
  }
}
