// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One collection of the in-memory store.
 */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty.");
        }
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Completes at once with a snapshot (copies) of every document in the collection. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore.store) {
            Map<String, Map<String, Object>> collection = firestore.store.get(path);
            if (collection != null) {
                for (Map<String, Object> fields : collection.values()) {
                    documents.add(new DocumentSnapshot(fields));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
