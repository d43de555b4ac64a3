/*
 * Collects a distributor lead's details in a form and hands them to I_Lead as a string map when
 * submitted. In edit mode the form is pre-filled from the stored lead. onCreate reads the
 * TransitLoader from the TRANSIT extra, resets the static coordinates and, when allowed, starts a
 * location fix whose callback writes them. Submit, the home button and system back all leave
 * through transit, which closes the config reader and opens Home. onDestroy stops the fix, cancels
 * the spinner and closes again; the realmClosed flag turns that second close into a no-op.
 */
package com.evvenia.retailio.activities.distributor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.constants.Config;
import com.evvenia.retailio.controllers.data.insert.I_Lead;
import com.evvenia.retailio.controllers.data.read.R_Config;
import com.evvenia.retailio.controllers.data.read.R_Lead;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.addlead.DistributorLead;
import com.evvenia.retailio.settings.name.ViewType;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.evvenia.retailio.utils.common.LocationFix;
import com.evvenia.retailio.utils.ui.Toaster;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Form for adding or editing a distributor lead. Mode comes from the TRANSIT extra: "edit_lead"
 * edits the lead with the loader's lead id, any other type adds one. The lead is written through
 * I_Lead, which also starts the upload.
 */
public class ManageLead extends AppCompatActivity {

    /**
     * Read by I_Lead when a lead is created. They are reset to 0.0 on every open and filled only
     * when "MobileMore LeadMap" is on and a location fix arrives, so 0.0/0.0 means no location.
     */
    public static Double latitude = 0.0, longtitude = 0.0;

    private Context context;
    private TransitLoader transitLoader;
    /**
     * Readers built in setupRealm, which onCreate calls before the config check and the lead
     * lookup that use them.
     */
    R_Lead r_lead;
    R_Config r_config;
    /**
     * Spinner dialog handed to LocationFix; onDestroy cancels it if it is still showing when the
     * screen goes away.
     */
    ProgressDialog pdWorkInProgress;
    private LocationFix locationFix;
    /**
     * Set by closeRealm, so the config reader is closed once whether the screen leaves through
     * transit, is destroyed, or both.
     */
    private boolean realmClosed;

    /**
     * Bound by ButterKnife.bind in onCreate; each EditText below feeds one key of the map built in
     * onAddCustomer.
     */
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.prop_name)
    EditText prop_name;
    @BindView(R.id.agency_name)
    EditText agency_name;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.agency_address1)
    EditText agency_address1;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.gstin)
    EditText gstin;
    /**
     * Holds day/month/year text written by the date picker, or the stored value in edit mode; the
     * user cannot type into it.
     */
    @BindView(R.id.agencyStarted)
    TextView agencyStarted;
    @BindView(R.id.agencyStartedDate)
    ImageButton agencyStartedDate;
    @BindView(R.id.companyDealing)
    EditText companyDealing;
    @BindView(R.id.duration)
    EditText duration;
    @BindView(R.id.turnover)
    EditText turnover;
    @BindView(R.id.bank_ac_no)
    EditText bank_ac_no;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.accountType)
    EditText accountType;
    @BindView(R.id.branchDetails)
    EditText branchDetails;
    @BindView(R.id.bankDuration)
    EditText bankDuration;
    @BindView(R.id.current_products)
    EditText current_products;
    @BindView(R.id.sales_man)
    EditText sales_man;
    @BindView(R.id.vehicle)
    EditText vehicle;
    @BindView(R.id.beat)
    EditText beat;
    @BindView(R.id.total_shops_covered)
    EditText total_shops_covered;
    @BindView(R.id.departmental)
    EditText departmental;
    @BindView(R.id.general_stores)
    EditText general_stores;
    @BindView(R.id.whole_sale)
    EditText whole_sale;
    @BindView(R.id.mini_whole_sale)
    EditText mini_whole_sale;
    @BindView(R.id.maligai)
    EditText maligai;
    @BindView(R.id.pan_shop)
    EditText pan_shop;
    @BindView(R.id.cool_drinks)
    EditText cool_drinks;
    @BindView(R.id.stationaries)
    EditText stationaries;
    /**
     * Buttons that show or hide the bank and other-details sections of the form.
     */
    @BindView(R.id.bankDown)
    ImageButton bankDown;
    @BindView(R.id.othersDown)
    ImageButton othersDown;

    private void setupRealm() {
        r_lead = new R_Lead();
        r_config = new R_Config();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every view this screen inflates goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_lead);
        context = this;
        ButterKnife.bind(this);
        setupRealm();
        // The extras are expected to carry a TRANSIT string. The loader it yields decides add or
        // edit mode for the whole visit.
        transitLoader = GSONConvertor.getObjectFromJson(getIntent().getExtras().getString("TRANSIT"), TransitLoader.class);
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // A fix from an earlier lead must not be saved with this one.
        latitude = 0.0;
        longtitude = 0.0;
        // haveAccess can return null for a key with no row, so the null test must come first; the
        // key is then read a second time for its value.
        if (r_config.haveAccess(Config.lead_map) != null && r_config.haveAccess(Config.lead_map)) {
            // An exception while starting the fix leaves the form usable with the coordinates
            // still at 0.0.
            try {
                initializeMap();
            } catch (Exception e) {
            }
        }

        if (isEdit()) {
            DistributorLead lead = r_lead.getLead(transitLoader.getLeadId());
            // A lead id with no stored lead turns the visit into an add. The type is switched so
            // isEdit is false from here on, and the form stays empty.
            if (lead == null) {
                Toaster.toastInfo(context, "Lead not found.");
                transitLoader.setType(ViewType.ADD_LEAD);
                return;
            }
            // Each field is filled from the stored lead under the key onAddCustomer later writes
            // for it, so unchanged fields are sent with the same text.
            prop_name.setText(lead.getProprietorName());
            agency_name.setText(lead.getAgencyName());
            phoneNumber.setText(lead.getMobileNumber());
            agency_address1.setText(lead.getAddress());
            email.setText(lead.getEmail());
            gstin.setText(lead.getGstin());
            agencyStarted.setText(lead.getAgency_started());
            companyDealing.setText(lead.getCompany_dealing());
            duration.setText(lead.getDuration());
            turnover.setText(lead.getTurnover());
            bank_ac_no.setText(lead.getBank_acc_no());
            bank_name.setText(lead.getBank_name());
            accountType.setText(lead.getAccount_type());
            branchDetails.setText(lead.getBranch_details());
            bankDuration.setText(lead.getBank_duration());
            current_products.setText(lead.getCurrentProducts());
            sales_man.setText(lead.getSalesMan());
            vehicle.setText(lead.getVehicle());
            beat.setText(lead.getBeat());
            total_shops_covered.setText(lead.getTotalShopsCovered());
            departmental.setText(lead.getDepartmental());
            general_stores.setText(lead.getGeneralStores());
            whole_sale.setText(lead.getWholeSale());
            mini_whole_sale.setText(lead.getMiniWholeSale());
            maligai.setText(lead.getMalligai());
            pan_shop.setText(lead.getPanShop());
            cool_drinks.setText(lead.getCoolDrinks());
            stationaries.setText(lead.getStationaries());
        }
    }

    private boolean isEdit() {
        // Read from the loader on every call, so the switch to ADD_LEAD made in onCreate for a
        // missing lead is seen at submit.
        return ViewType.EDIT_LEAD.equals(transitLoader.getType());
    }

    @OnClick(R.id.home)
    void homeClick() {
        transit();
    }

    @Override
    public void onBackPressed() {
        // Back and the home button both leave through transit, so the config reader is closed
        // before Home opens.
        transit();
    }

    /**
     * The keys are the ones I_Lead reads. A lead needs a proprietor or an agency name, because the
     * lead list shows one of them.
     */
    @OnClick(R.id.submit)
    void onAddCustomer() {
        // trim makes a name of only spaces count as empty; the values stored in the map below are
        // not trimmed.
        if (prop_name.getText().toString().trim().equals("") && agency_name.getText().toString().trim().equals("")) {
            Toaster.toastInfo(context, "Proprietor or Agency Name is mandatory.");
            return;
        }
        // Disabled so a second tap cannot save the lead twice; the screen leaves after saving.
        submit.setEnabled(false);

        // Every field goes in, with an empty string for a blank one, so I_Lead always finds each
        // key.
        HashMap<String, String> lead = new HashMap<>();
        lead.put("prop_name", prop_name.getText().toString());
        lead.put("agency_name", agency_name.getText().toString());
        lead.put("phoneNumber", phoneNumber.getText().toString());
        lead.put("agency_address1", agency_address1.getText().toString());
        lead.put("email", email.getText().toString());
        lead.put("gstin", gstin.getText().toString());
        lead.put("agency_started", agencyStarted.getText().toString());
        lead.put("company_dealing", companyDealing.getText().toString());
        lead.put("duration", duration.getText().toString());
        lead.put("turnover", turnover.getText().toString());
        lead.put("bank_acc_no", bank_ac_no.getText().toString());
        lead.put("bank_name", bank_name.getText().toString());
        lead.put("account_type", accountType.getText().toString());
        lead.put("branch_details", branchDetails.getText().toString());
        lead.put("bank_duration", bankDuration.getText().toString());
        lead.put("current_products", current_products.getText().toString());
        lead.put("sales_man", sales_man.getText().toString());
        lead.put("vehicle", vehicle.getText().toString());
        lead.put("beat", beat.getText().toString());
        lead.put("total_shops_covered", total_shops_covered.getText().toString());
        lead.put("departmental", departmental.getText().toString());
        lead.put("general_stores", general_stores.getText().toString());
        lead.put("whole_sale", whole_sale.getText().toString());
        lead.put("mini_whole_sale", mini_whole_sale.getText().toString());
        lead.put("maligai", maligai.getText().toString());
        lead.put("pan_shop", pan_shop.getText().toString());
        lead.put("cool_drinks", cool_drinks.getText().toString());
        lead.put("stationaries", stationaries.getText().toString());

        // isEdit is checked again here, so a lead that was missing when the screen opened is
        // created rather than edited.
        if (isEdit()) {
            new I_Lead().editLead(lead, transitLoader.getLeadId(), context);
            Toaster.toastInfo(context, "Lead Edited successfully.");
        } else {
            new I_Lead().createLead(lead, context);
            Toaster.toastInfo(context, "Lead Added successfully.");
        }
        transit();
    }

    /**
     * Opens on today; the date is written as day/month/year like the report pickers.
     */
    @OnClick(R.id.agencyStartedDate)
    void onAgencyStarted() {
        // Today in the device time zone is both the default and the latest date allowed, so the
        // start date cannot lie in the future.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, date)
                .maxDate(year, month, date)
                .minDate(1950, 0, 1)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added: day 5, monthOfYear 2 and year
                        // Y are written as 5/3/Y.
                        agencyStarted.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.bankDown)
    void onBankDetailsDown() {
        // Looked up on each tap because the sections are not bound fields.
        toggle(findViewById(R.id.bankDetails));
    }

    @OnClick(R.id.othersDown)
    void onOtherDetailsDown() {
        toggle(findViewById(R.id.otherDetails));
    }

    private void toggle(View section) {
        // VISIBLE becomes GONE and anything else becomes VISIBLE, so an INVISIBLE section also
        // opens.
        section.setVisibility(section.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void transit() {
        // Closes before leaving, so the later close from onDestroy stops at the realmClosed check.
        closeRealm();
        Transition.goToHome(context);
    }

    public void closeRealm() {
        if (realmClosed) {
            return;
        }
        // The flag is set before the close, so a second call returns early.
        realmClosed = true;
        r_config.realmClose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationFix stays null when the lead_map key is off or initializeMap threw before
        // assigning it.
        if (locationFix != null) {
            locationFix.stop();
        }
        // Cancels the spinner if it is still up, so no dialog outlives the activity.
        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
        closeRealm();
    }

    // Map.

    /**
     * One fix for this form, kept in latitude/longtitude.
     */
    private void initializeMap() {
        // The callback stores the fix in the static fields that I_Lead reads when the lead is
        // created.
        locationFix = new LocationFix(this, pdWorkInProgress, (lat, lng) -> {
            latitude = lat;
            longtitude = lng;
        });
        locationFix.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the location request code. Once the user answers, updates are started
        // again on the existing fix whatever grantResults hold.
        if (requestCode == 1 && locationFix != null) {
            locationFix.startLocationUpdates();
        }
    }
}
