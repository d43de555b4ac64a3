/*
 * Shows the available subscription plans as swipeable pages and lets the user ask to subscribe. On
 * create it logs an analytics event, shows a blocking spinner and, when online, reads the
 * Firestore "plans" collection; each document is mapped through Gson onto an UpgradeTile, and only
 * production tiles are kept, sorted by id and handed to a ViewPager with a row of dot indicators.
 * The page listener and the next/back buttons share pos and planName, which decide what the
 * contact button sends. That button opens a prefilled chat link built from the plan, the stored
 * login's name and phone, and contact_number, and falls back to the phone dialer.
 */
package com.evvenia.retailio.activities.upgrade;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.upgrade.UpgradeAdapter;
import com.evvenia.retailio.adapters.upgrade.UpgradeTile;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

public class PlanUpgrade extends AppCompatActivity {
    private static final String TAG = "Plans";
    @BindView(R.id.whatsapp)
    Button whatsapp;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_back)
    Button btn_back;
    /**
     * Taken from the last document in query order that has a non-empty contact number, whether or
     * not that plan is for production; stays null when no document has one.
     */
    String contact_number;
    ProgressDialog pdWorkInProgress;
    private ArrayList<UpgradeTile> upgradeTiles;
    private ViewPager vp_msg;

    private LinearLayout mDotLayout;
    private TextView[] mDots;
    private Context context;
    private String planName;

    /**
     * Keeps the buttons, pos, planName and dots in step with the visible page, whether it was
     * reached by swiping or by the buttons.
     */
    ViewPager.OnPageChangeListener slideListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                btn_back.setVisibility(View.GONE);
            } else {
                btn_back.setVisibility(View.VISIBLE);
            }

            // With three tiles, page 0 hides back and page 2 hides next, so the buttons cannot
            // step the pager outside the list.
            if (position == upgradeTiles.size() - 1) {
                btn_next.setVisibility(View.GONE);
            } else {
                btn_next.setVisibility(View.VISIBLE);
            }

            // pos must follow swipes too, otherwise the next press of next or back would step from
            // a stale page.
            pos = position;
            planName = upgradeTiles.get(position).getName();
            addDotsIndicator(upgradeTiles.size(), position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Starts at 0 to match the pager's first page.
     */
    private Integer pos = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this screen passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_upgrade);
        upgradeTiles = new ArrayList<>();
        vp_msg = findViewById(R.id.vp_msg);
        vp_msg.addOnPageChangeListener(slideListener);
        context = PlanUpgrade.this;
        ButterKnife.bind(this);
        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.setMessage("Please wait...");
        // The dialog cannot be cancelled by the user, so every way out of the load below closes it.
        pdWorkInProgress.show();
        btn_back.setVisibility(View.GONE);

        // Logged on every open of this screen, before the network check.
        Bundle params = new Bundle();
        params.putBoolean("pricing", true);
        App.analytics.logEvent("purchase", params);

        // When offline, no query runs and the spinner is closed at once.
        if (GlobalCommon.isNetworkAvailable(PlanUpgrade.this)) {
            App.firestore.collection("plans").get().addOnFailureListener(e -> {
                Log.d(TAG, "onFailure: " + String.valueOf(e));
                Toaster.toastInfo(context, "Please turn-on your internet and re-open this page.");
                pdWorkInProgress.cancel();
            })
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        // Closing the spinner first means every success path, including an empty
                        // result, gives control back to the user.
                        pdWorkInProgress.cancel();
                        if (!queryDocumentSnapshots.isEmpty() && !queryDocumentSnapshots.getDocuments().isEmpty()) {
                            Gson gson = new Gson();
                            for (DocumentSnapshot doc : queryDocumentSnapshots.getDocuments()) {
                                // The document's field map becomes a JSON tree whose keys fill the
                                // UpgradeTile fields of the same names; a document with null data
                                // yields JsonNull and is skipped.
                                JsonElement element = gson.toJsonTree(doc.getData());
                                if (element.isJsonNull()) {
                                    continue;
                                }
                                UpgradeTile tile = gson.fromJson(element, UpgradeTile.class);
                                if (tile.isProd()) {
                                    upgradeTiles.add(tile);
                                }
                                // The contact number is read from every document, not only from
                                // production ones.
                                if (!Strings.isNullOrEmpty(tile.getContact_number())) {
                                    contact_number = tile.getContact_number();
                                }
                            }

                            // With no plan marked for production there is no page to show.
                            if (upgradeTiles.isEmpty()) {
                                return;
                            }
                            // The contact and next buttons appear only once there is at least one
                            // page to act on.
                            whatsapp.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.VISIBLE);

                            // Orders the pages by id, so the page order does not depend on the
                            // order Firestore returns.
                            Collections.sort(upgradeTiles, (t1, t2) -> t1.getId().compareTo(t2.getId()));

                            // Set here because the page listener does not fire for the first page
                            // shown after the adapter is attached.
                            planName = upgradeTiles.get(0).getName();
                            UpgradeAdapter upgradeAdapter = new UpgradeAdapter(context, upgradeTiles);
                            addDotsIndicator(upgradeTiles.size(), 0);
                            vp_msg.setAdapter(upgradeAdapter);
                            whatsapp.setText("Click here @ " + contact_number);
                        }

                    });
        } else {
            Toaster.toastInfo(context, "Please turn-on your internet and re-open this page.");
            pdWorkInProgress.cancel();
        }
    }

    /**
     * Rebuilds the indicator from scratch on each call: clears the layout, adds size bullet
     * TextViews in the primary blue and turns the one at position black. For size 3 and position 1
     * the dots read blue, black, blue. position must be below size; with size 0 nothing is
     * highlighted.
     */
    public void addDotsIndicator(int size, int position) {
        mDotLayout = findViewById(R.id.dotLayout);
        mDotLayout.removeAllViews();

        mDots = new TextView[size];
        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(context);
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.blue_primary_color));

            mDotLayout.addView(mDots[i]);
        }

        if (mDots.length > 0) {
            mDots[position].setTextColor(getResources().getColor(R.color.black_color));
        }

    }

    @OnClick(R.id.whatsapp)
    void proceedClick() {
        try {
            // Records the chosen plan as an analytics user property before trying to open the
            // chat.
            App.analytics.setUserProperty("selected_plan", planName);
            Authentication authentication = new R_Authentication().getAuthentication();
            String message = "I would like to subscribe for " + planName + " Plan. Let's discuss further to move forward.\n\nRegards\n" + authentication.getName() + "\nPhone: " + authentication.getPhoneNo();
            // The message is URL-encoded so that its spaces and line breaks survive as the text
            // query parameter.
            String url = "https://api.whatsapp.com/send?phone=" + contact_number + "&text=" + URLEncoder.encode(message, "UTF-8");
            PackageManager pm = context.getPackageManager();
            // Throws when WhatsApp is not installed, falling back to the dialer below
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent waIntent = new Intent(Intent.ACTION_VIEW);
            waIntent.setData(Uri.parse(url));
            startActivity(waIntent);
        } catch (Exception e) {
            // Any failure in the chat path, such as the package lookup throwing, shows its message
            // and then opens the dialer on the same contact number.
            Toaster.toastInfo(context, e.getLocalizedMessage());
            try {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);

                callIntent.setData(Uri.parse("tel:" + contact_number));
                startActivity(callIntent);
            } catch (Exception ex) {
                Toast.makeText(this, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_next)
    void setBtn_next() {
        // Moves one page on; the page listener then sets pos again to the page actually selected.
        pos = pos + 1;
        vp_msg.setCurrentItem(pos);
    }

    @OnClick(R.id.btn_back)
    void setBtn_back() {
        pos = pos - 1;
        vp_msg.setCurrentItem(pos);
    }

    @Override
    public void onBackPressed() {
        // Back leads to the settings screen through Transition instead of the default finish.
        Transition.goToSettings(PlanUpgrade.this);
    }
}
