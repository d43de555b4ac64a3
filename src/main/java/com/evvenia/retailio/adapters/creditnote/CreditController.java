/*
 * Runs a bottom-sheet DialogPlus in which the user picks full or no credit return for a bill, and
 * stores that choice in the TransitLoader's bill values. setupCredit must run before the other
 * public methods, since it finds the controls in the given layout and builds creditDialog. An
 * option tap updates the radio buttons and installs the submit handler. Submit stores the pay
 * type, sets paymentDone and dismisses, and the dismiss listener then clears the credit and
 * navigates according to the loader's type.
 */
package com.evvenia.retailio.adapters.creditnote;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.insert.I_SalesBill;
import com.evvenia.retailio.controllers.data.read.R_SalesBill;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class CreditController {
    private static final String TAG = "CreditController";
    private View view_bill_layout;
    Context context;
    R_SalesBill r_salesBill;
    I_SalesBill i_salesBill;
    private DialogPlus creditDialog;
    private TextView credit_amount_value;
    private Button creditsubmit;
    private RadioButton nocredit,fullcredit;

    private TransitLoader transitLoader;
    /**
     * Set only by the submit handler; the dismiss listener reads it, so closing the dialog without
     * submitting does nothing further.
     */
    private boolean paymentDone = false;

    public CreditController(View view, Context context,TransitLoader transitLoader) {
        this.view_bill_layout = view;
        this.context = context;

        this.setupRealm();

        this.transitLoader = transitLoader;
    }

    public void showCredit(){
        creditDialog.show();
    }

    /**
     * Creates fresh R_SalesBill and I_SalesBill objects; the constructor and both creditFrom
     * methods call it, replacing any earlier instances.
     */
    private void setupRealm(){
        r_salesBill = new R_SalesBill();
        i_salesBill = new I_SalesBill();
    }

    public void creditFromCreateBill(TransitLoader transitLoader){
        this.transitLoader = transitLoader;
        this.setupRealm();

        // credit_amount_value is assigned only in setupCredit, so that must run before this call.
        credit_amount_value.setText("Credit ₹ " + transitLoader.getBillValues().get(BillViewHelper.credit));
    }

    public void creditFromViewBill(TransitLoader transitLoader){
        this.transitLoader = transitLoader;
        this.setupRealm();

        credit_amount_value.setText("Credit ₹ " + transitLoader.getBillValues().get(BillViewHelper.credit));
    }

    public void setupCredit() {
        // The controls are looked up inside the passed layout, which later becomes the dialog
        // content; the window calls after them need that layout's context to be an Activity.
        creditsubmit = view_bill_layout.findViewById(R.id.paysubmit);
        nocredit = view_bill_layout.findViewById(R.id.nocredit);
        fullcredit = view_bill_layout.findViewById(R.id.fullcredit);
        credit_amount_value = view_bill_layout.findViewById(R.id.credit_amount);

        ((Activity) view_bill_layout.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) view_bill_layout.getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        creditDialog = DialogPlus.newDialog(context)
                .setOnClickListener((dialog1, view) -> {
                    // Stays empty for the close button and for a refused no-credit tap, and that
                    // empty value is what a later submit would store.
                    String payType = "";
                    switch (view.getId()) {
                        case R.id.fullcreditcard:
                        case R.id.fullcredit:
                            fullcredit.setChecked(true);
                            nocredit.setChecked(false);
                            payType = "FULL RETURN";
                            break;
                        case R.id.nocredit:
                        case R.id.nocreditcard:
                            nocredit.setChecked(true);
                            fullcredit.setChecked(false);
                            // No credit is refused when the loader's type is "Pay Bill": the
                            // selection is undone, the dialog closes and a toast explains, with
                            // paymentDone left false so no navigation follows.
                            if(transitLoader.getType().equals("Pay Bill")){
                                nocredit.setChecked(false);
                                dismissCredit();
                                Toaster.toastInfo(context,"Sorry! This is not valid type.");
                            }else{
                                payType = "NO RETURN";
                            }

                            break;
                        case R.id.close:
                            dismissCredit();
                            break;
                    }

                    final String fpayType = payType;

                    // The submit handler is replaced on each option tap and captures that tap's
                    // pay type; until the first tap the button has no handler from this class.
                    creditsubmit.setOnClickListener(c -> {
                        String payment_mode = "";
                        // payment_mode is only logged; the value stored in the bill values is
                        // fpayType.
                        if (fullcredit.isChecked()){
                            payment_mode = "FULL RETURN";
                        }
                        transitLoader.getBillValues().put(BillViewHelper.payType, fpayType);
                        paymentDone = true;
                        creditDialog.dismiss();

                        Log.l("payment_mode", payment_mode);


                    });
                })
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(dialog -> {
                    // Example: after a submit with type "Edit Bill" the credit is cleared and the
                    // app goes home; "Pay Bill" goes to the pay screen with the same loader; any
                    // other type only clears the credit.
                    if(paymentDone){
                        i_salesBill.clearCredit(transitLoader,context);
                        switch (transitLoader.getType()){
                            case "Edit Bill":
                                transit("home");
                                break;
                            case "Pay Bill":
                                transit("Pay Bill");
                                break;
                        }
                    }
                })
                .setContentHolder(new ViewHolder(view_bill_layout))
                .create();
    }


    public void dismissCredit(){
        creditDialog.dismiss();
    }

    private void transit(String dest){
        // closeRealm runs before either destination, and also for an unmatched one.
        closeRealm();
        switch (dest){
            case "home":
                Transition.goToHome(context);
                break;
            case "Pay Bill":
                Transition.goToPayBill(context, transitLoader);
                break;
        }
    }

    public void closeRealm(){i_salesBill.realmClose();}



}
