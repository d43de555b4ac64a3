/*
 * Records a worker's on/off status by worker name, and the time of the last sync, in Realm.
 * insertWorkerStaus loads the WorkerConfig through R_Worker, creates one if none exists, sets its
 * status and upserts it. insertLastSync keeps a DownloadTracker current: when none exists it
 * creates one with login and update stamps, and later calls refresh only the date, time and update
 * stamp. Both methods write through async transactions.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_Worker;
import com.evvenia.retailio.models.worker.DownloadTracker;
import com.evvenia.retailio.models.worker.WorkerConfig;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.timer.Timer;

import io.realm.Realm;

public class I_Worker {

    private Realm realm;

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null)
            realm.close();
    }

    public void insertWorkerStaus(String workerName, boolean status) {

        getRealm().executeTransactionAsync(realm1 -> {

            R_Worker r_worker = new R_Worker();

            // A missing config comes back as null, so the first call for a name creates the record
            // under that name.
            WorkerConfig workerConfig = r_worker.getWorker(workerName);

            if (workerConfig == null)
                workerConfig = new WorkerConfig(workerName);

            workerConfig.setStatus(status);

            realm1.insertOrUpdate(workerConfig);
            // Closes the Realm that R_Worker opened for the lookup, after the upsert inside the
            // transaction.
            r_worker.realmClose();
        });
        realmClose();
    }

    public void insertLastSync() {

        R_Worker r_worker = new R_Worker();

        // The tracker check runs on the calling thread, before either transaction is queued.
        if (r_worker.getTracker() == null) {
            getRealm().executeTransactionAsync(realm -> {

                DownloadTracker downloadTracker = new DownloadTracker();
                downloadTracker.setDate(Timer.getDate());
                downloadTracker.setTime(Timer.getTime());
                downloadTracker.setLastLoginTimeStamp(GlobalCommon.getUTCTime());
                downloadTracker.setLastLogindate(GlobalCommon.getDate());
                downloadTracker.setLastUpdatedTimeStamp(GlobalCommon.getUTCTime());
                realm.insertOrUpdate(downloadTracker);
            });
        } else {
            getRealm().executeTransactionAsync(realm -> {

                // The tracker is fetched again inside the transaction. The login date and login
                // timestamp keep their first stored values, so only the update fields change.
                DownloadTracker downloadTracker = r_worker.getTracker();
                downloadTracker.setDate(Timer.getDate());
                downloadTracker.setTime(Timer.getTime());
                downloadTracker.setLastUpdatedTimeStamp(GlobalCommon.getUTCTime());
                realm.insertOrUpdate(downloadTracker);
            });

        }
    }
}
