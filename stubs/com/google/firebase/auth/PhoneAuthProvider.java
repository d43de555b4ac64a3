// Stand-in for Firebase Auth's PhoneAuthProvider (com.google.firebase.auth), which is not served here.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Phone sign-in. No SMS is sent: verifyPhoneNumber hands out a verification id and a 6-digit code
 * (logged under the tag "PhoneAuthProvider" and readable through {@link #getLastCode()}) and
 * reports the id through onCodeSent on the main thread. A credential built from that id and code
 * signs in the number's user; any other code is refused.
 */
public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Verification id → the pending verification it names. */
    private static final Map<String, Pending> PENDING = new HashMap<>();
    private static String lastCode;

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * A resend token from an earlier onCodeSent keeps that verification id and hands out a new code
     * for it; otherwise a new id is made. A number that is not "+" and 8 to 15 digits fails through
     * onVerificationFailed.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{8,15}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId;
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (PENDING) {
            verificationId = token != null && PENDING.containsKey(token.verificationId)
                    && phoneNumber.equals(PENDING.get(token.verificationId).phoneNumber)
                    ? token.verificationId : UUID.randomUUID().toString();
            PENDING.put(verificationId, new Pending(phoneNumber, code));
            lastCode = code;
        }
        Log.i(TAG, "Verification code for " + phoneNumber + ": " + code);
        ForceResendingToken resendToken = new ForceResendingToken(verificationId);
        main.post(() -> callbacks.onCodeSent(verificationId, resendToken));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code handed out by the most recent verifyPhoneNumber, or null before any. */
    public static String getLastCode() {
        synchronized (PENDING) {
            return lastCode;
        }
    }

    /** The phone number the credential verifies, or null when its id or code does not match. */
    static String checkCredential(PhoneAuthCredential credential) {
        synchronized (PENDING) {
            Pending pending = credential.getVerificationId() == null ? null
                    : PENDING.get(credential.getVerificationId());
            if (pending == null || !pending.code.equals(credential.getSmsCode())) {
                return null;
            }
            return pending.phoneNumber;
        }
    }

    private static class Pending {
        final String phoneNumber;
        final String code;

        Pending(String phoneNumber, String code) {
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }

    /** Given with onCodeSent; passing it back to verifyPhoneNumber resends for the same id. */
    public static class ForceResendingToken {
        final String verificationId;

        ForceResendingToken(String verificationId) {
            this.verificationId = verificationId;
        }
    }

    /** Receives the outcome of verifyPhoneNumber. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
