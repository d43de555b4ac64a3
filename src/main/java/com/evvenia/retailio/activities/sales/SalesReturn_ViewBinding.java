/*
 * Connects a SalesReturn screen's fields to views found under a root view and routes clicks on
 * five of those views to the screen's handler methods. The constructor looks up each view by id
 * and checks its type before assigning it, so a missing or wrongly typed view fails at bind time
 * rather than at first use. Views that receive listeners are also kept here so that unbind can
 * detach them later. unbind must be called at most once; it clears every bound field on the target
 * and removes those listeners.
 */
package com.evvenia.retailio.activities.sales;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class SalesReturn_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the bindings as already cleared.
     */
    private SalesReturn target;

    /**
     * Only views that got a click listener are stored, because unbind needs them to remove the
     * listener; views bound without a listener are not kept.
     */
    private View view2131296614;

    private View view2131296995;

    private View view2131297043;

    private View view2131296599;

    private View view2131296706;

    public SalesReturn_ViewBinding(SalesReturn target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public SalesReturn_ViewBinding(final SalesReturn target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description in its message if no view with the id
        // exists under source, so a layout lacking the edit button stops construction here.
        view = Utils.findRequiredView(source, R.id.edit, "field 'editbtn' and method 'editBtnClick'");
        // castView checks that the found view is an AppCompatButton before assigning it, and
        // reports the field name if it is not.
        target.editbtn = Utils.castView(view, R.id.edit, "field 'editbtn'", AppCompatButton.class);
        view2131296614 = view;
        // Butter Knife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a quick double tap reaches editBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editBtnClick();
            }
        });
        // locate is bound without a listener, so its view is not stored for unbind.
        target.locate = Utils.findRequiredViewAsType(source, R.id.locate, "field 'locate'", ImageButton.class);
        // Same find, cast, store and listen sequence as the edit button, with clicks forwarded to
        // saveBillClick.
        view = Utils.findRequiredView(source, R.id.save_bill, "field 'saveBill' and method 'saveBillClick'");
        target.saveBill = Utils.castView(view, R.id.save_bill, "field 'saveBill'", Button.class);
        view2131296995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveBillClick();
            }
        });
        // printBill is only assigned; any click handling for it has to be set up by the screen
        // itself.
        target.printBill = Utils.findRequiredViewAsType(source, R.id.print_bill, "field 'printBill'", ImageButton.class);
        // The field and the handler share the name shareBill; the listener calls the method, and
        // the field holds the ImageButton.
        view = Utils.findRequiredView(source, R.id.share_bill, "field 'shareBill' and method 'shareBill'");
        target.shareBill = Utils.castView(view, R.id.share_bill, "field 'shareBill'", ImageButton.class);
        view2131297043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareBill();
            }
        });
        // Clicks on download_pdf go to downloadPDFClick through the same debounced path.
        view = Utils.findRequiredView(source, R.id.download_pdf, "field 'download_pdf' and method 'downloadPDFClick'");
        target.download_pdf = Utils.castView(view, R.id.download_pdf, "field 'download_pdf'", ImageButton.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadPDFClick();
            }
        });
        // From here to the home button, each lookup combines find and type check in one call; any
        // absent id or non-TextView aborts construction with the quoted field name.
        target.totalamounttext = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamounttext'", TextView.class);
        target.netamounttext = Utils.findRequiredViewAsType(source, R.id.netamount, "field 'netamounttext'", TextView.class);
        target.taxamounttext = Utils.findRequiredViewAsType(source, R.id.taxamount, "field 'taxamounttext'", TextView.class);
        target.grosstext = Utils.findRequiredViewAsType(source, R.id.grosslabel, "field 'grosstext'", TextView.class);
        target.grossvalue = Utils.findRequiredViewAsType(source, R.id.grossvalue, "field 'grossvalue'", TextView.class);
        target.totalamountvalue = Utils.findRequiredViewAsType(source, R.id.totalamountvalue, "field 'totalamountvalue'", TextView.class);
        target.netamountvalue = Utils.findRequiredViewAsType(source, R.id.netamountvalue, "field 'netamountvalue'", TextView.class);
        target.taxamountvalue = Utils.findRequiredViewAsType(source, R.id.taxamountvalue, "field 'taxamountvalue'", TextView.class);
        target.billNotext = Utils.findRequiredViewAsType(source, R.id.billNo, "field 'billNotext'", TextView.class);
        target.customerNametext = Utils.findRequiredViewAsType(source, R.id.customername, "field 'customerNametext'", TextView.class);
        target.billNovalue = Utils.findRequiredViewAsType(source, R.id.billNovalue, "field 'billNovalue'", TextView.class);
        target.billdatetext = Utils.findRequiredViewAsType(source, R.id.billdate, "field 'billdatetext'", TextView.class);
        target.customernamevalue = Utils.findRequiredViewAsType(source, R.id.customernamevalue, "field 'customernamevalue'", TextView.class);
        target.billdatevalue = Utils.findRequiredViewAsType(source, R.id.billdatevalue, "field 'billdatevalue'", TextView.class);
        // Rate labels and their value fields come in matching pairs, while the sgst and cgst value
        // fields cover only four rates each, so there are fewer of them than gst fields.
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
        // home is a TextView yet still gets a click listener that forwards to homeClick.
        view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
        target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homeClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else, so a
        // second unbind call hits the check above and throws instead of clearing twice.
        SalesReturn target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the target no longer holds references to these views after
        // unbinding.
        target.editbtn = null;
        target.locate = null;
        target.saveBill = null;
        target.printBill = null;
        target.shareBill = null;
        target.download_pdf = null;
        target.totalamounttext = null;
        target.netamounttext = null;
        target.taxamounttext = null;
        target.grosstext = null;
        target.grossvalue = null;
        target.totalamountvalue = null;
        target.netamountvalue = null;
        target.taxamountvalue = null;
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

        // Each stored view drops its listener and then the reference; the listeners capture
        // target, so this also stops the views from pointing back at the screen.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131297043.setOnClickListener(null);
        view2131297043 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
    }
}
