/*
 * Shows one customer's sales bills with cheque, pending and cash-receivable totals, and turns a
 * tap on a bill into a payment, credit or cart-edit flow. onCreate rebuilds a TransitLoader from
 * the "TRANSIT" intent extra and opens the four Realm read/delete helpers, then setup fills the
 * totals and the list. The loader is shared mutable state: taps write bill values into its map
 * before passing it to CreditOrPayment or the next screen, and its type ("Edit Bill" or "Pay
 * Bill") decides what a tap does. Every navigation goes through transit, which closes all four
 * helpers first.
 */
package com.evvenia.retailio.activities.sales;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.sales.CreditOrPayment;
import com.evvenia.retailio.adapters.sales.ViewBillAdapter;
import com.evvenia.retailio.controllers.data.delete.D_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayBill extends AppCompatActivity {

    // -----------------------------------------< Constants >-----------------------------------------

    private static final String TAG = "PayBill";

    // ----------------------------------------< View Binding >---------------------------------------

    @BindView(R.id.home)          TextView        home;
    @BindView(R.id.shopname)      TextView        shopname;
    @BindView(R.id.payAll)        AppCompatButton payAll;
    @BindView(R.id.totalCheque)   TextView        totalCheque;
    @BindView(R.id.totalPending)  TextView        totalPending;
    @BindView(R.id.cashRecievable)TextView        cashRecievable;

    // ------------------------------------< Global Declaration >-------------------------------------

    private TransitLoader  transitLoader;
    /**
     * Both start at 0 and are replaced in setup; the cash-receivable figure is pending minus
     * cheque, shown only when positive.
     */
    Double                 pendingAmount = 0d,chequeAmount=0d;
    private Context        context;
    CreditOrPayment        creditOrPayment;
    private RecyclerView   viewbillCartRecylerView;
    private ViewBillAdapter viewBillListAdapter;
    /**
     * Null when the customer has no bills, and in that case setup never creates
     * viewBillListAdapter.
     */
    private SalesBillForCustomer salesBillForCustomer;

    @BindView(R.id.total_no_due)  TextView        total_no_due;
    @BindView(R.id.total_half_payment) TextView   total_half_payment;
    @BindView(R.id.total_full_payment) TextView   total_full_payment;

    /**
     * Must run before setup, which reads through all four helpers; each one is later closed in
     * closeRealm.
     */
    private void setupRealm(){
        r_salesBillForCustomer  = new R_SalesBillForCustomer();
        r_salesBill = new R_SalesBill();
        d_salesBill = new D_SalesBill();
        r_shop      = new R_Shop();
    }

    /**
     * Returns without doing anything if the activity, its window or its decor view is null;
     * otherwise hides the soft keyboard for the decor view's window token with no flags.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bill);

        context = this;
        // Binding has to come before setup, because setup writes into the bound text views.
        ButterKnife.bind(this);
        setupRealm();
        // Registration lets onAlertEvent receive Alert events on the main thread; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);

        // The launching intent must carry extras with a "TRANSIT" string holding the loader as
        // JSON, since getExtras() is used directly.
        String transitJson = getIntent().getExtras().getString( "TRANSIT" );
        transitLoader = GSONConvertor.getObjectFromJson( transitJson , TransitLoader.class );
        setup();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Refreshes the list, then navigates to the pay-bill screen with the current loader through
     * transit, which closes the helpers first.
     */
    public void updatview(){

        viewBillListAdapter.notifyDataSetChanged();
        transit( "Pay Bill" );
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit( "home" );
    }

    @OnClick(R.id.shop)
    void shopClick() {
        transit( "shop" );
    }

    //------------------------------------------< Pay All >--------------------------------------------------


    @OnClick(R.id.payAll)
    void payAllClick() {
        Log.l( "full_payment" , "Full payment for shop" );
        // The payment view is shown only when at least one bill of this customer is still pending;
        // otherwise an info toast is shown.
        boolean isAnyBillPending = r_salesBillForCustomer.checkAnyBillPending( salesBillForCustomer );
        if(  isAnyBillPending ){

            // The type and customer name go into the shared loader before CreditOrPayment is
            // built, because it is given the loader to read.
            transitLoader.setType( "Pay Bill" );
            transitLoader.getBillValues().put( BillViewHelper.customer  , transitLoader.getCustomerName()  );

            ViewGroup rootview =  (ViewGroup) getWindow().getDecorView().getRootView();
            // attachToRoot is false, so the root only supplies layout parameters and the view is
            // not added here; showing it is left to CreditOrPayment.
            View paymentView = getLayoutInflater().inflate( R.layout.total_payment, rootview,false );
            creditOrPayment = new CreditOrPayment( "FULLPAY" , paymentView , context , transitLoader );
            creditOrPayment.showFullPayment( transitLoader );

        }else{
            Toaster.toastInfo( context , "All Bills have been paid already");
        }
    }

    //---------------------------------------< View Bill List >---------------------------------------------

    private void setup(){
        viewbillCartRecylerView = findViewById( R.id.recycler_view  );

        salesBillForCustomer = r_salesBillForCustomer.getSalesBillAgainstCustomer( transitLoader.getCustomerId() );
        // The customer must exist in the shop data, because the returned customer is dereferenced
        // directly.
        chequeAmount = r_shop.getCustomer(transitLoader.getCustomerId()).getAttributes().getCheque_amount();
        totalCheque.setText( "Cheque Amount \u20B9 "+chequeAmount );

        shopname.setText( transitLoader.getCustomerName() );
        // This default stays in place whenever pending does not exceed the cheque amount.
        cashRecievable.setText( "Cash Recievable \u20B9 0.0" );
        if( salesBillForCustomer == null) {
            Toaster.toastInfo( context , "Please create bill for this customer." );
            totalPending.setText( "Total Pending \u20B9 0.0");
        }else{
            pendingAmount = r_salesBillForCustomer.getTotalPendingAmount( transitLoader.getCustomerId());
            totalPending.setText( "Total Pending \u20B9 "+pendingAmount );
            // Example: pending 1200.0 and cheque 1000.0 give 200.0 here and show "Cash Recievable
            // ₹ 200.0"; pending 800.0 and cheque 1000.0 give -200.0, so the 0.0 default remains.
            if(pendingAmount - chequeAmount >0.00){
                cashRecievable.setText( "Cash Recievable \u20B9 "+(pendingAmount-chequeAmount) );
            }
            // The tap handler queries getSalesBillsListNotDeleted again and indexes it by
            // position, so it relies on that query returning the rows in the same order as the
            // list given to the adapter.
            viewBillListAdapter = new ViewBillAdapter(r_salesBillForCustomer.getSalesBillsListNotDeleted(transitLoader.getCustomerId()), viewbillCartRecylerView, context);
            // Tells RecyclerView that changes to the items do not change its own size, so it can
            // skip a relayout of itself.
            viewbillCartRecylerView.setHasFixedSize(true);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            viewbillCartRecylerView.setLayoutManager(mLayoutManager);
            viewbillCartRecylerView.setItemAnimator(new DefaultItemAnimator());
            viewbillCartRecylerView.setAdapter(viewBillListAdapter);

            viewbillCartRecylerView.addOnItemTouchListener(new RecyclerItemClickListener( context, viewbillCartRecylerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override public void onItemClick(View view, int position) {
                    // The tap time, formatted as yyyy/MM/dd HH:mm:ss, is stored as the bill date
                    // below.
                    DateFormat df = new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss" );
                    Date date = new Date();
                    // Loads the full bill using the customer id and the local id of the tapped
                    // row.
                    SalesBill salesBill = r_salesBill.getSalesBill( transitLoader.getCustomerId(),
                                                                    r_salesBillForCustomer.getSalesBillsListNotDeleted(transitLoader.getCustomerId()).get(position).getLocalId());

                    // These puts use fixed keys in the shared map, so each tap overwrites the
                    // values written by the previous tap.
                    transitLoader.setLocalBillId( salesBill.getLocalId() );
                    transitLoader.getBillValues().put( BillViewHelper.date, df.format( date ) );
                    transitLoader.getBillValues().put( BillViewHelper.pending , TypeConvertor.parseString( salesBill.getPendingAmount()));
                    transitLoader.getBillValues().put( BillViewHelper.discount_percent, TypeConvertor.parseString( salesBill.getDiscountPercentage()));
                    transitLoader.getBillValues().put( BillViewHelper.discount_mode, TypeConvertor.parseString( salesBill.getDiscountMode() ));
                    transitLoader.getBillValues().put( BillViewHelper.discount , TypeConvertor.parseString( salesBill.getDiscountAmount()));
                    transitLoader.getBillValues().put( BillViewHelper.net , TypeConvertor.parseString( salesBill.getBillNetAmount() ));
                    transitLoader.getBillValues().put( BillViewHelper.tax , TypeConvertor.parseString( salesBill.getTaxableAmount() ));
                    transitLoader.getBillValues().put( BillViewHelper.gross , TypeConvertor.parseString( salesBill.getGrossAmount() ));

                    // Only the two loader types below react to a tap; any other type leaves the
                    // tap without effect.
                    switch ( transitLoader.getType() ){
                        case "Edit Bill":
                            // -----------------------< For Cart Detail  >-------------------------------------------------------------------------
                            String returnBillId = salesBill.getPsTopsreturnId();
                            // A bill linked to a sales return can be edited only when that return
                            // is stored locally; the reader is closed before the check, and a
                            // missing return ends onItemClick with a toast and no navigation.
                            if ( !Strings.isNullOrEmpty( returnBillId ) ) {
                                R_SalesReturn r_salesReturn = new R_SalesReturn();
                                boolean returnMissing = r_salesReturn.getReturnBill( returnBillId )== null;
                                r_salesReturn.realmClose();
                                if ( returnMissing ) {
                                    Toaster.toastInfo( context, "Please download the Sales Returns of this Customer." );
                                    return;
                                }
                            }
                            transitLoader.setType("Edit Bill");
                            transit("cart");
                            break;

                        case "Pay Bill":
                            // -----------------------< For Pay Bill  >-------------------------------------------------------------------------

                            transitLoader.setType("Pay Bill");

                            // A bill counts as settled only when pending rounds to 0.00 and it
                            // has no credit.
                            if (TypeConvertor.round(salesBill.getPendingAmount()) == 0.00 && !salesBill.isCreditAvailble()) {
                                // The break leaves the switch, so no dialog opens for a settled
                                // bill.
                                Toaster.toastInfo(context, "Full payment has done already");
                                break;
                            }

                            // A bill without credit opens the "PAY" payment layout; a bill with
                            // credit opens the "CREDIT" layout after the two keys below are
                            // filled.
                            if (!salesBill.isCreditAvailble()) {
                                ViewGroup rootview = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
                                View paymentView = getLayoutInflater().inflate(R.layout.payment, rootview, false);
                                creditOrPayment = new CreditOrPayment("PAY", paymentView, context, transitLoader);
                                creditOrPayment.showPaymentFromViewBill(transitLoader);
                            } else {
                                // The paying and credit keys both get the bill's pending credit
                                // amount before CreditOrPayment reads the loader.
                                transitLoader.getBillValues().put(BillViewHelper.paying, TypeConvertor.parseString(salesBill.getPendingCreditAmount()));
                                transitLoader.getBillValues().put(BillViewHelper.credit, TypeConvertor.parseString(salesBill.getPendingCreditAmount()));

                                ViewGroup rootview = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
                                View paymentView = getLayoutInflater().inflate(R.layout.credit, rootview, false);
                                creditOrPayment = new CreditOrPayment("CREDIT", paymentView, context, transitLoader);
                                creditOrPayment.showCreditFromViewBill(transitLoader);
                            }
                            break;
                    }

                }

                // Long presses are deliberately ignored.
                @Override public void onLongItemClick(View view, int position) {
                }
            }));
        }
    }

    //-------------------------------------------< Edit && Delete  >-----------------------------------------------------

    private void onNegativeClick(HashMap<String, Object> map) {
        // Reads the "position" entry as an integer and redraws only that row of the adapter.
        int index = TypeConvertor.parseInteger( map.get( "position" ) );
        viewBillListAdapter.notifyItemChanged( index );
    }

    private void onPositiveClick(HashMap<String, Object> map) {

        // The map must hold a SalesBill under "salesbill", because the cast is unchecked; the bill
        // is deleted through d_salesBill and the list is not refreshed here.
        SalesBill salesBillLocal = ( SalesBill ) map.get( "salesbill" );
        d_salesBill.delete( salesBillLocal );
    }

    //-------------------------------------< On Touch Event  >-----------------------------------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Only up or move events are checked, and only while an EditText that is not a webkit view
        // has focus.
        if ( v != null &&  (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE ) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the focused view's parent coordinates so it can
            // be compared with getLeft/getRight. Example: view at screen x 100 with left 20 and
            // right 220, touch at raw x 350 gives 350 + 20 - 100 = 270, which is past 220, so the
            // keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                hideKeyboard( this );
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent( event );
    }

    //-------------------------------------------< Transition  >-----------------------------------------------------

    @Override
    public void onBackPressed() {
        // Back goes to the shop screen through transit, so the helpers are closed before leaving.
        transit("shop");
    }

    private void transit(String type){
        // The helpers are closed even when the type matches no case, in which case the activity
        // stays on screen with closed helpers.
        closeRealm();
        switch (type) {
            case "home":Transition.goToHome(context);
                break;
            case "cart":
                Transition.goToCart( context , transitLoader );
                break;
            case "shop":
                Transition.goToShop( context , transitLoader );
                break;
            case "Pay Bill":
                Transition.goToPayBill(context,transitLoader);
                break;
        }
    }

    //-----------------------------------< END >-------------------------------------------------------

    public void closeRealm(){

        // Closes all four helpers that setupRealm created; in this class only transit calls it.
        r_salesBillForCustomer.realmClose();
        r_salesBill.realmClose();
        d_salesBill.realmClose();
        r_shop.realmClose();
    }

        //-------------------------------------< Realm >---------------------------------------------------------
        R_SalesBillForCustomer r_salesBillForCustomer;
        /**
         * Created in setupRealm, read in setup and the tap handler, and closed together in
         * closeRealm.
         */
        R_SalesBill r_salesBill;
        D_SalesBill d_salesBill;
        R_Shop    r_shop;

    /**
     * Receives Alert events posted to the default EventBus on the main thread while the activity
     * is registered; the body is empty.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onAlertEvent(Alert event) {
      // Alert not in used
    }

}
