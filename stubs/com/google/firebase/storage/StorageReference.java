// Stand-in for Cloud Storage for Firebase's StorageReference (com.google.firebase.storage), which is not served here.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A path in the in-memory bucket. Uploads read the whole source at once and store its bytes under
 * this path; the returned task is then already complete.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The reference at this path plus pathString ("a/b" + "c/d" = "a/b/c/d"). */
    public StorageReference child(String pathString) {
        if (pathString == null || pathString.trim().isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        String child = normalize(pathString);
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Uploads a file:// Uri (or a plain path). */
    public UploadTask putFile(Uri uri) {
        String filePath = uri == null ? null
                : (uri.getScheme() == null || "file".equals(uri.getScheme())) ? uri.getPath() : null;
        if (filePath == null) {
            return UploadTask.failed(new IllegalArgumentException("Only file Uris can be uploaded: " + uri));
        }
        try {
            return putStream(new FileInputStream(new File(filePath)));
        } catch (IOException e) {
            return UploadTask.failed(e);
        }
    }

    /** Uploads everything the stream holds, then closes it. */
    public UploadTask putStream(InputStream stream) {
        if (path.isEmpty()) {
            return UploadTask.failed(new IllegalArgumentException("Cannot upload to the root reference"));
        }
        byte[] bytes;
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            return UploadTask.failed(e);
        }
        synchronized (FirebaseStorage.OBJECTS) {
            FirebaseStorage.OBJECTS.put(path, bytes);
        }
        return UploadTask.succeeded(new UploadTask.TaskSnapshot(path));
    }

    /** Drops empty segments, so leading, trailing and doubled slashes go away. */
    static String normalize(String p) {
        StringBuilder sb = new StringBuilder();
        for (String part : p.split("/")) {
            if (!part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
