// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

/**
 * A proof of identity handed to {@link FirebaseAuth#signInWithCredential(AuthCredential)}.
 * Sub-classes carry the provider's own details.
 */
public abstract class AuthCredential {
}
