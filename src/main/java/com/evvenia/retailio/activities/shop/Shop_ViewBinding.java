/*
 * Connects a Shop screen's views to its fields and handlers, and undoes that connection on unbind.
 * The constructor looks up each required view in the source tree and stores it on the target.
 * Debounced click listeners send taps to homeClick, filter and addShop, and a text watcher calls
 * onSearch after each edit. The views that got listeners, and the watcher, are kept in fields so
 * that unbind can detach exactly those. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.evvenia.retailio.activities.shop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;
import com.github.clans.fab.FloatingActionButton;

public class Shop_ViewBinding implements Unbinder {
  private Shop target;

  private View view2131296706;

  private View view2131296637;

  private View view2131297011;

  private TextWatcher view2131297011TextWatcher;

  private View view2131296347;

  public Shop_ViewBinding(Shop target) {
    // The decor view is the search root, so the content view must be set first. Otherwise
    // findRequiredView finds nothing and throws, naming the field in the description string.
    this(target, target.getWindow().getDecorView());
  }

  public Shop_ViewBinding(final Shop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view2131296706 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so homeClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'filter'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view2131297011 = view;
    // Only afterTextChanged forwards to the target, so onSearch runs once per edit and reads text
    // that is already updated.
    view2131297011TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearch();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297011TextWatcher);
    view = Utils.findRequiredView(source, R.id.add_shop, "field 'add_shop' and method 'addShop'");
    target.add_shop = Utils.castView(view, R.id.add_shop, "field 'add_shop'", FloatingActionButton.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShop();
      }
    });
  }

  @Override
  public void unbind() {
    Shop target = this.target;
    // The target is copied and then nulled before anything else is cleared, which makes any
    // repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.total = null;
    target.filter = null;
    target.search = null;
    target.add_shop = null;

    // Removing the listeners stops these views from calling into a Shop whose fields are now null.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    ((TextView) view2131297011).removeTextChangedListener(view2131297011TextWatcher);
    view2131297011TextWatcher = null;
    view2131297011 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
