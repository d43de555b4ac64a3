/*
 * Drives a consolidated sales report screen: it reads views from the hosting activity and keeps
 * the current date range plus a customer id or an area as filter fields. It sends these to the
 * report service whenever one of them changes. The spinner, the two date pickers and the two
 * bottom-sheet search dialogs each update those fields and then call setupReport, which hides the
 * tile grid until a response rebuilds it. Customer rows come from local R_Shop queries, and the
 * one list customerArrayList backs whichever search dialog was filled last. The context passed in
 * must be an Activity whose layout is already set.
 */
package com.evvenia.retailio.activities.reports;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.adapters.reports.ReportGridAdapter;
import com.evvenia.retailio.adapters.reports.ReportLocationRecyclerAdapter;
import com.evvenia.retailio.adapters.reports.ReportTile;
import com.evvenia.retailio.adapters.shop.ShopAdapter;
import com.evvenia.retailio.api.communication.helper.reports.ConsalidateSalesReport;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsolidatedHelper {

    private EditText LocationsearchBar;
    private ReportLocationRecyclerAdapter LocationSearchListAdapter;
    private LinearLayoutManager LocationsearchLayout;
    private ShopAdapter customerSearchListAdapter;
    private LinearLayoutManager searchLayout;
    /**
     * Shared by the customer and location dialogs: searchCustomers, searchLocations and both text
     * watchers clear and refill it, and item clicks index into it by adapter position, so it must
     * still match the rows on screen when one is tapped.
     */
    public ArrayList<Customer> customerArrayList;
    /**
     * Static so that the item-click listeners registered once in the constructor can dismiss
     * whichever dialog instance the latest searchCustomers or searchLocations call created; each
     * call replaces the stored instance.
     */
    public static DialogPlus searchDialog;
    public static DialogPlus LocationsearchDialog;
    ViewGroup parent;
    View customer_search_view;
    View location_search_view;
    private RecyclerView customerSearchRecyclerView;
    private RecyclerView searchLocationRecyclerView;
    private EditText searchBar;
    Button close;
    Button search;
    private Spinner choose;
    private TextView shopname;
    private TextView home;

    private TextView fromDate;
    private TextView toDate;
    private Button filterFrom;
    private Button filterTo;
    private Context context;
    Activity activity;
    R_Shop r_shop;
    /**
     * The two filters sent with every request; a row click sets one and empties the other, and
     * both start null, so the constructor's first request sends null for each.
     */
    private String customer_id;
    private String location;
    /**
     * Chooses which dialog the search button reopens; while it is empty, as at start, the button
     * does nothing, and picking "All" leaves it unchanged.
     */
    private String selectedToSearch = "";
    /**
     * Dates are kept as day/month/year without zero padding, built from Calendar fields with the
     * zero-based month plus one; day 5 of month index 2 becomes "5/3/" followed by the year.
     */
    private String from_date;
    private String to_date;

    private RecyclerView reportRecyclerView;
    private ArrayList<ReportTile> reportTiles;
    /**
     * The latest request started by setupReport, compared by reference in onResponse.
     */
    private Call<ConsalidateSalesReport> reportCall;

    /**
     * Order matters: init finds and inflates every view and sets today's dates, setupRealm creates
     * r_shop before any listener can query it, the next methods attach listeners to those views,
     * and the last call loads today's report with no customer or area filter.
     */
    public ConsolidatedHelper(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        init();
        setupRealm();
        initOptionSelected();
        initCustomerSearchBar();
        initLocationSearchBar();
        searchFromDate();
        searchToDate();
        setupReport(from_date, to_date,customer_id,location);
    }

    private void setupRealm() {
        r_shop = new R_Shop();
    }

    private void init() {
        // choose, the date fields and search come from the activity layout, while searchBar,
        // close, LocationsearchBar and the two lists come from the inflated dialog layouts;
        // searchBar and the activity's search button share the id search but are found in
        // different view trees.
        home = activity.findViewById(R.id.home);
        shopname = activity.findViewById(R.id.shopname);
        choose = activity.findViewById(R.id.choose);
        filterFrom = activity.findViewById(R.id.filterFrom);
        filterTo = activity.findViewById(R.id.filterTo);
        fromDate = activity.findViewById(R.id.fromDate);
        toDate = activity.findViewById(R.id.toDate);
        search = activity.findViewById(R.id.search);

        reportRecyclerView = activity.findViewById(R.id.report_recycler_view);
        reportTiles = new ArrayList<>();
        customerArrayList = new ArrayList<>();

        // These strings double as the keys matched in initOptionSelected, so renaming one here
        // needs the matching switch case changed too.
        List<String> filterOptions = new ArrayList<>();
        filterOptions.add("All");
        filterOptions.add("Customers");
        filterOptions.add("Locations");

        ArrayAdapter<String> filterAdapter
                = new ArrayAdapter<>(context, android.R.layout
                .simple_spinner_item, filterOptions);
        filterAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        choose.setAdapter(filterAdapter);
        // The decor root serves only as the inflation parent so layout params resolve; with
        // attachToRoot false the dialog views are not added to it and are later placed inside the
        // dialogs.
        parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        shopname.setText("All Customers");


        customer_search_view = activity.getLayoutInflater().inflate(R.layout.customer_search, parent, false);

        location_search_view = activity.getLayoutInflater().inflate(R.layout.location_search, parent, false);


        customerSearchRecyclerView = customer_search_view.findViewById(R.id.search_list);
        searchBar = customer_search_view.findViewById(R.id.search);
        close = customer_search_view.findViewById(R.id.close);

        searchLocationRecyclerView = location_search_view.findViewById(R.id.search_list);
        LocationsearchBar = location_search_view.findViewById(R.id.search);

        // Both date fields start at today, so the first report covers a single day.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        fromDate.setText(date+"/"+(month+1)+"/"+year);
        toDate.setText(date+"/"+(month+1)+"/"+year);
        from_date = (date+"/"+(month+1)+"/"+year);
        to_date = (date+"/"+(month+1)+"/"+year);

        homeClick();
    }

    private void initOptionSelected(){
        choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection first clears customer_id and relabels the header, but location
                // is only cleared in the "All" branch, so choosing Customers keeps an earlier area
                // filter until a customer row is clicked.
                customer_id = "";
                shopname.setText("All");

                String item = parent.getItemAtPosition(position).toString();
                switch(item){
                    // "All" resets both filters and both dates to today and reloads at once; the
                    // other two options only open a dialog, and the report changes when a row in
                    // it is tapped.
                    case "All" :
                        customer_id = "";
                        location ="";
                        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int date = calendar.get(Calendar.DAY_OF_MONTH);
                        from_date = (date+"/"+(month+1)+"/"+year);
                        to_date = (date+"/"+(month+1)+"/"+year);
                        fromDate.setText(from_date);
                        toDate.setText(to_date);
                        setupReport(from_date, to_date,customer_id,location);
                        break;
                    case "Customers" :
                        selectedToSearch = "Customers";
                        searchCustomers();
                        break;
                    case "Locations" :
                        selectedToSearch = "Locations";
                        searchLocations();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    private void initCustomerSearchBar() {

        searchBar.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the R_Shop query with the typed text and refills
                // customerArrayList in place rather than replacing it, then asks the adapter that
                // searchCustomers created with this list to redraw.
                RealmResults<Customer> tempList = r_shop.getAllCustomers(s.toString());
                customerArrayList.clear();
                for (Customer customer : tempList){
                    customerArrayList.add(customer);
                }
                customerSearchListAdapter.notifyDataSetChanged();
            }
        });

        initSearchCustomer();
    }

    private void initSearchCustomer() {

        // Reopening through this button refills the list with all customers, even if text is still
        // left in the search field.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (selectedToSearch){
                    case "Customers":
                        searchCustomers();
                        break;
                    case "Locations":
                        searchLocations();
                        break;
                }

            }
        });

        customerSearchRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(customer_search_view.getContext(), customerSearchRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Dismisses the dialog and hides the keyboard with the tapped row's window token
                // before the choice is applied.
                searchDialog.dismiss();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The position indexes customerArrayList, so it relies on the list being the one
                // just shown; the shop name becomes the header, and the customer id replaces any
                // area filter before the report reloads.
                Customer customer = customerArrayList.get(position);
                shopname.setText(customer.getAttributes().getShopName());

                customer_id = String.valueOf(customer.getId());
                location ="";
                setupReport(from_date, to_date,customer_id,location);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
    private void initLocationSearchBar() {

        LocationsearchBar.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Location typing uses the area query and keeps only the first customer seen for
                // each area, so areas North, North, South give two rows; each kept customer only
                // serves to carry its area to the click handler.
                RealmResults<Customer> tempList = r_shop.getAllCustomersByLocation(s.toString());
                RealmList<String> availableLocation = new RealmList<>();
                customerArrayList.clear();
                for (Customer customer : tempList){
                    if(!availableLocation.contains(customer.getAttributes().getArea())) {
                        availableLocation.add(customer.getAttributes().getArea());
                        customerArrayList.add(customer);
                    }
                }
                LocationSearchListAdapter.notifyDataSetChanged();
            }
        });

        initSearchLocation();
    }


    private void initSearchLocation() {

        searchLocationRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(location_search_view.getContext(), searchLocationRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                LocationsearchDialog.dismiss();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Mirrors the customer click: the row's area becomes both the header and the
                // location filter, and the customer filter is cleared before reloading.
                Customer customer = customerArrayList.get(position);
                shopname.setText(customer.getAttributes().getArea());

                location = customer.getAttributes().getArea();
                customer_id = "";
                setupReport(from_date, to_date,customer_id,location);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }


    private void searchFromDate(){
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateFrom();
            }
        });

        filterFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateFrom();
            }
        });
    }

    private void searchToDate(){
        filterTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateTo();
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateTo();
            }
        });
    }

    /**
     * Opens a spinner date picker that starts on today and cannot go past today or before a fixed
     * earliest date; the callback's month is zero-based, hence the plus one, and the report
     * reloads with the current to date and filters.
     */
    private void calculateFrom(){
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        SpinnerDatePickerDialogBuilder dialog = new SpinnerDatePickerDialogBuilder()
                .context(context)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, date)
                .maxDate(year, month, date)
                .minDate(2018, 0, 1)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        from_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        fromDate.setText(from_date);
                        setupReport(from_date, to_date,customer_id,location);
                    }
                });

        dialog.build().show();
    }

    /**
     * Same picker as calculateFrom, but it replaces only the to date and its label.
     */
    private void calculateTo(){

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        SpinnerDatePickerDialogBuilder dialog = new SpinnerDatePickerDialogBuilder()
                .context(context)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, date)
                .maxDate(year, month, date)
                .minDate(2018, 0, 1)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        to_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        toDate.setText(to_date);
                        setupReport(from_date, to_date,customer_id,location);
                    }
                });

        dialog.build().show();

    }

    /**
     * Each call refills the list with all customers, builds a fresh ShopAdapter and layout manager
     * for the dialog's list, and creates a new dialog around the same inflated
     * customer_search_view, replacing searchDialog before showing it; the view with id close
     * dismisses it.
     */
    private void searchCustomers() {
        customerArrayList.clear();
        for (Customer customer : r_shop.getAllCustomers("")) {
            customerArrayList.add(customer);
        }
        customerSearchListAdapter = new ShopAdapter(context, customerSearchRecyclerView, customerArrayList,false);
        customerSearchRecyclerView.setHasFixedSize(true);
        searchLayout = new LinearLayoutManager(context);
        customerSearchRecyclerView.setLayoutManager(searchLayout);
        customerSearchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        customerSearchRecyclerView.setAdapter(customerSearchListAdapter);


        searchDialog = DialogPlus.newDialog(context)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {

                            case R.id.close:
                                searchDialog.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(true, -2)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })

                .setContentHolder(new ViewHolder(customer_search_view))
                .create();
        searchDialog.show();
    }

    /**
     * Works like searchCustomers, but fills the list from the unfiltered query as the loop below
     * describes and wraps location_search_view in LocationsearchDialog.
     */
    private void searchLocations() {
        customerArrayList.clear();
        RealmList<String> availableLocation = new RealmList<>();
        RealmResults<Customer> tempList = r_shop.getAllCustomers("");
        // keep one customer per distinct area
        for (Customer customer : tempList){
            if(!availableLocation.contains(customer.getAttributes().getArea())) {
                availableLocation.add(customer.getAttributes().getArea());
                customerArrayList.add(customer);
            }
        }

        LocationSearchListAdapter = new ReportLocationRecyclerAdapter(customerSearchRecyclerView, customerArrayList);
        searchLocationRecyclerView.setHasFixedSize(true);
        LocationsearchLayout = new LinearLayoutManager(context);
        searchLocationRecyclerView.setLayoutManager(LocationsearchLayout);
        searchLocationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchLocationRecyclerView.setAdapter(LocationSearchListAdapter);


        LocationsearchDialog = DialogPlus.newDialog(context)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {

                            case R.id.close:
                                LocationsearchDialog.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(true, -2)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })

                .setContentHolder(new ViewHolder(location_search_view))
                .create();
        LocationsearchDialog.show();
    }

    /**
     * The grid is hidden first and shown only when an accepted response arrives, so a failed,
     * unsuccessful or superseded request leaves it hidden; failures are only logged. The Firebase
     * token from R_Firebase goes with the two dates, the customer id and the area.
     */
    private void setupReport(String fromDate,String toDate,String customer_id,String location){

        reportRecyclerView.setVisibility(View.GONE);

        Call<ConsalidateSalesReport> call = ApiUtils.getSOService().getReports(new R_Firebase().getFirebaseConfig().getFirebaseToken(),fromDate,toDate,customer_id,location);
        reportCall = call;
        // Every filter change starts another request. Only the most recently started request
        // rebuilds the grid, so an older response that arrives late is ignored.
        call.enqueue(new Callback<ConsalidateSalesReport>() {
            @Override
            public void onResponse(Call<ConsalidateSalesReport> call, Response<ConsalidateSalesReport> response) {
                // An accepted response builds six tiles in a fixed order, taking the credit tile
                // from getTotalPending and the return tile from getTotalCredit, and installs a new
                // adapter in a two-column grid, so the six tiles fill three rows.
                if(response.isSuccessful() && call == reportCall){
                    reportTiles.clear();
                    reportTiles.add(new ReportTile("Total Sales",response.body().getTotalSales()));
                    reportTiles.add(new ReportTile("Total Credit",response.body().getTotalPending()));
                    reportTiles.add(new ReportTile("Total Paid",response.body().getTotalReceived()));
                    reportTiles.add(new ReportTile("Total Return",response.body().getTotalCredit()));
                    reportTiles.add(new ReportTile("Cash on Hand",response.body().getCashOnHand()));
                    reportTiles.add(new ReportTile("Total Bills",response.body().getTotalBills()));

                    reportRecyclerView.setVisibility(View.VISIBLE);
                    ReportGridAdapter adapter = new ReportGridAdapter(context, reportTiles);
                    reportRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    reportRecyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ConsalidateSalesReport> call, Throwable error) {
                Log.d("CrashlyticsCore", "onFailure: "+error.getMessage());

            }
        });
    }

    /**
     * Registered from init; tapping home leaves this screen through Transition.goToHome.
     */
    private void homeClick() {
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Transition.goToHome(context);
            }
        });
    }

}
