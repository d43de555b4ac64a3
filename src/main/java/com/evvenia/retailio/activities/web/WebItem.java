/*
 * Shows a web page inside the app. onCreate reads a JSON string from the "TRANSIT" intent extra
 * and turns it into a TransitLoader. It hides the header card when that loader says no header is
 * wanted, then loads the loader's URL into the WebView. MyBrowser keeps link clicks inside the
 * same WebView. The home TextView, bound through ButterKnife, sends the user to the home screen
 * through Transition.
 */
package com.evvenia.retailio.activities.web;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.helpers.TransitLoader;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.utils.gson.GSONConvertor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WebItem extends AppCompatActivity {

    WebView webView;
    ConstraintLayout card;
    @BindView(R.id.home)
    TextView home;
    Context context = null;
    TransitLoader transitLoader = null;

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_item);

        Bundle extras = getIntent().getExtras();
        context = WebItem.this;

        // Binding must follow setContentView so that R.id.home exists; it fills the home field and
        // wires homeClick to it.
        ButterKnife.bind(this);

        webView = findViewById(R.id.web_view);
        card = findViewById(R.id.card);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        transitLoader = GSONConvertor.getObjectFromJson(extras.getString(
                "TRANSIT"), TransitLoader.class);

        if (!transitLoader.isWebLoadHeader()) {
            // GONE takes the card out of the layout entirely rather than leaving an empty gap.
            card.setVisibility(View.GONE);
        }

        webView.loadUrl(transitLoader.getUrl());
    }

    @OnClick(R.id.home)
    void homeClick() {
        Transition.goToHome(context);
    }

    /**
     * Each requested URL is loaded into the same view and true is returned, so navigation stays in
     * this WebView instead of being handed to another app.
     */
    public static class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
