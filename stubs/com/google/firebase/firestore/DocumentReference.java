// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One document of the in-memory store.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /** Replaces the document's fields with a copy of data, creating the document if needed. */
    public Task<Void> set(Map<String, ?> data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        synchronized (firestore.store) {
            Map<String, Map<String, Object>> collection = firestore.store.get(collectionPath);
            if (collection == null) {
                collection = new LinkedHashMap<>();
                firestore.store.put(collectionPath, collection);
            }
            collection.put(id, new LinkedHashMap<>(data));
        }
        return Tasks.forResult(null);
    }
}
