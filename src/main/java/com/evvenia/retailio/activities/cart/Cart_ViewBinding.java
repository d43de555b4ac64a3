/*
 * Binds the cart screen's views into fields on a Cart activity, sends their clicks to its handler
 * methods, and undoes both in unbind. The constructor must run after the layout is set, because it
 * looks up each view by id under the given root. A required lookup fails at once if its view is
 * missing, while the search bar and the edit button may be absent. unbind reverses every
 * assignment and listener, and it may be called only once.
 */
package com.evvenia.retailio.activities.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Cart_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private Cart target;

  private View homeView; 

  private View shopView;

  private View proceedView;

  private View searchView;

  private View scanView;

  private View editView;

  public Cart_ViewBinding(Cart target) {
    // Uses the activity's decor view as the search root, so the whole window's view hierarchy is
    // scanned for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public Cart_ViewBinding(final Cart target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // The debouncing listener ignores clicks that follow the first one in quick succession, so a
    // fast double tap reaches homeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'shopClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceedClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", AppCompatButton.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    // The field named search is bound to the addProduct view, not the search id; the search id is
    // bound to searchBar further down.
    view = Utils.findRequiredView(source, R.id.addProduct, "field 'search' and method 'searchClick'");
    target.search = Utils.castView(view, R.id.addProduct, "field 'search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanProduct, "field 'scanProduct' and method 'scanClick'");
    target.scanProduct = Utils.castView(view, R.id.scanProduct, "field 'scanProduct'", ImageButton.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClick();
      }
    });
    // Optional lookup: if the layout has no search view, searchBar is left null instead of
    // failing.
    target.searchBar = Utils.findOptionalViewAsType(source, R.id.search, "field 'searchBar'", EditText.class);
    target.cart_empty_image = Utils.findRequiredViewAsType(source, R.id.cart_empty_image, "field 'cart_empty_image'", ImageView.class);
    // Uses plain findViewById, so edit may be null. The click listener and the saved editView are
    // set only when the view exists, which is why unbind checks editView for null.
    view = source.findViewById(R.id.edit);
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    if (view != null) {
      editView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditPriceClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    Cart target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.shopname = null;
    target.shop = null;
    target.proceed = null;
    target.search = null;
    target.scanProduct = null;
    target.searchBar = null;
    target.cart_empty_image = null;
    target.edit = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer call into it.
    homeView.setOnClickListener(null);
    homeView = null;

    shopView.setOnClickListener(null);
    shopView = null;

    proceedView.setOnClickListener(null);
    proceedView = null;

    searchView.setOnClickListener(null);
    searchView = null;

    scanView.setOnClickListener(null);
    scanView = null;

    if (editView != null) {
      editView.setOnClickListener(null);
      editView = null;
    }
  }
}
