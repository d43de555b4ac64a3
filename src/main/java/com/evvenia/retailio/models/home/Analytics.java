package com.evvenia.retailio.models.home;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET v1/reports/analytics_today, kept as it came for the home screen. No field of it
 * is read in the data layer.
 */
@RealmClass
public class Analytics extends RealmObject {
}
