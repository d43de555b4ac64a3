/*
 * Connects Login to its layout for the fields marked with BindView and the click handler marked
 * with OnClick, looking each view up in a source view and failing at once if it is missing or of
 * the wrong type. unbind reverses this by clearing the fields and the click listener, and a second
 * unbind throws.
 */
package com.evvenia.retailio.activities.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;
import com.chaos.view.PinView;

public class Login_ViewBinding implements Unbinder {
    private Login target;

    /**
     * Kept so unbind can remove the click listener from the privacy-policy view.
     */
    private View view7f0902ad;

    public Login_ViewBinding(Login target) {
        // Uses the activity's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public Login_ViewBinding(final Login target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.textOtp, "field 'textOtp'");
        target.textOtp = Utils.castView(view, R.id.textOtp, "field 'textOtp'", PinView.class);
        view = Utils.findRequiredView(source, R.id.otpText, "field 'otpText'");
        target.otpText = Utils.castView(view, R.id.otpText, "field 'otpText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_1_button, "field 'tab_1_button'");
        target.tab_1_button = Utils.castView(view, R.id.tab_1_button, "field 'tab_1_button'", Button.class);
        view = Utils.findRequiredView(source, R.id.tab_2_button, "field 'tab_2_button'");
        target.tab_2_button = Utils.castView(view, R.id.tab_2_button, "field 'tab_2_button'", Button.class);
        view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'setPrivacyPolicy'");
        view7f0902ad = view;
        // DebouncingOnClickListener drops repeat clicks that come too close together, so the
        // privacy dialog opens once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPrivacyPolicy();
            }
        });
    }

    @Override
    public void unbind() {
        Login target = this.target;
        // Enforces one unbind per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textOtp = null;
        target.otpText = null;
        target.tab_1_button = null;
        target.tab_2_button = null;

        view7f0902ad.setOnClickListener(null);
        view7f0902ad = null;
    }
}
