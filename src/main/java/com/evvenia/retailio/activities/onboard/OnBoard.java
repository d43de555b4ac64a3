/*
 * Builds a three-page introduction pager from string and image resources and drives it with two
 * buttons. Next steps forward one page until the last page, where it leaves through transit just
 * as Skip does. The page listener and the Next handler both compare against mList.size() - 1, so
 * the button label and the exit stay in step if pages are added or removed.
 */
package com.evvenia.retailio.activities.onboard;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.onboard.OnBoardAdapter;
import com.evvenia.retailio.adapters.onboard.OnBoardItem;
import com.evvenia.retailio.intents.Transition;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Introduction pages shown once registration has been sent. Skip, or Next on the last page, leads
 * to Download: the initial sync stopped at the registration step, so it is run again from there.
 */
public class OnBoard extends AppCompatActivity {

    private Context context;

    ViewPager screenPager;

    Button btnNext, btnSkip;

    OnBoardAdapter onBoardAdapter;

    List<OnBoardItem> mList = new ArrayList<>();

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity's
     * layouts.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board);
        context = this;

        // The order of these entries is the pager's page order, and the last entry is the page
        // that exits.
        mList.add(new OnBoardItem(getString(R.string.onboard_title1), getString(R.string.onboard_description1), R.drawable.login_img1));
        mList.add(new OnBoardItem(getString(R.string.onboard_title2), getString(R.string.onboard_description2), R.drawable.login_img2));
        mList.add(new OnBoardItem(getString(R.string.onboard_title3), getString(R.string.onboard_description3), R.drawable.login_img3));

        screenPager = findViewById(R.id.screen_viewpager);
        onBoardAdapter = new OnBoardAdapter(context, mList);
        screenPager.setAdapter(onBoardAdapter);

        btnNext = findViewById(R.id.btn_next);
        btnSkip = findViewById(R.id.btn_skip);

        // The last page turns Next into the exit button.
        screenPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This runs when the selected page changes, not for the first page, so page 0
                // keeps the label set in the layout. With three items, only position 2 gets
                // onboard_start.
                btnNext.setText(position == mList.size() - 1 ? R.string.onboard_start : R.string.onboard_next);
            }
        });

        btnNext.setOnClickListener(view -> {
            int position = screenPager.getCurrentItem();
            // With three pages, positions 0 and 1 advance to the next page and position 2 exits.
            if (position < mList.size() - 1) {
                screenPager.setCurrentItem(position + 1);
            } else {
                transit("download");
            }
        });

        btnSkip.setOnClickListener(view -> transit("download"));
    }

    private void transit(String goTo) {
        // Only "download" is handled, and any other key does nothing.
        switch (goTo) {
            case "download":
                Transition.goToDownload(context);
                break;
        }
    }
}
