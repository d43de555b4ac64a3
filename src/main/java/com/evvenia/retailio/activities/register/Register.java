package com.evvenia.retailio.activities.register;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.insert.I_Agent;
import com.evvenia.retailio.controllers.data.read.R_Agent;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.agent.AgentInfo;
import com.evvenia.retailio.models.auth.FirebaseConfig;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.DeviceInfo;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * First registration step, opened when the server reports the signed-in account's profile as not
 * completed. It collects the business and contact details, stores them as the local agent record
 * and moves on to PersonalInfo, which completes the record and posts it.
 */
public class Register extends AppCompatActivity {

    @BindView(R.id.businessname)
    EditText businessname;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.emailtext)
    TextView emailtext;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.phonenumbertext)
    TextView phonenumbertext;

    @BindView(R.id.phonenumber)
    EditText phonenumber;

    @BindView(R.id.gst)
    EditText gst;

    @BindView(R.id.proceed)
    Button proceed;

    @BindView(R.id.note1)
    TextView note1;

    @BindView(R.id.businesstype)
    Button businesstype;

    @BindView(R.id.consent)
    CheckBox consent;

    private Context context;

    R_Firebase r_firebase = new R_Firebase();

    R_Agent r_agent = new R_Agent();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before any view is inflated routes every inflation in this
        // screen through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        context = this;
        // Must follow setContentView, because the bound views are looked up in the inflated layout.
        ButterKnife.bind(this);

        // The contact detail the account signed in with is filled in and locked; the other one is
        // asked for. A Google account gives the email, a phone sign-in gives the number ("+91…").
        FirebaseConfig firebaseConfig = r_firebase.getFirebaseConfig();
        if (firebaseConfig != null) {
            if (!Strings.isNullOrEmpty(firebaseConfig.getEmailId())) {
                email.setText(firebaseConfig.getEmailId());
                email.setEnabled(false);
            }
            String mobile = firebaseConfig.getMobileNumber();
            if (!Strings.isNullOrEmpty(mobile)) {
                phonenumber.setText(mobile.length() > 10 ? mobile.substring(mobile.length() - 10) : mobile);
                phonenumber.setEnabled(false);
            }
        }

        // Coming back from PersonalInfo shows what was entered before.
        AgentInfo stored = r_agent.getAgentInfo();
        if (stored != null) {
            businessname.setText(stored.getAgentName());
            name.setText(stored.getName());
            if (!Strings.isNullOrEmpty(stored.getBusinessType())) {
                businesstype.setText(stored.getBusinessType());
            }
            if (email.isEnabled()) {
                email.setText(stored.getContactEmail());
            }
            if (phonenumber.isEnabled()) {
                phonenumber.setText(stored.getContactNumber());
            }
            gst.setText(stored.getGst());
            consent.setChecked(stored.isConsent());
        }
    }

    /**
     * Runs after every edit of the number and shows in its label how many of the 10 digits are
     * entered.
     */
    @OnTextChanged(value = R.id.phonenumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setPhonenumber(CharSequence number) {
        if (number.length() == 10) {
            phonenumbertext.setText(getString(R.string.register_phone_number));
        } else {
            phonenumbertext.setText(getString(R.string.register_phone_number_count, number.length()));
        }
    }

    /**
     * Picks the business type from a drop-down menu; the choice becomes the button's text.
     */
    @OnClick(R.id.businesstype)
    void setBusinesstype() {
        PowerMenu powerMenu = new PowerMenu.Builder(context)
                .addItemList(getBusinessTypes())
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.black))
                .setTextGravity(Gravity.CENTER)
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();

        powerMenu.showAsDropDown(businesstype);

        powerMenu.setOnMenuItemClickListener((position, item) -> {
            powerMenu.dismiss();
            businesstype.setText(item.getTitle());
        });
    }

    private List<PowerMenuItem> getBusinessTypes() {
        List<PowerMenuItem> list = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.business_types)) {
            list.add(new PowerMenuItem(item, false));
        }
        return list;
    }

    /**
     * Checks the entries, stores them as the agent record (one row: an earlier record keeps its id)
     * and opens PersonalInfo. Each failed check shows a message and leaves the user here.
     */
    @OnClick(R.id.proceed)
    void proceedClick() {
        String businessName = businessname.getText().toString().trim();
        String agentName = name.getText().toString().trim();
        String type = businesstype.getText().toString().trim();
        String mail = email.getText().toString().trim();
        String number = phonenumber.getText().toString().trim();
        String gstNo = gst.getText().toString().trim();

        if (businessName.isEmpty()) {
            Toaster.toastInfo(context, "Please enter your business name");
            return;
        }
        if (agentName.isEmpty()) {
            Toaster.toastInfo(context, "Please enter your name");
            return;
        }
        if (type.isEmpty()) {
            Toaster.toastInfo(context, "Please select your business type");
            return;
        }
        if (!mail.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            Toaster.toastInfo(context, "Please enter a valid email");
            return;
        }
        if (number.length() != 10 || !TextUtils.isDigitsOnly(number)) {
            Toaster.toastInfo(context, "Please enter the valid Mobile number");
            return;
        }
        // GSTIN is optional; when given it has 15 characters.
        if (!gstNo.isEmpty() && gstNo.length() != 15) {
            Toaster.toastInfo(context, "Please enter a valid GST number");
            return;
        }
        if (!consent.isChecked()) {
            Toaster.toastInfo(context, "Please accept the terms to continue");
            return;
        }

        AgentInfo agentInfo = new AgentInfo();
        AgentInfo stored = r_agent.getAgentInfo();
        if (stored != null) {
            agentInfo.setId(stored.getId());
        }
        agentInfo.setAgentName(businessName);
        agentInfo.setName(agentName);
        agentInfo.setBusinessType(type);
        agentInfo.setContactEmail(mail);
        agentInfo.setContactNumber(number);
        agentInfo.setGst(gstNo.toUpperCase());
        agentInfo.setConsent(true);
        agentInfo.setProfileCompleted(false);
        setDeviceInfo(agentInfo);

        new I_Agent().insertAgentInfo(agentInfo);

        // Main reads this to reopen PersonalInfo if the app is closed before the profile is sent.
        SharedData.storeString("register-status", "personal-info", context);

        Transition.goToPersonalInfo(context);
    }

    /**
     * The device the account registers from: model, Android id, network addresses, screen
     * diagonal in inches (one decimal) and whether it is a tablet (smallest width 600dp or more).
     */
    private void setDeviceInfo(AgentInfo agentInfo) {
        agentInfo.setDeviceName(Build.MODEL);
        agentInfo.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        agentInfo.setDeviceIpv4(DeviceInfo.getIPAddress(true));
        agentInfo.setDeviceIpv6(DeviceInfo.getIPAddress(false));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        double inches = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
        agentInfo.setDeviceInch(String.format(Locale.US, "%.1f", inches));
        agentInfo.setTablet(getResources().getConfiguration().smallestScreenWidthDp >= 600);
    }
}
