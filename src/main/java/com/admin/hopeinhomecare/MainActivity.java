/*
 * Collects the patient's MR number and name, restoring them from SharedPreferences on creation. It
 * gates four form buttons on both being filled, all through openForm. openForm saves the pair with
 * a synchronous commit before starting the form and finishing, so the form sees the new values.
 * The signature link opens its popup on top without finishing, so this screen stays below it, and
 * Back leads to CovidQuestionsScreen.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The hub every form returns to. It keeps the patient's MR number and name in
 * "visit_note_mr_info" as "mr|name", which the forms read, and opens the form that was chosen.
 */
public class MainActivity extends AppCompatActivity {

    EditText edt_mr_number, edt_patient_name;
    Button btn_soc, btn_nomnc, btn_hhccn, btn_abn, btn_back;
    TextView txt_patient_signature;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Like MSQScreenThree, this marks the screen as the last one reached, under its own name.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "MainActivity").commit();

        edt_mr_number = findViewById(R.id.edt_mr_number);
        edt_patient_name = findViewById(R.id.edt_patient_name);
        btn_soc = findViewById(R.id.btn_soc);
        btn_nomnc = findViewById(R.id.btn_nomnc);
        btn_hhccn = findViewById(R.id.btn_hhccn);
        btn_abn = findViewById(R.id.btn_abn);
        btn_back = findViewById(R.id.btn_back);
        txt_patient_signature = findViewById(R.id.txt_patient_signature);

        String mr_info = sharedPreferences.getString("visit_note_mr_info", "");
        // An empty default means nothing was saved yet, so the fields stay blank.
        if (!mr_info.equals("")) {
            // The bar is escaped because split takes a regular expression. "MR-77|Ann Lee" gives
            // ["MR-77", "Ann Lee"].
            String[] values = mr_info.split("\\|");
            edt_mr_number.setText(values[0]);
            edt_patient_name.setText(values[1]);
        }

        btn_soc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openForm(ConsentForTreatmentScreenFour.class);
            }
        });
        btn_nomnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openForm(NOMNCScreen.class);
            }
        });
        btn_hhccn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openForm(HHCCNScreen.class);
            }
        });
        btn_abn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openForm(ABNScreen.class);
            }
        });

        // The popup is started without finish(), so when it finishes this same instance comes back
        // rather than a new one.
        txt_patient_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MainScreenPatientSignActivity.class));
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Refuses an empty MR number or patient name; otherwise saves both and opens the form.
     */
    private void openForm(Class<?> form) {
        String mr_number = edt_mr_number.getText().toString();
        String patient_name = edt_patient_name.getText().toString();
        // The MR number is checked first, so with both fields empty only the MR toast shows. Only
        // an exact empty string is refused; spaces pass.
        if (mr_number.equals("")) {
            Toast.makeText(MainActivity.this, "Please enter MR Number", Toast.LENGTH_SHORT).show();
        } else if (patient_name.equals("")) {
            Toast.makeText(MainActivity.this, "Please enter Patient Name", Toast.LENGTH_SHORT).show();
        } else {
            // commit() writes synchronously, so the saved pair is on disk before the form starts
            // and this screen finishes.
            sharedPreferences.edit().putString("visit_note_mr_info", mr_number + "|" + patient_name).commit();
            startActivity(new Intent(MainActivity.this, form));
            finish();
        }
    }

    /**
     * Back never pops here; it always reopens the COVID questions, where the earlier answers are
     * restored from Dao.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, CovidQuestionsScreen.class));
        finish();
    }
}
