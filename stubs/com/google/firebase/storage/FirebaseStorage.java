// Stand-in for Cloud Storage for Firebase's FirebaseStorage (com.google.firebase.storage), which is not served here.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory bucket for the process: uploaded bytes are kept by their object path, which
 * {@link #getUploadedBytes(String)} reads back.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    /** Object path (no leading slash) → bytes. Guarded by itself. */
    static final Map<String, byte[]> OBJECTS = new HashMap<>();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** The bytes last uploaded to path (e.g. "siganture/42"), or null if none. */
    public static byte[] getUploadedBytes(String path) {
        synchronized (OBJECTS) {
            byte[] bytes = OBJECTS.get(StorageReference.normalize(path));
            return bytes == null ? null : bytes.clone();
        }
    }
}
