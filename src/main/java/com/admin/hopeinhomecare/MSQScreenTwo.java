/*
 * Shows the second questionnaire page: five free-text fields for question five, yes/no pairs for
 * questions six and seven, and one text field that goes with a yes to seven. Saved values are
 * reloaded from the default shared preferences, including answers one, three and four saved by
 * MSQScreenOne. Those three answers decide once, in onCreate, whether the question five fields can
 * be edited. Next checks that the needed fields are filled, saves everything and opens
 * MSQScreenThree. Back and the system back key return to MSQScreenOne without saving.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MSQScreenTwo extends AppCompatActivity {

	Button btn_next, btn_back;
	/**
	 * Six and seven are yes/no pairs that the listeners keep to at most one ticked box.
	 */
	CheckBox chk_six_yes, chk_six_no, chk_seven_yes, chk_seven_no;
	/**
	 * edt_five_a to edt_five_e answer question five; edt_seven_a goes with a yes to question
	 * seven.
	 */
	EditText edt_five_a, edt_five_b, edt_five_c, edt_five_d, edt_five_e, edt_seven_a;

	private SharedPreferences sharedPreferences;

	/**
	 * Copies of MSQScreenOne's answers one, three and four, or "" when none was saved; answer two
	 * is not read here. They are set only in onCreate, so the gate they drive does not change
	 * while this screen is open.
	 */
	String v_one = "", v_three = "", v_four = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msq_screen_two);

		// Written with commit every time the screen is created, the same way MSQScreenOne does,
		// but with this screen's name.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MSQScreenTwo.this);
		sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
		sharedPreferences.edit().putString("is_restart_activity", "MSQScreenTwo").commit();

		btn_back = findViewById(R.id.btn_back);
		btn_next = findViewById(R.id.btn_next);
		chk_six_yes = findViewById(R.id.chk_six_yes);
		chk_six_no = findViewById(R.id.chk_six_no);
		chk_seven_yes = findViewById(R.id.chk_seven_yes);
		chk_seven_no = findViewById(R.id.chk_seven_no);
		edt_five_a = findViewById(R.id.edt_five_a);
		edt_five_b = findViewById(R.id.edt_five_b);
		edt_five_c = findViewById(R.id.edt_five_c);
		edt_five_d = findViewById(R.id.edt_five_d);
		edt_five_e = findViewById(R.id.edt_five_e);
		edt_seven_a = findViewById(R.id.edt_seven_a);

		// A missing or empty key leaves the matching v_ field at "", which never matches "yes".
		String value_four = sharedPreferences.getString("value_four", "");

		if (!value_four.equals("") && value_four != null) {
			v_four = value_four;
		}

		String value_three = sharedPreferences.getString("value_three", "");

		if (!value_three.equals("") && value_three != null) {
			v_three = value_three;
		}

		String value_one = sharedPreferences.getString("value_one", "");

		if (!value_one.equals("") && value_one != null) {
			v_one = value_one;
		}

		// Stored "yes" (ignoring case) ticks the yes box; any other non-empty value ticks no.
		String value_six = sharedPreferences.getString("value_six", "");

		if (!value_six.equals("") && value_six != null) {
			if (value_six.equalsIgnoreCase("yes")) {
				chk_six_yes.setChecked(true);
				chk_six_no.setChecked(false);
			} else {
				chk_six_no.setChecked(true);
				chk_six_yes.setChecked(false);
			}
		}

		// These boxes are set before the seven listeners are attached, so a restored answer does
		// not run the code that enables or clears edt_seven_a; that field keeps the state the
		// layout gave it.
		String value_seven = sharedPreferences.getString("value_seven", "");

		if (!value_seven.equals("") && value_seven != null) {
			if (value_seven.equalsIgnoreCase("yes")) {
				chk_seven_yes.setChecked(true);
				chk_seven_no.setChecked(false);
			} else {
				chk_seven_no.setChecked(true);
				chk_seven_yes.setChecked(false);
			}
		}

		String edt_seven_a_value = sharedPreferences.getString("edt_seven_a", "");
		if (!edt_seven_a_value.equals("") && edt_seven_a_value != null) {
			edt_seven_a.setText("" + edt_seven_a_value);
		}

		// Stored text is put back first. The gate below may then clear it again when no answer
		// from screen one is "yes".
		String edt_five_a_value = sharedPreferences.getString("edt_five_a", "");
		if (!edt_five_a_value.equals("") && edt_five_a_value != null) {
			edt_five_a.setText("" + edt_five_a_value);
		}

		String edt_five_b_value = sharedPreferences.getString("edt_five_b", "");
		if (!edt_five_b_value.equals("") && edt_five_b_value != null) {
			edt_five_b.setText("" + edt_five_b_value);
		}

		String edt_five_c_value = sharedPreferences.getString("edt_five_c", "");
		if (!edt_five_c_value.equals("") && edt_five_c_value != null) {
			edt_five_c.setText("" + edt_five_c_value);
		}

		String edt_five_d_value = sharedPreferences.getString("edt_five_d", "");
		if (!edt_five_d_value.equals("") && edt_five_d_value != null) {
			edt_five_d.setText("" + edt_five_d_value);
		}

		String edt_five_e_value = sharedPreferences.getString("edt_five_e", "");
		if (!edt_five_e_value.equals("") && edt_five_e_value != null) {
			edt_five_e.setText("" + edt_five_e_value);
		}

		chk_six_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_six_no.setChecked(true);
					chk_six_yes.setChecked(false);
				} else {
					chk_six_no.setChecked(false);
				}
			}
		});
		chk_six_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_six_yes.setChecked(true);
					chk_six_no.setChecked(false);
				} else {
					chk_six_yes.setChecked(false);
				}
			}
		});

		// Ticking no unticks yes, makes edt_seven_a unfocusable and unclickable, and empties it,
		// so a later save stores "" for it.
		chk_seven_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_seven_no.setChecked(true);
					chk_seven_yes.setChecked(false);
					edt_seven_a.setFocusable(false);
					edt_seven_a.setFocusableInTouchMode(false);
					edt_seven_a.setClickable(false);
					edt_seven_a.setText("");
				} else {
					chk_seven_no.setChecked(false);
				}
			}
		});
		// Ticking yes unticks no and makes edt_seven_a editable again. Text cleared by an earlier
		// no is not brought back.
		chk_seven_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_seven_yes.setChecked(true);
					chk_seven_no.setChecked(false);
					edt_seven_a.setFocusable(true);
					edt_seven_a.setFocusableInTouchMode(true);
					edt_seven_a.setClickable(true);
				} else {
					chk_seven_yes.setChecked(false);
				}
			}
		});

		// Question five is open if any of answers one, three or four is "yes"; for example
		// one="no", three="yes", four="" opens it.
		if(v_one.equalsIgnoreCase("yes") || v_three.equalsIgnoreCase("yes") || v_four.equalsIgnoreCase("yes")) {
			edt_five_a.setFocusable(true);
			edt_five_a.setFocusableInTouchMode(true);
			edt_five_a.setClickable(true);
			edt_five_b.setFocusable(true);
			edt_five_b.setFocusableInTouchMode(true);
			edt_five_b.setClickable(true);
			edt_five_c.setFocusable(true);
			edt_five_c.setFocusableInTouchMode(true);
			edt_five_c.setClickable(true);
			edt_five_d.setFocusable(true);
			edt_five_d.setFocusableInTouchMode(true);
			edt_five_d.setClickable(true);
			edt_five_e.setFocusable(true);
			edt_five_e.setFocusableInTouchMode(true);
			edt_five_e.setClickable(true);
		} else {
			edt_five_a.setFocusable(false);
			edt_five_a.setFocusableInTouchMode(false);
			edt_five_a.setClickable(false);
			edt_five_a.setText("");
			edt_five_b.setFocusable(false);
			edt_five_b.setFocusableInTouchMode(false);
			edt_five_b.setClickable(false);
			edt_five_b.setText("");
			edt_five_c.setFocusable(false);
			edt_five_c.setFocusableInTouchMode(false);
			edt_five_c.setClickable(false);
			edt_five_c.setText("");
			edt_five_d.setFocusable(false);
			edt_five_d.setFocusableInTouchMode(false);
			edt_five_d.setClickable(false);
			edt_five_d.setText("");
			edt_five_e.setFocusable(false);
			edt_five_e.setFocusableInTouchMode(false);
			edt_five_e.setClickable(false);
			edt_five_e.setText("");
		}

		// Returns without saving; text and boxes changed here since the last Next are lost, and
		// MSQScreenOne reloads its own saved answers.
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MSQScreenTwo.this, MSQScreenOne.class);
				startActivity(intent);
				finish();
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in the order a, b, c, d, e and then seven. The first empty field
				// shows its toast and returns, so nothing is saved. Only an exactly empty string
				// fails; spaces pass.
				if(v_one.equalsIgnoreCase("yes") || v_three.equalsIgnoreCase("yes") || v_four.equalsIgnoreCase("yes")) {
					if(edt_five_a.getText().toString().equals("")) {
						Toast.makeText(MSQScreenTwo.this, "Please Enter Name of insured", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				if(v_one.equalsIgnoreCase("yes") || v_three.equalsIgnoreCase("yes") || v_four.equalsIgnoreCase("yes")) {
					if(edt_five_b.getText().toString().equals("")) {
						Toast.makeText(MSQScreenTwo.this, "Please Enter Relationship to client", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				if(v_one.equalsIgnoreCase("yes") || v_three.equalsIgnoreCase("yes") || v_four.equalsIgnoreCase("yes")) {
					if(edt_five_c.getText().toString().equals("")) {
						Toast.makeText(MSQScreenTwo.this, "Please Enter Name/address of client", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				if(v_one.equalsIgnoreCase("yes") || v_three.equalsIgnoreCase("yes") || v_four.equalsIgnoreCase("yes")) {
					if(edt_five_d.getText().toString().equals("")) {
						Toast.makeText(MSQScreenTwo.this, "Please Enter Name/address of insurance", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				if(v_one.equalsIgnoreCase("yes") || v_three.equalsIgnoreCase("yes") || v_four.equalsIgnoreCase("yes")) {
					if(edt_five_e.getText().toString().equals("")) {
						Toast.makeText(MSQScreenTwo.this, "Please Enter Insurance identification numbers", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				// edt_seven_a is required only while seven's yes box is ticked; a no, or no
				// answer, skips this check.
				if(chk_seven_yes.isChecked()) {
					if(edt_seven_a.getText().toString().equals("")) {
						Toast.makeText(MSQScreenTwo.this, "Please Enter list the name/address of the Worker's Compensation carrier and your employer", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				// Reached only when every required field is filled.
				saveLocalData();

			}
		});
	}

	/**
	 * Saves answers six and seven, the five question five texts and edt_seven_a, each with its own
	 * synchronous commit. It then opens MSQScreenThree and closes this screen.
	 */
	private void saveLocalData() {
		String value_six = "";
		String value_seven = "";

		// No is tested first; neither box ticked stores "", which leaves the pair unanswered when
		// the screen is restored.
		if(chk_six_no.isChecked()) {
			value_six = "no";
		} else if(chk_six_yes.isChecked()) {
			value_six = "yes";
		}

		if(chk_seven_no.isChecked()) {
			value_seven = "no";
		} else if(chk_seven_yes.isChecked()) {
			value_seven = "yes";
		}

		sharedPreferences.edit().putString("value_six", value_six).commit();
		sharedPreferences.edit().putString("value_seven", value_seven).commit();

		// Each value is the field's current text, with "" when it is blank; fields closed by the
		// gate are always "" at this point.
		String edt_five_a_value = edt_five_a.getText().toString().equals("") ? "" : edt_five_a.getText().toString();
		String edt_five_b_value = edt_five_b.getText().toString().equals("") ? "" : edt_five_b.getText().toString();
		String edt_five_c_value = edt_five_c.getText().toString().equals("") ? "" : edt_five_c.getText().toString();
		String edt_five_d_value = edt_five_d.getText().toString().equals("") ? "" : edt_five_d.getText().toString();
		String edt_five_e_value = edt_five_e.getText().toString().equals("") ? "" : edt_five_e.getText().toString();

		sharedPreferences.edit().putString("edt_five_a", edt_five_a_value).commit();
		sharedPreferences.edit().putString("edt_five_b", edt_five_b_value).commit();
		sharedPreferences.edit().putString("edt_five_c", edt_five_c_value).commit();
		sharedPreferences.edit().putString("edt_five_d", edt_five_d_value).commit();
		sharedPreferences.edit().putString("edt_five_e", edt_five_e_value).commit();

		String edt_seven_a_value = edt_seven_a.getText().toString().equals("") ? "" : edt_seven_a.getText().toString();
		sharedPreferences.edit().putString("edt_seven_a", edt_seven_a_value).commit();

		// Started only after every commit above has returned, so all values are saved before the
		// next screen opens.
		Intent intent = new Intent(MSQScreenTwo.this, MSQScreenThree.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(MSQScreenTwo.this, MSQScreenOne.class);
		startActivity(intent);
		finish();
	}
}
