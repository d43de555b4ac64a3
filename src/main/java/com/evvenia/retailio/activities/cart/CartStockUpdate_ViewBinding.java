/*
 * Binds the CartStockUpdate screen's views and click handlers from one root view, and undoes that
 * binding in unbind. Four clickable views are required: home, shop, proceed and addProduct. Each
 * gets a debounced listener that forwards to the activity's matching method, and each is kept for
 * unbind. shopname is required, while searchBar and cart_empty_image are optional and may stay
 * null. onCreate later replaces searchBar with the search dialog's field.
 */
package com.evvenia.retailio.activities.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class CartStockUpdate_ViewBinding implements Unbinder {
  private CartStockUpdate target;

  private View shopListenerView;

  private View proceedListenerView;

  private View homeListenerView;

  private View searchListenerView;

  public CartStockUpdate_ViewBinding(CartStockUpdate target) {
    // Uses the window's decor view as the root, so views anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CartStockUpdate_ViewBinding(final CartStockUpdate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'shopClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    shopListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceedClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", AppCompatButton.class);
    proceedListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    // The addProduct view backs both the search field and searchClick, which opens the search
    // dialog.
    view = Utils.findRequiredView(source, R.id.addProduct, "field 'search' and method 'searchClick'");
    target.search = Utils.castView(view, R.id.addProduct, "field 'search'", Button.class);
    searchListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // These optional lookups leave the field null when the layout has no such id.
    target.searchBar = Utils.findOptionalViewAsType(source, R.id.search, "field 'searchBar'", EditText.class);
    target.cart_empty_image = Utils.findOptionalViewAsType(source, R.id.cart_empty_image, "field 'cart_empty_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartStockUpdate target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.shopname = null;
    target.shop = null;
    target.proceed = null;
    target.search = null;
    target.searchBar = null;
    target.cart_empty_image = null;

    // All four listener views are always set by the constructor, so they need no null check.
    // Detaching the listeners stops clicks from reaching the activity after unbind.
    homeListenerView.setOnClickListener(null);
    homeListenerView = null;
    shopListenerView.setOnClickListener(null);
    shopListenerView = null;
    proceedListenerView.setOnClickListener(null);
    proceedListenerView = null;
    searchListenerView.setOnClickListener(null);
    searchListenerView = null;
  }
}
