/*
 * Writes key/value log entries to the Realm database without blocking the caller, stamping each
 * entry with the current date and prefixing the value with the current time.
 */
package com.evvenia.retailio.utils.logger;

import com.evvenia.retailio.controllers.data.read.R_Log;
import com.evvenia.retailio.models.log.Logger;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

public class Log {

    static R_Log r_log = new R_Log();
    /**
     * Generated once when the class loads, so every entry written during this process carries the
     * same id.
     */
    public static String logId = UUIDGenerator.getUUID();

    public static void l(String key, String value) {
        // The write runs asynchronously, so l returns before the entry is stored; key and value
        // are captured by the lambda.
        r_log.getRealm().executeTransactionAsync(realm -> {
            Logger logger = new Logger();
            logger.setId(logId);
            logger.setDate(GlobalCommon.getDateTimeAsDefault());
            logger.setKey(key);
            logger.setValue(GlobalCommon.getTime() + ": " + value);
            realm.insertOrUpdate(logger);
        });
    }
}
