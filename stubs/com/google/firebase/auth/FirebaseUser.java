// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * A signed-in account. It keeps one id token, a random string, that is replaced when a refresh is
 * forced.
 */
public class FirebaseUser {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String email;
    private final String phoneNumber;
    private final Uri photoUrl;
    private String idToken;

    FirebaseUser(String email, String phoneNumber, Uri photoUrl) {
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
        this.idToken = newToken();
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Completes at once with the current token, or with a new one when forceRefresh is true.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (this) {
            if (forceRefresh || idToken == null) {
                idToken = newToken();
            }
            return Tasks.forResult(new GetTokenResult(idToken));
        }
    }

    /** 32 random bytes as URL-safe text. */
    static String newToken() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
