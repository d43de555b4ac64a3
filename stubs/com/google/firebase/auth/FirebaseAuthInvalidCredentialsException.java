// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Thrown (as a failed Task's exception) when a credential is wrong, e.g. a verification code that
 * does not match the one handed out, or a malformed phone number.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
