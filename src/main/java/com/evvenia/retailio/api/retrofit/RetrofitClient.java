package com.evvenia.retailio.api.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance that ApiUtils turns into an HTTPService. One instance is kept per
 * base URL, so switching between the normal and the staging URL does not rebuild the client on
 * every call.
 */
public class RetrofitClient {

    /**
     * System property that, when set (for example "http://127.0.0.1:8765/api/"), replaces every
     * base URL the app asks for. Without it the app keeps its own URLs.
     */
    public static final String API_URL_PROPERTY = "retailio.api.url";

    private static final Map<String, Retrofit> clients = new HashMap<>();

    /**
     * Returns the cached Retrofit for baseUrl, creating it with a plain Gson converter the first
     * time. The base URL must end with "/", as every HTTPService path is relative. Callbacks are
     * delivered on the main looper, as the callers expect (they show dialogs and start screens).
     */
    public static synchronized Retrofit getClient(String baseUrl) {
        String override = System.getProperty(API_URL_PROPERTY);
        if (override != null && !override.isEmpty()) {
            baseUrl = override;
        }

        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
