/*
 * Stores jobs received as a Jobs list and rewrites job status strings, each write running in one
 * synchronous transaction on a freshly fetched realm. Statuses used here are UNPROCESSED on
 * insert, PROCESSED for unsynced jobs, or whatever value the caller passes to updateJobsStatus. A
 * failed status update is recorded as a false "upload_job" worker status.
 */
package com.evvenia.retailio.controllers.data.insert;

import com.evvenia.retailio.controllers.data.read.R_Job;
import com.evvenia.retailio.models.jobs.Job;
import com.evvenia.retailio.models.jobs.Jobs;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

public class I_Jobs {
    private Realm realm;

    public I_Jobs() {
    }

    public Realm getRealm() {
        realm = DBConfigBuilder.getRealm();
        return realm;
    }

    public void realmClose() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Marks every job as unprocessed and stores them.
     *
     * @param  jobs Jobs - Model list of jobs
     */
    public void insertJobs(Jobs jobs) {
        // A null list is ignored without opening a realm.
        if (jobs == null) {
            return;
        }

        // Status is set on the objects before the copy, so every job stored by this method starts
        // as UNPROCESSED.
        for (Job job: jobs.getJobs()) {
            job.setStatus("UNPROCESSED");
        }
        getRealm().executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(jobs);
        });

        realmClose();


    }


    public void updateJobsStatus(Long jobIds[], String status) {
        try {
            getRealm().executeTransaction(realm -> {

                RealmResults<Job> jobs = new R_Job().getJob(jobIds);

                for (Job job: jobs) {
                    job.setStatus(status);
                }

                realm.insertOrUpdate(jobs);

            });
            realmClose();
        } catch (Exception e) {

            // Record the failed upload job
            new I_Worker().insertWorkerStaus("upload_job",false);
            // Closing here as well releases the instance when the transaction throws.
            realmClose();

        }
    }


    public void updateInitalJobsStatus() {
        try {
            getRealm().executeTransaction( realm -> {


                // Only jobs that R_Job reports as unsynced are marked; all other jobs keep their
                // status.
                RealmResults<Job> jobs = new R_Job().getUnSyncedJobs();


                for (Job job: jobs) {
                    job.setStatus("PROCESSED");
                }

                realm.insertOrUpdate(jobs);

            });

            realmClose();
        } catch (Exception e) {
            // Record the failed upload job
            new I_Worker().insertWorkerStaus("upload_job",false);
        }
    }

}
