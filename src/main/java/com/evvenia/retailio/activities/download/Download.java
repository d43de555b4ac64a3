/*
 * Shows a looping loading GIF while deciding where to go. If the stored sync status says data was
 * already synced, it moves straight to the home screen. Otherwise it starts the initial download
 * of all resources through ResourceDownloader.
 */
package com.evvenia.retailio.activities.download;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.communication.download.ResourceDownloader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.shared.SharedData;
import com.bumptech.glide.Glide;

public class Download extends AppCompatActivity {
    private static final String TAG = "Downloader - ";
    @BindView(R.id.progress)
    ImageView progress;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        context = Download.this;
        ButterKnife.bind(this);

        // Read before the GIF is loaded so one stored flag decides the branch below.
        boolean isSynced=SharedData.readSyncStatus(context);
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading)
                .into(progress);

        if(isSynced){
            transit("home");
        }
        else{
            // The "INITIAL" tag is handed to the downloader, which takes over from here; this
            // activity does not move on by itself.
            ResourceDownloader.downloaAll(context, "INITIAL");
        }
    }

    private void transit(String goTo){
        switch (goTo) {
            case "home":
                Transition.goToHome(context);
                break;
        }
    }
}
