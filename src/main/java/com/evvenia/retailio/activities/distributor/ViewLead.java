/*
 * Shows a searchable list of distributor leads and routes taps to other screens. onCreate binds
 * the views and creates the R_Lead reader, then loads all leads and gives them to a LeadAdapter on
 * a vertical RecyclerView. Each edit in the search box replaces both the results and the adapter
 * with a filtered query. Tapping a lead puts its server uuid and the type "edit_lead" into a
 * TransitLoader and passes it to Transition; home and back both go to the home screen.
 */
package com.evvenia.retailio.activities.distributor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.lead.LeadAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.controllers.data.read.R_Lead;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.addlead.DistributorLead;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.RealmResults;

public class ViewLead extends  AppCompatActivity
{
    private Context context;
    /**
     * Replaced on each search; the item click handler reads this field at click time, so it must
     * stay in step with the data the adapter shows.
     */
    RealmResults<DistributorLead> distributorLeads;
    private LeadAdapter leadsListAdapter;
    private RecyclerView leadsListRecylerView;

    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.search)
    EditText search;

    R_Lead r_lead;

    private TransitLoader transitLoader;

    /**
     * Hides the soft keyboard through the decor view's window token and does nothing when the
     * activity, its window or its decor view is null.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void setupRealm() {
        r_lead = new R_Lead();
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_lead);

        context = this;

        // Must follow setContentView, since binding looks up home and search in the inflated
        // layout.
        ButterKnife.bind(this);

        // Creates r_lead, which the getLeads call below needs.
        setupRealm();

        // Keeps the keyboard closed when the screen opens, even if the search box takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getIntent().getExtras();
        transitLoader = new TransitLoader();

        distributorLeads = r_lead.getLeads();

        this.leadsListRecylerView = findViewById(R.id.recycler_view);
        leadsListAdapter =  new LeadAdapter(distributorLeads, leadsListRecylerView, context);
        this.leadsListRecylerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        this.leadsListRecylerView.setLayoutManager(mLayoutManager);
        this.leadsListRecylerView.setItemAnimator(new DefaultItemAnimator());
        this.leadsListRecylerView.setAdapter(leadsListAdapter);
        leadsListRecylerView.addOnItemTouchListener(new RecyclerItemClickListener(this,  leadsListRecylerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // position comes from the RecyclerView and indexes the current distributorLeads;
                // after a search that is the filtered set the adapter is showing.
                DistributorLead distributorLead = distributorLeads.get(position);
                transitLoader.setLeadId(distributorLead.getServerUuid());
                transitLoader.setType("edit_lead");
                transit(transitLoader.getType());
            }

            @Override public void onLongItemClick(View view, int position) {
            }
        }));
    }

    @OnClick(R.id.home)
    void homeClick(){
        transit("home");
    }
    /**
     * Does not call super, so back goes to the home screen instead of running the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        Transition.goToHome(context);
    }

    /**
     * Runs after every change to the search text, whether typed or set in code. Each run queries
     * r_lead with the whole text and swaps in a new adapter instead of updating the old one.
     */
    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch(){
        if (!search.equals("")){
            String name = search.getText().toString();
            distributorLeads = r_lead.getLeadWithFilter(name);
            leadsListAdapter =  new LeadAdapter(distributorLeads, leadsListRecylerView, context);
            leadsListRecylerView.setAdapter(leadsListAdapter);
            leadsListAdapter.notifyDataSetChanged();
        }
    }
    public void closeRealm() {
    }
    // Hides the keyboard when a touch ends or moves outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        View v = getCurrentFocus();

        if (v != null
                && (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText
                && !v.getClass().getName().startsWith("android.webkit.")) {

            int scrcoords[] = new int[2];

            v.getLocationOnScreen(scrcoords);

            // Converts the screen touch point into the coordinate space of v's parent so it can be
            // compared with v's bounds. For example, v at screen x 100 with left 20 and a touch at
            // raw x 50 gives 50 + 20 - 100 = -30, which is left of 20, so the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];

            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {

                hideKeyboard(this);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }
    /**
     * A type that matches no case does nothing beyond the closeRealm call.
     */
    private void transit(String type) {
        closeRealm();

        switch (type) {
            case "shop":
                Transition.goToShop(context, transitLoader);
                break;
            case "edit_lead":
                Transition.goToAddDistributor(context, transitLoader);
                break;
            case "home":
                Transition.goToHome(context);
                break;
        }
    }
}
