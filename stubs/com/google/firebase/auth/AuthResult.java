// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

/**
 * Result of a successful sign-in: the user who is now signed in.
 */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
