/*
 * Reads home analytics and decides whether the calendar day has changed since the last login date
 * kept by R_Worker.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.home.Analytics;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class R_BillManager {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            realm.close();
    }

    /**
     * Returns the last Analytics result in query order, or null when there are none. It opens its
     * Realm through getRealm, like the other readers.
     */
    public Analytics getAnalytics() {

        Analytics analytics = null;

        RealmResults<Analytics> _analytics = getRealm().where(Analytics.class).findAll();

        if (_analytics == null)
            return analytics;
        if (_analytics.size() > 0) {
            // With three rows, this reads index size minus one, which is 2.
            analytics = _analytics.get(_analytics.size() - 1);
        }
        return analytics;
    }

    /**
     * Parses the last login date string from R_Worker and runs both it and the current time
     * through GlobalCommon.getStartOfDay. It then hands both strings to checkDate1BeforeDate2, so
     * the stored date and today are compared in the same start-of-day form.
     */
    public boolean isDateChanged() {

        R_Worker r_worker = new R_Worker();

        String lastSyncDate = r_worker.lastLoginDate();
        Date date1 = GlobalCommon.getDate(lastSyncDate);
        String processedDate1 = GlobalCommon.getStartOfDay(date1);
        Date today = new Date();
        String processedDate2 = GlobalCommon.getStartOfDay(today);

        boolean checkDateChangeStatus = GlobalCommon.checkDate1BeforeDate2(processedDate1, processedDate2);

        return checkDateChangeStatus;

    }
}
