// Stand-in for Firebase Auth's GetTokenResult (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

/**
 * Holds a user's id token as returned by {@link FirebaseUser#getIdToken(boolean)}.
 */
public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
