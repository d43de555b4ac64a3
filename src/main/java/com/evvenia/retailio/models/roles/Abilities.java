package com.evvenia.retailio.models.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The reply of GET abilities: what this user may do, under "abilities". No stored ability means
 * everything is allowed.
 */
@RealmClass
public class Abilities extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;

    @SerializedName("abilities")
    @Expose
    private RealmList<Ability> abilities;

    public RealmList<Ability> getAbilities() {
        return abilities;
    }
}
