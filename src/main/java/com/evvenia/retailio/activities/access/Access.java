/*
 * Tells the user that the signed-in account is not registered and offers two ways out. The account
 * is shown as the email when the Firebase config type is "GOOGLE", and as the mobile number
 * otherwise. "Sign in again" starts a Google sign-out, shows a spinner that cannot be cancelled,
 * deletes app data through Settings, and five seconds later closes the spinner and opens the main
 * screen. "Pricing" opens the upgrade screen. The click handler, the delayed task and onDestroy
 * share the dialog field, and each checks it before cancelling.
 */
package com.evvenia.retailio.activities.access;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvenia.retailio.R;
import com.evvenia.retailio.activities.settings.Settings;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Access extends AppCompatActivity {
    @BindView(R.id.registerStatus)
    TextView registerStatus;
    private GoogleSignInClient mGoogleSignInClient;
    ProgressDialog pdWorkInProgress;
    R_Firebase r_firebase = new R_Firebase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        ButterKnife.bind(this);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // getType() is the receiver of equals, so a null config type would throw here rather than
        // fall through to the mobile-number branch.
        if (r_firebase.getFirebaseConfig().getType().equals("GOOGLE")) {
            registerStatus.setText(r_firebase.getFirebaseConfig().getEmailId() + " is not registered with us.");
        } else {
            registerStatus.setText(r_firebase.getFirebaseConfig().getMobileNumber() + " is not registered with us.");
        }
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        findViewById(R.id.signInAgain).setOnClickListener(view -> {
            // The sign-out result is not awaited because the callback is empty. The spinner, the
            // data deletion and the delayed transition all start straight away, whether sign-out
            // has finished or not.
            mGoogleSignInClient.signOut().addOnCompleteListener(Access.this,
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
            pdWorkInProgress = new ProgressDialog(Access.this);
            pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pdWorkInProgress.setIndeterminate(true);
            pdWorkInProgress.setMessage("Please wait...");
            pdWorkInProgress.setCancelable(false);
            pdWorkInProgress.show();
            // This is posted before the deletion runs, so the main screen opens after 5000 ms even
            // when deleteAppData throws. The no-argument Handler posts to the looper of the thread
            // running this click, which is the UI thread.
            new Handler().postDelayed(() -> {
                if (null != pdWorkInProgress && pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
                Transition.goToMain(Access.this);
            }, 5000);
            // A failure here only closes the spinner early. The exception is dropped, and the
            // delayed transition still runs.
            try {
                Settings.deleteAppData(this);
            } catch (Exception e) {
                if (null != pdWorkInProgress && pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
            }
        });

        findViewById(R.id.pricing).setOnClickListener(view -> {
            Transition.goToUpgrade(Access.this);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a dialog that is still showing, so it does not outlive the activity's window
        // when the activity is destroyed within the five-second wait.
        if (null != pdWorkInProgress && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
    }
}
