/*
 * Takes a cheque or NEFT entry in a bottom dialog and saves it once the dialog closes.
 * setupPayment must run before showPayment, dismissPayment or editCheque, because it looks up the
 * form views and builds the dialog. Submit checks the form against the customer's outstanding
 * amount, then writes the values into the TransitLoader's cheque map, marks the payment done and
 * dismisses the dialog. The dismiss listener then inserts or edits the cheque through I_Cheque and
 * navigates according to the TransitLoader type.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.cheque.ViewAllCheque;
import com.evvenia.retailio.controllers.data.insert.I_Cheque;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.cheque.Cheque;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.ui.Toaster;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class ChequePaymentController {
    private Context context;
    private View view_bill_layout;
    private DialogPlus paymentDialog;
    private TransitLoader transitLoader;
    private Button paysubmit;
    private ImageButton changeClearanceDate, changeBank;
    private TextView clearanceText, bank, title;
    private EditText chequeNumber, chequeAmount, returnReason;
    /**
     * Written only by the date picker callback; submit reads the clearance text view instead.
     */
    private String chequeDate;
    /**
     * Set by submit and cleared by the dismiss listener, so closing the dialog any other way saves
     * nothing.
     */
    private boolean paymentDone = false;
    I_Cheque i_cheque;
    /**
     * Blocks a second submit from storing values again until the dialog has been dismissed.
     */
    private boolean paymentAtProcess = false;
    /**
     * Set only by editCheque; the edit branch of the dismiss listener reads its id.
     */
    private Cheque cheque;

    /**
     * Only creates the cheque writer here; no views are looked up until setupPayment.
     */
    public ChequePaymentController(View view_bill_layout, Context context, TransitLoader transitLoader) {
        Log.l("cheque", "Initializing cheque payment");
        this.view_bill_layout = view_bill_layout;
        this.context = context;
        setupRealm();
        this.transitLoader = transitLoader;
    }

    /**
     * Fills the form from an existing cheque, so setupPayment must have run first or the fields
     * are still null.
     */
    public void editCheque(Cheque cheque) {
        this.cheque = cheque;
        chequeNumber.setText(cheque.getReferenceNo());
        chequeAmount.setText(cheque.getAmount());
        clearanceText.setText(cheque.getClearanceDate());
        bank.setText(cheque.getBankName());
        returnReason.setText(cheque.getReason());
    }

    public void showPayment() {
        paymentDialog.show();
    }

    public void dismissPayment() {
        paymentDialog.dismiss();
    }

    private void setupRealm() {
        i_cheque = new I_Cheque();
    }

    public void setupPayment() {

        paysubmit = view_bill_layout.findViewById(R.id.paysubmit);
        title = view_bill_layout.findViewById(R.id.title);
        chequeNumber = view_bill_layout.findViewById(R.id.chequeNumber);
        chequeAmount = view_bill_layout.findViewById(R.id.chequeAmount);
        clearanceText = view_bill_layout.findViewById(R.id.clearanceText);
        changeClearanceDate = view_bill_layout.findViewById(R.id.changeClearanceDate);
        changeBank = view_bill_layout.findViewById(R.id.chooseBank);
        bank = view_bill_layout.findViewById(R.id.bank);
        returnReason = view_bill_layout.findViewById(R.id.returnReason);

        // Today's date is the default clearance text and the picker's earliest date;
        // Calendar.MONTH is zero-based, so January is shown as 1.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        ((Activity) view_bill_layout.getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) view_bill_layout.getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        clearanceText.setText(day + "/" + (month + 1) + "/" + year);
        // The first bank of the list is preselected, so an empty bank list makes get(0) throw.
        bank.setText(ViewAllCheque.bankList().get(0).getTitle());

        // The title is changed only for NEFT; a cheque keeps the title from the layout.
        if (transitLoader.getChequeOrNeft().equals("NEFT")) {
            title.setText("NEFT");
        }

        paymentDialog = DialogPlus.newDialog(context)
                .setOnClickListener((dialog, view) -> {
                    // Each click DialogPlus reports on the content view is routed here by view id.
                    switch (view.getId()) {
                        case R.id.close:
                            dismissPayment();
                            break;
                        case R.id.changeClearanceDate:
                            // The picker allows today up to the same day one year ahead.
                            new SpinnerDatePickerDialogBuilder()
                                    .context(context)
                                    .spinnerTheme(R.style.NumberPickerStyle)
                                    .showTitle(true)
                                    .showDaySpinner(true)
                                    .defaultDate(year, month, day)
                                    .maxDate(year + 1, month, day)
                                    .minDate(year, month, day)
                                    .callback((view1, year1, monthOfYear, dayOfMonth) -> {
                                        // Stored as day/month/year without zero padding, the same
                                        // format as the default text.
                                        chequeDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year1;
                                        clearanceText.setText(chequeDate);
                                    })
                                    .build()
                                    .show();
                            break;
                        case R.id.chooseBank:
                            // Picking a bank from the searchable list replaces the bank text and
                            // closes the search dialog.
                            new SimpleSearchDialogCompat<>(context, "List Of Bank Names",
                                    "Search you Bank Name...", null, ViewAllCheque.bankList(),
                                    (dialog1, item, position) -> {
                                        bank.setText(item.getTitle());
                                        dialog1.dismiss();
                                    }).show();
                            break;
                    }
                    // Installed again on every reported click and reads the form only when tapped,
                    // so it always sees the latest values.
                    paysubmit.setOnClickListener((res) -> {
                        String chequeNo = chequeNumber.getText().toString();
                        String amount = chequeAmount.getText().toString();
                        String clearance = clearanceText.getText().toString();
                        String reason = returnReason.getText().toString();
                        String bankName = bank.getText().toString();

                        // Only the cheque number and amount are required; the reason may be empty.
                        if (chequeNo.equals("")) {
                            Toaster.toastInfo(context, "Cheque no is mandatory");
                            return;
                        }

                        if (amount.equals("")) {
                            Toaster.toastInfo(context, "Cheque Amount is mandatory");
                            return;
                        }
                        if (clearance == null) {
                            clearance = "";
                        }
                        if (bankName == null) {
                            bankName = "";
                        }

                        // The outstanding amount is found through the shop record for the
                        // customer's id. For example, with 500.0 outstanding, "600" is refused and
                        // "500" is accepted.
                        R_Shop r_shop=new R_Shop();
                        Double outstanding=r_shop.getOutstandingForShop(r_shop.getCustomer(transitLoader.getCustomerId()).getId());

                        double parsedAmount;
                        try {
                            // Text that does not parse is refused with a toast before any value is
                            // stored.
                            parsedAmount = Double.parseDouble(amount);
                        } catch (NumberFormatException e) {
                            Toaster.toastInfo(context, "Cheque Amount is invalid");
                            return;
                        }
                        if(parsedAmount>outstanding){
                            Toaster.toastInfo(context,"Your cheque should be less than ₹ "+outstanding);
                            return;
                        }

                        if (!paymentAtProcess) {
                            paymentAtProcess = true;
                            // The amount is stored as the typed text, not as the parsed number.
                            transitLoader.getChequeValue().put("number", chequeNo);
                            transitLoader.getChequeValue().put("amount", amount);
                            transitLoader.getChequeValue().put("clearance", clearance);
                            transitLoader.getChequeValue().put("reason", reason);
                            transitLoader.getChequeValue().put("bankName", bankName);
                            paymentDone = true;
                            dismissPayment();
                        }
                    });
                    // DialogPlus gave Submit this handler, so the first tap on Submit lands here:
                    // it goes on to the submit just set.
                    if (view.getId() == R.id.paysubmit) {
                        paysubmit.performClick();
                    }
                })
                .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(dialog -> {
                    // Runs on every dismissal, so the submit guard is released even when the
                    // dialog is closed without saving.
                    paymentAtProcess = false;
                    if (paymentDone) {
                        paymentDone = false;
                        // Every type other than "Create Cheque" and "Create NEFT" is handled as
                        // an edit, which relies on editCheque having supplied the cheque.
                        if (transitLoader.getType().equals("Create Cheque") || transitLoader.getType().equals("Create NEFT")) {
                            // Only the two create types insert; any other type edits the cheque
                            // given to editCheque.
                            i_cheque.insertCheque(transitLoader,context);
                        } else {
                            i_cheque.editCheque(cheque.getId(),transitLoader,context);
                        }
                        // Navigation happens only after the save call has returned.
                        transit(transitLoader.getType());
                    }
                })
                .setContentHolder(new ViewHolder(view_bill_layout))
                .create();
    }

    /**
     * Realms are closed first whatever the type; types other than these do not navigate.
     */
    private void transit(String type) {
        closeRealm();
        switch (type) {
            case "Pay Bill":
                Transition.goToPayBill(context, transitLoader);
                break;
            // Both create types return to the shop screen; Pay Bill returns to bill payment.
            case "Create Cheque":
            case "Create NEFT":
                Transition.goToShop(context, transitLoader);
                break;
        }
    }

    /**
     * Has nothing to release here; transit calls it before it navigates.
     */
    public void closeRealm(){

    }

}
