/*
 * Drives a bottom-sheet payment dialog for one customer's sales bill. It shows the customer's
 * totals, lets the user pick no, part or full payment and a payment mode, and on a valid submit
 * saves the bill and opens the next screen. The constructor loads the readers and the pending and
 * cheque figures. setupPayment binds the views and builds the dialog, so it must run before
 * showPayment, dismissPayment, paymentFromCreateBill or paymentFromViewBill. The chosen pay type,
 * mode and amount go into the TransitLoader's bill values map, which the dismiss listener passes
 * to the bill writer. Two flags shared by the submit and dismiss handlers block double submits and
 * decide whether a dismiss saves.
 */
package com.evvenia.retailio.adapters.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import static android.view.Gravity.BOTTOM;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Each paymentFrom call replaces the stored TransitLoader, so the dialog handlers act on the
 * loader passed most recently.
 */
public class PaymentController {
    R_SalesBillForCustomer r_salesBillForCustomer;
    R_SalesBill r_salesBill;
    I_SalesBill i_salesBill;
    R_Shop r_shop;
    private static final String TAG = "PaymentController";
    private View view_bill_layout;
    Context context;
    private TransitLoader transitLoader;
    private DialogPlus paymentDialog;
    private ImageButton choosePayment;
    private TextView
            dialogshopname, dialogtotalPurchaseDone, dialogtotalPending, dialogtotal_no_due, dialogtotal_half_payment,
            dialogtotal_full_payment, dialogcurrentPending, dialogbillAmount, dialogbill_total_items;
    private TextView paymentName;
    private Button paysubmit;
    private RadioButton nopayment, halfpayment, fullpayment;
    private EditText half_payment_value;
    /**
     * Customer-wide figures read in the constructor. For bill types other than Create Bill and
     * Edit Bill, their difference caps the amount that may be paid.
     */
    Double chequeAmount = 0.0, pendingAmount = 0.0;
    /**
     * paymentDone tells the dismiss listener to save and navigate. paymentAtProcess blocks a
     * second submit while one is being checked, and is cleared on every early return and on
     * dismiss.
     */
    private boolean paymentDone = false, paymentAtProcess = false;

    /**
     * setupRealm must run before the two lookups below, because they use the readers it creates.
     */
    public PaymentController(View view_bill, Context context, TransitLoader transitLoader) {
        Log.l("payment", "Initializing payment");
        this.view_bill_layout = view_bill;
        setupRealm();
        this.context = context;
        this.transitLoader = transitLoader;
        // These are assigned only here, so the cap at submit uses the totals as they stood when
        // the controller was built.
        pendingAmount = r_salesBillForCustomer.getTotalPendingAmount(transitLoader.getCustomerId());
        chequeAmount = r_shop.getCustomer(transitLoader.getCustomerId()).getAttributes().getCheque_amount();
    }

    public void showPayment() {
        paymentDialog.show();
    }

    public void dismissPayment() {
        paymentDialog.dismiss();
    }

    /**
     * Creates the three readers and the bill writer; closeRealm later closes the two sales-bill
     * readers.
     */
    private void setupRealm() {
        r_salesBillForCustomer = new R_SalesBillForCustomer();
        r_salesBill = new R_SalesBill();
        i_salesBill = new I_SalesBill();
        r_shop = new R_Shop();
    }

    /**
     * Works out the pending figure for the bill being created or edited and stores it in the bill
     * values, where full payment and the submit check read it back.
     */
    public void paymentFromCreateBill(TransitLoader transitLoader) {
        this.transitLoader = transitLoader;
        SalesBill salesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        Double currentBill = TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.net));
        // A new bill has had nothing paid yet, so its whole net amount is pending.
        if (transitLoader.getType().equals("Create Bill")) {
            transitLoader.getBillValues().put(BillViewHelper.pending, TypeConvertor.parseString(currentBill));
        } else if (transitLoader.getType().equals("Edit Bill")) {
            // The stored pending cancels out, leaving net minus the amount already paid: with net
            // 1500, stored pending 400 and paid 1000, that is 400 + (1500 - 400) - 1000 = 500. Any
            // other type leaves the pending entry unchanged.
            transitLoader.getBillValues().put(BillViewHelper.pending, TypeConvertor.parseString((salesBill.getPendingAmount() + (currentBill - salesBill.getPendingAmount()) - salesBill.getPaidAmount())));
        }
        dialogbillAmount.setText("Bill amount ₹ " + currentBill);
        dialogbill_total_items.setText("Items " + salesBill.getAddedProduct().getProductList().size());
        dialogcurrentPending.setText("Bill pending ₹ " + transitLoader.getBillValues().get(BillViewHelper.pending));
    }

    /**
     * Shows the stored bill's own net and pending amounts and writes no pending entry, so a later
     * full payment uses whatever pending value the map already holds.
     */
    public void paymentFromViewBill(TransitLoader transitLoader) {
        this.transitLoader = transitLoader;
        SalesBill salesBill = r_salesBill.getSalesBill(transitLoader.getCustomerId(), transitLoader.getLocalBillId());
        dialogbillAmount.setText("Bill amount ₹ " + salesBill.getBillNetAmount());
        dialogbill_total_items.setText("Items " + r_salesBill.getTotalCartProductsCount(salesBill));
        dialogcurrentPending.setText("Bill pending ₹ " + salesBill.getPendingAmount());
    }

    public void setupPayment() {
        dialogshopname = view_bill_layout.findViewById(R.id.shopname);
        dialogtotalPurchaseDone = view_bill_layout.findViewById(R.id.totalPurchaseDone);
        dialogtotalPending = view_bill_layout.findViewById(R.id.totalPending);
        dialogtotal_no_due = view_bill_layout.findViewById(R.id.total_no_due);
        dialogtotal_half_payment = view_bill_layout.findViewById(R.id.total_half_payment);
        dialogtotal_full_payment = view_bill_layout.findViewById(R.id.total_full_payment);
        dialogcurrentPending = view_bill_layout.findViewById(R.id.currentPending);
        dialogbill_total_items = view_bill_layout.findViewById(R.id.total_bill_items);
        dialogbillAmount = view_bill_layout.findViewById(R.id.currentBillAmt);
        paysubmit = view_bill_layout.findViewById(R.id.paysubmit);
        nopayment = view_bill_layout.findViewById(R.id.nopayment);
        halfpayment = view_bill_layout.findViewById(R.id.halfpayment);
        fullpayment = view_bill_layout.findViewById(R.id.fullpayment);
        half_payment_value = view_bill_layout.findViewById(R.id.half_payment_value);
        choosePayment = view_bill_layout.findViewById(R.id.choosePayment);
        paymentName = view_bill_layout.findViewById(R.id.paymentName);
        // Cash is the default mode, matching index 0, which is preselected in the mode chooser.
        paymentName.setText("Cash");
        dialogshopname.setText(transitLoader.getCustomerName());
        dialogtotalPurchaseDone.setText("Total Sale ₹ " + r_salesBillForCustomer.getTotalAmountCustomerHasPurchased(transitLoader.getCustomerId()));
        dialogtotalPending.setText("Total Pending ₹ " + r_salesBillForCustomer.getTotalPendingAmount(transitLoader.getCustomerId()));
        // These are the same pay-type strings the submit handler stores as payType, spelling
        // included.
        dialogtotal_no_due.setText("" + r_salesBillForCustomer.getTotalPendingTypes(transitLoader.getCustomerId(), "ZERO PAYMENET"));
        dialogtotal_half_payment.setText("" + r_salesBillForCustomer.getTotalPendingTypes(transitLoader.getCustomerId(), "HALF PAYMENET"));
        dialogtotal_full_payment.setText("" + r_salesBillForCustomer.getTotalPendingTypes(transitLoader.getCustomerId(), "FULL PAYMENT"));
        ((Activity) view_bill_layout.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) view_bill_layout.getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        paymentDialog = DialogPlus.newDialog(context)
                .setOnClickListener((dialog, view) -> {
                    // The three options act as radio buttons kept exclusive by hand: each row or
                    // card click checks one and clears the other two. The amount field is visible
                    // only while half payment is chosen.
                    switch (view.getId()) {
                        case R.id.nopayment:
                        case R.id.nopaymentcard:
                            nopayment.setChecked(true);
                            fullpayment.setChecked(false);
                            halfpayment.setChecked(false);
                            half_payment_value.setVisibility(View.INVISIBLE);
                            // Pay Bill does not accept no payment, so the choice is undone and the
                            // dialog is dismissed with a message.
                            if(transitLoader.getType().equals("Pay Bill")){
                                nopayment.setChecked(false);
                                dismissPayment();
                                Toaster.toastInfo(context,"Sorry! This is not valid type.");
                                return;
                            }
                            break;
                        case R.id.fullpayment:
                        case R.id.fullpaymentcard:
                            fullpayment.setChecked(true);
                            nopayment.setChecked(false);
                            halfpayment.setChecked(false);
                            half_payment_value.setVisibility(View.INVISIBLE);
                            break;
                        case R.id.half_payment_value:
                        case R.id.halfpayment:
                        case R.id.halfpaymentcard:
                            fullpayment.setChecked(false);
                            nopayment.setChecked(false);
                            halfpayment.setChecked(true);
                            half_payment_value.setVisibility(View.VISIBLE);
                            break;
                        case R.id.choosePayment:
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Payment Options");
                            final String mode[] = {"Cash", "NEFT", "Paytm", "G-Pay", "Amazon Pay", "Sales Return"};
                            // AtomicInteger gives the lambdas a mutable holder they can capture.
                            // It starts at 0, so pressing OK without tapping keeps Cash, and
                            // closing without OK keeps the previous name.
                            final AtomicInteger selected = new AtomicInteger();
                            builder.setSingleChoiceItems(mode, selected.get(), (dialog1, o) -> selected.set(o));
                            builder.setPositiveButton("OK", ((dialog1, i) -> {
                                paymentName.setText(mode[selected.get()]);
                            }));
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                            break;
                        case R.id.close:
                            dismissPayment();
                            break;
                    }
                    // The submit listener is attached inside the dialog click callback, so each
                    // click on a dialog view replaces it.
                    paysubmit.setOnClickListener(vi -> {
                        if (!paymentAtProcess) {
                            paymentAtProcess = true;
                            String payType;
                            Double paying = 0.0;
                            // If none of the three options is checked, the submit is refused and
                            // the guard is released.
                            if (fullpayment.isChecked()) {
                                payType = "FULL PAYMENT";
                            } else if (halfpayment.isChecked()) {
                                payType = "HALF PAYMENET";
                            } else if (nopayment.isChecked()) {
                                payType = "ZERO PAYMENET";
                            } else {
                                paymentAtProcess = false;
                                Toaster.toastInfo(context, "Payment is mandatory");
                                return;
                            }
                            switch (payType) {
                                case "FULL PAYMENT":
                                    // Full payment pays exactly the pending value held in the bill
                                    // values.
                                    paying = TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.pending));
                                    break;
                                case "ZERO PAYMENET":
                                    paying = 0.0;
                                    break;
                                case "HALF PAYMENET":
                                    // An empty or non-numeric entry ends the submit silently, with
                                    // no message, and frees the guard.
                                    try {
                                        paying = Double.valueOf(Double.parseDouble(half_payment_value.getText().toString()));
                                    } catch (Exception p) {
                                        paymentAtProcess = false;
                                        return;
                                    }
                                    paying = Double.valueOf(half_payment_value.getText().toString());
                                    break;
                            }
                            // Outside create and edit, the payment may not exceed pending minus
                            // cheque: with pending 5000 and cheque 2000, 3500 is rejected and 3000
                            // passes.
                            if (!transitLoader.getType().equals("Create Bill") && !transitLoader.getType().equals("Edit Bill") && paying > (pendingAmount - chequeAmount)) {
                                paymentAtProcess = false;
                                Toaster.toastInfo(context, "Cannot make payment beyond cheque amount");
                                return;
                            }
                            Log.l("payment_type", payType);
                            // These entries are written before the check below, so a rejected
                            // amount stays in the map until the next submit overwrites it.
                            transitLoader.getBillValues().put(BillViewHelper.payType, payType);
                            transitLoader.getBillValues().put(BillViewHelper.payMode, paymentName.getText().toString());
                            transitLoader.getBillValues().put(BillViewHelper.paying, TypeConvertor.parseString(paying));
                            // The amount is compared with this bill's pending: with pending 1200,
                            // paying 1500 is rejected.
                            if (paying > TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.pending))) {
                                paymentAtProcess = false;
                                Toaster.toastInfo(context, "Sorry! The amount should not be greater the bill amount");
                                return;
                            }
                            // Clearing the checks means a reopened dialog starts with no option
                            // chosen.
                            fullpayment.setChecked(false);
                            halfpayment.setChecked(false);
                            nopayment.setChecked(false);
                            paymentDone = true;
                            dismissPayment();
                        }
                    });
                })
                .setExpanded(true, WRAP_CONTENT)
                .setGravity(BOTTOM)
                .setExpanded(true)
                .setOnDismissListener((dialog) -> {
                    // Every dismiss frees the submit guard. The bill is saved only when a submit
                    // has set paymentDone.
                    paymentAtProcess = false;
                    if (paymentDone) {
                        i_salesBill.saveBill(transitLoader, context);
                        // Types other than these three are saved without moving to another screen.
                        switch (transitLoader.getType()) {
                            case "Create Bill":
                            case "Edit Bill":
                                // The type changes before the transition, so the bill view
                                // receives a loader already marked for viewing.
                                transitLoader.setType("View A Bill");
                                Transition.goToBillView(context, transitLoader);
                                break;
                            case "Pay Bill":
                                Transition.goToPayBill(context, transitLoader);
                                break;
                        }
                    }
                }).setContentHolder(new ViewHolder(view_bill_layout)).create();
    }
    /**
     * Closes the two sales-bill readers created in setupRealm.
     */
    public void closeRealm(){
        r_salesBillForCustomer.realmClose();
        r_salesBill.realmClose();
    }
}
