// Stand-in for Firebase Auth's PhoneAuthCredential (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

/**
 * A verification id handed out by {@link PhoneAuthProvider#verifyPhoneNumber} together with the
 * code the user typed.
 */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    String getSmsCode() {
        return smsCode;
    }
}
