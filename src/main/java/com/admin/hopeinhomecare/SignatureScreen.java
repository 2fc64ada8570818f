/*
 * Final step of a visit note. It takes the patient's signature or an unable-to-sign reason,
 * gathers answers that other screens left in default SharedPreferences, and posts everything with
 * the signature JPEG as one multipart request. onCreate fills the form from stored values, and
 * getLocalData loads the rest into public String fields. Next requires a signature unless the
 * unable-to-sign box is checked, asks for confirmation, and then sendNewPDF uploads. A reply whose
 * success is true runs clearData2, which wipes preferences and static Dao state and opens
 * MainActivity. Back and the system back key store this screen's four inputs and return to
 * AdvanceDirectivesScreen.
 */
package com.admin.hopeinhomecare;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.admin.hopeinhomecare.Dao.Dao;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Set;

public class SignatureScreen extends AppCompatActivity
{
    Button btn_back, btn_next, btn_clear_patient_sign;
    SignaturePad signature_pad;
    CheckBox chk_patient_unable_to_sign;
    EditText edt_clinician_name, edt_discipline, edt_relationship_person_name, edt_patient_enable_sign, edt_guardian_name;
    /**
     * True from the pad's onSigned until onClear or the Clear button; Next reads it when the
     * unable-to-sign box is unchecked.
     */
    boolean ispatientsigned = false;

    /**
     * Filled by getLocalData from preferences and sent as multipart values; each stays null when
     * its key is missing or empty.
     */
    public String patient_name, clinician_name, discipline, insurance_number;
    public String sn, hha, msw, pt, ot, st, other;
    public String powerofattorney_check, livingwill_check, resuscitate_bracclet_check;
    public String powerofattorney_name, powerofattorney_phone, printed_name_person_above;
    public String patient_unable_to_sign_check, patient_unable_to_sign_text;
    public String timeout_location, time_out, timeout_timestamp;
    public String timein_location, time_in, timein_timestamp;
    public String geo_location, sign_timestamp, sign_name, mr_number, clinician_id, isemail, service_date;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    /**
     * Default value; getLocalData replaces it only with a non-empty visit_note_note_type.
     */
    public String note_type = "VISIT";
    /**
     * Read once in onCreate; clearData2 uses it to decide whether the login keys survive the wipe.
     */
    boolean remember_me = false;

    private SharedPreferences sharedPreferences;

    /**
     * Parsed from the stored time-in and time-out strings by getLocalData and zeroed by
     * clearData2.
     */
    private double timeInLongitude, timeInLatitude;
    private double timeOutLongitude, timeOutLatitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_screen);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        remember_me = sharedPreferences.getBoolean("remember_me", false);

        // Each marker is written with its own synchronous commit. Neither key is on clearData2's
        // keep list, so a successful send removes both.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "SignatureScreen").commit();

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);
        signature_pad = findViewById(R.id.signature_pad);
        btn_clear_patient_sign = findViewById(R.id.btn_clear_patient_sign);

        edt_clinician_name = findViewById(R.id.edt_clinician_name);
        edt_discipline = findViewById(R.id.edt_discipline);
        chk_patient_unable_to_sign = findViewById(R.id.chk_patient_unable_to_sign);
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
                ispatientsigned = false;
                signature_pad.clear();
            }
        });

        // Stored as "id|name|discipline"
        String clinician_info = sharedPreferences.getString("visit_note_clinician_info", "");
        // The value needs at least three '|' parts. For 42|Nurse One|RN the name box gets Nurse
        // One and the discipline box gets RN. String.split drops trailing empty parts, so 42|Nurse
        // One| yields only two parts and indexing [2] throws ArrayIndexOutOfBoundsException.
        if (!clinician_info.equals("") && clinician_info != null) {
            String[] splited = clinician_info.split("\\|");
            edt_clinician_name.setText(splited[1]);
            edt_discipline.setText(splited[2]);
        }

        String relationship_person_name = sharedPreferences.getString("relationship_person_name_value", "");
        // A box is overwritten only when its saved value is non-empty, so on a first visit each
        // box keeps what the layout gives it.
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
        // saveLocalData stores yes or no here. Any non-empty value other than a case-insensitive
        // yes unchecks the box, and an empty value leaves the box untouched.
        if (!is_patient_sign.equals("") && is_patient_sign != null) {
            if (is_patient_sign.equalsIgnoreCase("yes")) {
                chk_patient_unable_to_sign.setChecked(true);
            } else {
                chk_patient_unable_to_sign.setChecked(false);
            }
        }

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the four inputs, then opens AdvanceDirectivesScreen and finishes this
                // screen.
                saveLocalData();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A checked unable-to-sign box skips the signature check entirely. Otherwise the
                // pad must have reported onSigned since it was last cleared.
                if (chk_patient_unable_to_sign.isChecked()) {
                    submitPopup();
                } else {
                    if (ispatientsigned == true) {
                        submitPopup();
                    } else {
                        Toast.makeText(SignatureScreen.this, "Please complete signature", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Runs after the views and listeners are set up. It only fills the fields that sendNewPDF
        // sends and touches no view.
        getLocalData();
    }


    /**
     * Confirmation between Next and the upload. YES dismisses the dialog and calls sendNewPDF; NO
     * has a null listener, so it just closes the dialog and nothing changes.
     */
    private void submitPopup() {
        new AlertDialog.Builder(SignatureScreen.this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Submit")
                .setMessage("Please Confirm details are correct")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        sendNewPDF();
                    }
                })
                .setNegativeButton("NO", null).show();
    }

    /**
     * Checks connectivity, writes the pad's bitmap to a JPEG in the cache, then posts every field
     * plus that file. The reply is handled in the Ion callback further down.
     */
    public void sendNewPDF() {
        // A fresh detector is made on each send, and its answer is kept in isInternetPresent.
        cd = new ConnectionDetector(SignatureScreen.this);
        isInternetPresent = cd.isConnectingToInternet();

        // With no connection nothing is written or sent, and stored answers stay for another try.
        if (!isInternetPresent) {
            Toast.makeText(SignatureScreen.this, "Please Enable Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            final ProgressDialog uploadProgressBar = new ProgressDialog(SignatureScreen.this);
            uploadProgressBar.setMessage("Send to server...");
            // The dialog cannot be cancelled by the user, so every later outcome, whether a failed
            // write, success or failure, must call cancel on it.
            uploadProgressBar.setCancelable(false);
            uploadProgressBar.show();

            Bitmap bm = signature_pad.getSignatureBitmap();
            // The file name is a fixed literal, so each send overwrites the same cache file.
            File f = new File(getCacheDir(), "Signature_%d.jpg");
            try {
                OutputStream os = new FileOutputStream(f);
                // JPEG at quality 100; this file is what goes out as patient_signature.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                // Without a whole signature file the note is not sent.
                e.printStackTrace();
                uploadProgressBar.cancel();
                Toast.makeText(SignatureScreen.this, "Fail", Toast.LENGTH_SHORT).show();
                return;
            }

            String create_pdf_url = "";

            // A login of demo_agency posts to a fixed createpdf.php endpoint; any other login
            // posts to Dao.subBaseUrl plus /createNote. Dao.loginUserName must be non-null at this
            // point.
            if (Dao.loginUserName.equals("demo_agency")) {
                create_pdf_url = "https://notes-server.example/api/createpdf.php";
            } else {
                create_pdf_url = Dao.subBaseUrl + "/createNote";
            }

            // Same yes/no encoding that saveLocalData stores under is_patient_sign.
            boolean isunableto_sign = chk_patient_unable_to_sign.isChecked();
            String isuna_sign;
            if (isunableto_sign) {
                isuna_sign = "yes";
            } else {
                isuna_sign = "no";
            }

            Log.e("Create PDF --->", create_pdf_url);
            Builders.Any.B _URL;
            _URL = (Builders.Any.B) Ion.with(SignatureScreen.this).load(create_pdf_url);
            // Ion updates the dialog as the body uploads; closing it is left to the callback.
            _URL.uploadProgressDialog(uploadProgressBar);
             {
                // These values come from fields that getLocalData set, so they reflect preferences
                // as they stood when the screen opened.
                _URL.setMultipartParameter("mr_number", mr_number);
                _URL.setMultipartParameter("clinician_id", clinician_id);
                _URL.setMultipartParameter("patient_name", patient_name);
                _URL.setMultipartParameter("clinician_name", clinician_name);
                _URL.setMultipartParameter("discipline", discipline);

                 _URL.setMultipartParameter("sn", sn);
                 _URL.setMultipartParameter("hha", hha);
                 _URL.setMultipartParameter("msw", msw);
                 _URL.setMultipartParameter("pt", pt);
                 _URL.setMultipartParameter("ot", ot);
                 _URL.setMultipartParameter("st", st);
                 _URL.setMultipartParameter("other", other);
                _URL.setMultipartParameter("insurance_number", insurance_number);

                _URL.setMultipartParameter("powerofattorney_check", powerofattorney_check);
                _URL.setMultipartParameter("livingwill_check", livingwill_check);
                _URL.setMultipartParameter("powerofattorney_name", powerofattorney_name);
                _URL.setMultipartParameter("powerofattorney_phone", powerofattorney_phone);
                _URL.setMultipartParameter("resuscitate_bracclet_check", resuscitate_bracclet_check);

                // These four are read from the live boxes, so edits not yet saved are still sent.
                _URL.setMultipartParameter("gardian_name", edt_guardian_name.getText().toString());
                _URL.setMultipartParameter("printed_name_person_above", edt_relationship_person_name.getText().toString());
                _URL.setMultipartParameter("patient_unable_to_sign_check", isuna_sign);
                _URL.setMultipartParameter("patient_unable_to_sign_text", edt_patient_enable_sign.getText().toString());
                // Attaches the JPEG written above; reaching this line means the write succeeded.
                _URL.setMultipartFile("patient_signature", "image/jpeg", f);

                // The last parameter is isemail, always sent as no. The multipart builder it
                // returns is the one whose asJsonObject starts the request, so the reply must
                // parse as a JSON object.
                Builders.Any.M m_URL = (Builders.Any.M) _URL.setMultipartParameter("isemail", "no");
                m_URL.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(final Exception e, final JsonObject getData) {
                                // Ion hands back a null result when the request or the JSON parse
                                // fails; e then carries the cause.
                                if (getData != null) {
                                    // Only a "success" member equal to a case-insensitive "true"
                                    // clears stored data and returns to MainActivity. Any other
                                    // reply, one without "success" too, keeps everything so the
                                    // note can be resent.
                                    if (getData.has("success") && getData.get("success").getAsString().equalsIgnoreCase("true")) {
                                        // clearData2 starts MainActivity and finishes this screen
                                        // before the toast and the dialog cancel run.
                                        clearData2();
                                        Toast.makeText(SignatureScreen.this,
                                                "Note Sent successfully", Toast.LENGTH_SHORT).show();
                                        uploadProgressBar.cancel();
                                    } else {
                                        uploadProgressBar.cancel();
                                        Toast.makeText(SignatureScreen.this, "Fail",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // On failure the dialog closes with a toast, and the stored
                                    // answers remain.
                                    uploadProgressBar.cancel();
                                    e.printStackTrace();
                                    Toast.makeText(SignatureScreen.this, "Fail",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        } // Else - Internet Checking end here //
    }


    /**
     * Stores relationship name, guardian name, the yes/no unable-to-sign state and its text under
     * the keys onCreate reads, each with its own commit. It then opens AdvanceDirectivesScreen and
     * finishes. The drawn signature is not stored, so returning here shows an empty pad.
     */
    private void saveLocalData() {

        boolean isunableto_sign = chk_patient_unable_to_sign.isChecked();
        String isuna_sign;
        if (isunableto_sign) {
            isuna_sign = "yes";
        } else {
            isuna_sign = "no";
        }

        sharedPreferences.edit().putString("relationship_person_name_value", edt_relationship_person_name.getText().toString()).commit();
        sharedPreferences.edit().putString("guardian_name_value", edt_guardian_name.getText().toString()).commit();
        sharedPreferences.edit().putString("is_patient_sign", isuna_sign).commit();

        sharedPreferences.edit().putString("patient_enable_sign_value", edt_patient_enable_sign.getText().toString()).commit();

        Intent intent = new Intent(SignatureScreen.this, AdvanceDirectivesScreen.class);
        startActivity(intent);
        finish();
    }

    /**
     * Loads other screens' answers into the fields. A field changes only when its key holds a
     * non-empty value, so missing keys leave fields null and note_type at VISIT.
     */
    private void getLocalData() {

        String mr_info = sharedPreferences.getString("visit_note_mr_info", "");
        if (!mr_info.equals("") && mr_info != null) {
            // Split on '|': part 0 is the MR number and part 1 the patient name. A value with a
            // single part throws ArrayIndexOutOfBoundsException.
            String[] splited = mr_info.split("\\|");
            mr_number = splited[0];
            patient_name = splited[1];
        } else {
            Log.e("Save Data", "No Value");
        }

        String clinician_info = sharedPreferences.getString("visit_note_clinician_info", "");
        if (!clinician_info.equals("") && clinician_info != null) {
            String[] splited = clinician_info.split("\\|");
            clinician_id = splited[0];
            clinician_name = splited[1];
            discipline = splited[2];
        }

        String _date = sharedPreferences.getString("visit_note_date", "");
        if (!_date.equals("")) {
            service_date = _date;
        }

        // Stored as "time|latitude|longitude"
        String time_in_data = sharedPreferences.getString("visit_note_time_in", "");
        if (!time_in_data.equals("")) {
            String[] splited = time_in_data.split("\\|");
            time_in = splited[0];
            timeInLatitude = Double.parseDouble(splited[1]);
            timeInLongitude = Double.parseDouble(splited[2]);
        }

        String time_out_data = sharedPreferences.getString("visit_note_time_out", "");

        if (!time_out_data.equals("")) {
            String[] splited = time_out_data.split("\\|");
            time_out = splited[0];
            timeOutLatitude = Double.parseDouble(splited[1]);
            timeOutLongitude = Double.parseDouble(splited[2]);
        }

        String noteType = sharedPreferences.getString("visit_note_note_type", "");
        if (noteType.equals("")) {
            Log.e("p_note_type-->", "Null");
        } else {
            note_type = noteType;
        }

        // emailCopy true gives isemail yes; false or missing gives no.
        boolean iscopy = sharedPreferences.getBoolean("emailCopy", false);
        if (iscopy) {
            isemail = "yes";
        } else {
            isemail = "no";
        }

        String SN_info = sharedPreferences.getString("SN_value", "");
        if (!SN_info.equals("") && SN_info != null) {
            sn = SN_info;
        }
        String HHA_info = sharedPreferences.getString("HHA_value", "");
        if (!HHA_info.equals("") && HHA_info != null) {
            hha = HHA_info;
        }
        String MSW_info = sharedPreferences.getString("MSW_value", "");
        if (!MSW_info.equals("") && MSW_info != null) {
            msw = MSW_info;
        }
        String PT_info = sharedPreferences.getString("PT_value", "");
        if (!PT_info.equals("") && PT_info != null) {
            pt = PT_info;
        }
        String OT_info = sharedPreferences.getString("OT_value", "");
        if (!OT_info.equals("") && OT_info != null) {
            ot = OT_info;
        }
        String ST_info = sharedPreferences.getString("ST_value", "");
        if (!ST_info.equals("") && ST_info != null) {
            st = ST_info;
        }
        String OTHER_info = sharedPreferences.getString("OTHER_value", "");
        if (!OTHER_info.equals("") && OTHER_info != null) {
            other = OTHER_info;
        }

        String helth_insurance_value = sharedPreferences.getString("helth_insurance", "");
        if (!helth_insurance_value.equals("") && helth_insurance_value != null) {
            insurance_number = helth_insurance_value;
        }
        String livingwill_check_value = sharedPreferences.getString("living_will", "");
        if (!livingwill_check_value.equals("") && livingwill_check_value != null) {
            livingwill_check = livingwill_check_value;
        }
        String powerofattorney_check_value = sharedPreferences.getString("healthcare_value", "");
        if (!powerofattorney_check_value.equals("") && powerofattorney_check_value != null) {
            powerofattorney_check = powerofattorney_check_value;
        }

        String powerofattorney_name_value = sharedPreferences.getString("healthcare_name", "");
        if (!powerofattorney_name_value.equals("") && powerofattorney_name_value != null) {

            // A case-insensitive NA, such as na, stands for none and becomes an empty string, so
            // the server receives an empty value rather than the letters.
            if (powerofattorney_name_value.equalsIgnoreCase("NA")) {
                powerofattorney_name = "";
            } else {
                powerofattorney_name = powerofattorney_name_value;
            }
        }

        String powerofattorney_phone_value = sharedPreferences.getString("healthcare_phone", "");
        if (!powerofattorney_phone_value.equals("") && powerofattorney_phone_value != null) {

            // Same NA rule as the name above.
            if (powerofattorney_phone_value.equalsIgnoreCase("NA")) {
                powerofattorney_phone = "";
            } else {
                powerofattorney_phone = powerofattorney_phone_value;
            }
        }

        String resuscitate_bracclet_check_value = sharedPreferences.getString("resuscitate_bracclet_value", "");
        if (!resuscitate_bracclet_check_value.equals("") && resuscitate_bracclet_check_value != null) {
            resuscitate_bracclet_check = resuscitate_bracclet_check_value;
        }
    }


    /**
     * Called after a successful send. It clears the pad and flag, wipes preferences, zeros the
     * coordinates in Dao and here, empties Dao.is_SOC_clicked, then opens MainActivity and
     * finishes this screen.
     */
    public void clearData2() {

        Dao.shouldRequestData = false;
        signature_pad.clear();
        ispatientsigned = false;

        //DATA CLEAR HERE//

        Set<String> keys = sharedPreferences.getAll().keySet();
        // With remember_me, the keys remember_me, uname, pass and visit_note_clinician_info are
        // kept and every other key is removed. Without it every key goes, remember_me included.
        for (String key : keys) {

            if (remember_me) {
                Log.e("REmebe main-->", "" + remember_me);
                if (!key.equals("remember_me")
                        && !key.equals("uname")
                        && !key.equals("pass")
                        && !key.equals("visit_note_clinician_info")) {
                    // Each key is removed with its own synchronous commit, so there is one disk
                    // write per key.
                    sharedPreferences.edit().remove(key).commit();
                }
            } else {
                Log.e("REmeber-->", "No");
                sharedPreferences.edit().remove(key).commit();
            }
        }

        // Resets the location shared through Dao so nothing from this visit's position remains
        // there.
        Dao.current_lat = 0.0;
        Dao.current_long = 0.0;


        timeInLatitude = 0.0;
        timeInLongitude = 0.0;

        timeOutLatitude = 0.0;
        timeOutLongitude = 0.0;

        Dao.is_SOC_clicked = "";

        Intent intent1 = new Intent(SignatureScreen.this, MainActivity.class);
        startActivity(intent1);
        finish();
    }


    /**
     * super.onBackPressed finishes this screen, then saveLocalData stores the inputs and opens
     * AdvanceDirectivesScreen, so the back key acts like btn_back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveLocalData();
    }
}
