/*
 * Builds exactly one payment or credit controller for a mode string and passes show requests on to
 * it. The mode picks which controller is created and set up, and the other three fields stay null.
 * A caller must therefore use only the show methods that belong to the mode it passed, for example
 * showCreateCheque or showEditCheque after "CHEQUE".
 */
package com.evvenia.retailio.adapters.sales;

import android.content.Context;
import android.view.View;

import com.evvenia.retailio.adapters.creditnote.CreditController;
import com.evvenia.retailio.adapters.payment.ChequePaymentController;
import com.evvenia.retailio.adapters.payment.FullPaymentController;
import com.evvenia.retailio.adapters.payment.PaymentController;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.models.cheque.Cheque;

public class CreditOrPayment {
    PaymentController paymentController;
    FullPaymentController fullPaymentController;
    ChequePaymentController chequePaymentController;
    CreditController creditController;

    /**
     * Mode matching is exact; an unknown mode builds no controller, and a null mode throws
     * NullPointerException from the string switch. Each controller is set up right after it is
     * built, before any show call can reach it.
     */
    public CreditOrPayment(String mode, View view, Context context, TransitLoader transitLoader) {
        switch (mode) {
            case "PAY":
                paymentController = new PaymentController(view, context, transitLoader);
                paymentController.setupPayment();
                break;
            case "FULLPAY":
                fullPaymentController = new FullPaymentController(view, context, transitLoader);
                fullPaymentController.setupPayment();
                break;
            case "CHEQUE":
                chequePaymentController = new ChequePaymentController(view, context, transitLoader);
                chequePaymentController.setupPayment();
                break;
            case "CREDIT":
                creditController = new CreditController(view, context, transitLoader);
                creditController.setupCredit();
                break;
        }
    }

    /**
     * Builds no controller, so none of the show methods can be used on an instance made this way.
     */
    public CreditOrPayment(Context _context) {
    }

    /**
     * Needs "FULLPAY" mode; the loader is handed over first, and only then is the payment view
     * shown.
     */
    public void showFullPayment(TransitLoader transitLoader) {
        fullPaymentController.showFullPayment(transitLoader);
        fullPaymentController.showPayment();
    }

    /**
     * Needs "PAY" mode; the create-bill and view-bill variants differ only in which entry call
     * runs before showPayment.
     */
    public void showPaymentFromCreateBill(TransitLoader transitLoader) {
        paymentController.paymentFromCreateBill(transitLoader);
        paymentController.showPayment();
    }

    public void showPaymentFromViewBill(TransitLoader transitLoader) {
        paymentController.paymentFromViewBill(transitLoader);
        paymentController.showPayment();
    }

    /**
     * Needs "CREDIT" mode; as with payment, the entry call runs before showCredit.
     */
    public void showCreditFromCreateBill(TransitLoader transitLoader) {
        creditController.creditFromCreateBill(transitLoader);
        creditController.showCredit();
    }

    public void showCreditFromViewBill(TransitLoader transitLoader) {
        creditController.creditFromViewBill(transitLoader);
        creditController.showCredit();
    }

    public void showCreateCheque() {
        chequePaymentController.showPayment();
    }

    /**
     * Needs "CHEQUE" mode; the cheque is loaded into the controller before the view opens, whereas
     * showCreateCheque opens it without loading one.
     */
    public void showEditCheque(Cheque cheque) {
        chequePaymentController.editCheque(cheque);
        chequePaymentController.showPayment();
    }
}
