/*
 * Screen for entering an expense and sending it to the server. Fuel, Food and Others radio buttons
 * act as one exclusive choice, and a free-text reason is shown only for Others. On submit, the
 * input is checked, the button is disabled and a blocking progress dialog is shown. One Expense is
 * then posted, with a fresh UUID and the Firebase token, through Retrofit. Success goes to home,
 * and failure restores the button and dialog so the user can retry.
 */
package com.evvenia.retailio.activities.expense;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.api.retrofit.ApiUtils;
import com.evvenia.retailio.controllers.data.read.R_Firebase;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.models.expense.Expenses;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;
import com.evvenia.retailio.utils.uuid.UUIDGenerator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Expense extends AppCompatActivity {

  private Context context;

  @BindView(R.id.amount)
  EditText amount;
  @BindView(R.id.others_reason)
  EditText others_reason;
  @BindView(R.id.home)
  TextView home;
  @Nullable
  @BindView(R.id.submit)
  Button submit;
  ProgressDialog pdWorkInProgress;
  /**
   * Found by hand in onCreate rather than bound. Each one's click listener unchecks the other two,
   * which is what makes the choice exclusive.
   */
  private RadioButton fuel;
  private RadioButton food;
  private RadioButton others;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context with ViewPump so view inflation passes through its interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_expense);

    fuel = findViewById(R.id.fuel);
    food = findViewById(R.id.food);
    others = findViewById(R.id.others);

    context = this;
    // Binding must follow setContentView, or the bound ids would not yet exist in the window.
    ButterKnife.bind(this);

    pdWorkInProgress = new ProgressDialog(this);
    pdWorkInProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

    fuel.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                others.setChecked(false);
                food.setChecked(false);
                // INVISIBLE hides the reason field but keeps its space in the layout.
                others_reason.setVisibility(View.INVISIBLE);
              }
            }
    );

    food.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                others.setChecked(false);
                fuel.setChecked(false);
                others_reason.setVisibility(View.INVISIBLE);
              }
            }
    );

    others.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                food.setChecked(false);
                fuel.setChecked(false);
                others_reason.setVisibility(View.VISIBLE);
              }
            }
    );

  }

  /**
   * Checks run in order and only the first failure is shown. Example: amount "50" with Others
   * checked and an empty reason shows "Please enter a reason." and sends nothing.
   */
  @OnClick(R.id.submit)
  void onAddExpense() {

    // Amount is only checked for being empty, and its text is sent as a string exactly as typed.
    if(amount.getText().toString().equals("")) {
      Toaster.toastInfo(context, "Amount is mandatory.");
    } else if(!fuel.isChecked() && !food.isChecked() && !others.isChecked()) {
      Toaster.toastInfo(context, "Please select any expense.");
    } else if(others.isChecked() && others_reason.getText().toString().equals("")) {
      Toaster.toastInfo(context, "Please enter a reason.");
    } else if(GlobalCommon.isNetworkAvailable(this)) {
      // The disabled button and non-cancelable dialog block a second submit while the request is
      // pending.
      submit.setEnabled(false);
      pdWorkInProgress.setIndeterminate(true);
      pdWorkInProgress.setMessage("Please Wait ...");
      pdWorkInProgress.setCancelable(false);
      pdWorkInProgress.show();
      Expenses expenses = new Expenses();
      // The full name is needed because this activity class is also named Expense.
      com.evvenia.retailio.models.expense.Expense expense = new com.evvenia.retailio.models.expense.Expense();
      expense.setAmount(amount.getText().toString());
      expense.setDate(GlobalCommon.getDate());
      if(fuel.isChecked()) {
        expense.setReason("FUEL");
      } else if(food.isChecked()) {
        expense.setReason("FOOD");
      } else  {
        // The Others choice sends the typed text as the reason, in place of the fixed FUEL or
        // FOOD.
        expense.setReason(others_reason.getText().toString());
      }
      // A new UUID is made on every submit, so a retry after a failure sends a different id.
      expense.setServerUuid(UUIDGenerator.getUUID());
      expenses.getExpenses().add(expense);
      addExpense(new R_Firebase().getFirebaseConfig().getFirebaseToken(), expenses);
    } else {
      Toaster.toastInfo(context, "Internet is not available.");
    }

  }

  @Override
  public void onBackPressed() {
    Transition.goToHome(context);
  }

  public void addExpense(String token, Expenses expenses) {
    // enqueue runs the request in the background, and Retrofit on Android delivers these callbacks
    // on the main thread.
    ApiUtils.getSOService().addExpense(token, expenses).enqueue(
            new Callback<ResponseBody>() {

              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On success the dialog stays up and submit stays disabled while the screen moves
                // to home.
                if(response.isSuccessful()) {
                  Toaster.toastInfo(context, "Expense added succefully.");
                  Transition.goToHome(context);
                } else {
                  // On a non-success response the dialog is dismissed and submit re-enabled, so
                  // the same input can be sent again.
                  if (pdWorkInProgress != null && pdWorkInProgress.isShowing())
                    pdWorkInProgress.dismiss();
                  if (submit != null)
                    submit.setEnabled(true);
                  Toaster.toastInfo(context, "Expense not added.");
                }
              }

              @Override
              public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Let the user retry instead of leaving the blocking dialog up
                if (pdWorkInProgress != null && pdWorkInProgress.isShowing())
                  pdWorkInProgress.dismiss();
                if (submit != null)
                  submit.setEnabled(true);
                Toaster.toastInfo(context, "Expense not added.");
              }
            }
    );
  }

  @OnClick(R.id.home)
  void homeClick() {
    Transition.goToHome(context);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the dialog if the activity is destroyed while it is still showing.
    if (pdWorkInProgress != null && pdWorkInProgress.isShowing())
      pdWorkInProgress.cancel();
  }

}
