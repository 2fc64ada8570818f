/*
 * Shows a form of seven rows (SN, HHA, MSW, PT, OT, ST and OTHER), each with three text fields and
 * an N/A label, plus one required health insurance field, and keeps it in the default
 * SharedPreferences. onCreate reads each row's stored key and fills the row in one of three ways.
 * It then wires focus, Done-key and N/A-tap listeners that keep a per-row boolean flag matched to
 * whether the row's three fields are all empty. saveLocalData reads those flags and the field
 * texts when Next is pressed: a flagged row is stored as "NA", any other as its three values
 * joined by pipes, with "TBA" for blanks. After saving, the screen moves on to
 * AdvanceDirectivesScreen; the Back button and system back go to MainActivity without saving.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for one form page. It holds every view reference and N/A flag declared below, and all
 * setup, including loading stored values and attaching every listener, happens in onCreate.
 */
public class ConsentForTreatmentScreen extends AppCompatActivity {

    /**
     * Navigation buttons. btn_back leaves for MainActivity without saving. btn_next checks the
     * insurance field and then calls saveLocalData.
     */
    Button btn_back, btn_next;
    /**
     * Three text fields per row, named with the suffixes _one, _two and _three, plus the single
     * insurance field. The fields of a row are always read together: the row counts as empty only
     * when all three have no text, and on save they are joined in one, two, three order.
     */
    EditText edt_sn_one, edt_sn_two, edt_sn_three, edt_hha_one, edt_hha_two, edt_hha_three, edt_msw_one, edt_msw_two, edt_msw_three,
            edt_pt_one, edt_pt_two, edt_pt_three, edt_ot_one, edt_ot_two, edt_ot_three, edt_st_one, edt_st_two, edt_st_three,
            edt_other_one, edt_other_two, edt_other_three, edt_helth_insurance;
    /**
     * One tappable N/A label per row. Its background shows the row's flag: the editextshape_for_na
     * drawable while the flag is true, no background while it is false.
     */
    TextView txt_sn_na, txt_hha_na, txt_msw_na, txt_pt_na, txt_ot_na, txt_st_na, txt_other_na;
    /**
     * Per-row N/A flags. A true flag makes saveLocalData store "NA" for the row whatever its
     * fields contain. Each focus, Done and N/A handler for a row writes the flag and the label
     * background in the same step, so the flag and the highlight stay matched.
     */
    boolean is_sn_na_clicked = false, is_hha_na_clicked = false, is_msw_na_clicked = false, is_pt_na_clicked = false,
            is_ot_na_clicked = false, is_st_na_clicked = false, is_other_na_clicked = false;
    /**
     * Default shared preferences, read in onCreate to restore the form and written in
     * saveLocalData. The key names in the two places must match, or saved values would not come
     * back.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it every lookup
        // returns null and the first setText or listener call throws.
        setContentView(R.layout.consent_for_treatment_new);

        // Kept in a field so that saveLocalData, which runs later from the Next button, writes to
        // the same store that onCreate reads from.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ConsentForTreatmentScreen.this);
        // These two keys are written on every creation, before any field is loaded, and this class
        // never reads them back. commit() writes synchronously and its boolean result is ignored.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        // The value is a literal string equal to this class's simple name, so renaming the class
        // would not change what is stored here.
        sharedPreferences.edit().putString("is_restart_activity", "ConsentForTreatmentScreen").commit();

        // Each id must exist in consent_for_treatment_new; a missing id gives null here, and a
        // later call on that field throws a NullPointerException.
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        edt_sn_one = findViewById(R.id.edt_sn_one);
        edt_sn_two = findViewById(R.id.edt_sn_two);
        edt_sn_three = findViewById(R.id.edt_sn_three);
        txt_sn_na = findViewById(R.id.txt_sn_na);
        edt_hha_one = findViewById(R.id.edt_hha_one);
        edt_hha_two = findViewById(R.id.edt_hha_two);
        edt_hha_three = findViewById(R.id.edt_hha_three);
        txt_hha_na = findViewById(R.id.txt_hha_na);
        edt_msw_one = findViewById(R.id.edt_msw_one);
        edt_msw_two = findViewById(R.id.edt_msw_two);
        edt_msw_three = findViewById(R.id.edt_msw_three);
        txt_msw_na = findViewById(R.id.txt_msw_na);
        edt_pt_one = findViewById(R.id.edt_pt_one);
        edt_pt_two = findViewById(R.id.edt_pt_two);
        edt_pt_three = findViewById(R.id.edt_pt_three);
        txt_pt_na = findViewById(R.id.txt_pt_na);
        edt_ot_one = findViewById(R.id.edt_ot_one);
        edt_ot_two = findViewById(R.id.edt_ot_two);
        edt_ot_three = findViewById(R.id.edt_ot_three);
        txt_ot_na = findViewById(R.id.txt_ot_na);
        edt_st_one = findViewById(R.id.edt_st_one);
        edt_st_two = findViewById(R.id.edt_st_two);
        edt_st_three = findViewById(R.id.edt_st_three);
        txt_st_na = findViewById(R.id.txt_st_na);
        edt_other_one = findViewById(R.id.edt_other_one);
        edt_other_two = findViewById(R.id.edt_other_two);
        edt_other_three = findViewById(R.id.edt_other_three);
        txt_other_na = findViewById(R.id.txt_other_na);

        edt_helth_insurance = findViewById(R.id.edt_helth_insurance);

        // The insurance number is restored only when a non-empty value is stored. Otherwise the
        // field keeps the text the layout gives it, and Next stays blocked until something is
        // typed.
        String helth_insurance = sharedPreferences.getString("helth_insurance", "");
        if (!helth_insurance.equals("") && helth_insurance != null) {
            edt_helth_insurance.setText("" + helth_insurance);
        }

        // Row restore, repeated below for each key. There are three outcomes: a missing or empty
        // value shows "TBA" in all three fields with the flag false; "NA" in any letter case
        // empties the fields, sets the flag and shows the highlight; anything else is split on
        // pipes into the three fields. Example: "abc|TBA|3" fills the fields with abc, TBA and 3.
        String SN_value = sharedPreferences.getString("SN_value", "");
        if (!SN_value.equals("") && SN_value != null) {

            // equalsIgnoreCase also accepts "na" or "Na", while saveLocalData itself only ever
            // writes "NA".
            if (SN_value.equalsIgnoreCase("NA")) {

                // The fields are emptied so the row matches the rule the focus handlers use, where
                // a flagged row is one whose three fields are all empty. Without this, leaving one
                // of these fields later would clear the flag again.
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                is_sn_na_clicked = true;
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = SN_value;
                // split takes a regular expression, so the pipe must be escaped; an unescaped "|"
                // would split between every character. The limit -1 keeps trailing empty parts, so
                // a field ending in "|" still leaves three parts.
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                // Only indexes 0 to 2 are read, and parts after the third are not shown. Because
                // of the -1 limit, "abc||" still yields three parts, so the last two fields come
                // back blank.
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_sn_one.setText(Val_One);
                edt_sn_two.setText(Val_Two);
                edt_sn_three.setText(Val_Three);
                // A row with stored values is not N/A, so the highlight is removed. Passing null
                // clears the label's whole background, not only the N/A drawable.
                txt_sn_na.setBackground(null);
                is_sn_na_clicked = false;


            }
        } else {

            // Nothing is stored yet, so the row is pre-filled with "TBA" text. That text is not
            // empty, so the row does not count as empty for the N/A checks, and pressing Next
            // without edits stores "TBA|TBA|TBA".
            edt_sn_one.setText("TBA");
            edt_sn_two.setText("TBA");
            edt_sn_three.setText("TBA");
            txt_sn_na.setBackground(null);

            is_sn_na_clicked = false;
        }

        // HHA row restore, with the same rules as SN: a missing or empty value gives TBA in all
        // three fields, "NA" in any case sets is_hha_na_clicked, and otherwise the first three
        // pipe-separated parts fill edt_hha_one, _two and _three.
        String HHA_value = sharedPreferences.getString("HHA_value", "");
        if (!HHA_value.equals("") && HHA_value != null) {

            if (HHA_value.equalsIgnoreCase("NA")) {

                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                // The flag is set along with the emptied fields so that pressing Next with no
                // edits saves "NA" again for this row.
                is_hha_na_clicked = true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = HHA_value;
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_hha_one.setText(Val_One);
                edt_hha_two.setText(Val_Two);
                edt_hha_three.setText(Val_Three);
                txt_hha_na.setBackground(null);
                is_hha_na_clicked = false;


            }
        } else {

            // First visit for this row: TBA text with no highlight, as for SN.
            edt_hha_one.setText("TBA");
            edt_hha_two.setText("TBA");
            edt_hha_three.setText("TBA");
            txt_hha_na.setBackground(null);

            is_hha_na_clicked = false;
        }

        // Same load rule for key MSW_value; a non-"NA" value needs three parts.
        String MSW_value = sharedPreferences.getString("MSW_value", "");
        if (!MSW_value.equals("") && MSW_value != null) {

            if (MSW_value.equalsIgnoreCase("NA")) {

                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked = true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = MSW_value;
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_msw_one.setText(Val_One);
                edt_msw_two.setText(Val_Two);
                edt_msw_three.setText(Val_Three);
                txt_msw_na.setBackground(null);
                is_msw_na_clicked = false;


            }
        } else {

            edt_msw_one.setText("TBA");
            edt_msw_two.setText("TBA");
            edt_msw_three.setText("TBA");
            txt_msw_na.setBackground(null);

            is_msw_na_clicked = false;
        }

        // Same load rule for key PT_value; a non-"NA" value needs three parts.
        String PT_value = sharedPreferences.getString("PT_value", "");
        if (!PT_value.equals("") && PT_value != null) {

            if (PT_value.equalsIgnoreCase("NA")) {

                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked = true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = PT_value;
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_pt_one.setText(Val_One);
                edt_pt_two.setText(Val_Two);
                edt_pt_three.setText(Val_Three);
                txt_pt_na.setBackground(null);
                is_pt_na_clicked = false;


            }
        } else {

            edt_pt_one.setText("TBA");
            edt_pt_two.setText("TBA");
            edt_pt_three.setText("TBA");
            txt_pt_na.setBackground(null);

            is_pt_na_clicked = false;
        }

        // Same load rule for key OT_value; a non-"NA" value needs three parts.
        String OT_value = sharedPreferences.getString("OT_value", "");
        if (!OT_value.equals("") && OT_value != null) {

            if (OT_value.equalsIgnoreCase("NA")) {

                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked = true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = OT_value;
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_ot_one.setText(Val_One);
                edt_ot_two.setText(Val_Two);
                edt_ot_three.setText(Val_Three);
                txt_ot_na.setBackground(null);
                is_ot_na_clicked = false;


            }
        } else {

            edt_ot_one.setText("TBA");
            edt_ot_two.setText("TBA");
            edt_ot_three.setText("TBA");
            txt_ot_na.setBackground(null);

            is_ot_na_clicked = false;
        }

        // Same load rule for key ST_value; a non-"NA" value needs three parts.
        String ST_value = sharedPreferences.getString("ST_value", "");
        if (!ST_value.equals("") && ST_value != null) {

            if (ST_value.equalsIgnoreCase("NA")) {

                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked = true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = ST_value;
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_st_one.setText(Val_One);
                edt_st_two.setText(Val_Two);
                edt_st_three.setText(Val_Three);
                txt_st_na.setBackground(null);
                is_st_na_clicked = false;


            }
        } else {

            edt_st_one.setText("TBA");
            edt_st_two.setText("TBA");
            edt_st_three.setText("TBA");
            txt_st_na.setBackground(null);

            is_st_na_clicked = false;
        }

        // Same load rule for key OTHER_value; a non-"NA" value needs three parts.
        String OTHER_value = sharedPreferences.getString("OTHER_value", "");
        if (!OTHER_value.equals("") && OTHER_value != null) {

            if (OTHER_value.equalsIgnoreCase("NA")) {

                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked = true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                String string = OTHER_value;
                String[] parts = string.split("\\|", -1);
                Log.e("Split", "Value" + parts);
                String Val_One = parts[0];
                String Val_Two = parts[1];
                String Val_Three = parts[2];
                edt_other_one.setText(Val_One);
                edt_other_two.setText(Val_Two);
                edt_other_three.setText(Val_Three);
                txt_other_na.setBackground(null);
                is_other_na_clicked = false;


            }
        } else {

            edt_other_one.setText("TBA");
            edt_other_two.setText("TBA");
            edt_other_three.setText("TBA");
            txt_other_na.setBackground(null);

            is_other_na_clicked = false;
        }

        // Focus rule for the SN row, attached to each of its three fields. Gaining focus clears
        // the flag and highlight, since the user is about to type. Losing focus sets them only if
        // all three SN fields are empty, and clears them otherwise. When focus moves between two
        // fields of the same row, both callbacks run, and the one that runs last decides the flag.
        edt_sn_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    //have focus
                    is_sn_na_clicked = false;
                    txt_sn_na.setBackground(null);
                } else {
                    //without focus
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        // Reached when all three fields are empty as focus leaves, so a row the
                        // user has emptied becomes N/A without a tap on the label. A row that
                        // still holds "TBA" text does not.
                        is_sn_na_clicked = true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked = false;
                        txt_sn_na.setBackground(null);
                    }
                }
            }
        });

        // Same body as the listener on the first SN field. Each field checks all three, so the
        // result does not depend on which field lost focus.
        edt_sn_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    //have focus
                    is_sn_na_clicked = false;
                    txt_sn_na.setBackground(null);
                } else {
                    //without focus
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        is_sn_na_clicked = true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked = false;
                        txt_sn_na.setBackground(null);
                    }
                }
            }
        });

        // The third SN field needs its own listener too; without it, leaving this field would not
        // update is_sn_na_clicked.
        edt_sn_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    //have focus
                    is_sn_na_clicked = false;
                    txt_sn_na.setBackground(null);
                } else {
                    //without focus
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        is_sn_na_clicked = true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked = false;
                        txt_sn_na.setBackground(null);
                    }
                }
            }
        });


        // Done-key rule for the SN row: the same all-empty check as on focus loss, plus hiding the
        // keyboard. It is needed because this handler consumes Done and hiding the keyboard leaves
        // focus in the field, so no focus-loss callback follows to update the flag.
        edt_sn_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only IME_ACTION_DONE is handled here. For any other action the method returns
                // false, so TextView runs its default handling; for Next that moves focus, and the
                // focus listeners above then update the flag.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        // The keyboard is hidden in both branches, once before and once after the
                        // flag update. The order has no effect, because hiding the keyboard does
                        // not move focus.
                        hideSoftKeyboard();
                        is_sn_na_clicked = true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked = false;
                        txt_sn_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    // Returning true marks Done as handled, so TextView's own Done handling is
                    // skipped.
                    return true;
                }
                return false;
            }
        });

        // Second SN field, with the same Done handling; the check still reads all three SN fields.
        edt_sn_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_sn_na_clicked = true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked = false;
                        txt_sn_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third SN field, with the same Done handling.
        edt_sn_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_sn_na_clicked = true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked = false;
                        txt_sn_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        //N/A One Click
        txt_sn_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the N/A label sets the flag and empties the row. setText does not fire
                // the focus listeners, so the flag stays true. If a row field gains focus later,
                // the flag is cleared, and it is set again if that field loses focus while the row
                // is still empty.
                is_sn_na_clicked = true;
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");

                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // HHA row focus rule, the same as for SN. Gaining focus clears is_hha_na_clicked and the
        // highlight; losing focus sets them only when edt_hha_one, _two and _three are all empty.
        edt_hha_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    //have focus
                    is_hha_na_clicked = false;
                    txt_hha_na.setBackground(null);
                } else {
                    //without focus
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        is_hha_na_clicked = true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked = false;
                        txt_hha_na.setBackground(null);
                    }
                }
            }
        });

        // Second HHA field, with the same rule; every field checks the whole row.
        edt_hha_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    //have focus
                    is_hha_na_clicked = false;
                    txt_hha_na.setBackground(null);
                } else {
                    //without focus
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        is_hha_na_clicked = true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked = false;
                        txt_hha_na.setBackground(null);
                    }
                }
            }
        });

        // Third HHA field, with the same rule.
        edt_hha_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    //have focus
                    is_hha_na_clicked = false;
                    txt_hha_na.setBackground(null);
                } else {
                    //without focus
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        is_hha_na_clicked = true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked = false;
                        txt_hha_na.setBackground(null);
                    }
                }
            }
        });

        // HHA Done handler. It mirrors the SN one but checks only the HHA fields and writes only
        // is_hha_na_clicked; focus stays put, so this is the only update when Done is pressed.
        edt_hha_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_hha_na_clicked = true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked = false;
                        txt_hha_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Second HHA field, with the same Done handling.
        edt_hha_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_hha_na_clicked = true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked = false;
                        txt_hha_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third HHA field, with the same Done handling.
        edt_hha_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_hha_na_clicked = true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked = false;
                        txt_hha_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        txt_hha_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // HHA N/A tap. Here the fields are emptied before the flag is set, the reverse of
                // the SN handler. Nothing between the two steps reads the flag, so the outcome is
                // the same.
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked = true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // The MSW, PT, OT, ST and OTHER rows route focus changes to one helper per row. Both
        // branches pass hasFocus through unchanged, so the helper alone decides the flag.
        edt_msw_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    msw_hasfocus(hasFocus);
                } else {
                    msw_hasfocus(hasFocus);
                }
            }
        });

        // Second MSW field, which feeds the same helper.
        edt_msw_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    msw_hasfocus(hasFocus);
                } else {
                    msw_hasfocus(hasFocus);
                }
            }
        });

        // Third MSW field, which feeds the same helper.
        edt_msw_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    msw_hasfocus(hasFocus);
                } else {
                    msw_hasfocus(hasFocus);
                }
            }
        });

        // MSW Done handler. It repeats the focus-loss check of msw_hasfocus inline and also hides
        // the keyboard; returning true keeps TextView's default Done handling from running.
        edt_msw_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_msw_na_clicked = true;
                        txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_msw_na_clicked = false;
                        txt_msw_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Second MSW field, with the same Done handling.
        edt_msw_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_msw_na_clicked = true;
                        txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_msw_na_clicked = false;
                        txt_msw_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third MSW field, with the same Done handling.
        edt_msw_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_msw_na_clicked = true;
                        txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_msw_na_clicked = false;
                        txt_msw_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        //N/A One Click
        txt_msw_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MSW N/A tap: the row is emptied and flagged. A later focus loss in this row
                // keeps the flag true, because the fields are still empty.
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked = true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // PT row focus listeners, which delegate to pt_hasfocus.
        edt_pt_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    pt_hasfocus(hasFocus);
                } else {
                    pt_hasfocus(hasFocus);
                }
            }
        });

        edt_pt_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    pt_hasfocus(hasFocus);
                } else {
                    pt_hasfocus(hasFocus);
                }
            }
        });

        edt_pt_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    pt_hasfocus(hasFocus);
                } else {
                    pt_hasfocus(hasFocus);
                }
            }
        });

        // The PT N/A tap is registered before the PT Done handlers, unlike the SN and HHA rows.
        // Different listener types do not depend on registration order, so behaviour is the same.
        txt_pt_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked = true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // PT Done handler. It uses the all-empty check on the PT fields and hides the keyboard in
        // both branches.
        edt_pt_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {

                        hideSoftKeyboard();
                        is_pt_na_clicked = true;
                        txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {

                        is_pt_na_clicked = false;
                        txt_pt_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Second PT field, with the same Done handling.
        edt_pt_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {

                        hideSoftKeyboard();
                        is_pt_na_clicked = true;
                        txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {

                        is_pt_na_clicked = false;
                        txt_pt_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third PT field, with the same Done handling.
        edt_pt_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {

                        hideSoftKeyboard();
                        is_pt_na_clicked = true;
                        txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {

                        is_pt_na_clicked = false;
                        txt_pt_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // OT row focus listeners, which delegate to ot_hasfocus.
        edt_ot_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    ot_hasfocus(hasFocus);
                } else {
                    ot_hasfocus(hasFocus);
                }
            }
        });

        edt_ot_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    ot_hasfocus(hasFocus);
                } else {
                    ot_hasfocus(hasFocus);
                }
            }
        });

        edt_ot_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    ot_hasfocus(hasFocus);
                } else {
                    ot_hasfocus(hasFocus);
                }
            }
        });

        txt_ot_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OT N/A tap: it empties edt_ot_one, _two and _three and sets is_ot_na_clicked
                // with its highlight.
                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked = true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // OT Done handler, with the same all-empty check and keyboard hiding as the other rows.
        edt_ot_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_ot_na_clicked = true;
                        txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_ot_na_clicked = false;
                        txt_ot_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Second OT field, with the same Done handling.
        edt_ot_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_ot_na_clicked = true;
                        txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_ot_na_clicked = false;
                        txt_ot_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third OT field, with the same Done handling.
        edt_ot_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_ot_na_clicked = true;
                        txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_ot_na_clicked = false;
                        txt_ot_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // ST row focus listeners, which delegate to st_hasfocus.
        edt_st_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    st_hasfocus(hasFocus);
                } else {
                    st_hasfocus(hasFocus);
                }
            }
        });

        edt_st_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    st_hasfocus(hasFocus);
                } else {
                    st_hasfocus(hasFocus);
                }
            }
        });

        edt_st_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    st_hasfocus(hasFocus);
                } else {
                    st_hasfocus(hasFocus);
                }
            }
        });

        txt_st_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ST N/A tap: it empties the ST fields and sets is_st_na_clicked with its
                // highlight.
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked = true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // ST Done handler, with the same all-empty check and keyboard hiding as the other rows.
        edt_st_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_st_na_clicked = true;
                        txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_st_na_clicked = false;
                        txt_st_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Second ST field, with the same Done handling.
        edt_st_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_st_na_clicked = true;
                        txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_st_na_clicked = false;
                        txt_st_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third ST field, with the same Done handling.
        edt_st_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_st_na_clicked = true;
                        txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_st_na_clicked = false;
                        txt_st_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // OTHER row focus listeners, which delegate to other_hasfocus.
        edt_other_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    other_hasfocus(hasFocus);
                } else {
                    other_hasfocus(hasFocus);
                }
            }
        });

        edt_other_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    other_hasfocus(hasFocus);
                } else {
                    other_hasfocus(hasFocus);
                }
            }
        });

        edt_other_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    other_hasfocus(hasFocus);
                } else {
                    other_hasfocus(hasFocus);
                }
            }
        });

        txt_other_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OTHER N/A tap: it empties the OTHER fields and sets is_other_na_clicked with its
                // highlight.
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked = true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // OTHER Done handler, with the same all-empty check and keyboard hiding as the other rows.
        edt_other_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_other_na_clicked = true;
                        txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_other_na_clicked = false;
                        txt_other_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Second OTHER field, with the same Done handling.
        edt_other_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_other_na_clicked = true;
                        txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_other_na_clicked = false;
                        txt_other_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Third OTHER field, with the same Done handling.
        edt_other_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_other_na_clicked = true;
                        txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_other_na_clicked = false;
                        txt_other_na.setBackground(null);
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        // Leaves for MainActivity without calling saveLocalData, so edits made on this visit are
        // dropped. Values saved by an earlier Next stay in preferences and are shown again when
        // the screen reopens.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ConsentForTreatmentScreen.this, MainActivity.class);
                startActivity(intent);
                // finish removes this activity, so it is not left under MainActivity on the back
                // stack.
                finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The insurance number is the only required field. The check only rejects an empty
                // string, so a value made of spaces passes and is saved as typed.
                if (edt_helth_insurance.getText().toString().equals("")) {
                    Toast.makeText(ConsentForTreatmentScreen.this, "Please enter Health insurance claim number", Toast.LENGTH_SHORT).show();
                } else {
                    // The row fields need no check here, since blanks become "TBA" and all-empty
                    // rows are covered by the N/A flags.
                    saveLocalData();
                }
            }
        });
    }

    /**
     * Writes the whole form to preferences and moves on to AdvanceDirectivesScreen. For each row
     * it first maps blank fields to "TBA", then stores either "NA" or the three values joined with
     * "|", the format onCreate splits back apart. Each key gets its own synchronous commit, and
     * the insurance value is written last, just before the next screen starts. It depends on the
     * listeners having kept the N/A flags current and on the Next handler having checked the
     * insurance field.
     */
    private void saveLocalData() {

        // The row that still holds focus settles its N/A flag as if focus left it, so a row
        // emptied just before Next is saved as NA.
        View focused = getWindow().getDecorView().findFocus();
        // The insurance field has no focus listener, so getOnFocusChangeListener returns null for
        // it and this step is skipped. The listener is called directly, and the view keeps its
        // real focus.
        if (focused != null && focused.getOnFocusChangeListener() != null) {
            focused.getOnFocusChangeListener().onFocusChange(focused, false);
        }

        // Example: fields "abc", "" and "3" give sn_one "abc", sn_two "TBA" and sn_three "3".
        String sn_one, sn_two, sn_three;
        // An empty field is stored as "TBA" so that the joined value never has an empty part.
        if(edt_sn_one.getText().toString().equals("")){
            sn_one = "TBA";
        }else{
            sn_one = edt_sn_one.getText().toString();
        }

        if(edt_sn_two.getText().toString().equals("")){
            sn_two = "TBA";
        }else{
            sn_two = edt_sn_two.getText().toString();
        }

        if(edt_sn_three.getText().toString().equals("")){
            sn_three = "TBA";
        }else{
            sn_three = edt_sn_three.getText().toString();
        }

        // The N/A flag wins over the field text. When the flag is set, "NA" is stored and the
        // three values computed above are discarded. The flag holds whatever the last focus
        // change, Done action or N/A tap left it at; the row in focus was settled above.
        if(is_sn_na_clicked == true){
            sharedPreferences.edit().putString("SN_value","NA").commit();
        }else{
            // Joined as sn_one|sn_two|sn_three, so the example above stores "abc|TBA|3", which
            // onCreate splits back into the same three fields.
            sharedPreferences.edit().putString("SN_value",sn_one +"|"+ sn_two +"|"+ sn_three).commit();
        }

        // HHA row, with the same steps as SN: blanks become "TBA", then "NA" is stored if
        // is_hha_na_clicked is true and the joined triple otherwise.
        String hha_one, hha_two, hha_three;
        if(edt_hha_one.getText().toString().equals("")){
            hha_one = "TBA";
        }else{
            hha_one = edt_hha_one.getText().toString();
        }

        if(edt_hha_two.getText().toString().equals("")){
            hha_two = "TBA";
        }else{
            hha_two = edt_hha_two.getText().toString();
        }

        if(edt_hha_three.getText().toString().equals("")){
            hha_three = "TBA";
        }else{
            hha_three = edt_hha_three.getText().toString();
        }

        // A row whose fields are all blank is stored as "NA" only if its flag is set. With the
        // flag false, the same row is stored as "TBA|TBA|TBA".
        if(is_hha_na_clicked == true){
            sharedPreferences.edit().putString("HHA_value","NA").commit();
        }else{
            sharedPreferences.edit().putString("HHA_value",hha_one +"|"+ hha_two +"|"+ hha_three).commit();
        }

        // MSW row, with the same mapping; the key is MSW_value.
        String msw_one, msw_two, msw_three;
        if(edt_msw_one.getText().toString().equals("")){
            msw_one = "TBA";
        }else{
            msw_one = edt_msw_one.getText().toString();
        }

        if(edt_msw_two.getText().toString().equals("")){
            msw_two = "TBA";
        }else{
            msw_two = edt_msw_two.getText().toString();
        }

        if(edt_msw_three.getText().toString().equals("")){
            msw_three = "TBA";
        }else{
            msw_three = edt_msw_three.getText().toString();
        }

        if(is_msw_na_clicked == true){
            sharedPreferences.edit().putString("MSW_value","NA").commit();
        }else{
            sharedPreferences.edit().putString("MSW_value",msw_one +"|"+ msw_two +"|"+ msw_three).commit();
        }

        // PT row, with the same mapping; the key is PT_value.
        String pt_one, pt_two, pt_three;
        if(edt_pt_one.getText().toString().equals("")){
            pt_one = "TBA";
        }else{
            pt_one = edt_pt_one.getText().toString();
        }

        if(edt_pt_two.getText().toString().equals("")){
            pt_two = "TBA";
        }else{
            pt_two = edt_pt_two.getText().toString();
        }

        if(edt_pt_three.getText().toString().equals("")){
            pt_three = "TBA";
        }else{
            pt_three = edt_pt_three.getText().toString();
        }

        if(is_pt_na_clicked == true){
            sharedPreferences.edit().putString("PT_value","NA").commit();
        }else{
            sharedPreferences.edit().putString("PT_value",pt_one +"|"+ pt_two +"|"+ pt_three).commit();
        }

        // OT row, with the same mapping; the key is OT_value.
        String ot_one, ot_two, ot_three;
        if(edt_ot_one.getText().toString().equals("")){
            ot_one = "TBA";
        }else{
            ot_one = edt_ot_one.getText().toString();
        }

        if(edt_ot_two.getText().toString().equals("")){
            ot_two = "TBA";
        }else{
            ot_two = edt_ot_two.getText().toString();
        }

        if(edt_ot_three.getText().toString().equals("")){
            ot_three = "TBA";
        }else{
            ot_three = edt_ot_three.getText().toString();
        }

        if(is_ot_na_clicked == true){
            sharedPreferences.edit().putString("OT_value","NA").commit();
        }else{
            sharedPreferences.edit().putString("OT_value",ot_one +"|"+ ot_two +"|"+ ot_three).commit();
        }

        // ST row, with the same mapping; the key is ST_value.
        String st_one, st_two, st_three;
        if(edt_st_one.getText().toString().equals("")){
            st_one = "TBA";
        }else{
            st_one = edt_st_one.getText().toString();
        }

        if(edt_st_two.getText().toString().equals("")){
            st_two = "TBA";
        }else{
            st_two = edt_st_two.getText().toString();
        }

        if(edt_st_three.getText().toString().equals("")){
            st_three = "TBA";
        }else{
            st_three = edt_st_three.getText().toString();
        }

        if(is_st_na_clicked == true){
            sharedPreferences.edit().putString("ST_value","NA").commit();
        }else{
            sharedPreferences.edit().putString("ST_value",st_one +"|"+ st_two +"|"+ st_three).commit();
        }

        // OTHER row, with the same mapping; the key is OTHER_value.
        String other_one, other_two, other_three;
        if(edt_other_one.getText().toString().equals("")){
            other_one = "TBA";
        }else{
            other_one = edt_other_one.getText().toString();
        }

        if(edt_other_two.getText().toString().equals("")){
            other_two = "TBA";
        }else{
            other_two = edt_other_two.getText().toString();
        }

        if(edt_other_three.getText().toString().equals("")){
            other_three = "TBA";
        }else{
            other_three = edt_other_three.getText().toString();
        }

        if(is_other_na_clicked == true){
            sharedPreferences.edit().putString("OTHER_value","NA").commit();
        }else{
            sharedPreferences.edit().putString("OTHER_value",other_one +"|"+ other_two +"|"+ other_three).commit();
        }

        // Stored as typed, without trimming; the Next handler has already made sure it is not
        // empty.
        sharedPreferences.edit().putString("helth_insurance", edt_helth_insurance.getText().toString()).commit();

        // Started only after every commit above has returned, so all keys are already stored when
        // the next screen starts.
        Intent intent = new Intent(ConsentForTreatmentScreen.this, AdvanceDirectivesScreen.class);
        startActivity(intent);
        // finish removes this screen from the back stack. Reaching it again creates a new
        // instance, and onCreate reloads the values just saved.
        finish();
    }

    /**
     * Focus rule for the MSW row, shared by its three fields. Gaining focus clears the flag and
     * highlight; losing focus sets them only when all three MSW fields are empty and clears them
     * otherwise. saveLocalData also reaches it through the listener with false, to settle the row
     * that holds focus at save time.
     */
    private void msw_hasfocus(boolean hasFocus) {
        if (hasFocus == true) {
            //have focus
            is_msw_na_clicked = false;
            txt_msw_na.setBackground(null);
        } else {
            //without focus
            if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                is_msw_na_clicked = true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
    }

    /**
     * Focus rule for the PT row, the same as msw_hasfocus but reading edt_pt_one, _two and _three
     * and writing is_pt_na_clicked and txt_pt_na.
     */
    private void pt_hasfocus(boolean hasFocus) {
        if (hasFocus == true) {
            //have focus
            is_pt_na_clicked = false;
            txt_pt_na.setBackground(null);
        } else {
            //without focus
            if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {
                is_pt_na_clicked = true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
    }

    /**
     * Focus rule for the OT row, the same as msw_hasfocus but on the OT fields, flag and label.
     */
    private void ot_hasfocus(boolean hasFocus) {
        if (hasFocus == true) {
            //have focus
            is_ot_na_clicked = false;
            txt_ot_na.setBackground(null);
        } else {
            //without focus
            if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                is_ot_na_clicked = true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_ot_na_clicked = false;
                txt_ot_na.setBackground(null);
            }
        }
    }

    /**
     * Focus rule for the ST row, the same as msw_hasfocus but on the ST fields, flag and label.
     */
    private void st_hasfocus(boolean hasFocus) {
        if (hasFocus == true) {
            //have focus
            is_st_na_clicked = false;
            txt_st_na.setBackground(null);
        } else {
            //without focus
            if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                is_st_na_clicked = true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_st_na_clicked = false;
                txt_st_na.setBackground(null);
            }
        }
    }

    /**
     * Focus rule for the OTHER row, the same as msw_hasfocus but on the OTHER fields, flag and
     * label.
     */
    private void other_hasfocus(boolean hasFocus) {
        if (hasFocus == true) {
            //have focus
            is_other_na_clicked = false;
            txt_other_na.setBackground(null);
        } else {
            //without focus
            if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                is_other_na_clicked = true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_other_na_clicked = false;
                txt_other_na.setBackground(null);
            }
        }
    }

    /**
     * System back returns to MainActivity like btn_back, without saving. super.onBackPressed runs
     * first, then MainActivity is started and this activity is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ConsentForTreatmentScreen.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the on-screen keyboard. The null check is needed because the window token comes from
     * the focused view; with nothing focused, nothing is hidden. A flags value of 0 asks for no
     * special hide behaviour. In this class only the Done handlers call it.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
