/*
 * Collects a new product's details, confirms the computed prices with the user and posts the
 * product to the server. Brand, unit and tax are picked from one shared bottom-sheet list: each
 * picker refills menuArrayList and calls listItemSelect, which attaches a single click listener.
 * That listener writes the choice into the matching button and into brandId, unitCode or
 * taxPercentage. addProduct checks the fields in a fixed order and shows a confirmation dialog,
 * and only its Proceed button reaches proceed. proceed builds the request from the same fields and
 * state, sends it asynchronously and stores the returned product locally on success.
 */
package com.evvenia.retailio.activities.product;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.home.Menu;
import com.evvenia.retailio.adapters.home.MenuAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.api.communication.helper.product.ProductIncludedMeta;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.constants.Currency;
import com.evvenia.retailio.controllers.data.insert.I_Product;
import com.evvenia.retailio.controllers.data.read.R_Brand;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Product extends AppCompatActivity {

    @BindView(R.id.home) TextView home;
    @BindView(R.id.product_name) EditText product_name;
    @BindView(R.id.hsn_code) EditText hsn_code;
    @BindView(R.id.purchase_price) EditText purchase_price;
    @BindView(R.id.mrp) EditText mrp;
    @BindView(R.id.selling_price) EditText selling_price;
    @BindView(R.id.stock_available) EditText stock_available;
    @Nullable @BindView(R.id.brand) Button brand;
    @BindView(R.id.tax) Button tax;
    @BindView(R.id.unit) Button unit;
    @BindView(R.id.submit) Button submit;

    private Context context;
    /**
     * One bottom sheet, built in onCreate and reused by all three pickers; its content is the
     * RecyclerView that shows menuArrayList.
     */
    private DialogPlus menusDialog;
    /**
     * Shared backing list for the picker; each picker clears and refills it, so it holds only the
     * entries of the picker opened last.
     */
    ArrayList<Menu> menuArrayList = new ArrayList<>();
    MenuAdapter menuListAdapter = null;
    /**
     * Built non-cancelable in onCreate so the spinner stays up until a network callback cancels
     * it.
     */
    ProgressDialog pdWorkInProgress;

    /**
     * These hold -1 or empty until the matching picker is tapped. taxPercentage holds the
     * percentage itself (18.0 for "18%").
     */
    private Long brandId = -1L;
    private String unitCode = "";
    private Double taxPercentage = -1.0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        context = this;
        ButterKnife.bind(this);

        // The root is passed only so the inflated layout gets layout params; attachToRoot is false
        // because the view is handed to DialogPlus instead.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView().getRootView();
        menu_view = getLayoutInflater().inflate(R.layout.menus, parent, false);

        menuRecyclerView = menu_view.findViewById(R.id.menu_list);
        menuListAdapter = new MenuAdapter(menuRecyclerView,menuArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        menuRecyclerView.setHasFixedSize(true);
        menuRecyclerView.setLayoutManager(mLayoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        menuRecyclerView.setAdapter(menuListAdapter);

        // The content holder wraps menu_view, so the sheet shows whatever the adapter holds when
        // show() is called.
        menusDialog = DialogPlus.newDialog(context)
                .setExpanded(true, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setContentHolder(new ViewHolder(menu_view))
                .create();

        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.setMessage("Please wait...");

    }

    @OnClick(R.id.brand)
    void setBrand(){
        hideKeyboard(this);

        // Clearing first keeps entries from an earlier picker from mixing with the brands.
        menuArrayList.clear();

        R_Brand r_brand = new R_Brand();
        // Brands come from local storage through R_Brand rather than the network; an empty result
        // opens an empty list.
        for (Brand brand : r_brand.getBrands()){
            menuArrayList.add(new Menu(brand.getId(), brand.getName(), "brand"));
        }

        menuListAdapter.notifyDataSetChanged();
        listItemSelect(menuArrayList);
    }

    @OnClick(R.id.unit)
    void setUnit(){
        hideKeyboard(this);

        // A HashMap iterates in hash order, so the list does not follow the order of the put
        // calls.
        Map<String, String> unitCodes = new HashMap<>();
        unitCodes.put("PS", "PS");
        unitCodes.put("KG", "KG");
        unitCodes.put("Gm", "GM");

        unitCodes.put("Box", "BOX");
        unitCodes.put("Bag", "BAG");
        unitCodes.put("Bundle", "BUNDLE");

        unitCodes.put("CS", "CS");
        unitCodes.put("PKT", "PKT");
        unitCodes.put("JAR", "JAR");

        unitCodes.put("STRIP", "STRIP");

        menuArrayList.clear();

        // Key and value both go to Menu; the click handler later shows getName() on the button and
        // stores getCode() in unitCode.
        for (Map.Entry<String, String> unitCode : unitCodes.entrySet())  menuArrayList.add(new Menu(unitCode.getKey(), unitCode.getValue(), "unit"));

        menuListAdapter.notifyDataSetChanged();
        listItemSelect(menuArrayList);
    }

    @OnClick(R.id.tax)
    void setTax(){
        hideKeyboard(this);

        ArrayList<String> taxSlabs = new ArrayList<>();
        taxSlabs.add("0%");
        taxSlabs.add("5%");
        taxSlabs.add("12%");
        taxSlabs.add("18%");
        taxSlabs.add("28%");

        menuArrayList.clear();

        // Ids run 1 to 5 through the pre-increment; only the label text is used when a slab is
        // picked.
        long code = 0;
        for (String taxSlab : taxSlabs) menuArrayList.add(new Menu(++code, taxSlab, "tax"));

        menuListAdapter.notifyDataSetChanged();
        listItemSelect(menuArrayList);
    }


    RecyclerView menuRecyclerView;
    View menu_view;
    private RecyclerItemClickListener menuTouchListener;
    private void listItemSelect(ArrayList<Menu> menuArrayList) {
        // Removing the previous listener keeps exactly one attached; otherwise each opening would
        // add another, and one tap would run the handler once per listener.
        if (menuTouchListener != null) menuRecyclerView.removeOnItemTouchListener(menuTouchListener);
        menuTouchListener = new RecyclerItemClickListener(menu_view.getContext(), menuRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The sheet closes on any tap; the switch then updates only the button and value
                // that match the entry's type.
                menusDialog.dismiss();
                // The position indexes the list as it is now, which is the list the last picker
                // filled.
                Menu menu = menuArrayList.get(position);
                switch (menu.getType()){
                    case "brand":
                        brand.setText(menu.getName());
                        brandId = menu.getId();
                        break;
                    case "unit":
                        unit.setText(menu.getName());
                        unitCode = menu.getCode();
                        break;
                    case "tax":
                        // The number before "%" becomes the percentage: "18%" splits to "18",
                        // which parses to 18.0.
                        taxPercentage = TypeConvertor.parseDouble(menu.getName().split("%")[0]);
                        tax.setText(menu.getName());
                        break;
                }
            }
            @Override
            public void onLongItemClick(View view, int position) {
            }
        });
        menuRecyclerView.addOnItemTouchListener(menuTouchListener);
        menusDialog.show();
    }

    @OnClick(R.id.home)
    void homeClick(){
        // Same navigation as the back button.
        Transition.goToHome(context);
    }

    @OnClick(R.id.submit)
    void addProduct(){
        hideKeyboard(this);
        // Checks run in order and only the first failure is reported; nothing is sent until all of
        // them pass.
        if (!GlobalCommon.isNetworkAvailable(this)){
            Toaster.toastInfo(context, "Please turn on your internet.");
        }
        else if(Strings.isNullOrEmpty(product_name.getText().toString())){
            Toaster.toastInfo(context, "Product name is required.");
        }
        else if(Strings.isNullOrEmpty(hsn_code.getText().toString())){
            Toaster.toastInfo(context, "HSN code is required.");
        }
        else if(Strings.isNullOrEmpty(purchase_price.getText().toString())){
            Toaster.toastInfo(context, "Purchase price is required.");
        }else if(Strings.isNullOrEmpty(selling_price.getText().toString())){
            Toaster.toastInfo(context, "Selling price is required.");
        }else if(Strings.isNullOrEmpty(mrp.getText().toString())){
            Toaster.toastInfo(context, "MRP is required.");
        }else if(Strings.isNullOrEmpty(stock_available.getText().toString())){
            Toaster.toastInfo(context, "Stock availablity is required.");
        }else if(Strings.isNullOrEmpty(brand.getText().toString())){
            Toaster.toastInfo(context, "Brand is required.");
        }else if(Strings.isNullOrEmpty(tax.getText().toString())){
            Toaster.toastInfo(context, "Tax is required.");
        }else if(Strings.isNullOrEmpty(unit.getText().toString())){
            Toaster.toastInfo(context, "Unit is required.");
        }else{

            // Both dialog buttons share this listener, but only the positive one acts; "Edit" just
            // closes the dialog and leaves the form as typed.
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Alert alert = new Alert();
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE: proceed(); break;
                    }
                }
            };

            Double purchasePrice = TypeConvertor.parseDouble(purchase_price.getText().toString());
            Double sellingPrice = TypeConvertor.parseDouble(selling_price.getText().toString());
            // Adds tax on top of the tax-exclusive price and rounds it for display; for example,
            // 100 at 18% gives 100 + 100 × 0.18 = 118.0.
            Double sellingPriceWithTax = TypeConvertor.round(sellingPrice + (sellingPrice * (taxPercentage / 100.0)));

            DialogInterface.OnClickListener confirmDialogListener = dialogClickListener;

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Margin is the markup over the purchase price: a purchase price of 80 and a selling
            // price of 100 give (100 - 80) / 80 × 100 = 25. A purchase price of 0 divides by zero,
            // which gives Infinity or NaN in double arithmetic before rounding. The dialog is
            // non-cancelable, so the user must choose Proceed or Edit.
            builder.setTitle(product_name.getText().toString())
                    .setMessage(
                            "Purchase Price - " + Currency.RUPEE + purchasePrice +
                                    "\nSelling price (tax.excl.) - " + Currency.RUPEE + sellingPrice +
                                    "\nTax slab - " + tax.getText().toString() +
                                    "\nMargin % - " + TypeConvertor.round(((sellingPrice - purchasePrice) / purchasePrice) * 100) +
                                    "\nSelling price (tax.incl.) - " + Currency.RUPEE + sellingPriceWithTax +
                                    "\nMRP (tax.incl.) - " + Currency.RUPEE + TypeConvertor.parseDouble(mrp.getText().toString()) +
                                    "\n"

                    ).setPositiveButton("Proceed", confirmDialogListener)
                    .setNegativeButton("Edit", confirmDialogListener)
                    .setCancelable(false)
                    .show();
        }
    }

    private void proceed() {

        // Shown before the request and cancelled in both onResponse and onFailure.
        pdWorkInProgress.show();

        Double sellingPrice = TypeConvertor.parseDouble(selling_price.getText().toString());
        // Recomputed here without TypeConvertor.round, so the value sent can carry more decimals
        // than the one shown in the confirmation dialog.
        Double sellingPriceWithTax = sellingPrice + (sellingPrice * (taxPercentage / 100.0));

        // The fully qualified name avoids a clash with this activity, which is also called
        // Product.
        com.evvenia.retailio.api.communication.post.product.Product product = new com.evvenia.retailio.api.communication.post.product.Product();

        product.setTitle(product_name.getText().toString());
        product.setDisplay_title(product_name.getText().toString());
        product.setHsn_code(hsn_code.getText().toString());
        product.setPurchase_rate(TypeConvertor.parseDouble(purchase_price.getText().toString()));
        product.setMrp(TypeConvertor.parseDouble(mrp.getText().toString()));
        product.setSelling_rate(sellingPriceWithTax);
        product.setAvailablity(TypeConvertor.parseDouble(stock_available.getText().toString()));
        // brandId, taxPercentage and unitCode carry whatever the pickers last set; before any pick
        // they hold -1, -1.0 and "".
        product.setBrand_id(brandId);
        product.setTax(taxPercentage);
        product.setUnit(unitCode);

        // The stored Firebase token is passed as the first argument of postProduct.
        String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();
        HTTPService httpService = ApiUtils.getSOService();

        Gson gson = new Gson();
        // The product is nested under a "product" key, giving a body of the form {"product":
        // {...}}.
        JsonElement productElement = gson.toJsonTree(product);
        JsonObject productObject = new JsonObject();
        productObject.add("product",productElement);

        // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks on
        // the main thread, so they can touch the UI.
        httpService.postProduct(token, RequestBody.create(MediaType.parse("application/json"), gson.toJson(productObject))).enqueue(new Callback<ProductIncludedMeta>() {
            @Override
            public void onResponse(Call<ProductIncludedMeta> call, Response<ProductIncludedMeta> response) {
                pdWorkInProgress.cancel();
                // Any unsuccessful status is reported with a toast and leaves the form unchanged
                // for another try.
                if (!response.isSuccessful()) {
                    Toaster.toastInfo(context, "Please try again.!");
                } else {
                    // The response body is saved locally before leaving for the home screen.
                    I_Product createAProduct = new I_Product();
                    createAProduct.insertProducts(response.body());
                    Toaster.toastInfo(context,"Your profile created succefully.");
                    Transition.goToHome(context);
                }
            }
            @Override
            public void onFailure(Call<ProductIncludedMeta> call, Throwable t) {
                pdWorkInProgress.cancel();
                Toaster.toastInfo(context, "Please try again.!");
            }
        });
    }

    public void hideKeyboard(Activity activity) {
        // Skips the call when there is no activity or window; the decor view's window token hides
        // the keyboard whichever field has focus.
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the home screen through Transition instead of the default finish.
        Transition.goToHome(context);
    }

}
