/*
 * Collects and submits a home-care notice form: onCreate restores draft fields from default shared
 * preferences, Back writes them back with saveLocalData, and the narrative is edited in a reused
 * full-screen dialog. Next requires the signature bitmap held in Dao.hhccnPatientSign, then asks
 * for confirmation. sendNewPDF writes that bitmap as a JPEG to the cache directory and posts it
 * with the form fields and coordinates as a multipart request through Ion. On a success reply,
 * clearData2 wipes the preferences and returns to MainActivity. A GoogleApiClient with the fused
 * location API keeps currentLatitude and currentLongitude updated between connecting in onStart or
 * onResume and disconnecting in onPause, while permission flags are stored as booleans keyed by
 * permission name.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The activity registers itself as the client's connection, failure and location listener, so all
 * Google Play services results arrive in the overridden methods below.
 */
public class HHCCNScreen extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,

		GoogleApiClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Built in initializeGoogleApiClient at the end of onCreate and rebuilt after a granted
	 * permission request; it stays null until then, so onStart and onResume check for null first.
	 */
	private GoogleApiClient mGoogleApiClient;

	/**
	 * Request code handed to startResolutionForResult when a connection failure can be resolved by
	 * the user.
	 */
	private final static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

	private LocationRequest mLocationRequest;

	/**
	 * Left at 0.0 until onConnected or onLocationChanged sets it, so a send made before any fix
	 * reports 0.0,0.0 in geo_location.
	 */
	private double currentLatitude;

	private double currentLongitude;

	public String patient_name, mr_number;

	public String clinician_id, clinician_name, discipline;

	TextView txt_patient_signature, txt_start_date, txt_sign_date;

	boolean ispatientsigned = false;

	Button btn_next, btn_back;

	EditText edt_patient_name, edt_patient_number, edt_item_services,
			edt_reason_for_change, edt_additional_information;

	CheckBox chk_one, chk_two;

	Dialog dialog;

	public String sn = "", hha = "", msw = "", pt = "", ot = "", st = "";

	/**
	 * Filled from today's date each time the start date field is tapped and used only as the
	 * picker's starting date.
	 */
	private int mYear;

	private int mMonth;

	private int mDay;

	private SharedPreferences sharedPreferences;

	/**
	 * Read once in onCreate; clearData2 uses it to decide whether the login keys survive the
	 * preference wipe.
	 */
	boolean remember_me = false;

	/**
	 * "Not Applicable" acts as the no-narrative marker: isPopupShow shows an empty box for it, and
	 * clearData2 restores it after a send.
	 */
	String narrative_values = "Not Applicable";

	ImageView signature_sign;

	Bitmap sign_bitmap;

	ConnectionDetector cd;

	Boolean isInternetPresent = false;

	/**
	 * Registered in onResume and unregistered in onPause; the calls must stay paired, because
	 * unregistering a receiver that is not registered throws IllegalArgumentException.
	 */
	private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			NetworkInfo activeNetwork = ((ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hhccn_screen);

		// Created once and reused by every isPopupShow call; being non-cancelable, it closes only
		// through its own OK and clear views.
		dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.signature_pad_popup);

		dialog.setCancelable(false);

		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(HHCCNScreen.this);

		remember_me = sharedPreferences.getBoolean("remember_me", false);

		// Both keys are committed synchronously; clearData2 removes them after a successful send,
		// because neither is among the keys it keeps.
		sharedPreferences.edit()
				.putString("is_Laststop_Activity", "yes").commit();

		sharedPreferences.edit()
				.putString("is_restart_activity", "HHCCNScreen").commit();

		txt_patient_signature = findViewById(R.id.txt_patient_signature);
		btn_back = findViewById(R.id.btn_back);
		btn_next = findViewById(R.id.btn_next);

		chk_one = findViewById(R.id.chk_one);
		chk_two = findViewById(R.id.chk_two);

		edt_patient_name = findViewById(R.id.edt_patient_name);
		edt_patient_number = findViewById(R.id.edt_patient_number);
		txt_start_date = findViewById(R.id.txt_start_date);
		edt_item_services = findViewById(R.id.edt_item_services);
		edt_reason_for_change = findViewById(R.id.edt_reason_for_change);
		edt_additional_information = findViewById(R.id.edt_additional_information);

		signature_sign = findViewById(R.id.signature_sign);
		

		txt_sign_date = findViewById(R.id.txt_sign_date);

		// The signing date is fixed to today in zero-padded month/day/year form and is sent as
		// service_date.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String currentDateandTime = sdf.format(new Date());

		txt_sign_date.setText(currentDateandTime);
		
		signature_sign.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				isPopupShow();
			}
		});

		// An empty stored value keeps the "Not Applicable" marker in narrative_values.
		String narrative_value = sharedPreferences.getString("NOMNC_Narrative",
				"");

		if (!narrative_value.equals("") && narrative_value != null) {
			narrative_values = narrative_value;
		}

		// Stored as id|name|discipline. The pipe is escaped because split takes a regex; an
		// unescaped pipe matches the empty string. For example "7|X|PT" gives ["7","X","PT"],
		// while a value with fewer than three parts throws ArrayIndexOutOfBoundsException.
		String clinician_info = sharedPreferences.getString(
				"visit_note_clinician_info", "");
		if (!clinician_info.equals("") && clinician_info != null) {

			String[] mySplit = clinician_info.split("\\|");
			clinician_id = mySplit[0];
			clinician_name = mySplit[1];
			discipline = mySplit[2];
		}

		// Stored as mr|patient name; only the first two parts are read, and the log prints the
		// array reference rather than its contents.
		String mr_stored_value = sharedPreferences.getString(
				"visit_note_mr_info", "");
		if (!mr_stored_value.equals("") && mr_stored_value != null) {

			String[] mySplit = mr_stored_value.split("\\|");
			Log.e("MR INfo", "Value" + mySplit);
			mr_number = mySplit[0];
			patient_name = mySplit[1];

		} else {
			Log.e("Save Data", "No Value");
		}

		// Restores the draft fields that saveLocalData stores under the same keys; an empty value
		// leaves the view as inflated.
		String start_date = sharedPreferences.getString(
				"HHCCN_start_date", "");
		if (!start_date.equals("") && start_date != null) {

			txt_start_date.setText(start_date);

		} else {
			Log.e("Save Data", "No Value");
		}

		String item_services = sharedPreferences.getString(
				"HHCCN_item_service", "");
		if (!item_services.equals("") && item_services != null) {

			edt_item_services.setText(item_services);

		} else {
			Log.e("Save Data", "No Value");
		}

		String reason_for_change = sharedPreferences.getString(
				"HHCCN_reason_for_change", "");
		if (!reason_for_change.equals("") && reason_for_change != null) {

			edt_reason_for_change.setText(reason_for_change);

		} else {
			Log.e("Save Data", "No Value");
		}

		String additional_information = sharedPreferences.getString(
				"HHCCN_Additional_information", "");
		if (!additional_information.equals("") && additional_information != null) {

			edt_additional_information.setText(additional_information);

		} else {
			Log.e("Save Data", "No Value");
		}

		// Missing keys default to false, so a fresh form starts with both boxes unchecked.
		boolean chk_one_value = sharedPreferences.getBoolean("HHCCN_one", false);

		if (chk_one_value) {
			chk_one.setChecked(true);
		} else {
			chk_one.setChecked(false);
		}

		boolean chk_two_value = sharedPreferences.getBoolean("HHCCN_two", false);

		if (chk_two_value) {
			chk_two.setChecked(true);
		} else {
			chk_two.setChecked(false);
		}

		txt_start_date.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				// The picker always opens on today, not on the date already shown in the field.
				final Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);

				DatePickerDialog datePickerDialog = new DatePickerDialog(
						HHCCNScreen.this, R.style.DialogTheme,
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
									int monthOfYear, int dayOfMonth) {

								// Calendar months are zero-based, so index 0 becomes 1. Month and
								// day are not zero-padded here, so a picked date can read 3/7/…
								// while the sign date uses the padded 03/07/… form.
								txt_start_date.setText((monthOfYear + 1) + "/"

								+ dayOfMonth + "/"

								+ year);

							}
						}, mYear, mMonth, mDay);
				datePickerDialog.show();

			}
		});

		// The Next button checks Dao.hhccnPatientSign; this screen never assigns that field itself
		// and only opens the separate signing activity.
		txt_patient_signature.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent nextScreen = new Intent(HHCCNScreen.this,
						HHCCNPatientSignActivity.class);
				startActivity(nextScreen);

			}
		});

		btn_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				saveLocalData();

			}
		});

		btn_next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Runs before the signature check so a fresh fix can arrive before upload. It needs
				// a connected client (requestLocationUpdates throws on an unconnected
				// GoogleApiClient) and a location permission; without them the last fix is sent.
				if (mGoogleApiClient.isConnected() && (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
						|| hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))) {
					LocationServices.FusedLocationApi.requestLocationUpdates(
							mGoogleApiClient, mLocationRequest, HHCCNScreen.this);
				}
				// A null bitmap blocks submission with a toast; the location request made above
				// still stays active.
				if (Dao.hhccnPatientSign == null) {

					Toast.makeText(HHCCNScreen.this,
							"Please complete signature", Toast.LENGTH_SHORT)
							.show();

				} else {

					submitPopup();

				}

			}
		});

		// Prompts only when both the GPS and the network providers are off; the client is built
		// either way.
		final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !manager
						.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

			buildAlertMessageNoGps();
		}
		// Built as the last step of onCreate so that onStart, which runs next, finds a non-null
		// client and connects it.
		initializeGoogleApiClient();

	}

	/**
	 * Create GoogleApiClient instance
	 */
	public void initializeGoogleApiClient() {
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(LocationServices.API).build();

		// Balanced-power priority with both intervals at 1000 ms allows roughly one fix per second
		// while updates are requested.
		mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		mLocationRequest.setInterval(1000);
		mLocationRequest.setFastestInterval(1000);

	}

	/**
	 * Enable is the only button and the dialog cannot be cancelled. Enable opens the system
	 * location settings, and nothing here re-checks the providers when the user returns.
	 */
	private void buildAlertMessageNoGps() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Your GPS seems to be disabled, Please enable it")
				.setCancelable(false)
				.setPositiveButton("Enable",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									@SuppressWarnings("unused") final DialogInterface dialog,
									@SuppressWarnings("unused") final int id) {
								startActivity(new Intent(
										Settings.ACTION_LOCATION_SOURCE_SETTINGS));

							}
						});

		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Each call rebinds both listeners on the shared dialog, so earlier listeners are replaced
	 * rather than stacked.
	 */
	public void isPopupShow() {

		TextView txt_ok = dialog.findViewById(R.id.txt_ok);
		TextView txt_clear_screen = dialog
				.findViewById(R.id.txt_clear);

		final EditText edt_narrative = dialog
				.findViewById(R.id.edt_narrative);

		// An empty value or the "Not Applicable" marker shows an empty box, so the user never
		// edits the marker text itself.
		if (narrative_values.equals("")
				|| narrative_values == null
				|| narrative_values
						.equalsIgnoreCase("Not Applicable")) {

			edt_narrative.setText("");
		} else {
			edt_narrative.setText(""
					+ narrative_values);
		}
		// Despite the view's id, this only dismisses the dialog and discards the typed text
		// without changing narrative_values.
		txt_clear_screen.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.dismiss();
			}
		});

		txt_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String tv_value = edt_narrative.getText().toString();
				// Empty input leaves the previous narrative in place, so OK cannot clear a
				// narrative once it is set.
				if (tv_value.equals("") || tv_value == null) {

				} else {

					narrative_values = tv_value;
					// Saved under the same key that onCreate reads, so the narrative survives
					// leaving and re-entering the screen.
					sharedPreferences.edit()
							.putString("NOMNC_Narrative", narrative_values)
							.commit();
				}

				dialog.dismiss();

			}
		});

		dialog.show();

	}

	/**
	 * NO only closes the dialog; YES dismisses it first and then starts the upload.
	 */
	private void submitPopup() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Submit")
				.setMessage("Please Confirm details are correct")
				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								sendNewPDF();

							}

						}).setNegativeButton("NO", null).show();

	}

	/**
	 * Writes each field with its own synchronous commit under the keys onCreate restores, then
	 * replaces this screen with MainActivity.
	 */
	private void saveLocalData() {

		sharedPreferences.edit()
				.putString("HHCCN_start_date", txt_start_date.getText().toString())
				.commit();
		sharedPreferences.edit()
				.putString("HHCCN_item_service",
						edt_item_services.getText().toString()).commit();
		sharedPreferences.edit()
				.putString("HHCCN_reason_for_change",
						edt_reason_for_change.getText().toString()).commit();

		sharedPreferences
				.edit()
				.putString("HHCCN_Additional_information",
						edt_additional_information.getText().toString())
				.commit();

		sharedPreferences.edit().putBoolean("HHCCN_one", chk_one.isChecked())
				.commit();

		sharedPreferences.edit().putBoolean("HHCCN_two", chk_two.isChecked())
				.commit();

		Intent goBack = new Intent(HHCCNScreen.this, MainActivity.class);

		startActivity(goBack);
		finish();

	}

	/**
	 * Steps run in order: connectivity check, progress dialog, JPEG written to the cache, endpoint
	 * choice, then the asynchronous multipart post. Every failure path cancels the progress dialog
	 * before showing "Fail".
	 */
	public void sendNewPDF() {

		cd = new ConnectionDetector(HHCCNScreen.this);
		isInternetPresent = cd.isConnectingToInternet();
		// Returns before the progress dialog is shown, so nothing needs to be cancelled when
		// offline.
		if (isInternetPresent) {

		} else {
			Toast.makeText(HHCCNScreen.this, "Please Enable Internet Connection",
					Toast.LENGTH_SHORT).show();
			return;
		}

		final ProgressDialog uploadProgressBar = new ProgressDialog(
				HHCCNScreen.this);
		uploadProgressBar.setMessage("Send to server...");
		uploadProgressBar.setCancelable(false);
		uploadProgressBar.show();

		// Used as a literal file name, so each send overwrites the same cache file.
		String signaturePatient_image = "Signature_%d.jpg";

		File file = new File(getCacheDir(), signaturePatient_image);

		// try-with-resources closes the stream on both the success and the exception path.
		try (OutputStream outStream = new FileOutputStream(file)) {

			// JPEG at quality 100. A write failure stops the upload below: no notice goes
			// without a whole signature file.
			Dao.hhccnPatientSign.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

			outStream.flush();

		} catch (Exception e) {
			e.printStackTrace();
			uploadProgressBar.cancel();
			Toast.makeText(HHCCNScreen.this, "Fail", Toast.LENGTH_SHORT).show();
			return;
		}

		String upLoadServer = "";

		// The login user name alone selects the endpoint; every other user posts to Dao.subBaseUrl
		// plus /createHHCCNPdf.
		if (Dao.loginUserName.equals("agency_user")) {
			upLoadServer = "https://visitnote.example/api/createpdf.php";
		} else {
			upLoadServer = Dao.subBaseUrl + "/createHHCCNPdf";
		}

		String one, two;

		// The checkbox states travel as the strings "yes" and "no" in check1 and check2.
		if (chk_one.isChecked()) {

			one = "yes";
		} else {
			one = "no";
		}

		if (chk_two.isChecked()) {

			two = "yes";
		} else {
			two = "no";
		}
		Log.e("Create PDF --->", upLoadServer);

		// The progress dialog is attached for upload progress; the signature goes as an image/jpeg
		// part, and the coordinates are embedded in a maps query string.
		Ion.with(this)

		.load(upLoadServer)

		.uploadProgressDialog(uploadProgressBar)

		.setMultipartParameter("mr_number", mr_number)

		.setMultipartParameter("patient_name", patient_name)

		.setMultipartParameter("starting_on_date", txt_start_date.getText().toString())

		.setMultipartParameter("clinician_id", clinician_id)

		.setMultipartParameter("clinician_name", clinician_name)

		.setMultipartParameter("additional_information", edt_additional_information.getText().toString())

		.setMultipartParameter("item_services", edt_item_services.getText().toString())

		.setMultipartParameter("reason_for_change", edt_reason_for_change.getText().toString())

		.setMultipartParameter("check1", one)
		.setMultipartParameter("check2", two)

				.setMultipartFile("patient_signature", "image/jpeg", file)

				.setMultipartParameter("geo_location",
						"http://maps.google.com/maps?q=" + currentLatitude + ","
								+ currentLongitude)

				.setMultipartParameter("service_date", txt_sign_date.getText().toString())

				.asJsonObject().setCallback(new FutureCallback<JsonObject>() {

					@Override
					public void onCompleted(Exception exception, JsonObject object) {

						// Success requires a "success" member whose string form equals "true" in
						// any case: {"success":"TRUE"} passes, while {"success":"false"} or a
						// missing key shows "Fail". A null object means the request failed, and
						// its exception is printed.
						if (object != null) {

							if (object.has("success") && object.get("success").getAsString()
									.equalsIgnoreCase("true")) {

								// clearData2 finishes the activity; the toast still shows because
								// it is not tied to the activity window.
								clearData2();
								Toast.makeText(HHCCNScreen.this,
										"Note Sent successfully",
										Toast.LENGTH_SHORT).show();

								uploadProgressBar.cancel();

							} else {
								uploadProgressBar.cancel();
								Toast.makeText(HHCCNScreen.this, "Fail",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							uploadProgressBar.cancel();
							exception.printStackTrace();
							Toast.makeText(HHCCNScreen.this, "Fail",
									Toast.LENGTH_SHORT).show();
						}

					}

				});

	}

	/**
	 * Resets state after a successful send: the signature bitmap is recycled and nulled so Next
	 * requires a new signature, and the narrative marker is restored.
	 */
	public void clearData2() {

		Dao.hhccnPatientSign.recycle();
		Dao.hhccnPatientSign = null;
		Dao.shouldRequestData = false;
		ispatientsigned = false;
		narrative_values = "Not Applicable";

		Map<String, ?> prefsMap = sharedPreferences.getAll();

		Set<String> keySet = prefsMap.keySet();
		Iterator<String> iter = keySet.iterator();

		while (iter.hasNext()) {

			String key = iter.next();

			// With remember_me set, exactly four keys survive: remember_me, uname, pass and
			// visit_note_clinician_info. Everything else goes, including the drafts, the
			// narrative, the MR info and the permission flags. Without remember_me, every key is
			// removed, one commit per key.
			if (remember_me) {

				Log.e("REmebe main-->", remember_me + "");

				if (!key.equals("remember_me") && !key.equals("uname")
						&& !key.equals("pass")
						&& !key.equals("visit_note_clinician_info")) {

					sharedPreferences.edit().remove(key).commit();

				}
			} else {
				Log.e("REmeber-->", "No");
				sharedPreferences.edit().remove(key).commit();

			}
		}

		// The shared Dao coordinates are zeroed as well; this screen's own currentLatitude and
		// currentLongitude are left as they are.
		Dao.current_lat = 0.0;
		Dao.current_long = 0.0;
		Intent goBack = new Intent(HHCCNScreen.this, MainActivity.class);

		startActivity(goBack);
		finish();

	}

	/**
	 * Connects regardless of permission state; onResume may try again, and the isConnected check
	 * prevents a second connect.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (mGoogleApiClient != null) {
			if (!mGoogleApiClient.isConnected()) {
				mGoogleApiClient.connect();
			}
		}
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed finishes this activity first; saveLocalData then still stores the
		// fields and starts MainActivity.
		super.onBackPressed();
		saveLocalData();

	}

	@Override
	public void onLocationChanged(Location location) {
		// Updates keep arriving here until onPause removes them.
		currentLatitude = location.getLatitude();
		currentLongitude = location.getLongitude();
		Log.e("Location--->", currentLatitude + " ----> " + currentLongitude);
	}

	@Override
	public void onConnectionSuspended(int arg0) {
	}

	/**
	 * Uses the last known location, or requests location updates when none is
	 * available.
	 */
	@Override
	public void onConnected(Bundle arg0) {
		// Without either location permission it returns early, so the coordinates keep their
		// earlier values, which are 0.0 on a first run.
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		Location mCurrentLocation = LocationServices.FusedLocationApi
				.getLastLocation(mGoogleApiClient);

		// With no cached fix, updates are requested and the user is told to retry; the coordinates
		// stay unset until onLocationChanged fires.
		if (mCurrentLocation == null) {
			LocationServices.FusedLocationApi.requestLocationUpdates(
					mGoogleApiClient, mLocationRequest, this);

			Toast.makeText(HHCCNScreen.this,
					"Location not availble.Please try again",
					Toast.LENGTH_LONG).show();
		} else {
			currentLatitude = mCurrentLocation.getLatitude();
			currentLongitude = mCurrentLocation.getLongitude();
		}
	}

	/**
	 * GoogleApiClient.OnConnectionFailedListener implementation, called when
	 * client connection fails
	 */
	@Override
	public void onConnectionFailed(@NonNull ConnectionResult result) {
		// A resolvable failure launches the Google Play services resolution UI with request code
		// 9000; otherwise only the error code is logged.
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(this,
						CONNECTION_FAILURE_RESOLUTION_REQUEST);
			} catch (IntentSender.SendIntentException e) {
				e.printStackTrace();
			}
		} else {
			// if no resolution is available, log the error code
			Log.e("Error", "Location services connection failed with code "
					+ result.getErrorCode());
		}
	}

	/**
	 * Registers the network receiver and connects the GoogleApiClient, on api
	 * greater than 22 only once the location permissions are in place.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(this.networkStateReceiver, new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE"));

		// LOLLIPOP_MR1 is API 22, so this branch covers runtime-permission devices. onStart has
		// already asked to connect regardless of this check; after an onPause disconnect, though,
		// only this path reconnects.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

			if (isAllPermissionAsked()) {
				// Permission Granted
				if (mGoogleApiClient != null) {
					if (!mGoogleApiClient.isConnected()) {
						mGoogleApiClient.connect();
					}
				}
			}

		} else {
			// Permission Granted
			if (mGoogleApiClient != null) {
				if (!mGoogleApiClient.isConnected()) {
					mGoogleApiClient.connect();
				}
			}
		}
	}

	/*
	 * Called when the Activity goes to the background. Stop updates and
	 * disconnect.
	 */
	@Override
	protected void onPause() {
		// The receiver is unregistered before the client work, matching its registration in
		// onResume.
		super.onPause();
		unregisterReceiver(this.networkStateReceiver);
		Log.v(this.getClass().getSimpleName(), "onPause()");

		/*
		 * Stop location updates and disconnect the GoogleApiClient object.
		 */
		if (mGoogleApiClient != null) {
			// Updates are removed before disconnecting, because removeLocationUpdates needs a
			// connected client.
			if (mGoogleApiClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(
						mGoogleApiClient, this);
				mGoogleApiClient.disconnect();
			}
		}
	}

	/**
	 * do something on network change
	 * 
	 * @param networkInfo
	 */
	private void doSomethingOnNetworkChange(NetworkInfo networkInfo) {
		Log.e("Ni value", "" + networkInfo);

	}

	/**
	 * Matched in onRequestPermissionsResult to recognise this screen's permission request.
	 */
	private static final int ALL_PERMISSIONS_RESULT = 107;

	/**
	 * Filled by isAllPermissionAsked; onRequestPermissionsResult iterates it, so that method must
	 * run first or this field is still null.
	 */
	private ArrayList<String> permissionsToRequest;

	private ArrayList<String> permissionsRejected;

	/**
	 * Checks whether all location permissions are granted and were not left
	 * to be asked.
	 * 
	 * @return true when nothing has to be requested
	 */
	public boolean isAllPermissionAsked() {

		ArrayList permissions = new ArrayList();
		permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

		permissionsToRequest = findUnAskedPermissions(permissions);
		// permissions that are not granted, kept in a field for later use
		permissionsRejected = findRejectedPermissions(permissions);

		// True only when both lists are empty. Since an unmarked flag defaults to true, both
		// permissions must be granted and both marked asked. With both granted but never marked,
		// permissionsToRequest holds 2 entries and this returns false.
		if (permissionsToRequest.size() == 0 && permissionsRejected.size() == 0) {
			// Permission Granted
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Collects permissions that are both not granted and still flagged to ask.
	 */
	private ArrayList findRejectedPermissions(ArrayList wanted) {
		ArrayList result = new ArrayList();

		for (Object perm : wanted) {
			if (!hasPermission((String) perm)) {
				if (shouldWeAsk((String) perm)) {
					result.add(perm);
				}
			}
		}

		return result;
	}

	/**
	 * Collects permissions that are either not granted or still flagged to ask, so a granted but
	 * unmarked permission is included.
	 */
	private ArrayList findUnAskedPermissions(ArrayList wanted) {
		ArrayList result = new ArrayList();

		for (Object perm : wanted) {
			if (hasPermission((String) perm) == false
					|| shouldWeAsk((String) perm)) {
				result.add(perm);
			}
		}

		return result;
	}

	/**
	 * Below API 23 this returns true, because permissions there are granted at install time.
	 */
	private boolean hasPermission(String permission) {
		if (canMakeSmores()) {
			return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
		}
		return true;
	}

	/**
	 * The permission name doubles as the preference key; the default true means "still to ask",
	 * markAsAsked stores false, and clearMarkAsAsked stores true.
	 */
	private boolean shouldWeAsk(String permission) {
		return sharedPreferences.getBoolean(permission, true);
	}

	/**
	 * True from API 23 upward, where runtime permission checks apply.
	 */
	private boolean canMakeSmores() {
		return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
	}

	private void clearMarkAsAsked(String permission) {
		sharedPreferences.edit().putBoolean(permission, true).apply();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// grantResults is not read; each permission is re-checked through hasPermission instead.
		switch (requestCode) {

		case ALL_PERMISSIONS_RESULT:
			boolean someAskedPermissions = false;
			for (String perms : permissionsToRequest) {
				if (!hasPermission(perms)) {
					permissionsRejected.add(perms);
					someAskedPermissions = true;
				}
			}
			// permissionsRejected may already hold entries from isAllPermissionAsked, so both
			// conditions must be clear before marking. The rebuilt client starts unconnected and
			// relies on onStart or onResume to connect.
			if (someAskedPermissions == false && permissionsRejected.size() == 0) {
				for (String perms : permissionsToRequest) {
					markAsAsked(perms);
				}
				initializeGoogleApiClient();

			} else {
				// Rejected permissions get their flag set back to true, so later checks treat them
				// as still to ask.
				for (String rejected : permissionsRejected) {
					clearMarkAsAsked(rejected);
				}
			}
			break;
		}
	}

	private void markAsAsked(String markedAsAsked) {
		sharedPreferences.edit().putBoolean(markedAsAsked, false).apply();
	}
}
