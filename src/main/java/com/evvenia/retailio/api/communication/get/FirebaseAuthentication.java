/*
 * Holds the shared state for phone-number verification through Firebase and starts a resend of the
 * verification code. The constructor stores the Context in a static field, so the latest
 * instance's context is the one every later call uses. resend reads the static mResendToken and
 * hands it to resendVerificationCode. That method passes the number, a 60-second timeout, the
 * context cast to Activity and the callbacks held by Login to PhoneAuthProvider.verifyPhoneNumber.
 */
package com.evvenia.retailio.api.communication.get;

import android.app.Activity;
import android.content.Context;

import com.evvenia.retailio.activities.login.Login;
import com.evvenia.retailio.intents.Transition;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class FirebaseAuthentication {

    /**
     * Static, so it is shared by all instances and replaced by each new construction.
     */
    private static Context context;
    public FirebaseAuthentication(Context context){
        FirebaseAuthentication.context = context;
    }

    public static String phoneNumber;
    public void startPhoneNumberVerification(String phoneNumber) {
    }

    /**
     * Only the key "main" triggers a navigation; any other string matches no case and does
     * nothing.
     */
    private static void transit(String toWhere){
        switch(toWhere){
            case "main" :  Transition.goToMain(context);
                break;
        }
    }

    /**
     * Uses whatever token is stored in the static mResendToken at call time.
     */
    public void resend(String phoneNumber){
        resendVerificationCode(phoneNumber, mResendToken);
    }
    /**
     * The context must be an Activity, or the cast throws ClassCastException before Firebase is
     * called.
     */
    public void resendVerificationCode(String phoneNumber,
                                       PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60L,                // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                (Activity) context,               // Activity (for callback binding)
                Login.mCallbacks,        // OnVerificationStateChangedCallbacks
                token);             // ForceResendingToken from callbacks
    }

    public static PhoneAuthProvider.ForceResendingToken mResendToken;

    public static String mVerificationId = "";
}
