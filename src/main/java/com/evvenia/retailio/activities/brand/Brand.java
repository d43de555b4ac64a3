/*
 * Lists brands from local product data and narrows the list as the search text changes. Tapping a
 * brand opens the cart stock update screen with a TransitLoader that carries the brand's name and
 * id and the type "update_stock". R_Product is created in onCreate and closed through closeRealm
 * both when going home and in onDestroy. onRestart relaunches the activity, so the list is rebuilt
 * from current data.
 */
package com.evvenia.retailio.activities.brand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.brand.BrandAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class Brand extends AppCompatActivity {

  private Context context;
  R_Product r_product;
  @BindView(R.id.home)
  TextView home;
  @BindView(R.id.search)
  EditText search;
  @BindView(R.id.title)
  TextView title;
  private RecyclerView recyclerView;
  private BrandAdapter recyclerAdapter;
  private ArrayList<com.evvenia.retailio.api.communication.helper.product.Brand> brands;
  private TransitLoader transitLoader;

  /**
   * Hides the soft keyboard using the decor view's window token. A null activity, window or decor
   * view makes this do nothing.
   */
  public static void hideKeyboard(Activity activity) {
    if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
          InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context routes view inflation through ViewPump.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * setupRealm only creates R_Product, and it must run before setUp, which reads brands from it.
   */
  private void setupRealm() {
    r_product = new R_Product();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shops);
    context = this;
    ButterKnife.bind(this);
    setupRealm();
    // The keyboard starts hidden even though the layout has a search field.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setUp();
  }

  private void setUp() {
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    // The adapter and the click listener share this list, and a tapped position indexes into it,
    // so its contents must match what the adapter shows.
    brands = new ArrayList<>();
    title.setText("Brands");
    // Copying into an ArrayList lets onSearch clear and refill the same list.
    for (com.evvenia.retailio.api.communication.helper.product.Brand brand : r_product.getBrands()) {
      brands.add(brand);
    }
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerAdapter = new BrandAdapter(context, brands);
    recyclerView.setAdapter(recyclerAdapter);
    recyclerView.addOnItemTouchListener(
        new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            com.evvenia.retailio.api.communication.helper.product.Brand brand = brands.get(position);
            // Each tap builds a new TransitLoader, so nothing from an earlier tap is carried over.
            transitLoader = new TransitLoader();
            transitLoader.setBrand(brand.getName());
            transitLoader.setBrandId(brand.getId());
            transitLoader.setType("update_stock");
            Transition.goToCartStockUpdate(context, transitLoader);
          }

          @Override
          public void onLongItemClick(View view, int position) {
          }
        }));
  }

  @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onSearch() {
    if (search.equals("")) {
      return;
    }
    // This runs after every edit, and the list is refilled from getBrands with the current text.
    String brandName = search.getText().toString();
    brands.clear();
    for (com.evvenia.retailio.api.communication.helper.product.Brand brand : r_product.getBrands(brandName)) {
      brands.add(brand);
    }
    // The new adapter wraps the same brands list, so tap positions still match.
    recyclerAdapter = new BrandAdapter(context, brands);
    recyclerView.setAdapter(recyclerAdapter);
    recyclerAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.home)
  void homeClick() {
    transit("home");
  }

  /**
   * Back does the same as the home button and does not use the default back behaviour.
   */
  @Override
  public void onBackPressed() {
    transit("home");
  }

  /**
   * When the user comes back to this screen, it is finished and started again from the same
   * intent, so setUp reloads the brands.
   */
  @Override
  public void onRestart() {
    super.onRestart();
    finish();
    startActivity(getIntent());
  }

  @Override
  public void onDestroy() {
    closeRealm();
    super.onDestroy();
  }

  /**
   * Only "home" navigates anywhere; any other value just closes the data source.
   */
  private void transit(String page) {
    closeRealm();
    switch (page) {
      case "home":
        Transition.goToHome(context);
        break;
    }
  }

  private void closeRealm() {
    r_product.realmClose();
  }
}
