package com.evvenia.retailio.models.vendor;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The paging part of the vendors reply. No field of it is read.
 */
@RealmClass
public class VendorMeta extends RealmObject {
}
