/*
 * Takes a customer's payment against their pending sales bills, either a full payment or a typed
 * partial amount, in a bottom dialog. The constructor loads the customer's pending total and
 * cheque amount. setupPayment reads the customer's bill summary, fills the labels and builds the
 * dialog, so it must run before showPayment or dismissPayment. Submit chooses the mode, checks the
 * amount against pending minus cheque amount for some types, and stores the pay type and amount in
 * the TransitLoader bill values. The dismiss listener then saves the bills through
 * paymentRecursive and navigates according to the TransitLoader type.
 */
package com.evvenia.retailio.adapters.payment;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.realm.RealmResults;

public class FullPaymentController {

    private static final String TAG = "PaymentController";
    private Context context;
    private View view_bill_layout;
    private boolean paymentDone = false;
    private DialogPlus paymentDialog;
    private TransitLoader transitLoader;
    private TextView dialogshopname, dialogtotalPurchaseDone, dialogtotalPending, dialogtotal_no_due, dialogtotal_half_payment, dialogtotal_full_payment;
    private Button paysubmit;
    private RadioButton halfpayment, fullpayment;
    private EditText half_payment_value;
    /**
     * The three data helpers are created in setupRealm, which the constructor calls before it
     * reads anything.
     */
    R_SalesBillForCustomer r_salesBillForCustomer;
    I_SalesBill i_salesBill;
    R_Shop r_shop;
    /**
     * Blocks repeated submits until a check fails or the dialog is dismissed.
     */
    private boolean paymentAtProcess = false;
    /**
     * Read in setupPayment and used later by paymentRecursive to fetch the bills to pay.
     */
    private SalesBillForCustomer salesBillForCustomer;
    /**
     * Taken once in the constructor; neither setupPayment nor showFullPayment refreshes them.
     */
    Double pendingAmount = 0.0, chequeAmount = 0.0;

    public FullPaymentController(View view_bill_layout, Context context, TransitLoader transitLoader) {
        Log.l("full_payment", "Initializing full payment");
        this.view_bill_layout = view_bill_layout;
        this.context = context;
        setupRealm();
        this.transitLoader = transitLoader;
        // Needs setupRealm to have run first, because the readers are null before it.
        pendingAmount = r_salesBillForCustomer.getTotalPendingAmount(transitLoader.getCustomerId());

        chequeAmount = r_shop.getCustomer(transitLoader.getCustomerId()).getAttributes().getCheque_amount();
    }

    /**
     * Sums the pending amount of every bill; an amount equal to the sum still counts as within it.
     * With bills pending 300 and 200, an amount of 500 returns true and 500.01 returns false.
     */
    private static boolean isFullPayAmountLesserThanPending(Double amount, RealmResults<SalesBill> salesBillRealmResults) {
        Double pending = 0.0;
        for (SalesBill salesBillRealmObject : salesBillRealmResults) {
            pending += salesBillRealmObject.getPendingAmount();
        }
        return (amount <= pending);
    }

    public void showPayment() {
        paymentDialog.show();
    }

    public void dismissPayment() {
        paymentDialog.dismiss();
    }

    private void setupRealm() {
        r_salesBillForCustomer = new R_SalesBillForCustomer();
        i_salesBill = new I_SalesBill();
        r_shop = new R_Shop();
    }

    /**
     * Replaces only the TransitLoader; the dialog, labels and the pending and cheque snapshots
     * stay as they were built.
     */
    public void showFullPayment(TransitLoader transitLoader) {
        this.transitLoader = transitLoader;
    }

    public void setupPayment() {
        // Kept in a field because the dismiss listener uses it when saving.
        salesBillForCustomer = r_salesBillForCustomer.getSalesBillForCustomer(transitLoader.getCustomerId());
        r_salesBillForCustomer.getTotalAmountCustomerHasPurchased(transitLoader.getCustomerId());

        dialogshopname = (TextView) view_bill_layout.findViewById(R.id.shopname);
        dialogtotalPurchaseDone = (TextView) view_bill_layout.findViewById(R.id.totalPurchaseDone);
        dialogtotalPending = (TextView) view_bill_layout.findViewById(R.id.totalPending);
        dialogtotal_no_due = (TextView) view_bill_layout.findViewById(R.id.total_no_due);
        dialogtotal_half_payment = (TextView) view_bill_layout.findViewById(R.id.total_half_payment);
        dialogtotal_full_payment = (TextView) view_bill_layout.findViewById(R.id.total_full_payment);
        paysubmit = (Button) view_bill_layout.findViewById(R.id.paysubmit);
        halfpayment = (RadioButton) view_bill_layout.findViewById(R.id.halfpayment);
        fullpayment = (RadioButton) view_bill_layout.findViewById(R.id.fullpayment);
        half_payment_value = (EditText) view_bill_layout.findViewById(R.id.half_payment_value);

        // The customer entry of the bill values is cast to text for the shop name label.
        dialogshopname.setText((CharSequence) transitLoader.getBillValues().get(BillViewHelper.customer));
        dialogtotalPurchaseDone.setText("Total Sale ₹ " + r_salesBillForCustomer.getTotalAmountCustomerHasPurchased(transitLoader.getCustomerId()));
        dialogtotalPending.setText("Total Pending ₹ " + r_salesBillForCustomer.getTotalPendingAmount(transitLoader.getCustomerId()));
        // Each count is looked up by its pay type string, exactly as it is spelled.
        dialogtotal_no_due.setText("" + r_salesBillForCustomer.getTotalPendingTypes(transitLoader.getCustomerId(), "ZERO PAYMENET"));
        dialogtotal_half_payment.setText("" + r_salesBillForCustomer.getTotalPendingTypes(transitLoader.getCustomerId(), "HALF PAYMENET"));
        dialogtotal_full_payment.setText("" + r_salesBillForCustomer.getTotalPendingTypes(transitLoader.getCustomerId(), "FULL PAYMENT"));

        ((Activity) view_bill_layout.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) view_bill_layout.getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        paymentDialog = DialogPlus.newDialog(context)
                .setOnClickListener((dialog, view) -> {
                    // Each card and its radio button select the same mode; the radios are kept
                    // exclusive by hand, and the amount field shows only for half payment.
                    switch (view.getId()) {
                        case R.id.close:
                            dismissPayment();
                            break;
                        case R.id.fullpaymentcard:
                        case R.id.fullpayment:
                            fullpayment.setChecked(true);
                            halfpayment.setChecked(false);
                            half_payment_value.setVisibility(View.INVISIBLE);
                            break;
                        case R.id.halfpaymentcard:
                        case R.id.halfpayment:
                        case R.id.half_payment_value:
                            halfpayment.setChecked(true);
                            fullpayment.setChecked(false);
                            half_payment_value.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Installed on each click DialogPlus reports, so it is in place only after the
                    // first such click.
                    paysubmit.setOnClickListener((res) -> {
                        if (!paymentAtProcess) {
                            paymentAtProcess = true;
                            Double paying = 0.0;
                            String paymentMode = "";
                            // If neither radio is checked the mode is empty and no case below
                            // runs, so "" and 0.0 are stored and the payment is still marked done.
                            if (fullpayment.isChecked()) {
                                paymentMode = "FULL PAYMENT";
                            } else if (halfpayment.isChecked()) {
                                paymentMode = "HALF PAYMENET";
                            } else {
                                paymentMode = "";
                            }

                            switch (paymentMode) {
                                case "FULL PAYMENT":
                                    if (!transitLoader.getType().equals("Create Bill") && !transitLoader.getType().equals("Edit Bill")){
                                        // This reduces to chequeAmount > 0. With pending 1000 and
                                        // cheque 200, 1000 > 800 refuses; with cheque 0, 1000 >
                                        // 1000 is false and the payment goes ahead.
                                        if(pendingAmount > (pendingAmount - chequeAmount)){
                                            paymentDone = false;
                                            paymentAtProcess = false;
                                            Toaster.toastInfo(context,"Cannot make payment beyond cheque amount");
                                            return;
                                        }
                                    }
                                    break;
                                case "HALF PAYMENET":
                                    // Text that does not parse returns with no toast, only
                                    // releasing the guard.
                                    try {
                                        Double.parseDouble(half_payment_value.getText().toString());
                                    } catch (Exception e) {
                                        paymentAtProcess = false;
                                        return;
                                    }
                                    // Every type but Create Bill, Edit Bill included, caps the
                                    // amount at pending minus cheque. With pending 1000 and cheque
                                    // 200, 800 passes and 800.5 is refused.
                                    if (!transitLoader.getType().equals("Create Bill")){
                                        paying = Double.valueOf(half_payment_value.getText().toString());
                                        if(paying > (pendingAmount - chequeAmount)){
                                            paymentDone = false;
                                            paymentAtProcess = false;
                                            Toaster.toastInfo(context,"Cannot make payment beyond cheque amount");
                                            return;
                                        }
                                    }else {
                                        paying = Double.valueOf(half_payment_value.getText().toString());
                                    }
                                    break;
                            }
                            Log.l("payment_type", paymentMode);
                            transitLoader.getBillValues().put(BillViewHelper.payType, paymentMode);
                            // A full payment stores 0.0 here; the amount paid per bill is worked
                            // out later from the bills themselves.
                            transitLoader.getBillValues().put(BillViewHelper.paying, TypeConvertor.parseString(paying));
                            // The radios are cleared so the next opening starts with no mode
                            // chosen.
                            fullpayment.setChecked(false);
                            halfpayment.setChecked(false);
                            paymentDone = true;
                            dismissPayment();
                        }
                    });
                })
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(dialog -> {
                    // Runs on every dismissal; bills are saved and navigation happens only after a
                    // completed submit.
                    paymentAtProcess = false;
                    if (paymentDone) {
                        paymentRecursive(transitLoader);
                        transit(transitLoader.getType());
                    }
                })
                .setContentHolder(new ViewHolder(view_bill_layout))
                .create();
    }


    /**
     * Saves the payment against the customer's pending and zero-payment bills. For a full payment
     * each bill is saved as fully paid, and only the last call passes true: with three bills the
     * flags are false, false, true.
     */
    private void paymentRecursive(TransitLoader transitLoader) {
        RealmResults<SalesBill> salesBillRealmResults = r_salesBillForCustomer.getPendingAndZeroPaymentDoneBills(this.salesBillForCustomer);
        Integer keysuffix = 1;
        Integer pendingLength = salesBillRealmResults.size();
        if (transitLoader.getBillValues().get(BillViewHelper.payType).equals("FULL PAYMENT")) {
            for (SalesBill salesBillRealmObject : salesBillRealmResults) {
                transitLoader.setLocalBillId(salesBillRealmObject.getLocalId());
                if (keysuffix.equals(pendingLength)) {
                    i_salesBill.saveBillFullPayment(transitLoader, context, true);
                } else {
                    i_salesBill.saveBillFullPayment(transitLoader, context, false);
                }
                keysuffix++;
            }
        } else {
            Double pendingAmount;
            Double payingAmount = TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.paying));
            SalesBill singleSalesBillRealmObject;
            // A partial amount above the total pending saves nothing and only shows a toast; the
            // dismiss listener still navigates afterwards.
            if (isFullPayAmountLesserThanPending(payingAmount, salesBillRealmResults)) {
                Integer totalLength = salesBillRealmResults.size();
                // Spread the paid amount over the pending bills until it is used up
                while (payingAmount > 0 && keysuffix <= totalLength) {
                    singleSalesBillRealmObject = salesBillRealmResults.get(0);
                    pendingAmount = singleSalesBillRealmObject.getPendingAmount();

                    // A bill the remaining amount fully covers is saved as a full payment, with
                    // false as the last flag.
                    if (payingAmount >= singleSalesBillRealmObject.getPendingAmount()) {
                        transitLoader.setLocalBillId(singleSalesBillRealmObject.getLocalId());
                        i_salesBill.saveBillFullPayment(transitLoader, context, false);
                    } else {
                        // Otherwise the bill values are overwritten with this bill's own figures
                        // and the leftover amount, and the bill is saved as a half payment.
                        transitLoader.setLocalBillId(singleSalesBillRealmObject.getLocalId());
                        transitLoader.getBillValues().put(BillViewHelper.paying, TypeConvertor.parseString(payingAmount));
                        transitLoader.getBillValues().put(BillViewHelper.net, TypeConvertor.parseString(singleSalesBillRealmObject.getBillNetAmount()));
                        transitLoader.getBillValues().put(BillViewHelper.payType, TypeConvertor.parseString("HALF PAYMENET"));
                        transitLoader.getBillValues().put(BillViewHelper.discount, TypeConvertor.parseString(singleSalesBillRealmObject.getDiscountAmount()));
                        transitLoader.getBillValues().put(BillViewHelper.discount_mode, TypeConvertor.parseString(singleSalesBillRealmObject.getDiscountMode()));
                        transitLoader.getBillValues().put(BillViewHelper.gross, TypeConvertor.parseString(singleSalesBillRealmObject.getGrossAmount()));
                        transitLoader.getBillValues().put(BillViewHelper.tax, TypeConvertor.parseString(singleSalesBillRealmObject.getTaxableAmount()));
                        transitLoader.getBillValues().put(BillViewHelper.discount_percent, TypeConvertor.parseString(singleSalesBillRealmObject.getDiscountPercentage()));
                        transitLoader.getBillValues().put(BillViewHelper.date, singleSalesBillRealmObject.getBillDate());
                        i_salesBill.saveBill(transitLoader, context);
                    }

                    // The bill's pending amount is subtracted whether it was paid fully or in
                    // part, then rounded. Paying 500 against bills pending 300 then 400 leaves 200
                    // after the first pass and -200 after the second, which ends the loop.
                    payingAmount = TypeConvertor.round((payingAmount - pendingAmount));
                    keysuffix++;
                }
            } else {
                Toaster.toastInfo(context, "Sorry! The amount should not be greater the total pending amount");
            }
        }
    }

    /**
     * Realms are closed first whatever the type; only Pay Bill and Collection navigate, so other
     * types such as Create Bill stay on the current screen.
     */
    private void transit(String type) {
        closeRealm();
        switch (type) {
            case "Pay Bill":
                Transition.goToPayBill(context, transitLoader);
                break;
            case "Collection":
                Transition.goToShop(context, transitLoader);
                break;
        }
    }

    /**
     * Closes the realms of the bill reader and the bill writer.
     */
    public void closeRealm(){
        r_salesBillForCustomer.realmClose();
        i_salesBill.realmClose();
    }
}
