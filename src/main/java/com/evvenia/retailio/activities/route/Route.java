/*
 * A screen for adding one delivery route by name. Tapping submit runs onAddRoute, which checks the
 * input and the network, locks the button, and shows a spinner. It then builds a one-item Routes
 * request and hands it to addRoute. addRoute posts the request asynchronously. On success it
 * stores the first route returned by the server through I_Shop and goes home; on any failure it
 * re-enables the button. The back key and the home label also go home. ButterKnife fills the view
 * fields in onCreate, and the progress dialog is shared between the submit path and the callbacks.
 */
package com.evvenia.retailio.activities.route;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.controllers.data.insert.I_Shop;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.route.Routes;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Route extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used for toasts and navigation, including inside the
     * network callbacks.
     */
    private Context context;
    /**
     * Disabled while a request is in flight, so one tap posts at most one route; every failure
     * path enables it again.
     */
    @Nullable
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.route)
    EditText route;
    /**
     * Created once in onCreate, shown before each request, and cancelled first in both network
     * callbacks.
     */
    ProgressDialog pdWorkInProgress;
    @BindView(R.id.home)
    TextView home;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so this activity's layout inflation goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        context = this;
        // Must follow setContentView: binding looks the views up in the inflated layout, and the
        // fields stay null until it runs.
        ButterKnife.bind(this);

        pdWorkInProgress = new ProgressDialog(this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }
    @OnClick(R.id.submit)
    void onAddRoute() {
        // Only an exactly empty string is rejected; nothing is trimmed, so a name of only spaces
        // passes on to the request.
        if (route.getText().toString().equals("")) {
            Toaster.toastInfo(context,"Route Name is mandatory.");
        }
        else {
            // The network check comes before any UI lock, so an offline tap leaves the button
            // enabled and shows no spinner.
            if (GlobalCommon.isNetworkAvailable(this)) {
                submit.setEnabled(false);
                pdWorkInProgress.setIndeterminate(true);
                pdWorkInProgress.setMessage("Please Wait ...");
                pdWorkInProgress.setCancelable(false);
                pdWorkInProgress.show();
                // The request body is a Routes wrapper holding exactly one new route with the
                // typed name and a UUID created on the device.
                Routes routes = new Routes();
                com.evvenia.retailio.models.route.Route newRoute = new com.evvenia.retailio.models.route.Route();
                newRoute.setName(route.getText().toString());
                newRoute.setServerUuid(UUIDGenerator.getUUID());

                routes.getRoutes().add(newRoute);
                // The token is read from the R_Firebase config and passed as the first argument of
                // addRoutes.
                String token = new R_Firebase().getFirebaseConfig().getFirebaseToken();
                addRoute(token,routes);
            }
            else {
                Toaster.toastInfo(context,"Internet is not available.");
            }
        }
    }
    /**
     * Overrides the default back behaviour to navigate home.
     */
    @Override
    public void onBackPressed() {
        Transition.goToHome(context);
    }
    /**
     * Returns as soon as the call is enqueued; Retrofit on Android runs these callbacks on the
     * main thread, so they can touch views directly.
     */
    public void addRoute(String token,Routes routes) {
        Call<com.evvenia.retailio.api.communication.post.routes.Routes> call = ApiUtils.getSOService().addRoutes(token, routes);
        call.enqueue(new Callback<com.evvenia.retailio.api.communication.post.routes.Routes>() {
            @Override
            public void onResponse(Call<com.evvenia.retailio.api.communication.post.routes.Routes> call, Response<com.evvenia.retailio.api.communication.post.routes.Routes> response) {
                pdWorkInProgress.cancel();
                // A non-2xx status counts as a failure, just like a transport error in onFailure.
                if (!response.isSuccessful()) {
                    submit.setEnabled(true);
                    Toaster.toastInfo(context,"Route not added.");
                }
                else {
                    // Only the first route in the response data is stored locally, even if the
                    // server returns more.
                    List<com.evvenia.retailio.api.communication.post.routes.Route> routelist = response.body().getData();
                    com.evvenia.retailio.api.communication.post.routes.Route addedRoute = routelist.get(0);
                    new I_Shop().insertRoutes(addedRoute);
                    Toaster.toastInfo(context,"Route added succefully.");
                    // On success the submit button is left disabled, because the screen navigates
                    // away.
                    Transition.goToHome(context);
                }
            }
            @Override
            public void onFailure(Call<com.evvenia.retailio.api.communication.post.routes.Routes> call, Throwable t) {
                pdWorkInProgress.cancel();
                submit.setEnabled(true);
                Toaster.toastInfo(context,"Route not added.");
            }
        });
    }
    @OnClick(R.id.home)
    void homeClick() {
        Transition.goToHome(context);
    }
}
