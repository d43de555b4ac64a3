/*
 * Shows every base product in a searchable list with a total count and, when opened for a barcode
 * update, sends the tapped product on to the barcode update screen. onCreate rebuilds a
 * TransitLoader from the TRANSIT extra, loads products through R_Product and gives that list to a
 * SearchAdapter. onSearch refills the same list in place from a product search and notifies the
 * adapter, and the tap handler reads that list by position. The R_Product instance lives as long
 * as the activity and is closed in onDestroy.
 */
package com.evvenia.retailio.activities.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.evvenia.retailio.activities.home.Home;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.product.SearchAdapter;
import com.evvenia.retailio.controllers.data.read.R_Product;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.products.product.Product;
import com.evvenia.retailio.utils.gson.GSONConvertor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class ReportStock extends AppCompatActivity {
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.productCount)
    TextView productCount;

    private RecyclerView report_recycler_view;
    private SearchAdapter searchListAdapter;
    private TransitLoader transitLoader;
    private List<Product> searchFilterList;

    private Context context;

    private R_Product r_product;
    /**
     * Wraps the base context with ViewPump so views inflated by this activity go through its
     * inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    private void setupRealm(){
        r_product = new R_Product();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_stock);
        context = this;
        ButterKnife.bind(this);
        // The launching intent must carry extras with a TRANSIT string; getExtras() returns null
        // when there are none, and this line then throws. The JSON becomes the TransitLoader that
        // decides what a tap does.
        String transitJson = getIntent().getExtras().getString("TRANSIT");
        transitLoader = GSONConvertor.getObjectFromJson(transitJson, TransitLoader.class);
        // R_Product must exist before the product read below.
        setupRealm();
        report_recycler_view = findViewById(R.id.report_recycler_view);
        searchFilterList = r_product.getCopyOfAllBaseProducts();
        // The count is set once from the full list; onSearch changes the list but not this text,
        // so it keeps showing the unfiltered total.
        productCount.setText("TOTAL: "+searchFilterList.size());

        searchListAdapter = new SearchAdapter(report_recycler_view, searchFilterList, transitLoader);
        report_recycler_view.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        report_recycler_view.setLayoutManager(mLayoutManager);
        report_recycler_view.setItemAnimator(new DefaultItemAnimator());

        report_recycler_view.setAdapter(searchListAdapter);
        // The handler reads searchFilterList at the tapped index, which matches the row because
        // the adapter was built on that same list object.
        report_recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), report_recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // Taps act only when the transit type equals "Update Barcode"; a null or other type
               // ignores them. For example, with that type, a tap on row 2 stores row 2's product
               // id as the QR product id and opens the barcode update screen with the loader.
               if(transitLoader.getType()!=null) {
                   if (transitLoader.getType().equals("Update Barcode")) {
                       String id = searchFilterList.get(position).getId();
                       transitLoader.setQrProductId(id);
                       Transition.goToUpdateBarcode(context, transitLoader);
                   }
               }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @OnClick(R.id.home)
    void homeClick(){
        Transition.goToHome(context);
    }
    /**
     * Runs after every edit to the search box, including one that empties it.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch(){
        if(!search.equals("")){
            String typed = search.getText().toString();
            // The list is cleared and refilled in place rather than replaced, so the object handed
            // to the adapter is the one that changes before notifyDataSetChanged redraws it.
            searchFilterList.clear();
            List<Product> list = r_product.searchProductFromBaseProducts(typed);
            for(Product p : list){
                searchFilterList.add(p);
            }
            searchListAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Home.class);
        // CLEAR_TASK together with NEW_TASK empties the task before Home starts, so Home becomes
        // its root and back from Home cannot return here; finish() ends this instance too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes the realm held by R_Product, so no list or search may use r_product after this.
        r_product.realmClose();
        super.onDestroy();
    }
}
