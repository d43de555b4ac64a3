/*
 * Picks the backend base URL for HTTPService calls from a stored "staging-mode" entry and returns
 * a service bound to that URL.
 */
package com.evvenia.retailio.api.retrofit;

import com.evvenia.retailio.controllers.data.read.R_Store;
import com.evvenia.retailio.models.store.KeyStore;

public class ApiUtils
{
    public static final String BASE_URL = "https://base.example/api/";
    public static final String AWS_BASE_URL = "https://aws.example/api/";
    public static final String ALIAS_BASE_URL = "https://alias.example/api/";
    public static final String STAGING_URL = "https://staging.example/api/";

    /**
     * Created once, when the class loads, and shared by every call.
     */
    static R_Store r_store = new R_Store();

    public static HTTPService getSOService()
    {

        // Read on each call, so a changed flag affects the next service obtained. A missing entry
        // gives the alias URL, while a value of "true", or even null, gives staging.
        KeyStore keyStore = r_store.getKeyStore("staging-mode");

        // Staging is used whenever the stored flag is present and not "false"
        if(keyStore != null && !"false".equals(keyStore.getValue())) {
            return RetrofitClient.getClient(STAGING_URL).create(HTTPService.class);
        }else{
            return RetrofitClient.getClient(ALIAS_BASE_URL).create(HTTPService.class);
        }
    }
}
