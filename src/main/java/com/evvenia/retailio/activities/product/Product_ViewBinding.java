/*
 * Binds the Product activity's views: each id is looked up in the source view, cast to its field's
 * type and assigned to the activity. Home, brand, tax, unit and submit also get click listeners
 * that call the matching Product methods. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.evvenia.retailio.activities.product;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Product_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which uses it to detect a second call.
   */
  private Product target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View homeView;

  private View brandView;

  private View taxView;

  private View unitView;

  private View submitView;

  public Product_ViewBinding(Product target) {
    // Uses the window's decor view as the root, so setContentView must already have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public Product_ViewBinding(final Product target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent; the string only names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    // These fields only get views assigned; they have no click handlers.
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", EditText.class);
    target.hsn_code = Utils.findRequiredViewAsType(source, R.id.hsn_code, "field 'hsn_code'", EditText.class);
    target.purchase_price = Utils.findRequiredViewAsType(source, R.id.purchase_price, "field 'purchase_price'", EditText.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.mrp, "field 'mrp'", EditText.class);
    target.selling_price = Utils.findRequiredViewAsType(source, R.id.selling_price, "field 'selling_price'", EditText.class);
    target.stock_available = Utils.findRequiredViewAsType(source, R.id.stock_available, "field 'stock_available'", EditText.class);
    view = Utils.findRequiredView(source, R.id.brand, "method 'setBrand'");
    target.brand = Utils.castView(view, R.id.brand, "field 'brand'", Button.class);
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.tax, "field 'tax' and method 'setTax'");
    target.tax = Utils.castView(view, R.id.tax, "field 'tax'", Button.class);
    taxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit, "field 'unit' and method 'setUnit'");
    target.unit = Utils.castView(view, R.id.unit, "field 'unit'", Button.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'addProduct'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
  }

  @Override
  public void unbind() {
    Product target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.product_name = null;
    target.hsn_code = null;
    target.purchase_price = null;
    target.mrp = null;
    target.selling_price = null;
    target.stock_available = null;
    target.brand = null;
    target.tax = null;
    target.unit = null;
    target.submit = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    taxView.setOnClickListener(null);
    taxView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
