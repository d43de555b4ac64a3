/*
 * Binds the CartOrder screen's views into its fields and wires their click handlers, then undoes
 * both on unbind. The constructor looks up each id under a root view, casting it to the expected
 * widget type; required lookups fail if the id is absent, while optional ones may leave the field
 * null. Each clickable view is also kept in a private field so unbind can later detach its
 * listener. unbind clears the target's fields and these listeners, and works only once.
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

/**
 * Holds the bound screen until unbind, plus the clicked views whose listeners must be removed
 * then.
 */
public class CartOrder_ViewBinding implements Unbinder {
  private CartOrder target;

  private View homeClickView;

  private View shopClickView;

  private View proceedClickView;

  private View searchClickView;

  private View editClickView;

  /**
   * Uses the activity window's decor view as the lookup root, so every id must be inside its
   * hierarchy.
   */
  public CartOrder_ViewBinding(CartOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartOrder_ViewBinding(final CartOrder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeClickView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // homeClick is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'shopClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceedClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", AppCompatButton.class);
    proceedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    // The view with id addProduct is bound to the field search, while the id search is bound to
    // searchBar below.
    view = Utils.findRequiredView(source, R.id.addProduct, "field 'search' and method 'searchClick'");
    target.search = Utils.castView(view, R.id.addProduct, "field 'search'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.searchBar = Utils.findOptionalViewAsType(source, R.id.search, "field 'searchBar'", EditText.class);
    target.editPrice = Utils.findOptionalViewAsType(source, R.id.editPrice, "field 'editPrice'", EditText.class);
    // The edit button is optional here, so editClickView stays null when the layout lacks it;
    // unbind checks for that case.
    view = source.findViewById(R.id.edit);
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    if (view != null) {
      editClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditPriceClick();
        }
      });
    }
    target.cart_empty_image = Utils.findRequiredViewAsType(source, R.id.cart_empty_image, "field 'cart_empty_image'", ImageView.class);
    target.oldPrice = Utils.findOptionalViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CartOrder target = this.target;
    // A second unbind call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.shopname = null;
    target.shop = null;
    target.proceed = null;
    target.search = null;
    target.searchBar = null;
    target.editPrice = null;
    target.edit = null;
    target.cart_empty_image = null;
    target.oldPrice = null;

    // These four views came from required lookups, so they are set whenever construction succeeded
    // and need no null check.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    proceedClickView.setOnClickListener(null);
    proceedClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    if (editClickView != null) {
      editClickView.setOnClickListener(null);
      editClickView = null;
    }
  }
}
