// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs users in with phone or Google credentials and keeps the signed-in user for the process.
 * The same phone number or Google account gets the same user each time.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Known users keyed by "phone:&lt;number&gt;" or "google:&lt;account&gt;". */
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Completes at once: with the signed-in user, or with a FirebaseAuthInvalidCredentialsException
     * when the credential is refused.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        if (credential instanceof PhoneAuthCredential) {
            String phoneNumber = PhoneAuthProvider.checkCredential((PhoneAuthCredential) credential);
            if (phoneNumber == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The sms verification code used to create the phone auth credential is invalid."));
            }
            user = users.get("phone:" + phoneNumber);
            if (user == null) {
                user = new FirebaseUser(null, phoneNumber, null);
                users.put("phone:" + phoneNumber, user);
            }
        } else if (credential instanceof GoogleAuthProvider.GoogleCredential) {
            user = googleUser((GoogleAuthProvider.GoogleCredential) credential);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The supplied auth credential is malformed."));
            }
        } else {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "Unsupported credential."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /**
     * The account is named by the id token's claims ("sub", "email", "picture") when it is a JWT,
     * else by the token text itself.
     */
    private FirebaseUser googleUser(GoogleAuthProvider.GoogleCredential credential) {
        String token = credential.idToken != null ? credential.idToken : credential.accessToken;
        String email = null;
        String picture = null;
        String account = token;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(
                        Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                        StandardCharsets.UTF_8));
                email = claims.optString("email", null);
                picture = claims.optString("picture", null);
                account = claims.optString("sub", email != null ? email : token);
            } catch (Exception e) {
                return null;
            }
        }
        FirebaseUser user = users.get("google:" + account);
        if (user == null) {
            user = new FirebaseUser(email, null,
                    picture != null ? Uri.parse(picture) : null);
            users.put("google:" + account, user);
        }
        return user;
    }
}
