/*
 * Signature step that fills the same form fields from SharedPreferences as SignatureScreen. The
 * patient signs in SOCPatientSignActivity, opened by tapping txt_patient_signature, which leaves
 * the bitmap in Dao.socPatientSign. Next stores this screen's inputs through saveLocalData and
 * moves on to MSQScreenOne without sending anything. Back and the system back key return to
 * AdvanceDirectivesScreen without saving.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureScreenNew extends AppCompatActivity {
    Button btn_back, btn_next, btn_clear_patient_sign;
    TextView txt_patient_signature;
    SignaturePad signature_pad;
    CheckBox chk_patient_unable_to_sign, chk_msq;
    EditText edt_clinician_name, edt_discipline, edt_relationship_person_name, edt_patient_enable_sign, edt_guardian_name;
    /**
     * Kept in step with the inline pad by its listener and the Clear button; Next does not read
     * it.
     */
    boolean ispatientsigned = false;
    boolean remember_me = false;
    public String discipline;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_screen_new);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        // Writes the same restart marker value, SignatureScreen, that SignatureScreen itself
        // writes, so the stored value does not tell the two screens apart.
        sharedPreferences.edit().putString("is_restart_activity", "SignatureScreen").commit();

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);
        txt_patient_signature = findViewById(R.id.txt_patient_signature);
        signature_pad = findViewById(R.id.signature_pad);
        btn_clear_patient_sign = findViewById(R.id.btn_clear_patient_sign);

        edt_clinician_name = findViewById(R.id.edt_clinician_name);
        edt_discipline = findViewById(R.id.edt_discipline);
        chk_patient_unable_to_sign = findViewById(R.id.chk_patient_unable_to_sign);
        chk_msq = findViewById(R.id.chk_msq);
        edt_relationship_person_name = findViewById(R.id.edt_relationship_person_name);
        edt_patient_enable_sign = findViewById(R.id.edt_patient_enable_sign);
        edt_guardian_name = findViewById(R.id.edt_guardian_name);

        signature_pad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }
            @Override
            public void onSigned() {
                ispatientsigned = true;
            }
            @Override
            public void onClear() {
                ispatientsigned = false;
            }
        });

        btn_clear_patient_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the flag and the inline pad together, matching the pad's own onClear.
                ispatientsigned = false;
                signature_pad.clear();
            }
        });

        // Stored as "id|name|discipline"
        String clinician_info = sharedPreferences.getString("visit_note_clinician_info", "");
        // Needs at least three '|' parts, as in 42|Nurse One|RN; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        if (!clinician_info.equals("") && clinician_info != null) {
            String[] splited = clinician_info.split("\\|");
            edt_clinician_name.setText(splited[1]);
            edt_discipline.setText(splited[2]);
        }

        String relationship_person_name = sharedPreferences.getString("relationship_person_name_value", "");
        // Only non-empty saved values replace what the boxes show.
        if (!relationship_person_name.equals("") && relationship_person_name != null) {
            edt_relationship_person_name.setText("" + relationship_person_name);
        }

        String guardian_name = sharedPreferences.getString("guardian_name_value", "");
        if (!guardian_name.equals("") && guardian_name != null) {
            edt_guardian_name.setText("" + guardian_name);
        }

        String patient_enable_sign = sharedPreferences.getString("patient_enable_sign_value", "");
        if (!patient_enable_sign.equals("") && patient_enable_sign != null) {
            edt_patient_enable_sign.setText("" + patient_enable_sign);
        }

        String is_patient_sign = sharedPreferences.getString("is_patient_sign", "");
        // Any non-empty value other than a case-insensitive yes unchecks the box; an empty value
        // leaves it unchanged.
        if (!is_patient_sign.equals("") && is_patient_sign != null) {
            if (is_patient_sign.equalsIgnoreCase("yes")) {
                chk_patient_unable_to_sign.setChecked(true);
            } else {
                chk_patient_unable_to_sign.setChecked(false);
            }
        }

        // The popup is started without asking for a result, and it reports back only through
        // Dao.socPatientSign.
        txt_patient_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignatureScreenNew.this, SOCPatientSignActivity.class);
                startActivity(intent);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling saveLocalData, so edits made here since the last Next are
                // not stored.
                Intent intent = new Intent(SignatureScreenNew.this, AdvanceDirectivesScreen.class);
                startActivity(intent);
                finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is the only path that stores this screen's inputs; saveLocalData also opens
                // MSQScreenOne and finishes this screen.
                saveLocalData();
            }
        });

    }


    /**
     * Stores the relationship and guardian names, the unable-to-sign state as "yes" or "no", and
     * its text, as SignatureScreen does.
     */
    private void saveLocalData() {

        String isuna_sign;
        if (chk_patient_unable_to_sign.isChecked()) {
            isuna_sign = "yes";
        } else {
            isuna_sign = "no";
        }

        sharedPreferences.edit().putString("relationship_person_name_value", edt_relationship_person_name.getText().toString()).commit();
        sharedPreferences.edit().putString("guardian_name_value", edt_guardian_name.getText().toString()).commit();
        sharedPreferences.edit().putString("is_patient_sign", isuna_sign).commit();
        sharedPreferences.edit().putString("patient_enable_sign_value", edt_patient_enable_sign.getText().toString()).commit();

        // Goes forward to MSQScreenOne, whereas SignatureScreen's saveLocalData goes back to
        // AdvanceDirectivesScreen.
        Intent intent = new Intent(SignatureScreenNew.this, MSQScreenOne.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen; the explicit start then reopens AdvanceDirectivesScreen,
        // matching btn_back, and nothing is saved.
        super.onBackPressed();
        Intent intent = new Intent(SignatureScreenNew.this, AdvanceDirectivesScreen.class);
        startActivity(intent);
        finish();
    }
}
