/*
 * Connects the BillView activity's layout to its fields and handlers. For each required id, the
 * constructor finds the view under the source, casts it to the expected widget class, and stores
 * it on the target. Seven buttons and the home label get debouncing click listeners that call the
 * matching target method. The discount field gets a TextWatcher that calls onDiscountChange.
 * unbind reverses all of this: it nulls every field on the target, removes each listener it
 * attached, and drops its own references. It may run only once, and the private view fields exist
 * so listeners can still be detached after the target's fields are cleared.
 */
package com.evvenia.retailio.activities.sales;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class BillView_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private BillView target;

  /**
   * Each of these view fields keeps a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View editBtnView;

  private View locateView;

  private View computeDiscountView;

  private View saveBillView;

  private View printBillView;

  private View shareBillView;

  private View downloadPdfView;

  private View homeView;

  /**
   * The discount field is kept with its watcher, because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View discountEditTextView;
  private TextWatcher discountEditTextWatcher;

  public BillView_ViewBinding(BillView target) {
    // With no explicit root, every lookup searches under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BillView_ViewBinding(final BillView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string only describes the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.edit, "field 'editbtn' and method 'editBtnClick'");
    // castView fails if the view under this id is not the requested class, so a layout change of
    // widget type breaks binding immediately.
    target.editbtn = Utils.castView(view, R.id.edit, "field 'editbtn'", AppCompatButton.class);
    editBtnView = view;
    // Clicks reach editBtnClick only through the debouncing wrapper, which ignores a repeat click
    // before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBtnClick();
      }
    });
    // The locate image button is bound to locateClick in the same way: look up, cast, store on the
    // target, and keep the view for unbind.
    view = Utils.findRequiredView(source, R.id.locate, "field 'locate' and method 'locateClick'");
    target.locate = Utils.castView(view, R.id.locate, "field 'locate'", ImageButton.class);
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locateClick();
      }
    });
    // The compute-discount button calls computeDiscountClick; it uses the same AppCompatButton
    // cast as the edit button.
    view = Utils.findRequiredView(source, R.id.computeDiscount, "field 'computeDiscount' and method 'computeDiscountClick'");
    target.computeDiscount = Utils.castView(view, R.id.computeDiscount, "field 'computeDiscount'", AppCompatButton.class);
    computeDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.computeDiscountClick();
      }
    });
    // The save button is a plain Button, unlike the AppCompatButton controls above, and calls
    // saveBillClick.
    view = Utils.findRequiredView(source, R.id.save_bill, "field 'saveBill' and method 'saveBillClick'");
    target.saveBill = Utils.castView(view, R.id.save_bill, "field 'saveBill'", Button.class);
    saveBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBillClick();
      }
    });
    // The print control is an ImageButton that calls printBillClick.
    view = Utils.findRequiredView(source, R.id.print_bill, "field 'printBill' and method 'printBillClick'");
    target.printBill = Utils.castView(view, R.id.print_bill, "field 'printBill'", ImageButton.class);
    printBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printBillClick();
      }
    });
    // The target has both a field and a method named shareBill; the field gets the view and the
    // listener calls the method.
    view = Utils.findRequiredView(source, R.id.share_bill, "field 'shareBill' and method 'shareBill'");
    target.shareBill = Utils.castView(view, R.id.share_bill, "field 'shareBill'", ImageButton.class);
    shareBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBill();
      }
    });
    // The PDF download ImageButton calls downloadPDFClick.
    view = Utils.findRequiredView(source, R.id.download_pdf, "field 'download_pdf' and method 'downloadPDFClick'");
    target.download_pdf = Utils.castView(view, R.id.download_pdf, "field 'download_pdf'", ImageButton.class);
    downloadPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPDFClick();
      }
    });
    // From here the labels and amounts are display-only text views: they are bound with no
    // listeners, so unbind only nulls these fields.
    target.totalamounttext = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamounttext'", TextView.class);
    target.netamounttext = Utils.findRequiredViewAsType(source, R.id.netamount, "field 'netamounttext'", TextView.class);
    target.taxamounttext = Utils.findRequiredViewAsType(source, R.id.taxamount, "field 'taxamounttext'", TextView.class);
    target.discountamounttext = Utils.findRequiredViewAsType(source, R.id.discountamount, "field 'discountamounttext'", TextView.class);
    target.grosstext = Utils.findRequiredViewAsType(source, R.id.grosslabel, "field 'grosstext'", TextView.class);
    target.grossvalue = Utils.findRequiredViewAsType(source, R.id.grossvalue, "field 'grossvalue'", TextView.class);
    target.grossexcltext = Utils.findRequiredViewAsType(source, R.id.grossexcllabel, "field 'grossexcltext'", TextView.class);
    target.grossexclvalue = Utils.findRequiredViewAsType(source, R.id.grossexclvalue, "field 'grossexclvalue'", TextView.class);
    target.totalamountvalue = Utils.findRequiredViewAsType(source, R.id.totalamountvalue, "field 'totalamountvalue'", TextView.class);
    target.netamountvalue = Utils.findRequiredViewAsType(source, R.id.netamountvalue, "field 'netamountvalue'", TextView.class);
    target.taxamountvalue = Utils.findRequiredViewAsType(source, R.id.taxamountvalue, "field 'taxamountvalue'", TextView.class);
    target.discountamountvalue = Utils.findRequiredViewAsType(source, R.id.discountamountvalue, "field 'discountamountvalue'", TextView.class);
    // Bill number, customer name, and bill date each have a separate label view and value view.
    target.billNotext = Utils.findRequiredViewAsType(source, R.id.billNo, "field 'billNotext'", TextView.class);
    target.customerNametext = Utils.findRequiredViewAsType(source, R.id.customername, "field 'customerNametext'", TextView.class);
    target.billNovalue = Utils.findRequiredViewAsType(source, R.id.billNovalue, "field 'billNovalue'", TextView.class);
    target.billdatetext = Utils.findRequiredViewAsType(source, R.id.billdate, "field 'billdatetext'", TextView.class);
    target.customernamevalue = Utils.findRequiredViewAsType(source, R.id.customernamevalue, "field 'customernamevalue'", TextView.class);
    target.billdatevalue = Utils.findRequiredViewAsType(source, R.id.billdatevalue, "field 'billdatevalue'", TextView.class);
    // The tax breakdown rows follow one pattern: a label view and a value view per id, plus
    // separate sgst and cgst value views, all without listeners.
    target.gst0 = Utils.findRequiredViewAsType(source, R.id.gst0, "field 'gst0'", TextView.class);
    target.gst5 = Utils.findRequiredViewAsType(source, R.id.gst5, "field 'gst5'", TextView.class);
    target.gst12 = Utils.findRequiredViewAsType(source, R.id.gst12, "field 'gst12'", TextView.class);
    target.gst18 = Utils.findRequiredViewAsType(source, R.id.gst18, "field 'gst18'", TextView.class);
    target.gst28 = Utils.findRequiredViewAsType(source, R.id.gst28, "field 'gst28'", TextView.class);
    target.gst0value = Utils.findRequiredViewAsType(source, R.id.gst0value, "field 'gst0value'", TextView.class);
    target.gst5value = Utils.findRequiredViewAsType(source, R.id.gst5value, "field 'gst5value'", TextView.class);
    target.gst12value = Utils.findRequiredViewAsType(source, R.id.gst12value, "field 'gst12value'", TextView.class);
    target.gst18value = Utils.findRequiredViewAsType(source, R.id.gst18value, "field 'gst18value'", TextView.class);
    target.gst28value = Utils.findRequiredViewAsType(source, R.id.gst28value, "field 'gst28value'", TextView.class);
    target.sgst2_5value = Utils.findRequiredViewAsType(source, R.id.sgst2_5value, "field 'sgst2_5value'", TextView.class);
    target.sgst6value = Utils.findRequiredViewAsType(source, R.id.sgst6value, "field 'sgst6value'", TextView.class);
    target.sgst9value = Utils.findRequiredViewAsType(source, R.id.sgst9value, "field 'sgst9value'", TextView.class);
    target.sgst14value = Utils.findRequiredViewAsType(source, R.id.sgst14value, "field 'sgst14value'", TextView.class);
    target.cgst2_5value = Utils.findRequiredViewAsType(source, R.id.cgst2_5value, "field 'cgst2_5value'", TextView.class);
    target.cgst6value = Utils.findRequiredViewAsType(source, R.id.cgst6value, "field 'cgst6value'", TextView.class);
    target.cgst9value = Utils.findRequiredViewAsType(source, R.id.cgst9value, "field 'cgst9value'", TextView.class);
    target.cgst14value = Utils.findRequiredViewAsType(source, R.id.cgst14value, "field 'cgst14value'", TextView.class);
    // If any earlier lookup throws, the constructor stops there, and the fields assigned before
    // that point stay set on the target.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    // The discount field gets a text watcher instead of a click listener, so onDiscountChange runs
    // on edits rather than taps.
    view = Utils.findRequiredView(source, R.id.discountEditText, "field 'discountEditText' and method 'onDiscountChange'");
    target.discountEditText = Utils.castView(view, R.id.discountEditText, "field 'discountEditText'", EditText.class);
    discountEditTextView = view;
    // Only afterTextChanged forwards to the target; it fires after every text change, including
    // changes made in code through setText. The view is cast to TextView to attach the watcher,
    // which works because EditText extends TextView.
    discountEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onDiscountChange();
      }
    };
    ((TextView) view).addTextChangedListener(discountEditTextWatcher);
    // The switch and the applied-on label are bound without listeners; they are only assigned to
    // the target.
    target.discountSwitch = Utils.findRequiredViewAsType(source, R.id.discountSwitch, "field 'discountSwitch'", Switch.class);
    target.discount_applied_on = Utils.findRequiredViewAsType(source, R.id.discount_applied_on, "field 'discount_applied_on'", TextView.class);
  }

  @Override
  public void unbind() {
    BillView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding.
    target.editbtn = null;
    target.locate = null;
    target.computeDiscount = null;
    target.saveBill = null;
    target.printBill = null;
    target.shareBill = null;
    target.download_pdf = null;
    target.totalamounttext = null;
    target.netamounttext = null;
    target.taxamounttext = null;
    target.discountamounttext = null;
    target.grosstext = null;
    target.grossvalue = null;
    target.grossexcltext = null;
    target.grossexclvalue = null;
    target.totalamountvalue = null;
    target.netamountvalue = null;
    target.taxamountvalue = null;
    target.discountamountvalue = null;
    target.billNotext = null;
    target.customerNametext = null;
    target.billNovalue = null;
    target.billdatetext = null;
    target.customernamevalue = null;
    target.billdatevalue = null;
    target.gst0 = null;
    target.gst5 = null;
    target.gst12 = null;
    target.gst18 = null;
    target.gst28 = null;
    target.gst0value = null;
    target.gst5value = null;
    target.gst12value = null;
    target.gst18value = null;
    target.gst28value = null;
    target.sgst2_5value = null;
    target.sgst6value = null;
    target.sgst9value = null;
    target.sgst14value = null;
    target.cgst2_5value = null;
    target.cgst6value = null;
    target.cgst9value = null;
    target.cgst14value = null;
    target.home = null;
    target.discountEditText = null;
    target.discountSwitch = null;
    target.discount_applied_on = null;

    // Each stored view has its click listener removed and is then dropped, so the views keep no
    // reference to this binding or the activity.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    locateView.setOnClickListener(null);
    locateView = null;
    computeDiscountView.setOnClickListener(null);
    computeDiscountView = null;
    saveBillView.setOnClickListener(null);
    saveBillView = null;
    printBillView.setOnClickListener(null);
    printBillView = null;
    shareBillView.setOnClickListener(null);
    shareBillView = null;
    downloadPdfView.setOnClickListener(null);
    downloadPdfView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    ((TextView) discountEditTextView).removeTextChangedListener(discountEditTextWatcher);
    // The watcher removed just above is the instance stored at bind time; both it and the view
    // reference are then released.
    discountEditTextWatcher = null;
    discountEditTextView = null;
  }
}
