/*
 * Shows an ABN notice form for the current visit, fills it from default SharedPreferences and
 * uploads it with the patient's signature image as a multipart request. onCreate restores the
 * fields from ABN_ keys and reads clinician and patient data from pipe-separated preference
 * strings; the back button and back key save the fields under the same keys and return to
 * MainActivity. The next button needs Dao.abnPatientSign to be set, asks for confirmation, then
 * sendNewPDF writes the bitmap to a cache file and posts it with the form values and the latest
 * coordinates. A fused-location client, connected in onStart/onResume and disconnected in onPause,
 * keeps currentLatitude and currentLongitude up to date, and a success reply leads to clearData2,
 * which clears the signature and the stored preferences.
 */
package com.admin.hopeinhomecare;

import android.Manifest;
import android.app.AlertDialog;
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.koushikdutta.ion.builder.Builders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public class ABNScreen extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    TextView txt_patient_signature;
    Button btn_back, btn_next;
    public String mr_number, patient_name,clinician_id,clinician_name,discipline;
    CheckBox chk_one, chk_two, chk_three;
    EditText edt_patient_name, edt_patient_number, edt_notifier, edt_does_not_pay_for_d, edt_may_not_pay, edt_estimated_cost, edt_whether_to_receive_the_d, edt_additional_information, edt_option_one, edt_option_two, edt_option_three;
    ImageView signature_sign;
    private int mMonth;
    private int mYear;
    Dialog dialog;
    private int mDay;
    TextView txt_sign_date;
    boolean ispatientsigned = false;
    Bitmap sign_bitmap;
    private SharedPreferences sharedPreferences;
    Boolean isInternetPresent = false;
    /**
     * Read once in onCreate; clearData2 uses it to decide which preference keys survive a
     * successful upload.
     */
    boolean remember_me = false;
    ConnectionDetector cd;


    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Stay 0.0 until onConnected or onLocationChanged sets them; sendNewPDF sends whatever they
     * hold at that moment.
     */
    private double currentLatitude;
    private double currentLongitude;

    /**
     * Set by isAllPermissionAsked and read in onRequestPermissionsResult, so that method relies on
     * isAllPermissionAsked having run first; before that both lists are null.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected;
    /**
     * Request code that onRequestPermissionsResult matches; other codes are ignored.
     */
    private static final int ALL_PERMISSIONS_RESULT = 107;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;


    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abn_screen);

        // Built once with the signature pad layout; setCancelable(false) stops the back key and
        // outside taps from closing it.
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.signature_pad_popup);
        dialog.setCancelable(false);


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        remember_me = sharedPreferences.getBoolean("remember_me", false);
        // Records this screen in preferences as the last one opened; each edit is its own
        // synchronous commit.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "ABNScreen").commit();

        txt_patient_signature = findViewById(R.id.txt_patient_signature);
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);
        chk_one = findViewById(R.id.chk_one);
        chk_two = findViewById(R.id.chk_two);
        chk_three = findViewById(R.id.chk_three);
        edt_patient_name = findViewById(R.id.edt_patient_name);
        edt_patient_number = findViewById(R.id.edt_patient_number);
        edt_notifier = findViewById(R.id.edt_notifier);
        edt_does_not_pay_for_d = findViewById(R.id.edt_does_not_pay_for_d);
        edt_may_not_pay = findViewById(R.id.edt_may_not_pay);
        edt_estimated_cost = findViewById(R.id.edt_estimated_cost);
        edt_whether_to_receive_the_d = findViewById(R.id.edt_whether_to_receive_the_d);
        edt_additional_information = findViewById(R.id.edt_additional_information);
        edt_option_one = findViewById(R.id.edt_option_one);
        edt_option_two = findViewById(R.id.edt_option_two);
        edt_option_three = findViewById(R.id.edt_option_three);


        signature_sign = findViewById(R.id.signature_sign);
        txt_sign_date = findViewById(R.id.txt_sign_date);
        // The sign date is today's date, formatted as zero-padded month, day, then a four-digit
        // year (month 3, day 5 gives "03/05/" plus the year).
        SimpleDateFormat curFormater = new SimpleDateFormat("MM/dd/yyyy");
        Date dateObj = new Date();
        String date = curFormater.format(dateObj);
        txt_sign_date.setText(date);
        signature_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        String visit_info = sharedPreferences.getString("visit_note_clinician_info", "");
        // Expects "id|name|discipline", for example "7|A|PT" gives clinician_id "7",
        // clinician_name "A", discipline "PT"; a non-empty value with fewer than three parts
        // throws here.
        if (!visit_info.equals("") && visit_info != null) {
            String clinician_array[] = visit_info.split("\\|");
            clinician_id = clinician_array[0];
            clinician_name = clinician_array[1];
            discipline = clinician_array[2];
        }

        // Expects "mr|name": "12|B" gives mr_number "12" and patient_name "B"; when empty, both
        // fields stay null and are sent as such later.
        String mr_info = sharedPreferences.getString("visit_note_mr_info", "");
        if (!mr_info.equals("") && mr_info != null) {
            String mr_array[] = mr_info.split("\\|");
            Log.e("MR INfo", "Value" + mr_array);
            mr_number = mr_array[0];
            patient_name = mr_array[1];
        } else {
            Log.e("Save Data", "No Value");
        }
        // Each ABN_ key is the one saveLocalData writes; an empty stored string leaves the field
        // as the layout set it.
        String abn_notifier = sharedPreferences.getString("ABN_notifier", "");
        if (!abn_notifier.equals("") && abn_notifier != null) {
            edt_notifier.setText(abn_notifier);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_does_not_pay_for_d = sharedPreferences.getString("ABN_does_not_pay_for_d", "");
        if (!abn_does_not_pay_for_d.equals("") && abn_does_not_pay_for_d != null) {
            edt_does_not_pay_for_d.setText(abn_does_not_pay_for_d);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_may_not_pay = sharedPreferences.getString("ABN_may_not_pay", "");
        if (!abn_may_not_pay.equals("") && abn_may_not_pay != null) {
            edt_may_not_pay.setText(abn_may_not_pay);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_estimated_cost = sharedPreferences.getString("ABN_estimated_cost", "");
        if (!abn_estimated_cost.equals("") && abn_estimated_cost != null) {
            edt_estimated_cost.setText(abn_estimated_cost);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_whether_to_receive_the_d = sharedPreferences.getString("ABN_whether_to_receive_the_d", "");
        if (!abn_whether_to_receive_the_d.equals("") && abn_whether_to_receive_the_d != null) {
            edt_whether_to_receive_the_d.setText(abn_whether_to_receive_the_d);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_additional_information = sharedPreferences.getString("ABN_Additional_information", "");
        if (!abn_additional_information.equals("") && abn_additional_information != null) {
            edt_additional_information.setText(abn_additional_information);
        } else {
            Log.e("Save Data", "No Value");
        }

        // Checkbox states default to unchecked when no ABN_ flag was saved.
        boolean abn_one = sharedPreferences.getBoolean("ABN_one", false);
        if (abn_one) {
            chk_one.setChecked(true);
        } else {
            chk_one.setChecked(false);
        }
        boolean abn_two = sharedPreferences.getBoolean("ABN_two", false);
        if (abn_two) {
            chk_two.setChecked(true);
        } else {
            chk_two.setChecked(false);
        }
        boolean abn_three = sharedPreferences.getBoolean("ABN_three", false);
        if (abn_three) {
            chk_three.setChecked(true);
        } else {
            chk_three.setChecked(false);
        }

        String abn_option_one = sharedPreferences.getString("ABN_option_one", "");
        if (!abn_option_one.equals("") && abn_option_one != null) {
            edt_option_one.setText(abn_option_one);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_option_two = sharedPreferences.getString("ABN_option_two", "");
        if (!abn_option_two.equals("") && abn_option_two != null) {
            edt_option_two.setText(abn_option_two);
        } else {
            Log.e("Save Data", "No Value");
        }
        String abn_option_three = sharedPreferences.getString("ABN_option_three", "");
        if (!abn_option_three.equals("") && abn_option_three != null) {
            edt_option_three.setText(abn_option_three);
        } else {
            Log.e("Save Data", "No Value");
        }


        // The next button later checks Dao.abnPatientSign, not any result returned from this
        // activity.
        txt_patient_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ABNScreen.this, ABNPatientSignActivity.class);
                startActivity(intent);

            }
        });
        // saveLocalData also opens MainActivity and finishes this screen, so back always leaves
        // the form after saving.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalData();

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates are requested before the signature check, so they start even when the
                // signature is missing. They need a connected client and a location permission;
                // without them the last fix is sent.
                if (mGoogleApiClient.isConnected() && (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, ABNScreen.this);
                }
                // A missing signature only shows a toast; the form stays open and nothing is
                // uploaded.
                if (Dao.abnPatientSign == null) {
                    Toast.makeText(ABNScreen.this, "Please complete signature", Toast.LENGTH_SHORT).show();
                } else {
                    submitPopup();
                }
            }
        });


        // The dialog appears only when both the GPS and network providers are off; either one on
        // is enough to skip it.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            buildAlertMessageNoGps();

        }

        // Must run in onCreate: onStart comes next and connects only when mGoogleApiClient is
        // non-null.
        initializeGoogleApiClient();

    }

    public void initializeGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(ABNScreen.this)
                .addConnectionCallbacks(ABNScreen.this)
                .addOnConnectionFailedListener(ABNScreen.this)
                .addApi(LocationServices.API)
                .build();
        // Balanced-power updates every 1 * 1000 = 1000 ms, with the fastest delivery also capped
        // at 1000 ms.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(1 * 1000)
                .setFastestInterval(1 * 1000);

    }

    /**
     * Not cancelable and with only one button, so the user must press Enable, which closes the
     * dialog and opens the location settings screen.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, Please enable it")
                .setCancelable(false)
                .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * NO has a null listener, so it just closes the dialog and leaves the form as it is.
     */
    private void submitPopup() {
        new AlertDialog.Builder(ABNScreen.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Submit")
                .setMessage("Please Confirm details are correct")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sendNewPDF();

                    }

                })
                .setNegativeButton("NO", null)
                .show();
    }


    /**
     * Each key is committed on its own, in the same order onCreate restores them; then
     * MainActivity is started and this screen finishes.
     */
    private void saveLocalData() {
        sharedPreferences.edit().putString("ABN_notifier", edt_notifier.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_does_not_pay_for_d", edt_does_not_pay_for_d.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_may_not_pay", edt_may_not_pay.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_estimated_cost", edt_estimated_cost.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_whether_to_receive_the_d", edt_whether_to_receive_the_d.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_Additional_information", edt_additional_information.getText().toString()).commit();
        sharedPreferences.edit().putBoolean("ABN_one", chk_one.isChecked()).commit();
        sharedPreferences.edit().putBoolean("ABN_two", chk_two.isChecked()).commit();
        sharedPreferences.edit().putBoolean("ABN_three", chk_three.isChecked()).commit();
        sharedPreferences.edit().putString("ABN_option_one", edt_option_one.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_option_two", edt_option_two.getText().toString()).commit();
        sharedPreferences.edit().putString("ABN_option_three", edt_option_three.getText().toString()).commit();
        startActivity(new Intent(ABNScreen.this, MainActivity.class));
        finish();
    }

    public void sendNewPDF() {

        // The connectivity check returns before the progress dialog is created, so nothing needs
        // cancelling on this path.
        cd = new ConnectionDetector(this);
        isInternetPresent = cd.isConnectingToInternet();

        if (!isInternetPresent) {
            Toast.makeText(this, "Please Enable Internet Connection", Toast.LENGTH_SHORT).show();
            return;

        }

        // Not cancelable; every exit after this point (write failure, success or failure reply)
        // cancels it.
        final ProgressDialog uploadProgressBar = new ProgressDialog(this);
        uploadProgressBar.setMessage("Send to server...");
        uploadProgressBar.setCancelable(false);
        uploadProgressBar.show();

        // The name is fixed, so each send overwrites the file from the previous send.
        File file = new File(getCacheDir(), "Signature_%d.jpg");

        // Uses JPEG at quality 100. A write failure stops the upload: no notice goes without a
        // whole signature file.
        try (OutputStream fos = new FileOutputStream(file)) {
            Dao.abnPatientSign.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            uploadProgressBar.cancel();
            Toast.makeText(ABNScreen.this, "Fail", Toast.LENGTH_SHORT).show();
            return;
        }


        String abn_url;
        // One login name posts to a fixed endpoint; every other user posts to Dao.subBaseUrl with
        // "/createABNPdf" appended.
        if (Dao.loginUserName.equals("sampleuser")) {
            abn_url = "https://pdf-service.example/api/createpdf.php";
        } else {
            abn_url = Dao.subBaseUrl + "/createABNPdf";
        }

        String option_check1, option_check2, option_check3;
        // The server gets "yes" or "no" per checkbox, not a boolean.
        if (chk_one.isChecked()) {
            option_check1 = "yes";
        } else {
            option_check1 = "no";
        }
        if (chk_two.isChecked()) {
            option_check2 = "yes";
        } else {
            option_check2 = "no";
        }
        if (chk_three.isChecked()) {
            option_check3 = "yes";
        } else {
            option_check3 = "no";
        }

        Log.e("Create PDF --->", abn_url);
        Builders.Any.B b;
        // The casts expose the Ion builder types whose progress-dialog, multipart and asJsonObject
        // methods are called below.
        b = (Builders.Any.B) Ion.with(ABNScreen.this)
                .load(abn_url);
        // Ties upload progress to the dialog shown above.
        b.uploadProgressDialog(uploadProgressBar);

        // mr_number, patient_name and the clinician fields hold what onCreate parsed, or null if
        // those preference strings were empty.
        b.setMultipartParameter("mr_number", mr_number);
        b.setMultipartParameter("patient_name", patient_name);
        b.setMultipartParameter("clinician_id", clinician_id);
        b.setMultipartParameter("clinician_name", clinician_name);
        b.setMultipartParameter("additional_information", edt_additional_information.getText().toString());
        b.setMultipartParameter("notifier", edt_notifier.getText().toString());
        b.setMultipartParameter("doesnt_pay_for_D", edt_does_not_pay_for_d.getText().toString());
        b.setMultipartParameter("may_not_pay_for_D", edt_may_not_pay.getText().toString());
        b.setMultipartParameter("estimated_cost", edt_estimated_cost.getText().toString());
        b.setMultipartParameter("whether_to_receive_the_D", edt_whether_to_receive_the_d.getText().toString());
        b.setMultipartParameter("option_check1", option_check1);
        b.setMultipartParameter("option_check2", option_check2);
        b.setMultipartParameter("option_check3", option_check3);
        b.setMultipartParameter("option1_value_D", edt_option_one.getText().toString());
        b.setMultipartParameter("option2_value_D", edt_option_two.getText().toString());
        b.setMultipartParameter("option3_value_D", edt_option_three.getText().toString());
        b.setMultipartFile("patient_signature", "image/jpeg", file);
        // Builds a map query from the two doubles; with no fix yet it sends 0.0,0.0.
        b.setMultipartParameter("geo_location", "http://maps.google.com/maps?q=" + currentLatitude + "," + currentLongitude);
        ((Builders.Any.M) b.setMultipartParameter("service_date", txt_sign_date.getText().toString())).asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null) {
                            // getAsString turns both a JSON boolean true and the string "true"
                            // into "true", so either form counts as success. A reply without
                            // "success" is a failure.
                            String status = result.has("success") ? result.get("success").getAsString() : "";
                            if (status.equalsIgnoreCase("true")) {

                                // clearData2 calls finish, but the rest of this callback still
                                // runs, so the toast shows and the dialog is cancelled afterwards.
                                clearData2();

                                Toast.makeText(ABNScreen.this, "Note Sent successfully", Toast.LENGTH_SHORT).show();
                                uploadProgressBar.cancel();
                            } else {
                                uploadProgressBar.cancel();
                                Toast.makeText(ABNScreen.this, "Fail", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null result means the request failed.
                            uploadProgressBar.cancel();
                            e.printStackTrace();
                            Toast.makeText(ABNScreen.this, "Fail", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

    }

    /**
     * Called only after a success reply; it recycles the bitmap before dropping the reference, and
     * once cleared the next button demands a new signature.
     */
    public void clearData2() {

        Dao.abnPatientSign.recycle();
        Dao.abnPatientSign = null;
        Dao.shouldRequestData = false;

        ispatientsigned = false;

        // With remember_me on, the login keys and clinician info are kept and all else goes,
        // including the permission flags, so shouldWeAsk falls back to true; with it off every key
        // is removed, remember_me included.
        Set<String> items = sharedPreferences.getAll().keySet();
        for (String str : items) {

            if (remember_me) {
                Log.e("REmebe main-->", remember_me + "");
                if (!str.equals("remember_me") && !str.equals("uname") && !str.equals("pass") && !str.equals("visit_note_clinician_info")) {

                    sharedPreferences.edit().remove(str).commit();


                }

            } else {
                Log.e("REmeber-->", "No");
                sharedPreferences.edit().remove(str).commit();
            }
        }

        // Resets the shared coordinates in Dao; this screen's own currentLatitude and
        // currentLongitude are not touched.
        Dao.current_lat = 0;
        Dao.current_long = 0;

        Intent intent = new Intent(ABNScreen.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client is null only if onCreate has not built it; connecting here triggers
        // onConnected, which reads the last known location.
        if (mGoogleApiClient != null) {
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }

        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, then saveLocalData stores the fields,
        // opens MainActivity and calls finish again.
        super.onBackPressed();
        saveLocalData();
    }


    @Override
    public void onLocationChanged(Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        Log.e("Location--->", currentLatitude + " ----> " + currentLongitude);
    }

    @Override
    public void onConnected(Bundle bundle) {

        // Without either location permission the method returns, and the coordinates keep their
        // previous values (0.0 on first connect).
        if (ActivityCompat.checkSelfPermission(ABNScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ABNScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        // No cached fix: updates are requested so onLocationChanged can fill the coordinates
        // later.
        if (location == null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            Toast.makeText(ABNScreen.this, "Location not availble.Please try again", Toast.LENGTH_LONG).show();
        } else {
            //If everything went fine lets get latitude and longitude
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();

        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        // A resolvable error opens the system resolution activity under
        // CONNECTION_FAILURE_RESOLUTION_REQUEST; any other error is only logged.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the pair stays balanced across every
        // resume and pause.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // On API 23 and later the client connects only when isAllPermissionAsked returns true; on
        // older versions it always connects.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            if (isAllPermissionAsked()) {
                if (mGoogleApiClient != null) {
                    if (!mGoogleApiClient.isConnected()) {
                        mGoogleApiClient.connect();
                    }

                }
            }
        } else {
            if (mGoogleApiClient != null) {
                if (!mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                }

            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkStateReceiver);
        Log.v(this.getClass().getSimpleName(), "onPause()");

        //Disconnect from API onPause()
        if (mGoogleApiClient != null) {
            // Updates are removed before disconnect because removal needs a connected client;
            // onStart or onResume reconnect later.
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                mGoogleApiClient.disconnect();
            }
        }

    }

    private void doSomethingOnNetworkChange(NetworkInfo networkInfo) {
        Log.e("Ni value", "" + networkInfo);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }


    /**
     * Returns true only when both location permissions are granted and both stored flags are
     * false; with no flags saved, shouldWeAsk returns true, so both land in permissionsToRequest
     * and the result is false even when granted.
     */
    public boolean isAllPermissionAsked() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsToRequest = findUnAskedPermissions(permissions);
        //get the permissions we have asked for before but are not granted..
        //we will store this in a global list to access later.
        permissionsRejected = findRejectedPermissions(permissions);

        if (permissionsToRequest.size() == 0 && permissionsRejected.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    //we are gonna get the permissions that are rejected
    private ArrayList<String> findRejectedPermissions(ArrayList<String> wanted) {
        // Collects permissions that are denied while their stored flag is still true.
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm) && shouldWeAsk(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    //Here, we are gonna get the permissions that are not asked yet
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> permissionWanted) {
        // Collects permissions that are denied or whose stored flag is still true, so a granted
        // permission appears here until markAsAsked sets its flag to false.
        ArrayList<String> result = new ArrayList<>();

        for (String perm : permissionWanted) {
            if (!hasPermission(perm) || shouldWeAsk(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    //check if the permission is granted or not
    private boolean hasPermission(String permission) {
        // Below API 23 this returns true without any check, since permissions there are granted at
        // install.
        if (canMakeSmores()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    private boolean shouldWeAsk(String permission) {
        // The flag is stored under the permission name itself and defaults to true when absent.
        return (sharedPreferences.getBoolean(permission, true));
    }

    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    private void clearMarkAsAsked(String permission) {
        // apply writes in the background, unlike the commit calls used elsewhere in this class.
        sharedPreferences.edit().putBoolean(permission, true).apply();
    }

    private void markAsAsked(String permission) {
        sharedPreferences.edit().putBoolean(permission, false).apply();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks permissionsToRequest; any denial is appended to permissionsRejected and resets
        // the flags, while full success marks the flags and rebuilds the client and request,
        // replacing the old references.
        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:
                //We will check the list of unasked permission again.

                boolean gps_denied = false;
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                        gps_denied = true;
                    }
                }

                //if there is any permission denied..
                if (permissionsRejected.size() > 0 || gps_denied == true) {
                    //Reset the asked mark so they are requested again.
                    for (String perms : permissionsRejected) {
                        clearMarkAsAsked(perms);
                    }
                } else {
                    //We got all the permissions. Lets mark them as asked.
                    for (String perms : permissionsToRequest) {
                        markAsAsked(perms);
                    }

                    //Initialize the location client.
                    initializeGoogleApiClient();
                }
                break;
        }
    }

}
