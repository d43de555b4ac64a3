/*
 * Runs the sign-in and sign-up screen, offering phone login by SMS code and Google login, both
 * ending in a Firebase credential sign-in whose ID token is stored through I_Firebase before
 * Transition.goToDownload moves on. The phone path goes from number entry to a confirmation dialog
 * to onAlertEvent, which starts verification with the shared mCallbacks. onCodeSent keeps the
 * verification id in FirebaseAuthentication so the OTP submit handler can build the credential.
 * Google login leaves through startActivityForResult and returns in onActivityResult. Each handler
 * shows one of three layouts (buttons, number, OTP) and hides the other two, while a timer
 * auto-advances an image ViewPager with a dot indicator.
 */
package com.evvenia.retailio.activities.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.adapters.login.LoginPageAdapter;
import com.evvenia.retailio.adapters.login.LoginPageItem;
import com.evvenia.retailio.api.communication.get.FirebaseAuthentication;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.insert.I_Firebase;
import com.evvenia.retailio.controllers.data.insert.I_Store;
import com.evvenia.retailio.events.Alert;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Alerter;
import com.evvenia.retailio.utils.ui.Toaster;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Login extends AppCompatActivity {
    private Context context;

    /**
     * Sign-in number entry, read by validatePhoneNumber and by the getOTP handler to build number.
     */
    TextInputEditText mobileNumber;

    /**
     * Visibility of login_btn_layout, mobileNumberLayout and otpLayout is switched together;
     * sign_in_layout and signUpLayout are switched by the two tab buttons.
     */
    ConstraintLayout login_btn_layout,sign_in_layout, otpLayout, mobileNumberLayout,signUpLayout;

    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Static, and reassigned on every onCreate; both sign-in paths call signInWithCredential on
     * it.
     */
    public static FirebaseAuth mAuth;
    /**
     * Static callbacks handed to verifyPhoneNumber; set in onCreate and cleared in onDestroy, so
     * verification must be started while this activity is alive.
     */
    public static PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    public FirebaseAuthentication firebaseAuthentication;

    @BindView(R.id.textOtp)
    PinView textOtp;

    @BindView(R.id.otpText)
    TextView otpText;

    @BindView(R.id.tab_1_button)
    Button tab_1_button;

    @BindView(R.id.tab_2_button)
    Button tab_2_button;


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shared spinner: shown before each network sign-in step and cancelled by the verification
     * callbacks, the sign-in listeners, onActivityResult and authenticationFailed.
     */
    ProgressDialog pdWorkInProgress;

    /**
     * Sign-up number entry, read by the createAccount handler.
     */
    TextInputEditText signUpmobileNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        context = this;
        ButterKnife.bind(this);

        // Resets the stored sync status to false each time the login screen is created.
        SharedData.storeSyncStatus(false, context);


        // Needed for onAlertEvent to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        login_btn_layout = findViewById(R.id.login_btn_layout);
        otpLayout = findViewById(R.id.otpLayout);
        mobileNumberLayout = findViewById(R.id.mobileNumberLayout);

        signUpmobileNumber = findViewById(R.id.signUpmobileNumber);
        signUpLayout = findViewById(R.id.sign_up_Layout);
        sign_in_layout = findViewById(R.id.sign_in_layout);

        mobileNumber = findViewById(R.id.mobileNumber);

        //slide-image
        vp_msg = findViewById(R.id.vp_msg);
        // Redraws the dot indicator whenever the shown page changes.
        vp_msg.addOnPageChangeListener(slideListener);

        //Progress bar

        pdWorkInProgress = new ProgressDialog(Login.this);
        pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdWorkInProgress.setIndeterminate(true);
        // Not cancelable, so only code paths that call cancel can dismiss it.
        pdWorkInProgress.setCancelable(false);
        pdWorkInProgress.setMessage("Please wait...");

        // Google info
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // The client asks for an ID token for the web client id; firebaseAuthWithGoogle turns that
        // token into a Firebase credential.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases, the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices, Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                signInWithPhoneAuthCredential(credential);
                // Auto-verification may finish while the spinner from onAlertEvent is still
                // showing.
                if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                authenticationFailed(e);
                if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                FirebaseAuthentication.mVerificationId = verificationId;
                // The submit handler later reads mVerificationId, so the OTP can only be submitted
                // usefully after this callback has run.
                FirebaseAuthentication.mResendToken = token;
                if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                    pdWorkInProgress.cancel();
                }
            }
        };

        firebaseAuthentication = new FirebaseAuthentication(context);


        // Mobile info
        findViewById(R.id.backFromMobileLayout).setOnClickListener(view -> {
            // Returns from number entry to the sign-in buttons.
            hideKeyboard(Login.this);
            login_btn_layout.setVisibility(View.VISIBLE);
            otpLayout.setVisibility(View.GONE);
            mobileNumberLayout.setVisibility(View.GONE);
        });

        // Returns from the OTP step to number entry so the number can be changed.
        findViewById(R.id.backFromOTPLayout).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            login_btn_layout.setVisibility(View.GONE);
            otpLayout.setVisibility(View.GONE);
            mobileNumberLayout.setVisibility(View.VISIBLE);
        });

        // Requires exactly ten characters and a network before asking the user to confirm the
        // number.
        findViewById(R.id.getOTP).setOnClickListener(view -> {
            if (!validatePhoneNumber()) {
                Toaster.toastInfo(context, "Please enter the valid Mobile number");
                return;
            }
            if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
                Toaster.toastInfo(context, "Try again!. Internet not available.");
                return;
            }
            hideKeyboard(Login.this);
            // Country prefix is fixed; typing 9876543210 gives number = +919876543210, which
            // onAlertEvent later sends for verification.
            number = "+91" + mobileNumber.getText().toString();
            // The confirmation answer is handled in onAlertEvent, which reads number as set here.
            Alerter.alert(context,
                    "Mobile Number confirmation ",
                    "Please confirm your mobile number " + number,
                    "Confirm",
                    "Edit",
                    null);
        });
        findViewById(R.id.submitOTP).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            String code = textOtp.getText().toString();
            // The code must have exactly six characters; shorter input stops here with a toast.
            if (code.length() != 6) {
                Toaster.toastInfo(context, "OTP is invalid.");
                return;
            }
            login_btn_layout.setVisibility(View.GONE);
            otpLayout.setVisibility(View.VISIBLE);
            mobileNumberLayout.setVisibility(View.GONE);
            // On failure networkCheck shows its own toast and the OTP layout stays open for a
            // retry.
            if (!networkCheck()) {
                return;
            }
            pdWorkInProgress.show();

            // Combines the id kept by onCodeSent with the typed code.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(FirebaseAuthentication.mVerificationId, code);
            signInWithPhoneAuthCredential(credential);
        });

        // Clears the typed code and keeps the OTP layout showing.
        findViewById(R.id.clearOTP).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            textOtp.setText("");
            login_btn_layout.setVisibility(View.GONE);
            otpLayout.setVisibility(View.VISIBLE);
            mobileNumberLayout.setVisibility(View.GONE);
        });

        findViewById(R.id.createAccount).setOnClickListener((view ->{
            // staging mode toggle
            if(signUpmobileNumber.getText().length() == 7 && signUpmobileNumber.getText().toString().equals("7824464")){
                new I_Store().insertStore("staging-mode",true);
                Toaster.toastInfo(context, "Staging Mode Enabled");
                return;
            }
            // Fewer than ten characters is rejected, more is accepted; the length counts untrimmed
            // text, while number below is built from the trimmed text.
            if (signUpmobileNumber.getText().length() < 10) {
                Toaster.toastInfo(context, "Please enter the valid Mobile number");
                return;
            }
            if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
                Toaster.toastInfo(context, "Try again!. Internet not available.");
                return;
            }

            hideKeyboard(Login.this);
            // Overwrites the same number field used by sign-in, so whichever flow confirmed last
            // decides what is verified.
            number = "+91" + signUpmobileNumber.getText().toString().trim();

            Bundle params = new Bundle();
            params.putString("phone_number", number);
            // Logs the create-account event with the full prefixed number as a parameter.
            App.analytics.logEvent("app_create_account", params);

            Alerter.alert(context,
                    "Mobile Number confirmation ",
                    "Please confirm your mobile number " + number,
                    "Confirm",
                    "Edit",
                    null);
        }));

        // This button and signInWithMobile both open number entry.
        findViewById(R.id.mobile_layout).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            login_btn_layout.setVisibility(View.GONE);
            otpLayout.setVisibility(View.GONE);
            mobileNumberLayout.setVisibility(View.VISIBLE);

        });
        findViewById(R.id.signInWithMobile).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            login_btn_layout.setVisibility(View.GONE);
            otpLayout.setVisibility(View.GONE);
            mobileNumberLayout.setVisibility(View.VISIBLE);

        });

        // Google Info
        findViewById(R.id.google_layout).setOnClickListener(view -> {
            // This button and signInWithGoogle both start the Google flow.
            hideKeyboard(Login.this);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
            // The spinner stays up until onActivityResult cancels it.
            pdWorkInProgress.show();


        });

        findViewById(R.id.signInWithGoogle).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
            pdWorkInProgress.show();
        });

        // Sign-up tab: shows signUpLayout and marks tab 1 as selected.
        findViewById(R.id.tab_1_button).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            signUpLayout.setVisibility(View.VISIBLE);
            sign_in_layout.setVisibility(View.GONE);

            tab_1_button.setBackground(getDrawable(R.drawable.button_selected));
            tab_2_button.setBackground(getDrawable(R.drawable.button_unselected));

        });

        // Sign-in tab: the mirror image of the sign-up tab.
        findViewById(R.id.tab_2_button).setOnClickListener(view -> {
            hideKeyboard(Login.this);
            signUpLayout.setVisibility(View.GONE);
            sign_in_layout.setVisibility(View.VISIBLE);

            tab_1_button.setBackground(getDrawable(R.drawable.button_unselected));
            tab_2_button.setBackground(getDrawable(R.drawable.button_selected));

        });

        // Three slides; their count drives both the dots and the wrap-around of the auto-advance.
        loginPageItems.add(new LoginPageItem(R.drawable.login_img1));
        loginPageItems.add(new LoginPageItem(R.drawable.login_img2));
        loginPageItems.add(new LoginPageItem(R.drawable.login_img3));

        LoginPageAdapter loginPageAdapter = new LoginPageAdapter(context, loginPageItems);
        // Draws one dot per slide with the first highlighted, matching the adapter's starting
        // page.
        addDotsIndicator(loginPageItems.size(), 0);

        vp_msg.setAdapter(loginPageAdapter);

        final Handler handler = new Handler();
        // currentPage holds the next page to show; with three slides it runs 0, 1, 2, then hits 3,
        // resets to 0 and shows 0 again.
        final Runnable showNextPage = () -> {
            if (currentPage == loginPageItems.size()) {
                currentPage = 0;
            }
            // Post-increment shows the current index and then moves on to the next.
            vp_msg.setCurrentItem(currentPage++, true);
        };

        // Timer ticks run on a background thread, so each tick posts to the Handler made here on
        // the main thread, where the ViewPager may be changed.
        timer = new Timer();
        // First advance after DELAY_MS (500 ms), then one every PERIOD_MS (2500 ms), until
        // onDestroy cancels the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(showNextPage);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    private ViewPager vp_msg;

    private LinearLayout mDotLayout;
    private TextView[] mDots;

    Timer timer;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 2500; // time in milliseconds between successive task executions.
    /**
     * Index of the next page the timer will show, not of the page shown now.
     */
    int currentPage = 0;

    ArrayList<LoginPageItem> loginPageItems = new ArrayList<>();


    /**
     * Rebuilds the dots from scratch; position must be below length, and highlighting is skipped
     * when length is zero.
     */
    public void addDotsIndicator(int length, int position) {
        mDotLayout = findViewById(R.id.dotLayout);
        // Without this, each page change would add another row of dots.
        mDotLayout.removeAllViews();

        mDots = new TextView[length];

        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(context);
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.blue_primary_color));
            mDotLayout.addView(mDots[i]);
        }

        if (mDots.length > 0) {
            mDots[position].setTextColor(getResources().getColor(R.color.black_color));
        }
    }

    ViewPager.OnPageChangeListener slideListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Redraws with the newly selected page highlighted, whether the timer or a swipe
            // changed it.
            addDotsIndicator(loginPageItems.size(), i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Reached from onVerificationCompleted with an auto-verified credential and from the submit
     * handler with a typed code; on success it fetches an ID token, stores it as a MOBILE login
     * and moves on.
     */
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener((Activity) context, task -> {
                    try {
                        if (task.isSuccessful()) {
                            hideKeyboard(Login.this);
                            if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                                pdWorkInProgress.cancel();
                            }
                            // Sign in success, update UI with the signed-in user's information

                            FirebaseUser firebaseUser = task.getResult().getUser();
                            // true forces a fresh token from the server before it is stored.
                            firebaseUser.getIdToken(true).addOnCompleteListener(task1 -> {
                                if (!task1.isSuccessful()) {
                                    authenticationFailed(task1.getException() != null ? task1.getException() : new Exception(""));
                                    return;
                                }
                                String idToken = task1.getResult().getToken();
                                // Uses the number field, so it records the number confirmed in the
                                // most recent dialog.
                                new I_Firebase().insertFirebaseConfigToken(idToken, "MOBILE", number, firebaseUser.getEmail());
                                Transition.goToDownload(context);
                            });
                        } else if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            authenticationFailed(task.getException());
                        } else {
                            // Any other failure; a fallback exception is made so
                            // authenticationFailed always gets a non-null argument.
                            authenticationFailed(task.getException() != null ? task.getException() : new Exception(""));
                        }
                    } catch (Exception e) {
                        // An exception from the result or user handling takes the same failure
                        // path and resets the UI.
                        authenticationFailed(e);
                    }
                });
    }

    /**
     * Called from onActivityResult after a successful Google account pick; exchanges the account's
     * ID token for a Firebase sign-in and stores the token as a GOOGLE login.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        if (!networkCheck()) {
            return;
        }
        pdWorkInProgress.show();
        // Works only because gso requested an ID token; no access token is passed.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    try {
                        if (task.isSuccessful()) {
                            hideKeyboard(Login.this);
                            if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                                pdWorkInProgress.cancel();
                            }
                            // Sign in success, update UI with the signed-in user's information
                            FirebaseUser firebaseUser = mAuth.getCurrentUser();
                            // false accepts a cached token, unlike the forced refresh on the phone
                            // path.
                            firebaseUser.getIdToken(false).addOnCompleteListener(task1 -> {
                                if (!task1.isSuccessful()) {
                                    authenticationFailed(task1.getException() != null ? task1.getException() : new Exception(""));
                                    return;
                                }
                                String idToken = task1.getResult().getToken();
                                // The phone number comes from the Firebase user here, not from the
                                // number field.
                                new I_Firebase().insertFirebaseConfigToken(idToken, "GOOGLE", firebaseUser.getPhoneNumber(), firebaseUser.getEmail());
                                Transition.goToDownload(context);
                            });

                        } else {
                            // Reports failure without the task's own exception, so the toast
                            // carries no cause from Firebase.
                            authenticationFailed(new Exception(""));
                        }
                    } catch (Exception e) {
                        authenticationFailed(e);
                    }
                });
    }

    /**
     * Only RC_SIGN_IN results are handled; the spinner shown when the Google flow started is
     * cancelled first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
                pdWorkInProgress.cancel();
            }
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // firebaseAuthWithGoogle shows the spinner again for the Firebase step.
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
            }
        }
    }

    /**
     * Click binding comes from Login_ViewBinding, which calls this method.
     */
    @OnClick(R.id.privacyPolicy)
    void setPrivacyPolicy() {
        privacyPolicy();
    }

    /**
     * Shows the privacy page in a WebView inside a dialog with a single Close button.
     */
    private void privacyPolicy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Privacy Policy");
        WebView wv = new WebView(this);
        wv.loadUrl("https://app-policy.example/");
        wv.setWebViewClient(new WebViewClient() {
            // Keeps followed links inside the WebView instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Load the link in the WebView
                webView.loadUrl(url);
                return true;
            }
        });

        builder.setView(wv);

        //Alert Dialog Buttons
        builder.setNegativeButton("Close", (dialog, which) -> {
            dialog.dismiss();
        });
        //Show Dialog
        builder.show();
    }

    /**
     * Shared failure path: drops the spinner and the keyboard, shows the error's localized message
     * and returns to the sign-in buttons.
     */
    private void authenticationFailed(Exception e) {
        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
        hideKeyboard(Login.this);
        Toaster.toastInfo(context, "Authentication Failed. Try Again. " + "Error code - " + e.getLocalizedMessage());
        login_btn_layout.setVisibility(View.VISIBLE);
        otpLayout.setVisibility(View.GONE);
        mobileNumberLayout.setVisibility(View.GONE);
    }

    /**
     * Phone number with +91 prefix, written by the getOTP and createAccount handlers and read by
     * onAlertEvent and signInWithPhoneAuthCredential.
     */
    private String number = "";

    /**
     * Runs on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertEvent(Alert alert) {
        // A positive answer starts SMS verification for number; any other answer only asks the
        // user to edit it.
        if (alert.isPositive()) {
            // Clears any code left from an earlier attempt before a new one is sent.
            textOtp.setText("");
            otpText.setText("Please type the verification code sent to " + number);

            if (!networkCheck()) {
                return;
            }
            login_btn_layout.setVisibility(View.GONE);
            otpLayout.setVisibility(View.VISIBLE);
            mobileNumberLayout.setVisibility(View.GONE);
            pdWorkInProgress.show();
            // Waits up to 60 seconds and routes results through mCallbacks, which close the
            // spinner shown just above.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60L, TimeUnit.SECONDS, (Activity) context, mCallbacks);
        } else {
            Toaster.toastInfo(context, "Please edit your Mobile Number");
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given activity's decor view; null
     * activity, window or decor view makes it do nothing.
     */
    public void hideKeyboard(Activity ctx) {
        if (ctx != null && ctx.getWindow() != null && ctx.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ctx.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * True only for exactly ten characters; 98765 gives false and so does an empty field, and the
     * characters are not checked for digits.
     */
    public boolean validatePhoneNumber() {
        String phoneNumber = mobileNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else if (!(phoneNumber.length() == 10)) {
            return false;
        }
        return true;
    }

    /**
     * Shows its own no-internet toast, so callers just return on false.
     */
    private boolean networkCheck() {
        if (!GlobalCommon.isNetworkAvailable(Login.this)) {
            Toaster.toastInfo(context, "No Internet. Please turn on your data.");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops onAlertEvent from being delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);

        if (timer != null) {
            // Cancelling the timer stops further page posts after destruction.
            timer.cancel();
        }
        // Clears the static callbacks set in onCreate.
        mCallbacks = null;

        if (pdWorkInProgress != null && pdWorkInProgress.isShowing()) {
            pdWorkInProgress.cancel();
        }
    }
}
