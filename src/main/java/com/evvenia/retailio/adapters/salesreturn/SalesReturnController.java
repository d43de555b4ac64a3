/*
 * Drives the full-return flow for a bill held in a TransitLoader. The constructor creates the read
 * and insert controllers, setupPayment builds a comment dialog, and showPayment displays it.
 * Pressing Done writes the return type, the paying amount and the comment into the loader's bill
 * values, saves the return and goes to the home screen. setupPayment must run before showPayment,
 * because flatDialog starts as null.
 */
package com.evvenia.retailio.adapters.salesreturn;

import android.content.Context;

import com.evvenia.retailio.controllers.data.insert.I_SalesReturn;
import com.evvenia.retailio.controllers.data.read.R_ReturnBillForCustomer;
import com.evvenia.retailio.controllers.data.read.R_SalesReturn;
import com.evvenia.retailio.helpers.BillViewHelper;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.utils.logger.Log;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.example.flatdialoglibrary.dialog.FlatDialog;

public class SalesReturnController {
    private static final String TAG =  SalesReturnController.class.getSimpleName();

    R_ReturnBillForCustomer r_returnBillForCustomer;
    R_SalesReturn r_salesReturn;
    I_SalesReturn i_salesReturn;
    Context context;
    FlatDialog flatDialog = null;
    private boolean paymentDone = false;
    private TransitLoader transitLoader;

    public SalesReturnController(Context c, TransitLoader transitLoader) {
        Log.l("sales_return","Initalizing return controller");
        // setupRealm does not use the context, so it can run before the context is assigned.
        setupRealm();
        context = c;

        this.transitLoader= transitLoader;
    }

    public void showPayment(){
        // Throws if setupPayment has not been called yet.
        flatDialog.show();
    }

    private void setupRealm() {
        r_returnBillForCustomer = new R_ReturnBillForCustomer();
        r_salesReturn = new R_SalesReturn();
        i_salesReturn = new I_SalesReturn();
    }

    public void setupPayment() {
      flatDialog = new FlatDialog(context);
      flatDialog.setTitle("Sales Return")
              .setSubtitle("Add your comments for future reference.")
              .setFirstTextFieldHint("write your comment here.")
              .setFirstButtonText("Done")
              .setSecondButtonText("Cancel")
              .withFirstButtonListner(view -> {
                  String comment = flatDialog.getFirstTextField();
                  transitLoader.getBillValues().put(BillViewHelper.payType,"FULL RETURN");
                  // Paying is set to the bill's net value, passed through parseDouble and
                  // parseString, so a full return pays back the whole net amount.
                  transitLoader.getBillValues().put(BillViewHelper.paying, TypeConvertor.parseString(TypeConvertor.parseDouble(transitLoader.getBillValues().get(BillViewHelper.net))));
                  transitLoader.getBillValues().put(BillViewHelper.return_reason,comment);
                  // The three values above must be set before saving, since the save reads them
                  // from the loader; navigation comes last, after the dialog is dismissed.
                  i_salesReturn.saveBill(transitLoader,context);
                  flatDialog.dismiss();
                  Transition.goToHome(context);
              })
              .withSecondButtonListner(v -> {

                 flatDialog.dismiss();
              });
    }

    /**
     * Closes the two read controllers that setupRealm opened; call this once the controller is no
     * longer needed.
     */
    public void closeRealm() {
        r_returnBillForCustomer.realmClose();
        r_salesReturn.realmClose();
    }

}
