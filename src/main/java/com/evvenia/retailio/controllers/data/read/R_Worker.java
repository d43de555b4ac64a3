/*
 * Reads worker settings and the sync tracker from the local Realm. WorkerConfig rows are matched
 * by type, and optionally by status. Each last* method reads the first stored DownloadTracker and
 * falls back to a default when none exists yet, so callers always get a value.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.worker.DownloadTracker;
import com.evvenia.retailio.models.worker.WorkerConfig;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;

import io.realm.Realm;

public class R_Worker {

  private Realm realm;

  public Realm getRealm() {
    realm = DBConfigBuilder.getRealm();
    return realm;
  }

  public void realmClose() {
    if (realm != null) {
      realm.close();
    }
  }


  public WorkerConfig getWorker(String type)
  {
    return getRealm().where(WorkerConfig.class).equalTo("type", type).findFirst();
  }
  /**
   * The boolean is matched against the config's status field.
   */
  public WorkerConfig getWorker(String type,boolean isBinary)
  {
    return getRealm().where(WorkerConfig.class).equalTo("type", type).equalTo("status",isBinary).findFirst();
  }

  public String lastTimeSynced()
  {
    DownloadTracker downloadTracker= getRealm().where(DownloadTracker.class).findFirst();
    if(downloadTracker==null)
    {
      return "00:00:00";
    }
    else {
      return downloadTracker.getTime();
    }
  }

  public String lastDateSynced()
  {
    DownloadTracker downloadTracker= getRealm().where(DownloadTracker.class).findFirst();
    if(downloadTracker==null)
    {
      return "2017-01-01";
    }
    else {
      return downloadTracker.getDate();
    }
  }

  /**
   * Falls back to GlobalCommon.getOldUTCTime() before any tracker is stored.
   * lastLoginTimeStampSynced uses the same fallback.
   */
  public String lastTimeStampSynced()
  {
    DownloadTracker downloadTracker= getRealm().where(DownloadTracker.class).findFirst();
    if(downloadTracker==null)
    {
      return GlobalCommon.getOldUTCTime();
    }
    else {
      return downloadTracker.getLastUpdatedTimeStamp();
    }
  }
  public String lastLoginTimeStampSynced()
  {
    DownloadTracker downloadTracker= getRealm().where(DownloadTracker.class).findFirst();
    if(downloadTracker==null)
    {
      return GlobalCommon.getOldUTCTime();
    }
    else {
      return downloadTracker.getLastLoginTimeStamp();
    }
  }

  /**
   * Unlike the other readers, falls back to GlobalCommon.getDate() instead of a fixed constant.
   */
  public String lastLoginDate()
  {
    DownloadTracker downloadTracker= getRealm().where(DownloadTracker.class).findFirst();
    if(downloadTracker==null)
    {
      return GlobalCommon.getDate();
    }
    else {
      return downloadTracker.getLastLogindate();
    }
  }


  public DownloadTracker getTracker()
  {
    return getRealm().where(DownloadTracker.class).findFirst();

  }


  /**
   * Returns the same fallback date that lastDateSynced uses. getOldTime likewise matches the
   * fallback time of lastTimeSynced.
   */
  public String getOldDate()
  {
    return "2017-01-01";
  }
  public String getOldTime()
  {
    return "00:00:00";
  }
}
