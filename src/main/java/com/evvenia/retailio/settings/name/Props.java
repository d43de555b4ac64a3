/*
 * Gathers shared settings: job and worker-data keys, the Realm database name and file locations,
 * schema versions, and two PDF link templates filled in with String.format.
 */
package com.evvenia.retailio.settings.name;

public class Props {

    public static final String UPLOAD_JOB = "upload_job";
    public static final String DOWNLOAD_JOB = "download_job";
    public static final String LOCATION_JOB = "location_job";
    public static final String UPLOAD_ALL_BILLS = "upload_all_bills";
    public static final String UPLOAD_BILLS_WITH_COUNT = "upload_bills_with_count";
    public static final String REALM_DB_NAME = "retailio_db";
    public static String FIREBASE_TOKEN = REALM_DB_NAME;
    /**
     * Format template with two %s slots filled in order, invoice number then thirutu;
     * RETURN_INVOICE_URL takes uuid then thirutu the same way.
     */
    public static final String INVOICE_URL = "https://shop.example/mobile/invoice_pdf?invoice_no=%s&thirutu=%s";

    public static final String REALM_FOLDER_NAME = "data/user/0/com.evvenia.retailio/files/";
    public static final String REALM_FILE_NAME = "/data/user/0/com.evvenia.retailio/files/retailio_db";

    public static final String RETURN_INVOICE_URL = "https://shop.example/mobile/sales_return_pdf?uuid=%s&thirutu=%s";
    public static final Integer REALM_PRE_DB_VERSION = 0;
    /**
     * DBConfigBuilder uses this as the schema version, and it sets deleteRealmIfMigrationNeeded,
     * so a model change that needs a migration deletes and recreates the stored data.
     */
    public static final Integer REALM_POST_DB_VERSION = 2;
    public static String WORKER_DATA = "data";
}
