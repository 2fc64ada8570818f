/*
 * Shows the first page of a yes/no questionnaire with four questions, each answered by a pair of
 * check boxes. Earlier answers are read back from the default shared preferences into the boxes
 * when the screen opens. Listeners keep each pair to at most one ticked box. Next saves all four
 * answers as "yes", "no" or an empty string and moves on to MSQScreenTwo, which reads those same
 * keys. Back and the system back key both open SignatureScreenNew without saving.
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

import androidx.appcompat.app.AppCompatActivity;

public class MSQScreenOne extends AppCompatActivity {

	Button btn_next, btn_back;
	/**
	 * Boxes come in yes/no pairs per question; after the listeners are attached, at most one box
	 * of a pair is checked, but both may be unchecked.
	 */
	CheckBox chk_one_yes, chk_one_no, chk_two_yes, chk_two_no, chk_three_yes, chk_three_no, chk_four_yes, chk_four_no;

	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msq_screen_one);

		// MSQScreenTwo uses these same default preferences, so the keys written here must match
		// the keys it reads.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MSQScreenOne.this);
		// Written with commit on every creation of this screen; MSQScreenTwo writes its own name
		// under is_restart_activity, so that key holds whichever of the two screens was created
		// last.
		sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
		sharedPreferences.edit().putString("is_restart_activity", "MSQScreenOne").commit();

		btn_back = findViewById(R.id.btn_back);
		btn_next = findViewById(R.id.btn_next);

		chk_one_no = findViewById(R.id.chk_one_no);
		chk_one_yes = findViewById(R.id.chk_one_yes);
		chk_two_no = findViewById(R.id.chk_two_no);
		chk_two_yes = findViewById(R.id.chk_two_yes);
		chk_three_no = findViewById(R.id.chk_three_no);
		chk_three_yes = findViewById(R.id.chk_three_yes);
		chk_four_no = findViewById(R.id.chk_four_no);
		chk_four_yes = findViewById(R.id.chk_four_yes);

		// Restoring happens before the listeners are attached, so setting the boxes here does not
		// run them.
		String value_four = sharedPreferences.getString("value_four", "");

		// An empty stored value leaves both boxes as the layout set them; any stored value other
		// than "yes" (ignoring case) ticks the no box, e.g. "No" or "maybe".
		if (!value_four.equals("") && value_four != null) {
			if (value_four.equalsIgnoreCase("yes")) {
				chk_four_yes.setChecked(true);
				chk_four_no.setChecked(false);
			} else {
				chk_four_no.setChecked(true);
				chk_four_yes.setChecked(false);
			}
		}

		String value_one = sharedPreferences.getString("value_one", "");

		if (!value_one.equals("") && value_one != null) {
			if (value_one.equalsIgnoreCase("yes")) {
				chk_one_yes.setChecked(true);
				chk_one_no.setChecked(false);
			} else {
				chk_one_no.setChecked(true);
				chk_one_yes.setChecked(false);
			}
		}

		String value_two = sharedPreferences.getString("value_two", "");

		if (!value_two.equals("") && value_two != null) {
			if (value_two.equalsIgnoreCase("yes")) {
				chk_two_yes.setChecked(true);
				chk_two_no.setChecked(false);
			} else {
				chk_two_no.setChecked(true);
				chk_two_yes.setChecked(false);
			}
		}

		String value_three = sharedPreferences.getString("value_three", "");

		if (!value_three.equals("") && value_three != null) {
			if (value_three.equalsIgnoreCase("yes")) {
				chk_three_yes.setChecked(true);
				chk_three_no.setChecked(false);
			} else {
				chk_three_no.setChecked(true);
				chk_three_yes.setChecked(false);
			}
		}

		// Ticking a box unticks its partner; that unticking fires the partner's listener with
		// false, which only sets it false again, so the chain stops there. Unticking a box leaves
		// its partner as it is.
		chk_one_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_one_no.setChecked(true);
					chk_one_yes.setChecked(false);
				} else {
					chk_one_no.setChecked(false);
				}
			}
		});
		chk_one_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_one_yes.setChecked(true);
					chk_one_no.setChecked(false);
				} else {
					chk_one_yes.setChecked(false);
				}
			}
		});
		chk_two_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_two_no.setChecked(true);
					chk_two_yes.setChecked(false);
				} else {
					chk_two_no.setChecked(false);
				}
			}
		});
		chk_two_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_two_yes.setChecked(true);
					chk_two_no.setChecked(false);
				} else {
					chk_two_yes.setChecked(false);
				}
			}
		});
		chk_three_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_three_no.setChecked(true);
					chk_three_yes.setChecked(false);
				} else {
					chk_three_no.setChecked(false);
				}
			}
		});
		chk_three_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_three_yes.setChecked(true);
					chk_three_no.setChecked(false);
				} else {
					chk_three_yes.setChecked(false);
				}
			}
		});
		chk_four_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_four_no.setChecked(true);
					chk_four_yes.setChecked(false);
				} else {
					chk_four_no.setChecked(false);
				}
			}
		});
		chk_four_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
				if(ischecked) {
					chk_four_yes.setChecked(true);
					chk_four_no.setChecked(false);
				} else {
					chk_four_yes.setChecked(false);
				}
			}
		});

		// Leaves without saving, so answers changed on this screen since the last Next are lost.
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MSQScreenOne.this, SignatureScreenNew.class);
				startActivity(intent);
				finish();
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveLocalData();
			}
		});
	}

	/**
	 * Turns each pair into "no", "yes" or "" and writes all four keys, overwriting any earlier
	 * answers, then opens MSQScreenTwo and closes this screen.
	 */
	private void saveLocalData() {
		String value_one = "";
		String value_two = "";
		String value_three = "";
		String value_four = "";

		// No is tested first, so it would win if both boxes were ever checked; neither checked
		// gives "", which restores as an unanswered pair.
		if(chk_one_no.isChecked()) {
			value_one = "no";
		} else if(chk_one_yes.isChecked()) {
			value_one = "yes";
		}

		if(chk_two_no.isChecked()) {
			value_two = "no";
		} else if(chk_two_yes.isChecked()) {
			value_two = "yes";
		}

		if(chk_three_no.isChecked()) {
			value_three = "no";
		} else if(chk_three_yes.isChecked()) {
			value_three = "yes";
		}

		if(chk_four_no.isChecked()) {
			value_four = "no";
		} else if(chk_four_yes.isChecked()) {
			value_four = "yes";
		}

		// Each key is written with its own synchronous commit, so all four answers are on disk
		// before MSQScreenTwo reads them.
		sharedPreferences.edit().putString("value_one", value_one).commit();
		sharedPreferences.edit().putString("value_two", value_two).commit();
		sharedPreferences.edit().putString("value_three", value_three).commit();
		sharedPreferences.edit().putString("value_four", value_four).commit();

		Intent intent = new Intent(MSQScreenOne.this, MSQScreenTwo.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(MSQScreenOne.this, SignatureScreenNew.class);
		startActivity(intent);
		finish();
	}
}
