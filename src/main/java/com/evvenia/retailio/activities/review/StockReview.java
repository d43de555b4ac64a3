/*
 * Shows a stock update for review, with its products in a list and their total value, and lets the
 * user save it, edit it or leave. onCreate rebuilds the TransitLoader from the TRANSIT extra and
 * uses its brand id and local stock update id to fetch the update through R_Stock_Update. It then
 * lists the update's AddedProduct rows with SalesViewAdapter and totals them with R_Cart. Submit
 * hands the loader to I_Stock_Update.savePS and then goes home; edit and back both return to the
 * cart stock update screen with the same loader.
 */
package com.evvenia.retailio.activities.review;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.sales.SalesViewAdapter;
import com.evvenia.retailio.constants.Currency;
import com.evvenia.retailio.controllers.data.insert.I_Stock_Update;
import com.evvenia.retailio.controllers.data.read.R_Cart;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Stock_Update;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class StockReview extends AppCompatActivity {
    /**
     * Log tag used when the product list cannot be built.
     */
    private static final String TAG = "Stock update";
    private Context context;

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.edit)
    Button edit;
    @BindView(R.id.home)
    TextView home;

    private RecyclerView recyclerView;
    private SalesViewAdapter salesViewAdapter;

    private TransitLoader transitLoader;

    /**
     * Created in setupRealm, which onCreate calls before reading the update and its total.
     */
    R_Stock_Update r_stock_update;
    R_Config r_config;
    R_Cart r_cart;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    private void setupRealm(){
        r_stock_update = new R_Stock_Update();
        r_config = new R_Config();
        r_cart = new R_Cart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_update);
        context = this;
        // Binding comes before setupRecyclerView because its error path disables submit, which
        // must already be bound.
        ButterKnife.bind(this);
        setupRealm();
        // The launching intent must carry a TRANSIT extra; its brand id and local stock update id
        // choose the update shown.
        String transitJson = getIntent().getExtras().getString("TRANSIT");
        transitLoader = GSONConvertor.getObjectFromJson(transitJson, TransitLoader.class);

        AddedProduct addedProduct = r_stock_update.getStockUpdate(transitLoader.getBrandId(), transitLoader.getLocalStockUpdateId()).getAddedProduct();
        setupRecyclerView(addedProduct);
        // The total is computed by R_Cart over the same AddedProduct the list shows, rounded by
        // TypeConvertor and shown after the rupee sign.
        total.setText("Stock Value "+ Currency.RUPEE+ TypeConvertor.round ( r_cart.getTotalOfCartProducts(addedProduct).doubleValue()));
    }
    private void setupRecyclerView (AddedProduct addedProduct) {
        // Any exception while building the list is caught and logged, and submit is disabled so an
        // update whose rows are not shown cannot be saved.
        try {
            recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            salesViewAdapter = new SalesViewAdapter(context, recyclerView, addedProduct.getProductList(), transitLoader);
            recyclerView.setAdapter(salesViewAdapter);
        }catch(Exception e){
            Log.e(TAG, "Could not build the stock update list", e);
            submit.setEnabled(false);
        }
    }

    /**
     * Back does not pop the stack; like edit, it opens the cart stock update screen with the
     * current loader.
     */
    @Override
    public void onBackPressed() {
        Transition.goToCartStockUpdate(context, transitLoader);
    }

    @OnClick(R.id.home)
    void homeClick(){
        Transition.goToHome(context);
    }
    @OnClick(R.id.edit)
    void editClick(){
        Transition.goToCartStockUpdate(context, transitLoader);
    }
    @OnClick(R.id.submit)
    void submitClick(){
        // savePS receives the loader and context, and going home follows as soon as that call
        // returns.
        new I_Stock_Update().savePS(transitLoader, context);
        Transition.goToHome(context);
    }
}
