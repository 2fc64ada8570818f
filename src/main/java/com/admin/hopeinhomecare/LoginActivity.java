/*
 * Signs a user in against a remote login service, then opens either the screen recorded as last
 * left or ClinicianInfoScreen. The sign-in button checks that both fields are filled and a network
 * is connected, then calls getLogin. getLogin posts the credentials as JSON through Ion and, on
 * success, fills shared Dao fields and may store the credentials. On API 23 and up, onCreate first
 * runs getPermission, which requests location and phone permissions and records in default
 * SharedPreferences whether each was asked. It starts a remembered login only when none is left to
 * request or rejected.
 */
package com.admin.hopeinhomecare;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.admin.hopeinhomecare.Dao.Dao;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity {
	EditText edt_username, edt_password;
	Button btn_signin ;
	CheckBox saveLoginCheckBox;
	private SharedPreferences sharedPreferences;
	/**
	 * Request code given to requestPermissions; onRequestPermissionsResult acts only on this
	 * value.
	 */
	private static final int ALL_PERMISSIONS_RESULT = 107;
	/**
	 * Filled by findRejectedPermissions and extended in onRequestPermissionsResult. Together with
	 * permissionsToRequest, it is shared between getPermission and that callback.
	 */
	private ArrayList<String> permissionsRejected;
	private ArrayList<String> permissionsToRequest;
	Boolean isInternetPresent = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);


		edt_username = findViewById(R.id.edt_username);
		edt_password = findViewById(R.id.edt_password);
		btn_signin = findViewById(R.id.btn_signin);
		
		FirebaseCrashlytics.getInstance();
		
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}
		String app_version = packageInfo.versionName;
		String osVersion = Build.VERSION.RELEASE+"";
		
		// For example, app_version 1.2 and osVersion 10 give "Version -  1.2  Android -  10", with
		// two spaces on each side of the dashes.
		String android_app_version ="Version -  "+app_version+"  Android -  "+osVersion;

		// Kept in a static Dao field rather than in this activity, so it outlives this screen.
		Dao.androi_app_and_version =android_app_version;
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);

		saveLoginCheckBox = findViewById(R.id.saveLoginCheckBox);
		
		btn_signin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the first empty field gets an error; text made only of spaces counts as
				// filled.
				if (edt_username.getText().toString().equals("")) {
					erroredit(edt_username, "Enter Name");
				}else if(edt_password.getText().toString().equals("")){
					erroredit(edt_password, "Enter Password");
				}else{

					ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext()
							.getSystemService(Context.CONNECTIVITY_SERVICE);
					// The network counts only when an active network exists and is both available
					// and connected. With no active network, getActiveNetworkInfo returns null and
					// the first test ends the chain.
					if (connectivityManager.getActiveNetworkInfo() != null
							&& connectivityManager.getActiveNetworkInfo()
							.isAvailable()
							&& connectivityManager.getActiveNetworkInfo()
							.isConnected()) {
						isInternetPresent = true;

					} else {
						isInternetPresent = false;
					}
					if (isInternetPresent) {
						String st_uname = edt_username.getText().toString();
						String st_pass = edt_password.getText().toString();
						// True for a typed-in login. The remembered login in onCreate sets it
						// false, and the one in getPermission leaves it as it is.
						Dao.shouldRequestData = true;
						getLogin(st_uname, st_pass);
					}
					else{
						Toast.makeText(LoginActivity.this, "Please Enable Internet Connection", Toast.LENGTH_SHORT).show();
					}

				}

			}
		});


		// LOLLIPOP_MR1 is API 22, so this test and the one below split devices into
		// runtime-permission ones (23 and up) and older ones.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			getPermission();
		}
		boolean save_pass = sharedPreferences.getBoolean("remember_me", false);
		Log.e("REme-->",""+save_pass);
		// From API 23 on, getPermission signs a remembered login in once permissions are settled.
		if (save_pass && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			Dao.shouldRequestData = false;
			// Missing stored values fall back to "NA", which is then sent as the login.
			getLogin(sharedPreferences.getString("uname", "NA"), sharedPreferences.getString("pass", "NA"));

		} else {
			Log.e("Else call-->","Re login");
		}
	}

	@Override
	public void onBackPressed() {
		// Only YES closes the screen; NO has no listener and just dismisses the dialog.
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Quit?")
				.setMessage("Are you sure you want to Quit?")

				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface paramDialogInterface,
												int paramInt) {
								finish();

							}

						}).setNegativeButton("NO", null).show();
	}


	
	
	// ------------Meathod For login...............
	
	public void getLogin(String uname, String pass) {

		
		JsonObject json = new JsonObject();
		
		json.addProperty("username", uname);
		json.addProperty("password", pass);
		json.addProperty("tag", "company_login");
		
		Log.e("JSON OBJECT","OBJECT username "+uname);
		// The dialog can't be cancelled, so the user can't act until the callback closes it; every
		// branch of the callback reaches a cancel call.
		final ProgressDialog proDialog = new ProgressDialog(LoginActivity.this,R.style.AppCompatAlertDialogStyle);
		proDialog.setMessage("Logging In...");
		proDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		proDialog.setIndeterminate(true);
		proDialog.setCancelable(false);
		proDialog.show();

		Ion.with(LoginActivity.this)
				.load("https://login-service.example/api/login")
				.setJsonObjectBody(json)
				.asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {

					@Override
					public void onCompleted(Exception e,JsonObject result) {
						if (e == null) {


								Log.e("result","null "+result);


								try {

									// A null result or a missing "success" field throws here and
									// ends in the catch below with the login-failed toast. A JSON
									// true reads as the string "true"; any other value, including
									// "True", counts as a refused login.
									final String strStatus = result.get("success").getAsString();
									Log.d("strStatus",""+strStatus+"status");

									if(strStatus.equals("true"))
									{
										JsonObject c_details = result.getAsJsonObject("user");
										String api_url = c_details.get("api_url").getAsString();
										Dao.loginUserName = c_details.get("name").getAsString();

										// The user name decides the base URL: for "aplus", an
										// api_url X becomes X/services.php. Any other name uses
										// api_url unchanged.
										if (Dao.loginUserName.equals("aplus")) {
											Dao.subBaseUrl = api_url+"/services.php";
										}else{
											Dao.subBaseUrl = api_url;
										}

										boolean isSaved = sharedPreferences.getBoolean("remember_me", false);
										boolean isChecked =saveLoginCheckBox.isChecked();

										// Credentials are written only when none are remembered
										// yet and the box is ticked. A remembered login therefore
										// never overwrites them, and unticking the box never
										// clears remember_me here.
										if (!isSaved && isChecked) {
											final SharedPreferences.Editor editor = sharedPreferences.edit();
											editor.putBoolean("remember_me",saveLoginCheckBox.isChecked());
											editor.putString("uname", edt_username.getText().toString());
											editor.putString("pass", edt_password.getText().toString());
											editor.commit();
										}

										// Every successful login resets these shared answers to
										// no, no, no and empty.
										Dao.ans_one = "no";
										Dao.ans_two = "no";
										Dao.ans_three = "no";
										Dao.ans_four = "";

										proDialog.cancel();

										// The form screens write both keys; for example, "yes"
										// with "IEPScreenTwo" reopens IEPScreenTwo. Neither key is
										// cleared here, so each login resumes at the last recorded
										// screen.
										String showLastActivity = sharedPreferences.getString("is_Laststop_Activity","");
										Log.e("showLastActivity--->",""+showLastActivity);

										String lastScreenName = sharedPreferences.getString("is_restart_activity","");


										if(showLastActivity.equalsIgnoreCase("yes")){


											// Names match ignoring case, and some names open a
											// class with a different name:
											// ConsentForTreatmentScreen opens
											// ConsentForTreatmentScreenFour, and SignatureScreen
											// opens SignatureScreenNew. A name that matches none
											// falls through to ClinicianInfoScreen.
											if(lastScreenName.equalsIgnoreCase("MainActivity")){

												final Intent in1 = new Intent(LoginActivity.this,MainActivity.class);
												// finish does not stop this method, so startActivity
												// on the next line still runs.
												finish();
												startActivity(in1);
											}

											else if(lastScreenName.equalsIgnoreCase("ConsentForTreatmentScreen")){

												final Intent in1 = new Intent(LoginActivity.this,ConsentForTreatmentScreenFour.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("AdvanceDirectivesScreen")){

												final Intent in1 = new Intent(LoginActivity.this,AdvanceDirectivesScreen.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("SignatureScreen")){

												final Intent in1 = new Intent(LoginActivity.this,SignatureScreenNew.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("NOMNCScreen")){

												final Intent in1 = new Intent(LoginActivity.this,NOMNCScreen.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("MSQScreenOne")){

												final Intent in1 = new Intent(LoginActivity.this,MSQScreenOne.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("MSQScreenTwo")){

												final Intent in1 = new Intent(LoginActivity.this,MSQScreenTwo.class);
												finish();
												startActivity(in1);
											}

											else if(lastScreenName.equalsIgnoreCase("MSQScreenThree")){

												final Intent in1 = new Intent(LoginActivity.this,MSQScreenThree.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("HHCCNScreen")){

												final Intent in1 = new Intent(LoginActivity.this,HHCCNScreen.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("ABNScreen")){

												final Intent in1 = new Intent(LoginActivity.this,ABNScreen.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("IEPScreenOne")){

												final Intent in1 = new Intent(LoginActivity.this,IEPScreenOne.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("IEPScreenTwo")){

												final Intent in1 = new Intent(LoginActivity.this,IEPScreenTwo.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("IEPScreenThree")){

												final Intent in1 = new Intent(LoginActivity.this,IEPScreenThree.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("IEPScreenFour")){

												final Intent in1 = new Intent(LoginActivity.this,IEPScreenFour.class);
												finish();
												startActivity(in1);
											}
											else if(lastScreenName.equalsIgnoreCase("IEPScreenFive")){

												final Intent in1 = new Intent(LoginActivity.this,IEPScreenFive.class);
												finish();
												startActivity(in1);
											}
											else{

												final Intent in1 = new Intent(LoginActivity.this,ClinicianInfoScreen.class);
												finish();
												startActivity(in1);
											}

										}
										else {

											// Without the "yes" marker, every successful login
											// starts at ClinicianInfoScreen.
											final Intent in1 = new Intent(LoginActivity.this,ClinicianInfoScreen.class);
											finish();
											startActivity(in1);
										}
									}

									else
									{
										Log.e("Statussss", strStatus);
										// Any status other than "true" lands here; the dialog is
										// closed after the try block.
										Toast.makeText(LoginActivity.this, "Invalide Login Details", Toast.LENGTH_LONG).show();
									}

								} catch (Exception ex) {
									ex.printStackTrace();
									Toast.makeText(LoginActivity.this, "Login failed, please try again", Toast.LENGTH_LONG).show();
								}

								Log.e("result",""+result);
								proDialog.cancel();

						} else {
							// Ion reports request failures through e, and the dialog is closed
							// before the toast.
							proDialog.cancel();
							e.printStackTrace();
							Toast.makeText(LoginActivity.this, "Login failed, please try again", Toast.LENGTH_LONG).show();
						}
					}
				});			
		
	}
	
	
	
	// ----------------error edit text------------------------
	private void erroredit(EditText edtcomp, String str) {
		// Shakes the field and sets its error text through a span that covers the whole message,
		// so the message is drawn in the given colour.
		Animation shake = AnimationUtils.loadAnimation(LoginActivity.this,
				R.anim.shake);
		edtcomp.startAnimation(shake);

		ForegroundColorSpan fgcspan = new ForegroundColorSpan(
				Color.parseColor("#CC0000"));
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(str);
		ssbuilder.setSpan(fgcspan, 0, str.length(), 0);
		edtcomp.setError(ssbuilder);
	}


	/**
	 * Checks only the two location permissions, not CALL_PHONE, and overwrites both shared lists
	 * as a side effect. It returns true only when both lists come back empty.
	 */
	public boolean isAllPermissionAsked(){


		ArrayList<String> permissions = new ArrayList<>();
		permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);


		permissionsToRequest = findUnAskedPermissions(permissions);
		permissionsRejected = findRejectedPermissions(permissions);


		if(permissionsToRequest.size()==0 && permissionsRejected.size()==0){

			return true;
		}
		else{
			return false;
		}
	}

	public void getPermission(){

		ArrayList<String> permissions = new ArrayList<>();
		permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		permissions.add(Manifest.permission.CALL_PHONE);


		permissionsToRequest = findUnAskedPermissions(permissions);
		permissionsRejected = findRejectedPermissions(permissions);
		Log.d("permissionsRejected",""+permissionsRejected.size());
		// Requested permissions are marked as asked right away, before the user answers;
		// onRequestPermissionsResult later sets denied ones back to true.
		if (permissionsToRequest.size() > 0) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
		}
		//we will ask for all ungranted permission.
		for (String permission : permissionsToRequest) {
			markAsAsked(permission);
		}
	} else {
		if (permissionsRejected.size() > 0) {
			for (String permission : permissionsRejected) {
				clearMarkAsAsked(permission);
			}
		}
	}


		// A permission denied on an earlier run is both requested again and listed here, so the
		// settings dialog can appear alongside the system request.
		if (permissionsRejected.size() > 0) {

			updatePermissions();
		}

		Log.e("permissionsToRequest",""+permissionsToRequest.size());

		// On a first run with nothing granted, all three permissions are requested and no login
		// starts. Once they are granted, the next run finds each granted and stored false, both
		// lists are empty, and a remembered login starts.
		if (permissionsToRequest.size() == 0 && permissionsRejected.size() == 0)
		{
		boolean save_pass = sharedPreferences.getBoolean("remember_me", false);

		if (save_pass){
			getLogin(sharedPreferences.getString("uname", "NA"), sharedPreferences.getString("pass", "NA"));

		}
		}
	}


	//=================================PERMISSIONS==============================================
	private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
		// A permission never recorded counts as unasked because shouldWeAsk defaults to true, so
		// even a granted permission is listed once.
		ArrayList<String> result = new ArrayList<String>();

		for (String perm : wanted) {
			if (!hasPermission(perm) || shouldWeAsk(perm)) {
				result.add(perm);
			}
		}

		return result;
	}

	private ArrayList<String> findRejectedPermissions(ArrayList<String> wanted) {
		ArrayList<String> result = new ArrayList<String>();

		// Only a permission that was asked for and denied is rejected: clearMarkAsAsked stored true
		// for it, while one never asked has no entry yet.
		for (String perm : wanted) {
			if (!hasPermission(perm) && sharedPreferences.getBoolean(perm, false)) {
				result.add(perm);
			}
		}

		return result;
	}

	private boolean canMakeSmores() {
		return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
	}

	private boolean shouldWeAsk(String permission) {
		// A missing key reads as true, meaning the permission is still to be asked. The key is the
		// permission name itself, stored in the same preferences as the login keys.
		return (sharedPreferences.getBoolean(permission, true));
	}

	private void clearMarkAsAsked(String permission) {
		// Stores true, the same value a never-asked permission reads by default.
		// findRejectedPermissions counts the permission as denied when it is also not granted.
		// apply writes in the background, unlike the commit calls used for login data.
		sharedPreferences.edit().putBoolean(permission, true).apply();
	}

	private void markAsAsked(String permission) {
		// Stores false, so findUnAskedPermissions skips the permission once it is granted.
		sharedPreferences.edit().putBoolean(permission, false).apply();
	}

	private boolean hasPermission(String permission) {
		// Both tests amount to API 23 or higher. On older devices every permission counts as
		// granted, so nothing is ever rejected there.
		if (canMakeSmores() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// allgranted ends true when any requested permission is still missing or any was already
		// rejected. grantResults is not read; each requested permission is checked again with
		// hasPermission.
		boolean allgranted = false;

		switch (requestCode) {
			case ALL_PERMISSIONS_RESULT:


				for (String perms : permissionsToRequest) {
					if (!hasPermission(perms)) {
						permissionsRejected.add(perms);
						allgranted = true;

					}
				}

				if (permissionsRejected.size() > 0) {
					allgranted = true;
				}

				//if any permission was rejected
				if (allgranted) {
					// Denied permissions get their flag set back to true, so the next
					// getPermission lists them as rejected and shows the settings dialog. When
					// everything is granted, each requested permission is stored false.
					for (String perms : permissionsRejected) {
						clearMarkAsAsked(perms);
					}
				} else {
					//if all permissions are allowed
					for (String perms : permissionsToRequest) {
						markAsAsked(perms);
					}
				}
				break;
		}
	}


	public void updatePermissions() {

		// The dialog can't be cancelled and has only a Go button. Go opens this app's system
		// settings page in a new task and closes the login screen, so permissions are checked
		// afresh the next time this activity is created.
		final AlertDialog.Builder builderActivity = new AlertDialog.Builder(LoginActivity.this);

		builderActivity.setTitle("Permission Request");
		builderActivity.setMessage("Grant all permissions from app settings")
				.setCancelable(false)
				.setPositiveButton("Go", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
								Uri.fromParts("package", getPackageName(), null));

						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);

						finish();

					}
				});
		builderActivity.show();
	}

}
