/*
 * Binds the views of a CartImageOrder screen to its fields and sends their clicks to its handler
 * methods, using ButterKnife helpers. The constructor looks up each view under the source view and
 * casts it to the field's type. For clickable views, it keeps the view in a field and attaches a
 * debouncing listener that calls the matching target method. unbind must run once after binding:
 * it nulls the target's fields and detaches the kept listeners.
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

public class CartImageOrder_ViewBinding implements Unbinder {
  private CartImageOrder target;

  /**
   * Each kept view lets unbind detach its listener; view7f090166 stays null when the optional edit
   * view is absent.
   */
  private View view7f0901c2;

  private View view7f090166;

  private View view7f090314;

  private View view7f0902ae;

  private View view7f090058;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public CartImageOrder_ViewBinding(CartImageOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartImageOrder_ViewBinding(final CartImageOrder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, whereas the optional
    // lookups below just leave the field null.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'shopClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceedClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", AppCompatButton.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClick();
      }
    });
    // The id addProduct feeds the field search and the handler searchClick, while the id search
    // goes to searchBar.
    view = Utils.findRequiredView(source, R.id.addProduct, "field 'search' and method 'searchClick'");
    target.search = Utils.castView(view, R.id.addProduct, "field 'search'", Button.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.searchBar = Utils.findOptionalViewAsType(source, R.id.search, "field 'searchBar'", EditText.class);
    target.editPrice = Utils.findOptionalViewAsType(source, R.id.editPrice, "field 'editPrice'", EditText.class);
    // Edit is optional: findViewById may return null, and the listener is attached only when the
    // view exists.
    view = source.findViewById(R.id.edit);
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    if (view != null) {
      view7f090166 = view;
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
    CartImageOrder target = this.target;
    // A second unbind, or one after the target was cleared, is rejected here rather than touching
    // null fields.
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

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    // Mirrors the optional binding of edit, since there may be no listener to remove.
    if (view7f090166 != null) {
      view7f090166.setOnClickListener(null);
      view7f090166 = null;
    }
  }
}
