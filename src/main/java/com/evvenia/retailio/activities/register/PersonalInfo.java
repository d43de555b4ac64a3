/*
 * Collects the address part of registration (two address lines, city, state, pincode and how the
 * user heard of the app), saves it into the local agent record, then posts that record to the
 * server. onCreate loads the city suggestions, builds a bottom dialog around a recycler view, and
 * reads the request token. setState and setAboutUs both refill one shared menu list and then call
 * listItemSelect, which swaps the click handler and shows the dialog; the chosen entry's name
 * becomes the label of the matching button. setNext writes the form into Realm, sends it with
 * updateProfile, and on a successful reply with a body stores the returned user info, marks
 * registration done, logs an analytics event and moves to onboarding.
 */
package com.evvenia.retailio.activities.register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.home.Menu;
import com.evvenia.retailio.adapters.home.MenuAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.api.retrofit.HTTPService;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.insert.I_UserInfo;
import com.evvenia.retailio.controllers.data.read.R_Agent;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.agent.AgentInfo;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.hootsuite.nachos.NachoTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One dialog, recycler and backing list serve both the state picker and the about-us picker, so
 * only one picker can be set up at a time.
 */
public class PersonalInfo extends AppCompatActivity {

    /**
     * Bound by ButterKnife in onCreate; its click runs setNext.
     */
    @BindView(R.id.proceed)
    Button proceed;

    @BindView(R.id.pincode)
    EditText pincode;

    /**
     * Used as a display rather than an input: listItemSelect writes the chosen state into its
     * text, and setNext saves that text as the state.
     */
    @BindView(R.id.state)
    Button state;

    /**
     * Like state, its label holds the chosen referral answer and setNext saves the label text.
     */
    @BindView(R.id.about_us)
    Button about_us;

    @BindView(R.id.address1)
    EditText address1;

    @BindView(R.id.address2)
    EditText address2;

    /**
     * Looked up with findViewById in onCreate instead of being bound; only its first chip or token
     * is saved.
     */
    NachoTextView city;

    /**
     * Set to this activity in onCreate and used later by the network callbacks for toasts and
     * navigation.
     */
    private Context context;

    /**
     * Filled by addCities before the suggestion adapter is built from it.
     */
    ArrayList<String> cities = new ArrayList<>();

    /**
     * Inflated once in onCreate; it holds menu_list and is the content of menusDialog.
     */
    View menu_view;

    /**
     * Backing list for the picker dialog, cleared and refilled by setState and setAboutUs; the
     * adapter is built over it and notified after each refill.
     */
    ArrayList<Menu> menuArrayList = new ArrayList<>();

    RecyclerView menuRecyclerView;

    MenuAdapter menuListAdapter = null;

    /**
     * Kept so listItemSelect can remove the previous listener before adding a new one; without
     * that, each opening of a picker would stack another handler and one tap would run all of
     * them.
     */
    private RecyclerItemClickListener menuClickListener;

    private DialogPlus menusDialog;

    /**
     * Shown in setNext just before the request and cancelled in both onResponse and onFailure.
     */
    ProgressDialog pdWorkInProgress;

    /**
     * Read once in onCreate from the Firebase config and sent as the first argument of
     * updateProfile.
     */
    String token = "";

    HTTPService mService = null;

    R_Firebase r_firebase = new R_Firebase();

    /**
     * Wraps the base context with ViewPump so the views this activity inflates pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_info);

        // Must run after setContentView, because ButterKnife finds the @BindView fields and
        // @OnClick targets in the inflated layout.
        ButterKnife.bind(this);

        context = this;

        // Runs before the ArrayAdapter below is built, so the adapter starts with the full city
        // list.
        addCities();

        city = findViewById(R.id.city);

        // Records that registration has reached this screen; setNext overwrites the same key with
        // "registered" after a successful reply.
        SharedData.storeString("register-status", "personal-info", context);

        // Registers newline as a chip terminator, so pressing Enter closes the typed city as a
        // chip.
        city.addChipTerminator('\n', 2);

        // These characters are kept out of city input, which stops punctuation from ending up in
        // the saved city name.
        city.setIllegalCharacters('.', '?', '#', '@', '&', '(', ')', '/', '+', '-', '*', ':', '\'', '"', '!', ';', '_');

        // ArrayAdapter filters case-insensitively by prefix, so typing "pun" still suggests the
        // upper-case "PUNE".
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, cities);

        city.setAdapter(adapter);

        // The decor root is passed only so the inflated menu gets correct layout params;
        // attachToRoot is false, so the view stays detached and can become the dialog's content.
        final ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();

        menu_view = getLayoutInflater().inflate(R.layout.menus, rootView, false);

        menuRecyclerView = menu_view.findViewById(R.id.menu_list);

        menuListAdapter = new MenuAdapter(menuRecyclerView, menuArrayList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);

        token = r_firebase.getFirebaseConfig().getFirebaseToken();

        mService = ApiUtils.getSOService();

        menuRecyclerView.setHasFixedSize(true);

        menuRecyclerView.setLayoutManager(mLayoutManager);

        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());

        menuRecyclerView.setAdapter(menuListAdapter);

        // Bottom-anchored dialog whose height wraps its content; it is created once here and then
        // shown and dismissed for each picker.
        menusDialog = DialogPlus.newDialog(context)
                .setExpanded(true, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setContentHolder(new ViewHolder(menu_view))
                .create();

        pdWorkInProgress = new ProgressDialog(this);

        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        pdWorkInProgress.setIndeterminate(true);

        // Not cancelable, so back or an outside touch can't close the spinner while the profile
        // request is pending.
        pdWorkInProgress.setCancelable(false);

        pdWorkInProgress.setMessage("Please wait...");

    }

    /**
     * Checks the network, saves the form locally, then posts it. The spinner stays up until one of
     * the callbacks cancels it.
     */
    @OnClick(R.id.proceed)
    void setNext() {

        hideKeyboard(this);

        // The check comes before the spinner and the Realm write, so an offline tap only shows a
        // toast and changes nothing.
        if (!GlobalCommon.isNetworkAvailable(PersonalInfo.this)) {

            Toaster.toastInfo(context, "Please turn on your internet.");

            return;
        }

        pdWorkInProgress.show();

//        Action to get Agent Information
        R_Agent r_agent = new R_Agent();

//        Action to save agent info in DB
        r_agent.getRealm().executeTransaction(realm -> {

            // The record is edited inside the transaction because Realm only permits writes within
            // one; insertOrUpdate then adds it or replaces the stored row with the same primary
            // key.
            AgentInfo agentInfo = r_agent.getAgentInfo();

            agentInfo.setAddress1(address1.getText().toString());

            agentInfo.setAddress2(address2.getText().toString());

            // getChipAndTokenValues returns the chips plus any text not yet turned into a chip.
            // Only the first is kept: chips "PUNE" and "MUMBAI" save "PUNE", and an empty field
            // saves "".
            if (city.getChipAndTokenValues() != null && city.getChipAndTokenValues().size() > 0) {

                agentInfo.setCity(city.getChipAndTokenValues().get(0));

            } else {

                agentInfo.setCity("");
            }

            agentInfo.setState(state.getText().toString());

            agentInfo.setPincode(pincode.getText().toString());

            agentInfo.setAboutUs(about_us.getText().toString());

            // Set locally before the server replies, so it stays true even when the later post
            // fails.
            agentInfo.setProfileCompleted(true);

            realm.insertOrUpdate(agentInfo);

        });

        // Fully qualified because the Realm AgentInfo model is already imported under the same
        // simple name. It runs after the transaction, so getAgentInfo returns the values just
        // written and getData converts them into the request body.
        com.evvenia.retailio.api.communication.post.agent.AgentInfo agentInfo = r_agent.getData(r_agent.getAgentInfo());

//        Post Agent Information to server
        mService.updateProfile(token, agentInfo).enqueue(new Callback<Authentication>() {

            // A non-successful response dismisses the spinner. The user stays on this screen
            // and a message is shown.
            @Override
            public void onResponse(Call<Authentication> call, Response<Authentication> response) {

                // Cancelling before the branch closes the spinner on every HTTP response,
                // successful or not.
                pdWorkInProgress.cancel();

                if (response.isSuccessful()) {

                    Toaster.toastInfo(context, "Your profile created succefully.");

                    // A successful reply without a body shows the toast but stores nothing, leaves
                    // the status at "personal-info" and keeps the user on this screen.
                    if (response.body() == null) {

                        return;
                    }

                    I_UserInfo i_userInfo = new I_UserInfo();

                    i_userInfo.insertUserInfo(response.body());

                    // Written only after the user info is stored, so "registered" is recorded only
                    // when the reply carried a body.
                    SharedData.storeString("register-status", "registered", context);

                    // The event parameters come from the converted request object, not from the
                    // server's reply.
                    Bundle bundle = new Bundle();

                    bundle.putString("address_1", agentInfo.getAddress1());
                    bundle.putString("address_2", agentInfo.getAddress2());
                    bundle.putString("agent_name", agentInfo.getAgentName());
                    bundle.putString("business_type", agentInfo.getBusinessType());
                    bundle.putString("city", agentInfo.getCity());
                    bundle.putString("email", agentInfo.getContactEmail());
                    bundle.putString("phone_number", agentInfo.getContactNumber());
                    bundle.putString("gst_no", agentInfo.getGst());
                    bundle.putString("state", agentInfo.getState());
                    bundle.putString("city", agentInfo.getCity());
                    bundle.putString("about_us", agentInfo.getAboutUs());

                    App.analytics.logEvent("sign_up", bundle);

                    // Onboarding is reached only on this path: a successful response with a
                    // non-null body.
                    Transition.goToOnBoard(context);

                } else {

                    Toaster.toastInfo(context, "There were some failures. Please Try again!.");
                }

            }

            @Override
            public void onFailure(Call<Authentication> call, Throwable t) {

                // Runs when the request never produced an HTTP response, for example a dropped
                // connection; the spinner closes and the user can tap proceed again.
                pdWorkInProgress.cancel();

                Toaster.toastInfo(context, "There were some failures. Please Try again!.");

            }

        });
    }

    /**
     * Binds a new item handler to the current menu contents and opens the dialog. The parameter
     * shadows the field, but both callers pass the field itself.
     */
    private void listItemSelect(final ArrayList<Menu> menuArrayList) {

        if (menuClickListener != null) {
            // Removing the old listener first means only one handler is attached to the recycler
            // at any time.
            menuRecyclerView.removeOnItemTouchListener(menuClickListener);
        }

        menuClickListener = new RecyclerItemClickListener(menu_view.getContext(), menuRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int position) {

                // The dialog closes before the selection is applied, so the chosen text shows on
                // the button as the sheet goes away.
                menusDialog.dismiss();

                Menu menu = menuArrayList.get(position);

                // The entry's type picks the target. setState builds its entries with the
                // name-only constructor and they go to the state button. setAboutUs tags its
                // entries "purpose" and they go to about_us. Entries of any other type are
                // ignored.
                if (Strings.isNullOrEmpty(menu.getType())) {

                    state.setText(menu.getName());

                } else if (menu.getType().equals("purpose")) {

                    about_us.setText(menu.getName());

                }


            }

            // Long presses do nothing in either picker.
            @Override
            public void onLongItemClick(View view, int position) {

            }

        });

        menuRecyclerView.addOnItemTouchListener(menuClickListener);

        menusDialog.show();

    }

    /**
     * Hides the keyboard, loads the six referral answers tagged "purpose", then opens the shared
     * picker.
     */
    @OnClick(R.id.about_us)
    void setAboutUs() {

        hideKeyboard(this);

        // Clearing first stops state entries left from an earlier setState call from mixing into
        // this list.
        menuArrayList.clear();

        menuArrayList.add(new Menu("Friend recommended to me", "purpose"));

        menuArrayList.add(new Menu("I searched in Play Store", "purpose"));

        menuArrayList.add(new Menu("Downloaded from Google Ads", "purpose"));

        menuArrayList.add(new Menu("Personally Searched in Google Search", "purpose"));

        menuArrayList.add(new Menu("Downloaded through Youtube Ads", "purpose"));

        menuArrayList.add(new Menu("I know this app before", "purpose"));

        // The adapter is notified before listItemSelect shows the dialog, so the sheet opens with
        // the new entries.
        menuListAdapter.notifyDataSetChanged();

        listItemSelect(menuArrayList);
    }

    /**
     * Loads 36 entries, 29 states followed by 7 union territories, into the shared list and opens
     * the picker; a tap writes the name into the state button.
     */
    @OnClick(R.id.state)
    void setState() {

        hideKeyboard(this);

        // Clearing drops the referral answers so the picker shows only regions.
        menuArrayList.clear();

        menuArrayList.add(new Menu("Andhra Pradesh"));

        menuArrayList.add(new Menu("Arunachal Pradesh"));

        menuArrayList.add(new Menu("Assam"));

        menuArrayList.add(new Menu("Bihar"));

        menuArrayList.add(new Menu("Chhattisgarh"));

        menuArrayList.add(new Menu("Goa"));

        menuArrayList.add(new Menu("Gujarat"));

        menuArrayList.add(new Menu("Haryana"));

        menuArrayList.add(new Menu("Himachal Pradesh"));

        menuArrayList.add(new Menu("Jammu and Kashmir"));

        menuArrayList.add(new Menu("Jharkhand"));

        menuArrayList.add(new Menu("Karnataka"));

        menuArrayList.add(new Menu("Kerala"));

        menuArrayList.add(new Menu("Madhya Pradesh"));

        menuArrayList.add(new Menu("Maharashtra"));

        menuArrayList.add(new Menu("Manipur"));

        menuArrayList.add(new Menu("Meghalaya"));

        menuArrayList.add(new Menu("Mizoram"));

        menuArrayList.add(new Menu("Nagaland"));

        menuArrayList.add(new Menu("Odisha"));

        menuArrayList.add(new Menu("Punjab"));

        menuArrayList.add(new Menu("Rajasthan"));

        menuArrayList.add(new Menu("Sikkim"));

        menuArrayList.add(new Menu("Tamil Nadu"));

        menuArrayList.add(new Menu("Telangana"));

        menuArrayList.add(new Menu("Tripura"));

        menuArrayList.add(new Menu("Uttarakhand"));

        menuArrayList.add(new Menu("Uttar Pradesh"));

        menuArrayList.add(new Menu("West Bengal"));

        menuArrayList.add(new Menu("Andaman and Nicobar Islands"));

        menuArrayList.add(new Menu("Chandigarh"));

        menuArrayList.add(new Menu("Dadra and Nagar Haveli"));

        menuArrayList.add(new Menu("Daman and Diu"));

        menuArrayList.add(new Menu("Delhi"));

        menuArrayList.add(new Menu("Lakshadweep"));

        menuArrayList.add(new Menu("Puducherry"));

        menuListAdapter.notifyDataSetChanged();

        listItemSelect(menuArrayList);

    }

    /**
     * Fills the suggestion list in a fixed order, all upper-case. Called once from onCreate,
     * before the adapter exists; calling it again would append every name a second time.
     */
    private void addCities() {

        cities.add("AGARTALA");
        cities.add("AGRA");
        cities.add("AHMEDABAD");
        cities.add("AIZWAL");
        cities.add("AJMER");
        cities.add("ALLAHABAD");
        cities.add("ALLEPPEY");
        cities.add("ALIBAUG");
        cities.add("ALMORA");
        cities.add("ALSISAR");
        cities.add("ALWAR");
        cities.add("AMBALA");
        cities.add("AMLA");
        cities.add("AMRITSAR");
        cities.add("ANAND");
        cities.add("ANKLESHWAR");
        cities.add("ASHTAMUDI");
        cities.add("AULI");
        cities.add("AURANGABAD");
        cities.add("BADDI");
        cities.add("BADRINATH");
        cities.add("BALASINOR");
        cities.add("BALRAMPUR");
        cities.add("BAMBORA");
        cities.add("BANDHAVGARH");
        cities.add("BANDIPUR");
        cities.add("BANGALORE");
        cities.add("BARBIL");
        cities.add("BAREILLY");
        cities.add("BEHROR");
        cities.add("BELGAUM");
        cities.add("BERHAMPUR");
        cities.add("BETALGHAT");
        cities.add("BHARATPUR");
        cities.add("BHANDARDARA");
        cities.add("BHARUCH");
        cities.add("BHAVANGADH");
        cities.add("BHAVNAGAR");
        cities.add("BHILAI");
        cities.add("BHIMTAL");
        cities.add("BHOPAL");
        cities.add("BHUBANESHWAR");
        cities.add("BHUJ");
        cities.add("BIKANER");
        cities.add("BINSAR");
        cities.add("BODHGAYA");
        cities.add("BUNDI");
        cities.add("CALICUT");
        cities.add("CANANNORE");
        cities.add("CHAIL");
        cities.add("CHAMBA");
        cities.add("CHANDIGARH");
        cities.add("CHENNAI");
        cities.add("CHIKMAGALUR");
        cities.add("CHIPLUN");
        cities.add("CHITRAKOOT");
        cities.add("CHITTORGARH");
        cities.add("COIMBATORE");
        cities.add("COONOOR");
        cities.add("COORG");
        cities.add("CORBETT NATIONAL PARK");
        cities.add("CUTTACK");
        cities.add("DABHOSA");
        cities.add("DALHOUSIE");
        cities.add("DAMAN");
        cities.add("DANDELI");
        cities.add("DAPOLI");
        cities.add("DARJEELING");
        cities.add("DAUSA");
        cities.add("DEHRADUN");
        cities.add("DHARAMSHALA");
        cities.add("DIBRUGARH");
        cities.add("DIGHA");
        cities.add("DIU");
        cities.add("DIVE AGAR");
        cities.add("DOOARS");
        cities.add("DURGAPUR");
        cities.add("DURSHET");
        cities.add("DWARKA");
        cities.add("FARIDABAD");
        cities.add("FIROZABAD");
        cities.add("GANGOTRI");
        cities.add("GANGTOK");
        cities.add("GANAPATIPULE");
        cities.add("GANDHIDHAM");
        cities.add("GANDHINAGAR");
        cities.add("GARHMUKTESHWAR");
        cities.add("GARHWAL");
        cities.add("GAYA");
        cities.add("GHAZIABAD");
        cities.add("GOA");
        cities.add("GOKHARNA");
        cities.add("GONDAL");
        cities.add("GORAKHPUR");
        cities.add("GREATER NOIDA");
        cities.add("GULMARG");
        cities.add("GURGAON");
        cities.add("GURUVAYOOR");
        cities.add("GUWAHATI");
        cities.add("GWALIOR");
        cities.add("HALEBID");
        cities.add("HAMPI");
        cities.add("HANSI");
        cities.add("HARIDWAR");
        cities.add("HASSAN");
        cities.add("HOSPET");
        cities.add("HOSUR");
        cities.add("HUBLI");
        cities.add("HYDERABAD");
        cities.add("IDUKKI");
        cities.add("IGATPURI");
        cities.add("IMPHAL");
        cities.add("INDORE");
        cities.add("JABALPUR");
        cities.add("JAIPUR");
        cities.add("JAISALMER");
        cities.add("JALANDHAR");
        cities.add("JALGAON");
        cities.add("JAMBUGODHA");
        cities.add("JAMMU");
        cities.add("JAMNAGAR");
        cities.add("JAMSHEDPUR");
        cities.add("JAWHAR");
        cities.add("JHANSI");
        cities.add("JODHPUR");
        cities.add("JOJAWAR");
        cities.add("JORHAT");
        cities.add("JUNAGADH");
        cities.add("KABINI");
        cities.add("KALIMPONG");
        cities.add("KANATAL");
        cities.add("KANCHIPURAM");
        cities.add("KANHA");
        cities.add("KANPUR");
        cities.add("KANYAKUMARI");
        cities.add("KARGIL");
        cities.add("KARJAT");
        cities.add("KARNAL");
        cities.add("KARUR");
        cities.add("KARWAR");
        cities.add("KASARGOD");
        cities.add("KASAULI");
        cities.add("KASHIPUR");
        cities.add("KASHID");
        cities.add("KATRA");
        cities.add("KAUSANI");
        cities.add("KAZA");
        cities.add("KAZIRANGA");
        cities.add("KEDARNATH");
        cities.add("KHAJJIAR");
        cities.add("KHAJURAHO");
        cities.add("KHANDALA");
        cities.add("KHIMSAR");
        cities.add("KOCHIN");
        cities.add("KODAIKANAL");
        cities.add("KOLHAPUR");
        cities.add("KOLKATA");
        cities.add("KOLLAM");
        cities.add("KOTA");
        cities.add("KOTAGIRI");
        cities.add("KOTTAYAM");
        cities.add("KOVALAM");
        cities.add("KUFRI");
        cities.add("KUMBALGARH");
        cities.add("KULLU");
        cities.add("KUMARAKOM");
        cities.add("KUMBAKONAM");
        cities.add("KUMILY");
        cities.add("KURSEONG");
        cities.add("KUSHINAGAR");
        cities.add("LACHUNG");
        cities.add("LEH");
        cities.add("LAKSHADWEEP");
        cities.add("LONAVALA");
        cities.add("LOTHAL");
        cities.add("LUCKNOW");
        cities.add("LUDHIANA");
        cities.add("LUMBINI");
        cities.add("MADURAI");
        cities.add("MAHABALESHWAR");
        cities.add("MAHABALIPURAM");
        cities.add("MALAPPURAM");
        cities.add("MALPE");
        cities.add("MALSHEJ GHAT");
        cities.add("MALVAN");
        cities.add("MANALI");
        cities.add("MANDAVI");
        cities.add("MANDAWA");
        cities.add("MANESAR");
        cities.add("MARARRI");
        cities.add("MANDORMONI");
        cities.add("MANGALORE");
        cities.add("MANMAD");
        cities.add("MARCHULA");
        cities.add("MATHERAN");
        cities.add("MATHURA");
        cities.add("MCLEODGANJ");
        cities.add("MOHALI");
        cities.add("MOUNT ABU");
        cities.add("MORADABAD");
        cities.add("MORBI");
        cities.add("MUKTESHWAR");
        cities.add("MUMBAI");
        cities.add("MUNDRA");
        cities.add("MUNNAR");
        cities.add("MURUD JANJIRA");
        cities.add("MUSSOORIE");
        cities.add("MYSORE");
        cities.add("NADUKANI");
        cities.add("NAGAPATTINAM");
        cities.add("NAGARHOLE");
        cities.add("NAGAUR FORT");
        cities.add("NAGOTHANE");
        cities.add("NAGPUR");
        cities.add("NAHAN");
        cities.add("NAINITAL");
        cities.add("NALDHERA");
        cities.add("NANDED");
        cities.add("NAPNE");
        cities.add("NASIK");
        cities.add("NAVI MUMBAI");
        cities.add("NERAL");
        cities.add("NEW DELHI");
        cities.add("NILGIRI");
        cities.add("NOIDA");
        cities.add("OOTY");
        cities.add("ORCHHA");
        cities.add("OSIAN");
        cities.add("PACHMARHI");
        cities.add("PALAMPUR");
        cities.add("PALANPUR");
        cities.add("PALI");
        cities.add("PAHALGAM");
        cities.add("PALITANA");
        cities.add("PALLAKAD");
        cities.add("PANCHGANI");
        cities.add("PANCHKULA");
        cities.add("PANNA");
        cities.add("PANHALA");
        cities.add("PANVEL");
        cities.add("PANTNAGAR");
        cities.add("PARWANOO");
        cities.add("PATIALA");
        cities.add("PATHANKOT");
        cities.add("PATNA");
        cities.add("PATN");
        cities.add("PELLING");
        cities.add("PENCH");
        cities.add("PHAGWARA");
        cities.add("PHALODI");
        cities.add("PINJORE");
        cities.add("PONDICHERRY");
        cities.add("POOVAR");
        cities.add("PORBANDAR");
        cities.add("PORT BLAIR");
        cities.add("POSHINA");
        cities.add("PRAGPUR");
        cities.add("PUNE");
        cities.add("PURI");
        cities.add("PUSKHAR");
        cities.add("PUTTAPARTHI");
        cities.add("RAI BAREILLY");
        cities.add("RAICHAK");
        cities.add("RAIPUR");
        cities.add("RAJASTHAN");
        cities.add("RAJGIR");
        cities.add("RAJKOT");
        cities.add("RAJPIPLA");
        cities.add("RAJSAMAND");
        cities.add("RAJAHMUNDRY");
        cities.add("RAMESHWARAM");
        cities.add("RAM NAGAR");
        cities.add("RAMGARH");
        cities.add("RANAKPUR");
        cities.add("RANCHI");
        cities.add("RANIKHET");
        cities.add("RANNY");
        cities.add("RANTHAMBORE");
        cities.add("RATNAGIRI");
        cities.add("RAVANGLA");
        cities.add("RISHIKESH");
        cities.add("RISHYAP");
        cities.add("ROHETGARH");
        cities.add("ROURKELA");
        cities.add("SAJAN");
        cities.add("SALEM");
        cities.add("SAPUTARA");
        cities.add("SASAN GIR");
        cities.add("SATTAL");
        cities.add("SAWAI MADHOPUR");
        cities.add("SAWANTWADI");
        cities.add("SECUNDERABAD");
        cities.add("SHILLONG");
        cities.add("SHIMLA");
        cities.add("SHIMLIPAL");
        cities.add("SHIRDI");
        cities.add("SHARAVANBELGOLA");
        cities.add("SHIVANASAMUDRA");
        cities.add("SIANA");
        cities.add("SILIGURI");
        cities.add("SILVASSA");
        cities.add("SIVAGANGA DISTRICT");
        cities.add("SOLAN");
        cities.add("SONAULI");
        cities.add("SRINAGAR");
        cities.add("SUNDERBAN");
        cities.add("SURAT");
        cities.add("TANJORE");
        cities.add("TAPOLA");
        cities.add("TARAPITH");
        cities.add("THANE");
        cities.add("THEKKADY");
        cities.add("THIRVANNAMALAI");
        cities.add("THIRUVANANTHAPURAM");
        cities.add("TIRUCHIRAPALLI");
        cities.add("TIRUPUR");
        cities.add("TIRUPATI");
        cities.add("THRISSUR");
        cities.add("UDAIPUR");
        cities.add("UDHAMPUR");
        cities.add("UDUPI");
        cities.add("UJJAIN");
        cities.add("UTTARKASHI");
        cities.add("VADODARA");
        cities.add("VAGAMON");
        cities.add("VARKALA");
        cities.add("VAPI");
        cities.add("VARANASI");
        cities.add("VELANKANNI");
        cities.add("VELLORE");
        cities.add("VERAVAL");
        cities.add("VIJAYAWADA");
        cities.add("VIKRAMGADH");
        cities.add("VISHAKAPATNAM");
        cities.add("WAYANAD");
        cities.add("WANKANER");
        cities.add("YAMUNOTRI");
        cities.add("YERCAUD");
        // Last entry. Anything added to the list after the adapter is built in onCreate would not
        // reach the suggestions without notifying that adapter.
        cities.add("YUKSOM");

    }

    /**
     * Hides the soft keyboard with the window token of the activity's decor view. It does nothing
     * when the activity, its window or the decor view is null.
     */
    public void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            // The flags value 0 asks for the keyboard to be hidden without any extra hide
            // conditions.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Doesn't call super, so the default back handling is replaced by a move to the register
     * screen through Transition.goToRegister.
     */
    @Override
    public void onBackPressed() {

        Transition.goToRegister(context);
    }
}
