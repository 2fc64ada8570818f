/*
 * Shows three yes/no screening questions and a free-text fourth, loading their state from static
 * Dao fields in onCreate and writing it back through saveAnswers before any forward move. Next
 * runs saveAnswers and then sendAnswers, which checks the network, shows a blocking progress
 * dialog and posts the four answers plus Dao.clinician_name through the REST client. Only a reply
 * whose "success" field reads "true" moves on; a failure leaves the user here to try again. Back
 * goes to ClinicianInfoScreen, not to whatever screen is below in the task.
 */
package com.admin.hopeinhomecare;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.admin.hopeinhomecare.Dao.Dao;
import com.admin.hopeinhomecare.rest.ApiClient;
import com.admin.hopeinhomecare.rest.ApiInterface;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * COVID screening questions. The answers live in Dao.ans_one to ans_four, so they survive a visit
 * to AboutUsScreen; Next sends them with the staff name and opens MainActivity.
 */
public class CovidQuestionsScreen extends AppCompatActivity {

    /**
     * Only the "yes" buttons are held: a "no" answer is never read, it is inferred from "yes"
     * being unchecked.
     */
    RadioButton rb_one_yes, rb_two_yes, rb_three_yes;
    EditText edt_four;
    TextView txt_info;
    Button btn_back, btn_next;

    /**
     * Both are refreshed on every send, so connectivity is checked at tap time, not at screen
     * creation.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.covid_questions_screen);

        rb_one_yes = findViewById(R.id.rb_one_yes);
        rb_two_yes = findViewById(R.id.rb_two_yes);
        rb_three_yes = findViewById(R.id.rb_three_yes);
        edt_four = findViewById(R.id.edt_four);
        txt_info = findViewById(R.id.txt_info);
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        // Checking "yes" in a group unchecks its "no", which the layout checks by default.
        rb_one_yes.setChecked(Dao.ans_one.equals("yes"));
        rb_two_yes.setChecked(Dao.ans_two.equals("yes"));
        rb_three_yes.setChecked(Dao.ans_three.equals("yes"));
        edt_four.setText(Dao.ans_four);

        // Answers are saved before leaving, and this instance finishes, so the screen that comes
        // back later rebuilds its state from Dao alone.
        txt_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAnswers();
                startActivity(new Intent(CovidQuestionsScreen.this, AboutUsScreen.class));
                finish();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAnswers();
                sendAnswers();
            }
        });
    }

    /**
     * Any state other than a checked "yes" becomes "no". For example, with only rb_two_yes
     * checked, ans_one and ans_three become "no" and ans_two becomes "yes".
     */
    private void saveAnswers() {
        Dao.ans_one = rb_one_yes.isChecked() ? "yes" : "no";
        Dao.ans_two = rb_two_yes.isChecked() ? "yes" : "no";
        Dao.ans_three = rb_three_yes.isChecked() ? "yes" : "no";
        Dao.ans_four = edt_four.getText().toString();
    }

    private void sendAnswers() {
        cd = new ConnectionDetector(this);
        isInternetPresent = cd.isConnectingToInternet();
        // When offline nothing is sent and no dialog is shown, but the answers are already kept in
        // Dao by saveAnswers.
        if (!isInternetPresent) {
            Toast.makeText(CovidQuestionsScreen.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The dialog cannot be cancelled by the user, so Next cannot be tapped again until a
        // callback closes it.
        final ProgressDialog uploadProgressBar = new ProgressDialog(CovidQuestionsScreen.this, R.style.AppCompatAlertDialogStyle);
        uploadProgressBar.setMessage("Sending answers...");
        uploadProgressBar.setCancelable(false);
        uploadProgressBar.show();

        // The arguments go in question order one to four, then the staff name, all read from Dao
        // just after saveAnswers filled it.
        Call<JSONObject> call = apiService.sendEmail(Dao.ans_one, Dao.ans_two, Dao.ans_three, Dao.ans_four, Dao.clinician_name);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                uploadProgressBar.cancel();
                // All three checks must pass: an HTTP 2xx status, a parsed body, and a "success"
                // value equal to "true" in any case. {"success":"TRUE"} passes, while
                // {"success":false} yields "false" and a missing key yields "", and both show the
                // retry toast.
                if (response.isSuccessful() && response.body() != null
                        && response.body().optString("success").equalsIgnoreCase("true")) {
                    startActivity(new Intent(CovidQuestionsScreen.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(CovidQuestionsScreen.this, "Answers not sent, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            // A body that is not JSON also lands here, because JSONConverterFactory turns the
            // parse error into an IOException.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                uploadProgressBar.cancel();
                Toast.makeText(CovidQuestionsScreen.this, "Answers not sent, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens ClinicianInfoScreen explicitly and finishes, instead of the default pop. The Dao
     * answers stay set.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(CovidQuestionsScreen.this, ClinicianInfoScreen.class));
        finish();
    }
}
