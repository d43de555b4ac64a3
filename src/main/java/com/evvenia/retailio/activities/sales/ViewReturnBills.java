/*
 * Lists sales returns in a RecyclerView and, depending on the TransitLoader type read from the
 * "TRANSIT" intent extra, either opens a tapped return read-only or lets the user apply its net
 * amount to the customer's pending bills. In the "Return Adjustment" flow, a bottom DialogPlus
 * shows one ReturnInvoice per pending bill. Taps toggle selection and recompute each invoice's
 * remaining amount and the unused return amount. Pay is accepted only once that amount is used up,
 * which is when canSelect is false. The three Realm readers are created in onCreate and closed
 * through closeRealm before leaving by back, home or pay.
 */
package com.evvenia.retailio.activities.sales;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.evvenia.retailio.adapters.salesreturn.AdjustmentAdapter;
import com.evvenia.retailio.adapters.salesreturn.ReturnInvoice;
import com.evvenia.retailio.adapters.salesreturn.ViewReturnBillAdapter;
import com.evvenia.retailio.constants.Currency;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.controllers.data.insert.I_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesReturn;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewReturnBills extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and passed to adapters, dialogs, toasts and transitions.
     */
    private Context context;
    private TransitLoader transitLoader;
    private RecyclerView viewbillCartRecylerView;
    private ViewReturnBillAdapter viewBillListAdapter;
    R_SalesReturn r_salesReturn;
    R_Shop r_shop;
    R_SalesBill r_salesBill;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.search)
    EditText search;

    private AdjustmentAdapter adjustmentAdapter;
    /**
     * Inflated once in onCreate and reused as the content of every adjustment dialog.
     */
    private View adjustmentView = null;
    private RecyclerView adjustmentRecyclerView;
    TextView availableAmount;
    Button pay;
    /**
     * Net amount of the return last tapped in adjustment mode; it is the budget that selected
     * invoices draw down.
     */
    private Double returnnetAmount = 0.00;

    /*Bean to capture invoices which will hold return amount*/
    public List<ReturnInvoice> returnInvoiceList;

    private DialogPlus adjustmentDialog;

    /**
     * Rows currently shown; click positions index into it, so onSearch replaces it together with
     * the adapter.
     */
    RealmResults<SalesReturn> salesReturns;

    /*User can select the checkbox to adjust sales return amount only if its ture*/
    private boolean canSelect = true;

    /**
     * Each null check guards the step after it; flag 0 hides the keyboard without extra
     * conditions.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Must run before openingReturns, which reads through r_salesReturn.
     */
    private void setupRealm() {
        r_salesReturn = new R_SalesReturn();
        r_shop = new R_Shop();
        r_salesBill = new R_SalesBill();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_return_bills);
        context = ViewReturnBills.this;
        // Must follow setContentView so R.id.home and R.id.search exist; binding also attaches the
        // search text watcher.
        ButterKnife.bind(this);
        setupRealm();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Its type decides which returns load and what a row tap does, so it must be set before
        // openingReturns on the next line.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        salesReturns = openingReturns();
        viewbillCartRecylerView = findViewById(R.id.bill_recycler_view);
        returnInvoiceList = new ArrayList<>();
        viewBillListAdapter = new ViewReturnBillAdapter(salesReturns, viewbillCartRecylerView, context);
        viewbillCartRecylerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        viewbillCartRecylerView.setLayoutManager(layoutManager);
        viewbillCartRecylerView.setItemAnimator(new DefaultItemAnimator());
        viewbillCartRecylerView.setAdapter(viewBillListAdapter);

        /*Setup Adjustment view*/
        ViewGroup root = (ViewGroup) getWindow().getDecorView().getRootView();
        // Passing root with attachToRoot false gives the view layout params without adding it to
        // the window; the dialog hosts it later.
        adjustmentView = getLayoutInflater().inflate(R.layout.adjustment, root, false);
        adjustmentRecyclerView = adjustmentView.findViewById(R.id.adjusmentRecyclerView);
        availableAmount = adjustmentView.findViewById(R.id.availableAmount);
        pay = adjustmentView.findViewById(R.id.pay);

        viewbillCartRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(this, viewbillCartRecylerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SalesReturn sr = salesReturns.get(position);
                Customer customer = r_shop.getCustomerName(sr.getCustomerId());
                // Only the two listed type strings react to a tap; any other type does nothing.
                switch (transitLoader.getType()) {
                    case "list_all_returns":
                        transitLoader.setCustomerId(sr.getCustomerId());
                        transitLoader.setCustomerName(customer.getAttributes().getShopName());
                        transitLoader.setLocalSalesReturnId(sr.getLocalId());
                        transitLoader.setProductLoadedWithTax(true);
                        // The return's type is looked up in Home.RETURN_REASON to choose the type
                        // the return bill screen opens with.
                        transitLoader.setType(Home.RETURN_REASON.get(sr.getReturnType()));
                        transitLoader.setReadOnly(true);
                        Transition.goToReturnBill(context, transitLoader);
                        break;
                    case "Return Adjustment":
                        /*User cannot adjust sales return and cheque perment at once
                         * Refer R_Shop*/
                        Double chequePending = customer.getAttributes().getCheque_amount();
                        // A pending cheque above zero stops the adjustment before any dialog is
                        // built.
                        if (chequePending > 0) {
                            Toaster.toastInfo(context, "This Customer has Cheque for " + Currency.RUPEE + chequePending + ". You cannot make payment through Sales Return.");
                            break;
                        }
                        /*Re-initialize amount and check boxes*/
                        returnInvoiceList.clear();
                        returnnetAmount = sr.getBillNetAmount();
                        canSelect = true;
                        availableAmount.setText(Currency.RUPEE + String.valueOf(returnnetAmount));
                        // Queried with both the customer id and the return's net amount; an empty
                        // or null result ends the flow with a toast.
                        RealmResults<SalesBill> bills = r_salesBill.getPendingBills(sr.getCustomerId(), sr.getBillNetAmount());
                        if (bills == null || bills.isEmpty()) {
                            Toaster.toastInfo(context, "No pending bills available. Please download your pending bills for this customer.");
                            break;
                        }
                        for (SalesBill singleInvoice : bills) {
                            ReturnInvoice returnInvoice = new ReturnInvoice();
                            returnInvoice.setReturnId(sr.getLocalId());
                            returnInvoice.setBillNo(singleInvoice.getInvoiceNo());
                            returnInvoice.setId(singleInvoice.getLocalId());
                            returnInvoice.setPendingAmount(singleInvoice.getPendingAmount());
                            // Remaining starts at the full pending amount and is recalculated when
                            // invoices are selected.
                            returnInvoice.setRemainingAmount(singleInvoice.getPendingAmount());
                            returnInvoice.setNetAmount(singleInvoice.getBillNetAmount());
                            returnInvoice.setDate(singleInvoice.getBillDate());
                            returnInvoiceList.add(returnInvoice);
                        }
                        // A new adapter is built over the same shared list each time a return is
                        // tapped.
                        adjustmentAdapter = new AdjustmentAdapter(returnInvoiceList, adjustmentRecyclerView, context);
                        adjustmentRecyclerView.setHasFixedSize(true);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                        adjustmentRecyclerView.setLayoutManager(layoutManager);
                        adjustmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        adjustmentRecyclerView.setAdapter(adjustmentAdapter);
                        adjustmentDialog = DialogPlus.newDialog(context)
                                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setGravity(Gravity.BOTTOM)
                                .setExpanded(true)
                                .setContentHolder(new ViewHolder(adjustmentView))
                                .create();
                        adjustmentDialog.show();
                        // The listener is replaced on every tap and captures the current sr, so
                        // Pay always settles the last return tapped.
                        pay.setOnClickListener(v -> {
                            /*If user try to make payment without selecting all those bills, generate error message*/
                            if (canSelect) {
                                Toaster.toastInfo(context, "You must choose the Bills for " + availableAmount.getText().toString());
                                return;
                            }
                            I_SalesBill i_salesBill = new I_SalesBill();
                            I_SalesReturn i_salesReturn = new I_SalesReturn();

                            /*Get the selected items from returnInvoiceList*/
                            List<ReturnInvoice> selectedInvoices = returnInvoiceList.stream().filter(invoice -> invoice.isSelected()).collect(Collectors.toList());
                            /*Update sales return as adjusted*/
                            i_salesReturn.adjustReturn(sr.getLocalId());
                            // Only the last selected invoice gets true. With three selected, the
                            // calls pass false, false, true.
                            int counter = 0;
                            for (ReturnInvoice selectedInvoice : selectedInvoices){
                                counter++;
                                /*If counter == selectedInvoice size then we are at last projection*/
                                if (counter == selectedInvoices.size()) i_salesBill.saveReturnPayment(selectedInvoice, true);
                                else i_salesBill.saveReturnPayment(selectedInvoice, false);
                            }
                            Toaster.toastInfo(context, "Sales Return adjusted successfully!");
                            adjustmentDialog.dismiss();
                            // Readers are closed before navigating home so no Realm stays open
                            // after this screen.
                            closeRealm();
                            Transition.goToHome(context);
                        });
                        break;
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
                // Long click
            }
        }));

        // Registered once in onCreate on the reused recycler, so it serves every dialog opened
        // later.
        adjustmentRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, adjustmentRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Boolean alreadySelected = returnInvoiceList.get(position).isSelected();
                // After the budget is used up, taps may only deselect; selecting another invoice
                // is refused.
                if (!canSelect && !alreadySelected) {
                    Toaster.toastInfo(context, "You have already selected invoices for sales return amount " + String.valueOf(returnnetAmount));
                    return;
                }
                returnInvoiceList.get(position).setSelected(!alreadySelected);
                Double amount = 0.00;
                Double available = returnnetAmount;
                // Walks selections in list order, spending the budget on each bill's pending
                // amount as re-read from r_salesBill. For a 500 return with selected bills of 300
                // then 400, the first gets remaining 0 and leaves 200. The second gets 400 - 200 =
                // 200 and leaves -200.
                for (ReturnInvoice invoice : returnInvoiceList) {
                    if (invoice.isSelected()) {
                        Double pending = r_salesBill.getSalesBill(invoice.getId()).getPendingAmount();
                        // An exact match, such as 500 against 500, takes the else branch and still
                        // gives remaining 0.
                        if (available - pending > 0) {
                            invoice.setRemainingAmount(0.00);
                        } else {
                            // Math.max keeps a budget that is already negative from raising the
                            // remaining amount above the pending amount.
                            invoice.setRemainingAmount(pending.doubleValue() - Math.max(available.doubleValue(), 0.00));
                        }
                        available = available - pending;
                    }
                }
                // A positive leftover keeps selection open and shows it; zero or below locks
                // selection and shows 0, which unlocks Pay.
                if (available > 0) {
                    canSelect = true;
                    availableAmount.setText(Currency.RUPEE + available);
                } else {
                    canSelect = false;
                    availableAmount.setText(Currency.RUPEE + 0.00);
                }
                adjustmentAdapter.notifyDataSetChanged(); //Notifies the attached observers that the underlying data has been changed and any View reflecting the data set should refresh itself.
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // Long click
            }
        }));
    }


    @OnClick(R.id.home)
    void homeClick() {
        transit("home");
    }

    /**
     * Does not call super; it closes the readers and goes to Home instead.
     */
    @Override
    public void onBackPressed() {
        closeRealm();
        Transition.goToHome(context);
    }

    /**
     * Adjustment mode shows only returns not yet adjusted; every other type shows all returns.
     */
    private RealmResults<SalesReturn> openingReturns() {
        if (transitLoader.getType().equals("Return Adjustment")) {
            return r_salesReturn.getNotAdjustedBills();
        }
        return r_salesReturn.getAllBills();
    }

    /**
     * Non-empty text shows filterBills results; empty text restores the opening list. Both
     * reassign salesReturns so tap positions match the rows shown.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        if (!search.getText().toString().equals("")) {
            String s = search.getText().toString();
            salesReturns = r_salesReturn.filterBills(s);
            viewBillListAdapter = new ViewReturnBillAdapter(salesReturns, viewbillCartRecylerView, context);
            viewbillCartRecylerView.setAdapter(viewBillListAdapter);
            viewBillListAdapter.notifyDataSetChanged();
        } else {
            salesReturns = openingReturns();
            viewBillListAdapter = new ViewReturnBillAdapter(salesReturns, viewbillCartRecylerView, context);
            viewbillCartRecylerView.setAdapter(viewBillListAdapter);
        }
    }

    /**
     * Readers are closed first, even for a destination not listed, which then navigates nowhere.
     */
    private void transit(String destination) {
        closeRealm();
        switch (destination) {
            case "shop":
                Transition.goToShop(context, transitLoader);
                break;
            case "home":
                Transition.goToHome(context);
                break;
            case "billview":
                Transition.goToBillView(context, transitLoader);
                break;
        }
    }

    /**
     * Closes all three readers created in setupRealm.
     */
    public void closeRealm() {
        r_salesReturn.realmClose();
        r_shop.realmClose();
        r_salesBill.realmClose();
    }
}
