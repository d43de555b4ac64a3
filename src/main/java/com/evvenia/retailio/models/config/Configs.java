package com.evvenia.retailio.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET mobile_config: the switches under "configs".
 */
@RealmClass
public class Configs extends RealmObject {

    @SerializedName("configs")
    @Expose
    private RealmList<Config> configs;
}
