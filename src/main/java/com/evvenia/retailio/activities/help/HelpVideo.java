/*
 * Shows a searchable list of help videos read from the Firestore "videos" collection and opens the
 * chosen one in a video player screen. onCreate shows a blocking spinner, loads the documents
 * once, keeps only those flagged isProd, sorts them by id and hands them to the recycler adapter.
 * onSearch runs after every edit of the search box and rebuilds the adapter over either a
 * title-filtered copy or the full list. Both paths update displayedVideos, which the item click
 * listener reads so that a tapped position maps to the list actually on screen.
 */
package com.evvenia.retailio.activities.help;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.evvenia.retailio.adapters.help.HelpVideoAdapter;
import com.evvenia.retailio.adapters.product.RecyclerItemClickListener;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.config.VideoManager;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.firebase.firestore.DocumentSnapshot;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Collectors;

public class HelpVideo extends AppCompatActivity {

    private static final String TAG = "Help video";
    /**
     * Holds every production video loaded from Firestore, kept in id order. Only the success
     * listener adds to it.
     */
    private ArrayList<VideoManager> videoManagers;
    // List currently shown in the recycler view (full or filtered)
    private ArrayList<VideoManager> displayedVideos;
    /**
     * Replaced with a new instance on every load and every search rather than updated in place.
     */
    HelpVideoAdapter videoAdapter = null;
    @BindView(R.id.home)
    TextView home;
    private Context context;
    private RecyclerView recyclerView;
    @BindView(R.id.search)
    EditText search;
    /**
     * Built as non-cancelable, so each outcome (failure, empty result, success, no network) must
     * call cancel or the screen stays blocked.
     */
    ProgressDialog pdWorkInProgress;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_video);
        ButterKnife.bind(this);

        videoManagers = new ArrayList<>();
        // Starts as the same list object, so items the success listener adds are visible through
        // displayedVideos without reassigning it.
        displayedVideos = videoManagers;

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        context = this;

        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdWorkInProgress.setIndeterminate(true);
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.setMessage("Please wait...");
        pdWorkInProgress.show();

        // Listeners are attached only when a network is reported. Offline, the list stays empty
        // and no item click handling is registered.
        if (GlobalCommon.isNetworkAvailable(this)) {
            App.firestore.collection("videos")
                    .get()
                    .addOnFailureListener(e -> {
                        Toaster.toastInfo(context, "Please turn-on your internet and re-open this page.");
                        pdWorkInProgress.cancel();
                    })
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        // An empty result only hides the spinner and leaves the list blank, with
                        // no message.
                        if (queryDocumentSnapshots.isEmpty() || queryDocumentSnapshots.getDocuments().isEmpty()) {
                            pdWorkInProgress.cancel();
                        } else {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                String title = TypeConvertor.parseString(documentSnapshot.getData().get("title"));
                                String videoId = TypeConvertor.parseString(documentSnapshot.getData().get("video_id"));
                                // Documents whose isProd value does not parse to true are skipped.
                                boolean isProd = TypeConvertor.parseBoolean(documentSnapshot.getData().get("isProd"));
                                Integer id = TypeConvertor.parseInteger(documentSnapshot.getData().get("id"));
                                String description = TypeConvertor.parseString(documentSnapshot.getData().get("description"));
                                if(isProd){
                                    videoManagers.add(new VideoManager(id, title, videoId, description));
                                }
                            }
                            pdWorkInProgress.cancel();
                            // Sorts ascending by the numeric id field, so ids 3, 1, 2 are shown as
                            // 1, 2, 3.
                            Collections.sort(videoManagers, (v1, v2) -> v1.getId().compareTo(v2.getId()));
                            videoAdapter = new HelpVideoAdapter(this, recyclerView, videoManagers);
                            recyclerView.setAdapter(videoAdapter);
                        }
                    });

            // Positions are looked up in displayedVideos, not videoManagers, because after a
            // search the adapter shows the filtered list. For example, with videos 1 "Billing" and
            // 2 "Stock" and the search "sto", position 0 is video 2.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    TransitLoader transitLoader = new TransitLoader();
                    transitLoader.setVideoId(displayedVideos.get(position).getVideoId());
                    // Only the video id is passed to the player, wrapped in a TransitLoader.
                    Transition.goToVideoLoader(context, transitLoader);
                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            }));

        } else {
            Toaster.toastInfo(context, "Please turn-on your internet  and re-open this page.");
            pdWorkInProgress.cancel();
        }

    }

    /**
     * Back returns to the home screen through Transition instead of finishing this activity.
     */
    @Override
    public void onBackPressed() {
        Transition.goToHome(context);
    }

    @OnClick(R.id.home)
    void homeClick() {
        Transition.goToHome(context);
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearch() {
        String searchText = search.getText().toString();
        // A non-empty query with videos loaded filters by a case-insensitive substring match on
        // the title, so "BILL" matches "Billing setup". An empty query, or a search made before
        // any videos have loaded, falls back to the full list.
        if (!searchText.equals("") && videoManagers.size() > 0) {
            ArrayList<VideoManager> filteredVideoManagers = (ArrayList<VideoManager>) videoManagers.stream().filter(o -> o.getTitle().toLowerCase().contains(searchText.toLowerCase())).collect(Collectors.toList());
            Collections.sort(filteredVideoManagers, (v1, v2) -> v1.getId().compareTo(v2.getId()));
            // Must match the list given to the adapter, or item clicks would resolve to the wrong
            // video.
            displayedVideos = filteredVideoManagers;
            videoAdapter = new HelpVideoAdapter(context, recyclerView, filteredVideoManagers);
        } else {
            // Re-sorting keeps the restored full list in id order.
            Collections.sort(this.videoManagers, (v1, v2) -> v1.getId().compareTo(v2.getId()));
            displayedVideos = videoManagers;
            videoAdapter = new HelpVideoAdapter(context, recyclerView, videoManagers);
        }
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();

    }

}
