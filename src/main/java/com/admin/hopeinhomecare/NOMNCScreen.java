/*
 * Shows a notice form for a patient, fills it from default SharedPreferences and uploads it with a
 * signature image as a multipart request. Form fields and discipline checkboxes are saved back to
 * the same preferences on leaving. A narrative typed in a full-screen dialog is saved when
 * confirmed, so a reopened screen shows all of them again. Next needs the signature bitmap held
 * statically in Dao, asks for confirmation, writes that bitmap to a cache JPEG and posts it with
 * the form and the latest location fix. A success reply wipes the preferences, clears the
 * signature and returns to MainActivity.
 */
package com.admin.hopeinhomecare;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.admin.hopeinhomecare.Dao.Dao;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is its own Play services connection callback, connection-failure listener and
 * location listener, so the client built in initializeGoogleApiClient and every update request
 * report back here.
 */
public class NOMNCScreen extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    Button btn_back, btn_next;

    EditText edt_patient_name, edt_patient_number, edt_plan_contact_no, edt_plan_info;

    ImageView signature_sign;

    TextView txt_effective_date, txt_patient_signature;

    TextView txt_narrative, txt_sign_date;

    CheckBox chk_sn, chk_pt, chk_ot, chk_st, chk_msw, chk_hha;

    boolean ispatientsigned = false;

    Bitmap sign_bitmap;

    Boolean isInternetPresent = false;

    ConnectionDetector cd;

    /**
     * clinician_id, clinician_name and discipline stay null unless visit_note_clinician_info is
     * stored; the first two are then sent as they are in the upload.
     */
    public String clinician_id, clinician_name, discipline, sn = "", hha = "", msw = "", pt = "", ot = "", st = "";

    //Date picker
    private int mYear;
    private int mMonth;
    private int mDay;

    Dialog dialog;

    private final static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private double currentLatitude;
    private double currentLongitude;
    private SharedPreferences sharedPreferences;
    boolean remember_me = false;
    /**
     * Sentinel for no narrative: the popup shows it as an empty field, and it is sent as the
     * narrative when the user never saved any text.
     */
    String narrative_values = "Not Applicable";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nomnc_screen);

        // Narrative popup
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.signature_pad_popup);
        dialog.setCancelable(false);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(NOMNCScreen.this);
        remember_me = sharedPreferences.getBoolean("remember_me", false);

        // Both markers are written with commit, which blocks until the preference file is written;
        // the second stores this screen's class name under is_restart_activity.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "NOMNCScreen").commit();

        txt_patient_signature = findViewById(R.id.txt_patient_signature);
        txt_narrative = findViewById(R.id.txt_narrative);

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        // check field
        chk_sn = findViewById(R.id.chk_sn);
        chk_pt = findViewById(R.id.chk_pt);
        chk_ot = findViewById(R.id.chk_ot);
        chk_st = findViewById(R.id.chk_st);
        chk_msw = findViewById(R.id.chk_msw);
        chk_hha = findViewById(R.id.chk_hha);

        // Edit Field
        edt_patient_name = findViewById(R.id.edt_patient_name);
        edt_patient_number = findViewById(R.id.edt_patient_number);
        txt_effective_date = findViewById(R.id.txt_effective_date);
        edt_plan_contact_no = findViewById(R.id.edt_plan_contact_no);
        edt_plan_info = findViewById(R.id.edt_plan_info);
        signature_sign = findViewById(R.id.signature_sign);

        //System date
        txt_sign_date = findViewById(R.id.txt_sign_date);

        // The sign date is today in zero-padded month/day/year form, so month 3 day 5 shows as
        // 03/05 followed by the four-digit year; it is sent as service_date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String datetime = dateFormat.format(new Date());
        txt_sign_date.setText(datetime);

        signature_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPopupShow();
            }
        });


        // Restore Narrative Data
        String get_narrative = sharedPreferences.getString("NOMNC_Narrative", "");
        // A stored narrative replaces the Not Applicable default only when non-empty; that value
        // is written by the popup's OK handler.
        if (!get_narrative.equals("") && get_narrative != null) {
            narrative_values = get_narrative;
        }

        // Expects a pipe-separated value with at least three parts, id then name then discipline;
        // split takes a regex, so the pipe is escaped, and a value like 12|name|RN yields those
        // three fields.
        String get_clinician_info = sharedPreferences.getString("visit_note_clinician_info", "");
        if (!get_clinician_info.equals("") && get_clinician_info != null) {
            String[] data = get_clinician_info.split("\\|");
            clinician_id = data[0];
            clinician_name = data[1];
            discipline = data[2];
        }

        // Restore MR Number and Patient Name Data
        String mr_number = sharedPreferences.getString("visit_note_mr_info", "");
        if (!mr_number.equals("") && mr_number != null) {

            // Part 0 fills the patient number and part 1 the patient name, so the stored value
            // needs at least two pipe-separated parts.
            String[] values = mr_number.split("\\|");

            Log.e("MR INfo", "Value" + values);


            edt_patient_number.setText(values[0]);
            edt_patient_name.setText(values[1]);
        } else {
            Log.e("Save Data", "No Value");
        }


        // Restore Effective Date Data
        String eff_date = sharedPreferences.getString("NOMNC_effective_date", "");

        // Effective date, plan contact and plan info are restored only when saveLocalData stored
        // non-empty text; otherwise the fields keep their layout defaults.
        if (!eff_date.equals("") && eff_date != null) {
            txt_effective_date.setText(eff_date);
        } else {
            Log.e("Save Data", "No Value");
        }

        // Restore plan contact Data
        String plan_contact_no = sharedPreferences.getString("NOMNC_plan_contact", "");

        if (!plan_contact_no.equals("") && plan_contact_no != null) {
            edt_plan_contact_no.setText(plan_contact_no);
        } else {
            Log.e("Save Data", "No Value");
        }


        // Restore plan info Data
        String nomnc_plan_info = sharedPreferences.getString("NOMNC_plan_info", "");
        if (!nomnc_plan_info.equals("") && nomnc_plan_info != null) {
            edt_plan_info.setText(nomnc_plan_info);
        } else {
            Log.e("Save Data", "No Value");
        }


        // SET SN
        if (sharedPreferences.getBoolean("NOMNC_SN", false)) {
            chk_sn.setChecked(true);
        } else {
            chk_sn.setChecked(false);
        }

        // SET PT
        if (sharedPreferences.getBoolean("NOMNC_PT", false)) {
            chk_pt.setChecked(true);
        } else {
            chk_pt.setChecked(false);
        }


        // SET OT
        if (sharedPreferences.getBoolean("NOMNC_OT", false)) {
            chk_ot.setChecked(true);
        } else {
            chk_ot.setChecked(false);
        }


        // SET ST
        if (sharedPreferences.getBoolean("NOMNC_ST", false)) {
            chk_st.setChecked(true);
        } else {
            chk_st.setChecked(false);
        }


        // SET MSW

        if (sharedPreferences.getBoolean("NOMNC_MSW", false)) {
            chk_msw.setChecked(true);
        } else {
            chk_msw.setChecked(false);
        }


        // SET HHA

        if (sharedPreferences.getBoolean("NOMNC_HHA", false)) {
            chk_hha.setChecked(true);
        } else {
            chk_hha.setChecked(false);
        }

        // The picker opens on today's date each time, not on the date already shown in the field.
        txt_effective_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(NOMNCScreen.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, so monthOfYear 2 becomes 3; parts are
                        // not zero-padded, so day 5 of that month shows as 3/5/ and the year,
                        // unlike the MM/dd/yyyy sign date.
                        txt_effective_date.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Opens the signature screen with startActivity, so no result comes back here; the Next
        // handler only checks that Dao.nomncPatientSign is non-null.
        txt_patient_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent patient_sign = new Intent(NOMNCScreen.this, NOMNCPatientSignActivity.class);
                startActivity(patient_sign);
            }
        });


        txt_narrative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPopupShow();
            }
        });

        // Back stores the form fields and returns to MainActivity, the same path the system back
        // key takes.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveLocalData();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Updates start on every Next tap, even when the signature check below fails. This
                // lets currentLatitude and currentLongitude refresh before the upload. They need a
                // connected client and a location permission; without them the last fix is sent.
                if (mGoogleApiClient.isConnected() && (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, NOMNCScreen.this);
                }
                // A null static signature blocks submission; otherwise a confirmation dialog leads
                // to sendNewPDF.
                if (Dao.nomncPatientSign == null) {
                    Toast.makeText(NOMNCScreen.this, "Please complete signature", Toast.LENGTH_SHORT).show();
                } else {

                    submitPopup();

                }
            }
        });


        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Check if enabled and if not send user to the GPS settings
        if (!enabled && !service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            buildAlertMessageNoGps();
        }


        initializeGoogleApiClient();
    }

    /**
     * Builds a new client and request on each call, replacing both fields;
     * onRequestPermissionsResult calls it again after permissions are granted. The request asks
     * for balanced-power fixes every 1000 ms, and updates are requested only from onConnected when
     * no last location exists and from the Next handler.
     */
    public void initializeGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(1000)
                .setFastestInterval(1000);
    }


    /**
     * The dialog is not cancelable and has only an Enable button, so it closes only by opening the
     * location settings screen.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, Please enable it")
                .setCancelable(false)
                .setPositiveButton("Enable",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                                startActivity(new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });
        builder.create().show();
    }

    /**
     * Listeners are reattached on each call so they capture this call's edt_narrative; the field
     * is refilled from narrative_values every time, discarding unsaved edits from an earlier
     * opening.
     */
    public void isPopupShow() {
        TextView txt_ok = dialog.findViewById(R.id.txt_ok);
        TextView txt_clear = dialog.findViewById(R.id.txt_clear);
        final EditText edt_narrative = dialog.findViewById(R.id.edt_narrative);


        // Not Applicable, matched ignoring case, is shown as an empty field so the user never
        // edits the sentinel text.
        if (!narrative_values.equals("") && narrative_values != null) {
            if (narrative_values.equalsIgnoreCase("Not Applicable")) {

                edt_narrative.setText("");
            } else {
                edt_narrative.setText("" + narrative_values);
            }

        } else {

            edt_narrative.setText("");
        }

        // Closes without saving, leaving narrative_values and the stored narrative as they were.
        txt_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String get_current_narratives = edt_narrative.getText().toString();

                // Empty text is ignored, so clearing the field and pressing OK keeps the previous
                // narrative; it cannot be reset to Not Applicable from here. A non-empty value is
                // stored at once with commit, apart from saveLocalData.
                if (!get_current_narratives.equals("") && get_current_narratives != null) {
                    narrative_values = get_current_narratives;
                    sharedPreferences.edit().putString("NOMNC_Narrative", narrative_values).commit();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The NO button passes a null listener, which just closes the dialog without uploading.
     */
    private void submitPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Submit")
                .setMessage("Please Confirm details are correct")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        sendNewPDF();
                    }
                }).setNegativeButton("NO", null).show();
    }


    /**
     * Stores the fields and checkboxes that onCreate restores; patient name and number are not
     * written, as onCreate reads them from visit_note_mr_info, and the narrative is saved by the
     * popup.
     */
    private void saveLocalData() {

        sharedPreferences.edit().putString("NOMNC_effective_date", txt_effective_date.getText().toString()).commit();
        sharedPreferences.edit().putString("NOMNC_plan_contact", edt_plan_contact_no.getText().toString()).commit();
        sharedPreferences.edit().putString("NOMNC_plan_info", edt_plan_info.getText().toString()).commit();
        sharedPreferences.edit().putBoolean("NOMNC_SN", chk_sn.isChecked()).commit();
        sharedPreferences.edit().putBoolean("NOMNC_PT", chk_pt.isChecked()).commit();
        sharedPreferences.edit().putBoolean("NOMNC_OT", chk_ot.isChecked()).commit();
        sharedPreferences.edit().putBoolean("NOMNC_ST", chk_st.isChecked()).commit();
        sharedPreferences.edit().putBoolean("NOMNC_MSW", chk_msw.isChecked()).commit();
        sharedPreferences.edit().putBoolean("NOMNC_HHA", chk_hha.isChecked()).commit();

        // Starts MainActivity and finishes this one, so this screen is not left on the back stack.
        Intent prevScreen = new Intent(NOMNCScreen.this, MainActivity.class);
        startActivity(prevScreen);
        finish();
    }


    /**
     * Runs only when ConnectionDetector reports a connection. The progress dialog is shown before
     * the file write, and each exit path cancels it: the write's catch block and every branch of
     * the upload callback.
     */
    public void sendNewPDF() {


        cd = new ConnectionDetector(this);
        isInternetPresent = cd.isConnectingToInternet();
        if (!isInternetPresent) {
            Toast.makeText(NOMNCScreen.this, "Please Enable Internet Connection", Toast.LENGTH_SHORT).show();

        } else {


            final ProgressDialog dialog;

            dialog = new ProgressDialog(NOMNCScreen.this);
            dialog.setMessage("Send to server...");
            dialog.setCancelable(false);
            dialog.show();
            // The name is used as written, so every upload writes to the same file in the cache
            // directory.
            File myFile = new File(NOMNCScreen.this.getCacheDir(), "Signature_%d.jpg");


            // A compression or write failure stops the upload: no notice goes without a whole
            // signature file.
            try (OutputStream out = new FileOutputStream(myFile)) {
                Dao.nomncPatientSign.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                dialog.cancel();
                Toast.makeText(NOMNCScreen.this, "Fail", Toast.LENGTH_SHORT).show();
                return;
            }

            String audit_request_url = "";

            // The login user name picks the endpoint: agency_user posts to a fixed external
            // service, anyone else to the createNoticePdf path under Dao.subBaseUrl.
            if (Dao.loginUserName.equals("agency_user")) {
                audit_request_url = "https://pdf-service.example/api/createpdf.php";
            } else {
                audit_request_url = Dao.subBaseUrl + "/createNoticePdf";
            }

            String is_sn = "";
            String is_hha = "";
            String is_msw = "";
            String is_pt = "";
            String is_ot = "";
            String is_st = "";


            // Each checkbox becomes yes or no for the server; with only SN checked, sn is yes and
            // the other five are no.
            if (chk_sn.isChecked()) {
                is_sn = "yes";
            } else {
                is_sn = "no";
            }

            if (chk_hha.isChecked()) {
                is_hha = "yes";
            } else {
                is_hha = "no";
            }

            if (chk_msw.isChecked()) {
                is_msw = "yes";
            } else {
                is_msw = "no";
            }

            if (chk_pt.isChecked()) {
                is_pt = "yes";
            } else {
                is_pt = "no";
            }

            if (chk_ot.isChecked()) {
                is_ot = "yes";
            } else {
                is_ot = "no";
            }
            if (chk_st.isChecked()) {
                is_st = "yes";
            } else {
                is_st = "no";
            }

            Log.e("Create PDF --->", audit_request_url);

            // Ion drives the progress dialog with upload progress. The geo_location part is a maps
            // query ending in currentLatitude and currentLongitude joined by a comma, which is
            // 0.0,0.0 when no fix has arrived since the activity was created.
            Ion.with(NOMNCScreen.this)
                    .load(audit_request_url)
                    .uploadProgressDialog(dialog)
                    .setMultipartParameter("clinician_id", clinician_id)
                    .setMultipartParameter("clinician_name", clinician_name)
                    .setMultipartParameter("mr_number", edt_patient_number.getText().toString())
                    .setMultipartParameter("patient_name", edt_patient_name.getText().toString())
                    .setMultipartParameter("service_end_date", txt_effective_date.getText().toString())
                    .setMultipartParameter("sn", is_sn)
                    .setMultipartParameter("hha", is_hha)
                    .setMultipartParameter("msw", is_msw)
                    .setMultipartParameter("pt", is_pt)
                    .setMultipartParameter("ot", is_ot)
                    .setMultipartParameter("st", is_st)
                    .setMultipartParameter("plan_contact", edt_plan_contact_no.getText().toString())
                    .setMultipartParameter("plan_information", edt_plan_info.getText().toString())
                    .setMultipartFile("patient_signature", "image/jpeg", myFile)
                    .setMultipartParameter("narrative", narrative_values)
                    .setMultipartParameter("geo_location", "http://maps.google.com/maps?q=" + currentLatitude + "," + currentLongitude)
                    .setMultipartParameter("service_date", txt_sign_date.getText().toString())

                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            // A null result means the request or the JSON parsing failed, and the
                            // exception argument then holds the cause.
                            if (result != null) {


                                // Success needs a "success" field whose string value equals
                                // "true", ignoring case; a reply without one is a failure.
                                if (result.has("success") && (result.get("success").getAsString()).equalsIgnoreCase("true")) {

                                    // clearData2 wipes the stored state and finishes the activity
                                    // before the toast is shown.
                                    clearData2();
                                    Toast.makeText(NOMNCScreen.this, "Note Sent successfully", Toast.LENGTH_SHORT).show();
                                    dialog.cancel();
                                } else {
                                    dialog.cancel();
                                    Toast.makeText(NOMNCScreen.this, "Fail", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                dialog.cancel();
                                e.printStackTrace();
                                Toast.makeText(NOMNCScreen.this, "Fail", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }


    }

    /**
     * The static bitmap is recycled and then nulled, so nothing may draw or compress it
     * afterwards, and the next Next tap asks for a new signature.
     */
    public void clearData2() {

        Dao.nomncPatientSign.recycle();
        Dao.nomncPatientSign = null;
        Dao.shouldRequestData = false;

        ispatientsigned = false;
        narrative_values = "Not Applicable";

        // Clear local storage
        for (String key : sharedPreferences.getAll().keySet()) {

            // With remember_me set, four keys survive: remember_me, uname, pass and
            // visit_note_clinician_info. Otherwise every key goes. Either way the per-permission
            // flags read by shouldWeAsk are removed and fall back to true, and each removal
            // commits separately.
            if (remember_me) {

                Log.e("REmebe main-->", "" + remember_me);

                if (!key.equals("remember_me") && !key.equals("uname") && !key.equals("pass") && !key.equals("visit_note_clinician_info")) {

                    sharedPreferences.edit().remove(key).commit();
                }


            } else {
                Log.e("REmeber-->", "No");
                sharedPreferences.edit().remove(key).commit();
            }
        }


        // The shared Dao coordinates are zeroed; this activity's own currentLatitude and
        // currentLongitude go with the finished activity.
        Dao.current_lat = 0.0;
        Dao.current_long = 0.0;

        Intent startAct = new Intent(NOMNCScreen.this, MainActivity.class);
        startActivity(startAct);
        finish();

    }



    /**
     * Guarded by isConnected so a client that is already connected is not connected again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * super finishes the activity first; saveLocalData then stores the fields, opens MainActivity
     * and calls finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveLocalData();
    }


    /**
     * Each fix overwrites the coordinates sent with the next upload; fixes arrive only between an
     * update request and the removal in onPause.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        Log.e("Location--->", currentLatitude + " ----> " + currentLongitude);
    }

    /**
     * Returns early when neither location permission is granted, leaving the coordinates as they
     * were. A cached last location is used directly; without one, updates are requested and the
     * user is told to try again.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(NOMNCScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(NOMNCScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission granted
            return;
        }
        Location mLastLocation = LocationServices.FusedLocationApi
                .getLastLocation(mGoogleApiClient);
        if (mLastLocation == null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            Toast.makeText(NOMNCScreen.this, "Location not availble.Please try again", Toast.LENGTH_LONG).show();
        } else {
            currentLatitude = mLastLocation.getLatitude();
            currentLongitude = mLastLocation.getLongitude();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Starts the Play services resolution flow under request code 9000 when one is offered;
     * otherwise it only logs the error code.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
                // Thrown if Google Play services canceled the original
                // PendingIntent

            } catch (IntentSender.SendIntentException e) {

                // Log the error
                e.printStackTrace();
            }
        } else {

            // If no resolution is available, log the error code
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }


    /**
     * Registered in onResume and unregistered in onPause; on each connectivity broadcast it reads
     * the active network info.
     */
    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.getActiveNetworkInfo();
        }
    };

    /**
     * Above API 22 the client connects only when isAllPermissionAsked reports both location
     * permissions granted and marked as asked; on older levels permissions are granted at install,
     * so it connects directly.
     */
    @Override
    protected void onResume() {
        super.onResume();

        registerReceiver(networkStateReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (isAllPermissionAsked()) {

                if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                }
            }
        } else {

            if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        }
    }

    /**
     * Unregistering pairs with the registration in onResume, so the two calls must stay balanced.
     * Location updates are removed while the client is still connected, and only then is it
     * disconnected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkStateReceiver);

        Log.v(getClass().getSimpleName(), "onPause()");

        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {

                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                mGoogleApiClient.disconnect();

            }
        }
    }

    private void doSomethingOnNetworkChange(NetworkInfo ni) {
        Log.e("Ni value", "" + ni);
    }

    /**
     * Filled by isAllPermissionAsked and read again in onRequestPermissionsResult, so that handler
     * relies on an earlier isAllPermissionAsked call.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected;
    private static final int ALL_PERMISSIONS_RESULT = 107;

    /**
     * True only when neither location permission is missing or still flagged as askable. If both
     * are granted but markAsAsked never set their flags to false, permissionsToRequest holds two
     * entries, this returns false and onResume skips connecting.
     */
    public boolean isAllPermissionAsked() {


        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        permissionsToRequest = findUnAskedPermissions(permissions);

        permissionsRejected = findRejectedPermissions(permissions);

        if (permissionsToRequest.size() == 0 && permissionsRejected.size() == 0) {

            return true;

        }else {
            return false;
        }

    }


    /**
     * A permission counts as rejected when it is not granted and its flag still says it may be
     * asked; with both granted this returns an empty list.
     */
    private ArrayList<String> findRejectedPermissions(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm) && shouldWeAsk(perm)) {
                result.add(perm);
            }
        }

        return result;
    }


    /**
     * Uses OR, so a granted permission whose flag was never set to false still lands here; only
     * permissions that are both granted and marked as asked are left out.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm) || shouldWeAsk(perm)) {
                result.add(perm);
            }
        }
        return result;
    }


    /**
     * Below API 23 there are no runtime permissions, so every permission is reported as granted.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    /**
     * Reads a boolean stored under the permission's own name; an absent key means true, still to
     * be asked.
     */
    private boolean shouldWeAsk(String permission) {
        return (sharedPreferences.getBoolean(permission, true));
    }


    /**
     * True from API 23 on, the same bound as the SDK_INT check in hasPermission.
     */
    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Sets the flag back to true so shouldWeAsk treats the permission as askable again.
     */
    private void clearMarkAsAsked(String permission) {
        sharedPreferences.edit().putBoolean(permission, true).apply();
    }

    /**
     * Stores false so shouldWeAsk treats the permission as already asked.
     */
    private void markAsAsked(String permission) {
        sharedPreferences.edit().putBoolean(permission, false).apply();
    }

    /**
     * Only request code 107 is handled. Each requested permission still missing is added to
     * permissionsRejected, then every rejected one is reset to askable; when nothing is missing,
     * each requested one is marked as asked and the client is rebuilt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:
                boolean someOneRejected = false;
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                        someOneRejected = true;
                    }
                }
                // permissionsRejected may already hold entries from isAllPermissionAsked, so this
                // branch runs whenever either list holds a missing permission.
                if (permissionsRejected.size() > 0 || someOneRejected) {

                    for (String perms : permissionsRejected) {
                        clearMarkAsAsked(perms);
                    }

                } else {
                    for (String perms : permissionsToRequest) {
                        markAsAsked(perms);
                    }
                    initializeGoogleApiClient();
                }
                break;
        }
    }

}
