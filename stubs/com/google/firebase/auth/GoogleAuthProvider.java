// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

/**
 * Turns a Google Sign-In id token (or access token) into a credential for
 * {@link FirebaseAuth#signInWithCredential(AuthCredential)}.
 */
public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new GoogleCredential(idToken, accessToken);
    }

    /** Google credential: the id token names the account (its "email", "sub" and "picture" claims). */
    static class GoogleCredential extends AuthCredential {
        final String idToken;
        final String accessToken;

        GoogleCredential(String idToken, String accessToken) {
            this.idToken = idToken;
            this.accessToken = accessToken;
        }
    }
}
