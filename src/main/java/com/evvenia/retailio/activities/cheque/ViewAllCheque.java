/*
 * Shows every stored cheque in a scrolling list, filters it as the user types, and opens an edit
 * dialog for a tapped cheque. onCreate reads a TransitLoader from the launching intent's "TRANSIT"
 * extra, loads cheques through R_Cheque and hands them to a ChequeAdapter. Each search replaces
 * both the cheque results and the adapter, and the item click handler reads from whichever results
 * are current. A tap goes further only if R_Shop reports a positive outstanding amount for the
 * cheque's customer and the cheque status is "Created". Back and the home view both open the home
 * screen, and touches outside a focused text field hide the soft keyboard.
 */
package com.evvenia.retailio.activities.cheque;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.sales.ChequeAdapter;
import com.evvenia.retailio.adapters.sales.CreditOrPayment;
import com.evvenia.retailio.controllers.data.read.R_Cheque;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.ui.Toaster;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmResults;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;

public class ViewAllCheque extends AppCompatActivity {
    /**
     * The list the adapter currently shows. It is replaced on every search, and click positions
     * are resolved against it.
     */
    RealmResults<Cheque> cheques;
    /**
     * Deserialized once in onCreate, then changed (type and customer id) before each edit dialog
     * is opened.
     */
    private TransitLoader transitLoader;
    Context context;

    @BindView(R.id.home) TextView home;
    @BindView(R.id.search) EditText search;

    CreditOrPayment creditOrPayment;
    private RecyclerView chequeRecyclerView;
    private ChequeAdapter chequeAdapter;

    R_Cheque r_cheque;
    R_Shop r_shop;

    /**
     * Holds a title and implements the search dialog library's Searchable, so bank names can be
     * offered in a searchable picker. setTitle returns this so that calls can be chained.
     */
    public static class Bank implements Searchable {
        private String mTitle;

        public Bank(String mTitle) {
            this.mTitle = mTitle;
        }

        @Override
        public String getTitle() {
            return mTitle;
        }

        public Bank setTitle(String title) {
            mTitle = title;
            return this;
        }
    }

    /**
     * Hides the soft keyboard using the decor view's window token, and does nothing if the
     * activity, its window or its decor view is null.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Builds a new list on each call with a fixed set of bank names in a fixed order, so each
     * caller gets its own mutable list.
     */
    public static ArrayList<Bank> bankList() {
        ArrayList<Bank> bankSource = new ArrayList<>();
        bankSource.add(new Bank("Axis Bank"));
        bankSource.add(new Bank("HDFC Bank"));
        bankSource.add(new Bank("ICICI Bank"));
        bankSource.add(new Bank("State Bank of India"));
        bankSource.add(new Bank("Airtel Payments Bank"));
        bankSource.add(new Bank("Allahabad Bank"));
        bankSource.add(new Bank("Andhra Bank"));
        bankSource.add(new Bank("Bandhan bank"));
        bankSource.add(new Bank("Bank of Bahrain and Kuwait"));
        bankSource.add(new Bank("Bank of Baroda - Corporate Banking"));
        bankSource.add(new Bank("Bank of Baroda - Retail Banking"));
        bankSource.add(new Bank("Bank of India"));
        bankSource.add(new Bank("Bank of Maharashtra"));
        bankSource.add(new Bank("Bassien Catholic Co-Operative Bank"));
        bankSource.add(new Bank("Bharatiya Mahila Bank"));
        bankSource.add(new Bank("Canara Bank"));
        bankSource.add(new Bank("Catholic Syrian Bank"));
        bankSource.add(new Bank("Central Bank of India"));
        bankSource.add(new Bank("City Union Bank"));
        bankSource.add(new Bank("Corporation Bank"));
        bankSource.add(new Bank("Cosmos Bank"));
        bankSource.add(new Bank("Dena Bank"));
        bankSource.add(new Bank("Deutsche Bank"));
        bankSource.add(new Bank("Development Credit Bank"));
        bankSource.add(new Bank("Dhanlakshmi Bank"));
        bankSource.add(new Bank("Digibank by DBS"));
        bankSource.add(new Bank("Federal Bank"));
        bankSource.add(new Bank("IDBI Bank"));
        bankSource.add(new Bank("IDFC FIRST Bank"));
        bankSource.add(new Bank("ING Vysya Bank"));
        bankSource.add(new Bank("Indian Bank"));
        bankSource.add(new Bank("Indian Overseas Bank"));
        bankSource.add(new Bank("IndusInd Bank"));
        bankSource.add(new Bank("Jammu Kashmir Bank"));
        bankSource.add(new Bank("Janata Sahakari Bank"));
        bankSource.add(new Bank("Kalyan Janata Sahakari Bank"));
        bankSource.add(new Bank("Karnataka Bank Ltd"));
        bankSource.add(new Bank("Karur Vysya Bank"));
        bankSource.add(new Bank("Kotak Bank"));
        bankSource.add(new Bank("Laxmi Vilas Bank - Corporate"));
        bankSource.add(new Bank("Laxmi Vilas Bank - Retail"));
        bankSource.add(new Bank("Oriental Bank of Commerce"));
        bankSource.add(new Bank("PNB YUVA Netbanking"));
        bankSource.add(new Bank("Punjab Maharashtra Co-operative Bank"));
        bankSource.add(new Bank("Punjab Sind Bank"));
        bankSource.add(new Bank("Punjab National Bank - Corporate Banking"));
        bankSource.add(new Bank("Punjab National Bank - Retail Banking"));
        bankSource.add(new Bank("Ratnakar Bank"));
        bankSource.add(new Bank("Saraswat Bank"));
        bankSource.add(new Bank("Shamrao Vitthal Co-operative Bank"));
        bankSource.add(new Bank("South Indian Bank"));
        bankSource.add(new Bank("Standard Chartered Bank"));
        bankSource.add(new Bank("State Bank of Bikaner Jaipur"));
        bankSource.add(new Bank("State Bank of Hyderabad"));
        bankSource.add(new Bank("State Bank of Mysore"));
        bankSource.add(new Bank("State Bank of Patiala"));
        bankSource.add(new Bank("State Bank of Travancore"));
        bankSource.add(new Bank("Syndicate Bank"));
        bankSource.add(new Bank("TJSB Bank"));
        bankSource.add(new Bank("Tamil Nadu State Co-operative Bank"));
        bankSource.add(new Bank("Tamilnad Mercantile Bank Ltd."));
        bankSource.add(new Bank("The Mehsana Urban Co Op Bank Ltd"));
        bankSource.add(new Bank("The Royal Bank of Scotland"));
        bankSource.add(new Bank("Union Bank of India"));
        bankSource.add(new Bank("United Bank of India"));
        bankSource.add(new Bank("Vijaya Bank"));
        bankSource.add(new Bank("Yes Bank Ltd"));
        return bankSource;
    }

    private void setupRealm() {
        r_cheque = new R_Cheque();
        r_shop = new R_Shop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_cheque);
        context = ViewAllCheque.this;
        // Binding must follow setContentView, because ButterKnife finds home and search in the
        // inflated layout. setupRealm then creates the readers that the later steps use.
        ButterKnife.bind(this);
        setupRealm();
        // Keeps the soft keyboard hidden when the screen opens, even though it contains the search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The launching intent must carry a "TRANSIT" string extra holding a TransitLoader as
        // JSON.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        cheques = r_cheque.getCheques();
        chequeRecyclerView = (RecyclerView) findViewById(R.id.bill_recycler_view);
        chequeAdapter = new ChequeAdapter(cheques, chequeRecyclerView, context);
        // Fixed size tells RecyclerView that adapter changes don't alter its own dimensions, so it
        // can skip relaying out the whole view.
        chequeRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        chequeRecyclerView.setLayoutManager(linearLayoutManager);
        chequeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        chequeRecyclerView.setAdapter(chequeAdapter);
        // Clicks are detected through a touch listener that reports an adapter position, which is
        // then used as an index into the current cheques results.
        chequeRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, chequeRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Cheque cheque = (Cheque) cheques.get(position);
                // The customer's outstanding is checked first. For zero or a negative amount (for
                // example 0.0 or -50.0) the user is told there is nothing outstanding and no
                // dialog is shown, whatever the cheque's status.
                double outstanding = r_shop.getOutstandingForShop(cheque.getCustomerId());
                if (outstanding <= 0.0) {
                    Toaster.toastInfo(context, "No Outstanding for this shop.");
                    return;
                }

                // Only cheques still in "Created" status can be edited. The comparison is exact
                // and case-sensitive, so a status of "created" gets the disabled message.
                if (cheque.getStatus().equals("Created")) {
                    // The shared transitLoader is pointed at this cheque's customer and given the
                    // edit type before CreditOrPayment receives it.
                    transitLoader.setType("Edit Cheque");
                    transitLoader.setCustomerId(cheque.getCustomerId());
                    ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
                    // Inflates the cheque form with the window root supplying layout parameters
                    // but without attaching it. The form view is handed to CreditOrPayment rather
                    // than added to the screen here.
                    View dialogView = getLayoutInflater().inflate(R.layout.cheque, viewGroup, false);
                    creditOrPayment = new CreditOrPayment("CHEQUE", dialogView, context, transitLoader);
                    creditOrPayment.showEditCheque(cheque);
                    creditOrPayment.showCreateCheque();
                } else {
                    Toaster.toastInfo(context, "Cheque is processed. Editing is disabled.");
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {}
        }));
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back handling is skipped and the home screen is
        // opened instead.
        Transition.goToHome(context);
    }

    @OnClick(R.id.home)
    void homeClick() {
        Transition.goToHome(context);
    }

    /**
     * Runs after every text change, through the text watcher that the generated binding attaches
     * to the search field.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        if (!search.equals("")) {
            // Each keystroke calls filterCheques with the field's full current text and installs a
            // new adapter over the result. The list and any later click positions then follow the
            // filtered set.
            String searchKey = search.getText().toString();
            cheques = r_cheque.filterCheques(searchKey);
            chequeAdapter = new ChequeAdapter(cheques, chequeRecyclerView, context);
            chequeRecyclerView.setAdapter(chequeAdapter);
            chequeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Acts only when a focused EditText, other than one inside a web view, gets a move or
        // release event, so touching elsewhere can dismiss the keyboard.
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the field's parent coordinates. With the field's
            // screen x at 100 and its left at 20, a touch at raw x 90 gives 90 + 20 - 100 = 10,
            // which is left of 20, so the keyboard is hidden.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

}
