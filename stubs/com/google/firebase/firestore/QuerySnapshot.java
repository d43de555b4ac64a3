// Stand-in for Cloud Firestore's QuerySnapshot (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

/**
 * The documents a collection held when it was read.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
