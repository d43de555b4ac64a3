/*
 * Plays one help video. It reads the "TRANSIT" extra as JSON into a TransitLoader and, once the
 * YouTube player view reports that it is ready, loads that video id from the start. Back returns
 * to the help page.
 */
package com.evvenia.retailio.activities.help;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.retailio.R;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.utils.gson.GSONConvertor;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class VideoLoader extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_loader);

        // Expects the JSON placed under "TRANSIT" by the sending screen. Only its video id is
        // used.
        String transit = getIntent().getExtras().getString("TRANSIT");
        final TransitLoader transitLoader = GSONConvertor.getObjectFromJson(transit, TransitLoader.class);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets the player follow this activity's
        // lifecycle.
        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                String videoId = transitLoader.getVideoId();
                // The start offset is 0 seconds, so playback always begins at the start of the
                // video.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens the help page instead of finishing this activity.
        Transition.goToHelpPage(this);
    }

}
