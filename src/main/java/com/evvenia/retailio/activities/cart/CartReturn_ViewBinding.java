/*
 * Binds the CartReturn screen's views and click handlers from one root view, and undoes that
 * binding in unbind. The constructor looks up each view by id and stores it in the activity's
 * fields. It attaches a debounced click listener that forwards to the matching activity method and
 * keeps each clickable view so unbind can detach it later. Required lookups fail at once when the
 * layout lacks the id. Optional ones leave the field null. unbind may run only once per binding.
 */
package com.evvenia.retailio.activities.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class CartReturn_ViewBinding implements Unbinder {
  private CartReturn target;

  private View shopListenerView;

  private View proceedListenerView;

  private View editPriceListenerView;

  private View homeListenerView;

  private View searchListenerView;

  public CartReturn_ViewBinding(CartReturn target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CartReturn_ViewBinding(final CartReturn target, View source) {
    this.target = target;

    // Reused for each clickable view before its listener view is stored.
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
    // The addProduct view backs both the search field and searchClick.
    view = Utils.findRequiredView(source, R.id.addProduct, "field 'search' and method 'searchClick'");
    target.search = Utils.castView(view, R.id.addProduct, "field 'search'", Button.class);
    searchListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // Optional lookups leave these fields null when the layout has no such id, so the activity
    // must check them before use.
    target.searchBar = Utils.findOptionalViewAsType(source, R.id.search, "field 'searchBar'", EditText.class);
    target.editPrice = Utils.findOptionalViewAsType(source, R.id.editPrice, "field 'editPrice'", EditText.class);
    // Plain findViewById returns null here instead of failing. The listener and
    // editPriceListenerView are set only when the edit view exists, which is why unbind checks
    // that field for null.
    view = source.findViewById(R.id.edit);
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    if (view != null) {
      editPriceListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditPriceClick();
        }
      });
    }
    target.oldPrice = Utils.findOptionalViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CartReturn target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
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
    target.oldPrice = null;

    // Detaching the listeners stops the views from calling back into the activity after it is
    // gone. The four required views are always set by the constructor, so they need no null check
    // here.
    homeListenerView.setOnClickListener(null);
    homeListenerView = null;
    shopListenerView.setOnClickListener(null);
    shopListenerView = null;
    proceedListenerView.setOnClickListener(null);
    proceedListenerView = null;
    searchListenerView.setOnClickListener(null);
    searchListenerView = null;
    if (editPriceListenerView != null) {
      editPriceListenerView.setOnClickListener(null);
      editPriceListenerView = null;
    }
  }
}
