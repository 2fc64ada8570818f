/*
 * Collects the clinician's id, name and discipline before a visit: the id is typed in, and a
 * Retrofit lookup fills name and discipline from the server reply. A lookup starts from the
 * keyboard's Done or Next action, from focus moving into the name field, or from the OK button,
 * each only after checking that the id is non-empty. Next validates all three fields, copies them
 * into the static Dao fields and one "|"-joined preference, then opens CovidQuestionsScreen. On a
 * later creation that preference refills both the fields and Dao. Back and the system back key
 * offer logout, which wipes every default preference and returns to LoginActivity.
 */
package com.admin.hopeinhomecare;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.admin.hopeinhomecare.Dao.Dao;
import com.admin.hopeinhomecare.rest.ApiClient;
import com.admin.hopeinhomecare.rest.ApiInterface;

import org.json.JSONObject;

import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClinicianInfoScreen extends AppCompatActivity {

    EditText edt_clinician_id, edt_clinician_name;
    Button btn_next, btn_back, btn_ok;

    TextView txt_app_version_android_version;

    TextView txt_timer_value;

    /**
     * Set by getClinicianName on each call from the current connectivity, and read only within
     * that same call.
     */
    Boolean isInternetPresent = false;

    String getClinician_no = "";

    String staff_id_for_message = "";
    EditText edt_discipline;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.clinician_info_screen);

        Log.e("Craete", "Craete");

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        edt_clinician_id = findViewById(R.id.edt_clinician_id);
        edt_clinician_name = findViewById(R.id.edt_clinician_name);
        edt_discipline = findViewById(R.id.edt_discipline);
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);
        btn_ok = findViewById(R.id.btn_ok);

        txt_timer_value = findViewById(R.id.txt_timer_value);
        txt_app_version_android_version = findViewById(R.id.txt_app_version_android_version);

        // Shows the app and platform version text held in Dao when it is non-empty.
        if (!Dao.androi_app_and_version.equals("") && Dao.androi_app_and_version != null) {
            txt_app_version_android_version.setText("" + Dao.androi_app_and_version);
        }

        getClinician_no = edt_clinician_id.getText().toString();

        // Stored by saveDataLocal as id|name|discipline. split takes a regular expression in which
        // a bare | means alternation, so Pattern.quote makes it split on the literal character;
        // for example, "17|First Last|PT" gives three parts in that order.
        String visit_Note_data = sharedPreferences.getString("visit_note_clinician_info", "");
        if (!visit_Note_data.equals("") && visit_Note_data != null) {
            String splt_value = Pattern.quote("|");
            String[] all_patient_data = visit_Note_data.split(splt_value);

            Log.e("Split", "Value" + all_patient_data);

            edt_clinician_id.setText(all_patient_data[0]);
            edt_clinician_name.setText(all_patient_data[1]);
            edt_discipline.setText(all_patient_data[2]);

            // Dao is filled here too, so the static clinician fields match the restored screen
            // without Next being pressed again.
            Dao.clinician_id = all_patient_data[0];
            Dao.clinician_name = all_patient_data[1];
            Dao.clinician_discipline = all_patient_data[2];

        } else {
            Log.e("Save Data", "No Value");
        }

        // Returning true for Done or Next consumes the action, so the keyboard does not move focus
        // on. Other actions return false and keep their default handling.
        edt_clinician_id.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (edt_clinician_id.getText().toString().equals("")) {
                        erroredit(edt_clinician_id, "Enter Value");
                    } else {
                        getClinicianName(edt_clinician_id.getText().toString());
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Focus arriving in the name field also starts a lookup, so moving on from the id field
        // fetches the name. With an empty id, the id field shakes and shows an error instead.
        edt_clinician_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (edt_clinician_id.getText().toString().equals("")) {
                        erroredit(edt_clinician_id, "Enter Value");
                    } else {
                        getClinicianName(edt_clinician_id.getText().toString());
                        hideSoftKeyboard();
                    }
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_clinician_id.getText().toString().equals("")) {
                    erroredit(edt_clinician_id, "Enter Value");
                } else {
                    getClinicianName(edt_clinician_id.getText().toString());
                    hideSoftKeyboard();
                }
            }
        });

        // Name and discipline normally come from the lookup; tapping one while it is empty only
        // shows a toast asking for the staff id.
        edt_clinician_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_clinician_name.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(ClinicianInfoScreen.this, "Please Enter Staff Id to get Staff Name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        edt_discipline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_discipline.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(ClinicianInfoScreen.this, "Please Enter Staff Id to get Discipline", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Back from this screen is a logout: confirming runs clearData, and "no" just closes the
        // dialog.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ClinicianInfoScreen.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Logout")
                        .setMessage("Do you want to Logout?")
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clearData();
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDataLocal();

            }
        });

    }

    /**
     * These lifecycle overrides only log; none of them saves or restores state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Resume", "Resume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("Pause", "Pause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("Des", "DEs");
    }

    /**
     * Checks the active network first and, when none is connected, shows a toast without calling
     * the server. Otherwise it shows a non-cancelable progress dialog and enqueues getstaffbyCID.
     * Retrofit delivers the callback on the main thread, so the views are updated directly, and
     * every branch closes the dialog.
     */
    public void getClinicianName(String str_clinician_id) {
        ConnectivityManager connMgr = (ConnectivityManager) ClinicianInfoScreen.this.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isAvailable() && connMgr.getActiveNetworkInfo().isConnected()) {
            isInternetPresent = true;
        } else {
            isInternetPresent = false;
        }

        if (!isInternetPresent) {
            Toast.makeText(ClinicianInfoScreen.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
        } else {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            final ProgressDialog uploadProgressBar = new ProgressDialog(ClinicianInfoScreen.this, R.style.AppCompatAlertDialogStyle);
            uploadProgressBar.setMessage("Finding Staff Name...");
            uploadProgressBar.setCancelable(false);
            uploadProgressBar.show();

            Call<JSONObject> call = apiService.getstaffbyCID(str_clinician_id);
            call.enqueue(new Callback<JSONObject>() {
                @Override
                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                    // A non-2xx reply or a network failure closes the dialog and clears name and
                    // discipline, as an unknown id does, so they are not saved with the new id.
                    if (response.isSuccessful()) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = response.body();
                                // The reply must carry "success" equal to "true" (any case). Its
                                // "data" object supplies the four fields, and the name field
                                // becomes First_Name and Last_Name joined by one space. The id
                                // field is overwritten with the server's Clinician_Id.
                                String success = "" + jsonObject.getString("success");

                                if (success.equalsIgnoreCase("true")) {
                                    uploadProgressBar.cancel();
                                    String Clinician_Id = jsonObject.getJSONObject("data").getString("Clinician_Id");
                                    String First_Name = jsonObject.getJSONObject("data").getString("First_Name");
                                    String Last_Name = jsonObject.getJSONObject("data").getString("Last_Name");
                                    String Discipline = jsonObject.getJSONObject("data").getString("Discipline");

                                    edt_clinician_id.setText(Clinician_Id);
                                    edt_clinician_name.setText(First_Name + " " + Last_Name);
                                    edt_discipline.setText(Discipline);

                                    hideSoftKeyboard();

                                } else {

                                    Toast.makeText(ClinicianInfoScreen.this, "Sorry No Staff Name Found", Toast.LENGTH_LONG).show();
                                    edt_clinician_name.setText("");
                                    edt_discipline.setText("");

                                    uploadProgressBar.cancel();

                                }

                            } catch (Exception e) {
                                // A null body or a missing key throws inside the try and is
                                // reported the same way as an unknown id.
                                edt_clinician_name.setText("");
                                edt_discipline.setText("");

                                Toast.makeText(ClinicianInfoScreen.this, "Sorry No Staff Name Found", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                uploadProgressBar.cancel();

                            }
                        } else {
                            uploadProgressBar.cancel();
                        }

                    } else {
                        edt_clinician_name.setText("");
                        edt_discipline.setText("");
                        Toast.makeText(ClinicianInfoScreen.this, "Staff lookup failed, please try again", Toast.LENGTH_LONG).show();
                        uploadProgressBar.cancel();
                    }
                }

                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {
                    edt_clinician_name.setText("");
                    edt_discipline.setText("");
                    Toast.makeText(ClinicianInfoScreen.this, "Staff lookup failed, please try again", Toast.LENGTH_LONG).show();
                    if (uploadProgressBar != null && uploadProgressBar.isShowing()) {
                        uploadProgressBar.cancel();
                    }

                }
            });
        }
    }

    /**
     * Each field must be non-empty and must not equal its literal label text (ignoring case). The
     * first failure shows a toast, and nothing is saved. A name typed by hand passes just as one
     * from the lookup does.
     */
    private void saveDataLocal() {
        if (edt_clinician_id.getText().toString().equals("")
                || edt_clinician_id.getText().toString().equalsIgnoreCase("Enter Value")) {
            Toast.makeText(ClinicianInfoScreen.this, "Please enter value", Toast.LENGTH_SHORT).show();
        } else {
            if (edt_clinician_name.getText().toString().equals("")
                    || edt_clinician_name.getText().toString().equalsIgnoreCase("Clinician Name")) {
                Toast.makeText(ClinicianInfoScreen.this, "Please enter value", Toast.LENGTH_SHORT).show();
            } else {
                if (edt_discipline.getText().toString().equals("")
                        || edt_discipline.getText().toString().equalsIgnoreCase("Discipline")) {
                    Toast.makeText(ClinicianInfoScreen.this, "Please enter value", Toast.LENGTH_SHORT).show();
                } else {
                    String clinician_id = edt_clinician_id.getText().toString();
                    String clinician_name = edt_clinician_name.getText().toString();
                    String discipline = edt_discipline.getText().toString();

                    Dao.clinician_id = clinician_id;
                    Dao.clinician_name = clinician_name;
                    Dao.clinician_discipline = discipline;

                    // Joined with "|" in the order onCreate splits back into id, name and
                    // discipline.
                    sharedPreferences.edit().putString("visit_note_clinician_info", clinician_id + "|" + clinician_name + "|" + discipline).commit();


                    Intent intent = new Intent(ClinicianInfoScreen.this, CovidQuestionsScreen.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Shakes the field with R.anim.shake and sets its error popup to the message, colored across
     * its full length by a span.
     */
    private void erroredit(EditText edt, String str_message_to_show) {
        edt.startAnimation(AnimationUtils.loadAnimation(ClinicianInfoScreen.this, R.anim.shake));

        ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.parseColor("#CC0000"));
        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(str_message_to_show);

        ssbuilder.setSpan(fgcspan, 0, str_message_to_show.length(), 0);
        edt.setError(ssbuilder);
    }

    /**
     * Hides the keyboard using the window token of whichever view has focus; with no focused view
     * there is no token and nothing is hidden.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            Log.e("Call for", "service");
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        } else {
            Log.e("Call for", "Back");
        }

    }

    /**
     * Overrides without calling super, so the system back key never closes this screen directly;
     * it only offers the same logout as the Back button.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(ClinicianInfoScreen.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Logout?")
                .setMessage("Do you want to Logout?")
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        clearData();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();

    }

    /**
     * Clears Dao.shouldRequestData, then removes every key in the default preferences with one
     * commit per key, which also erases the stored clinician info and any form answers kept there.
     * The login screen then starts and this one finishes.
     */
    public void clearData() {
        Dao.shouldRequestData = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ClinicianInfoScreen.this);
        Map<String, ?> allEntries = preferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            preferences.edit().remove(entry.getKey()).commit();
        }

        Intent intent = new Intent(ClinicianInfoScreen.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }
}
