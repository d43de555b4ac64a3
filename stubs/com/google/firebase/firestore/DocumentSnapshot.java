// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A document's fields as they were when it was read.
 */
public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = new LinkedHashMap<>(data);
    }

    /** A copy of the fields; changing it does not change the store. */
    public Map<String, Object> getData() {
        return new LinkedHashMap<>(data);
    }
}
