/*
 * Collects, for seven service disciplines (SN, HHA, MSW, PT, OT, ST and OTHER), up to three picked
 * values each plus an "NA" toggle, together with a required health insurance claim number, and
 * keeps all of it in the default SharedPreferences. onCreate restores the saved state into the
 * views and wires every listener. Tapping one of a discipline's three fields runs its
 * *_send_value_to_popup method, which sums the last digits of the three fields and passes that
 * total to isPopupShow to shade a shared 7-by-9 grid dialog. Tapping a grid cell goes through
 * totalContValue to the discipline's *_Value_Set method, which accepts the cell text only if the
 * three last digits still add up to 9 or less. txt_selected_option is the shared state linking a
 * tapped field to the grid, so it must be set before the popup opens. Next checks the claim
 * number, then saveLocalData writes every discipline and opens AdvanceDirectivesScreen.
 */
package com.admin.hopeinhomecare;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

// Consent-for-treatment screen. Each discipline has its own set of option views and a
// "not applicable" toggle.
public class ConsentForTreatmentScreenFour extends AppCompatActivity {

    /**
     * Back discards unsaved edits and returns to MainActivity; Next checks the claim number and
     * then runs saveLocalData, which also navigates onward.
     */
    Button btn_next, btn_back;
    /**
     * Claim number input, restored from the "helth_insurance" key; it is the only value Next
     * requires to be non-empty before anything is saved.
     */
    EditText edt_helth_insurance;
    /**
     * One full-screen grid dialog, built once in onCreate from table_content_value and reused by
     * every isPopupShow call. It is not cancelable, so it closes only through its txt_back cell or
     * when a *_Value_Set method accepts a pick.
     */
    Dialog dialog;
    /**
     * NA toggles, one per discipline. Tapping one clears its three fields, sets the matching
     * is_*_na_clicked flag and gives it the editextshape_for_na background; accepting a grid value
     * for that discipline sets the background back to null and clears the flag.
     */
    TextView txt_sn_na, txt_hha_na, txt_msw_na, txt_pt_na, txt_ot_na, txt_st_na, txt_other_na;
    /**
     * Three value fields per discipline, held as TextViews and filled only through the grid
     * dialog. Every sum reads the last character of each field as one digit, so the values placed
     * here are expected to end in a digit; field one may instead show "TBA", which every sum
     * counts as 0.
     */
    TextView edt_sn_one, edt_sn_two, edt_sn_three;
    TextView edt_hha_one, edt_hha_two, edt_hha_three;
    TextView edt_msw_one, edt_msw_two, edt_msw_three;
    TextView edt_pt_one, edt_pt_two, edt_pt_three;
    TextView edt_ot_one, edt_ot_two, edt_ot_three;
    TextView edt_st_one, edt_st_two, edt_st_three;
    TextView edt_other_one, edt_other_two, edt_other_three;
    /**
     * Name of the field the grid will fill, for example "edt_pt_two". Each field's click listener
     * writes it before the popup opens, and each grid cell listener reads it at tap time, so it
     * always names the most recently tapped field. totalContValue compares it, ignoring case, with
     * the 21 field names (seven disciplines times three fields); the initial empty string matches
     * none of them.
     */
    String txt_selected_option = "";

    /**
     * NA flags, one per discipline. Each is true after its NA toggle is tapped or when the saved
     * *_value is "NA" in any case. It is false after a grid value is accepted or a non-NA state is
     * restored. When a flag is true, saveLocalData writes only the "NA" marker for that discipline
     * and skips its three field keys.
     */
    boolean is_sn_na_clicked = false;
    boolean is_hha_na_clicked = false;
    boolean is_msw_na_clicked = false;
    boolean is_pt_na_clicked = false;
    boolean is_ot_na_clicked = false;
    boolean is_st_na_clicked = false;
    boolean is_other_na_clicked = false;
    /**
     * Default SharedPreferences for this context, opened in onCreate. Every restore and save goes
     * through it, and each write is committed synchronously by its own edit().commit() call.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Setup runs in a fixed order: layout, preferences and dialog, then view lookups, then
     * restoring saved values, then listeners. The restore must come after the lookups because it
     * writes straight into the views. The listeners only read the fields and flags when they are
     * tapped, so their position at the end is safe.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.consent_for_treatment_four);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ConsentForTreatmentScreenFour.this);
        // Each onCreate overwrites these two keys with fixed values, recording this screen as the
        // last one reached; nothing in this screen reads them back.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "ConsentForTreatmentScreen").commit();
        // The dialog is created once here and kept for the life of the activity. isPopupShow looks
        // up its cells again on every call and replaces their listeners, so the dialog never needs
        // to be rebuilt.
        dialog = new Dialog(ConsentForTreatmentScreenFour.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.table_content_value);
        // Because the dialog is not cancelable, the system back key does not close it. Only the
        // txt_back cell or an accepted pick in a *_Value_Set method calls dismiss().
        dialog.setCancelable(false);

        // These lookups must all find their views in consent_for_treatment_four. The restore code
        // below calls setText and setBackground on them immediately, and each listener relies on
        // the same references.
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


        /////////////// Here getting saved values in Variables ////////////////////////////////
        String edt_helth_insurance_value = sharedPreferences.getString("helth_insurance", "");
        // A stored claim number is copied into the field. With nothing stored, getString returns
        // the "" default and the field keeps its layout text.
        if (!edt_helth_insurance_value.equals("") && edt_helth_insurance_value != null) {
            edt_helth_insurance.setText("" + edt_helth_insurance_value);
        }

        /// This is for SN value enter
        String sn_value = sharedPreferences.getString("SN_value", "");
        // SN restore is driven by the flag key SN_value. "NA" in any case marks the discipline not
        // applicable and blanks its fields. Any other non-empty value (saveLocalData writes "Yes")
        // reloads the three field keys. An empty or missing flag means SN was never saved, so
        // field one shows "TBA" and the other two fields are cleared.
        if (!sn_value.equals("") && sn_value != null) {
            // equalsIgnoreCase means "NA", "na" and "Na" all select this branch; the three field
            // keys are not read here even if they hold older values.
            if (sn_value.equalsIgnoreCase("NA")) {
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                is_sn_na_clicked = true;
                // The NA drawable marks the toggle as selected, matching the true flag, so a Next
                // without further changes writes "NA" again.
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                // A null background is the not-selected look used everywhere for the NA toggles;
                // the flag is reset with it so both stay in step.
                txt_sn_na.setBackground(null);
                is_sn_na_clicked = false;
                // Each stored field value is written only if non-empty, so an empty stored value
                // leaves the view with its layout text. A stored "TBA" is shown as it is and later
                // counts 0 in every sum.
                String sn_value_one = sharedPreferences.getString("SN_value_one", "");
                if (!sn_value_one.equals("") && sn_value_one != null) {
                    edt_sn_one.setText("" + sn_value_one);
                }
                String sn_value_two = sharedPreferences.getString("SN_value_two", "");
                if (!sn_value_two.equals("") && sn_value_two != null) {
                    edt_sn_two.setText("" + sn_value_two);
                }
                String sn_value_three = sharedPreferences.getString("SN_value_three", "");
                if (!sn_value_three.equals("") && sn_value_three != null) {
                    edt_sn_three.setText("" + sn_value_three);
                }
            }

        } else {
            // This is the default for a discipline with no saved flag. "TBA" in field one counts 0
            // in the popup and setter sums, so a first visit starts at a total of 0 and
            // isPopupShow(0) shades all nine rows as table cells.
            edt_sn_one.setText("" + "TBA");
            edt_sn_two.setText("");
            edt_sn_three.setText("");
            txt_sn_na.setBackground(null);
            is_sn_na_clicked = false;
        }


        //// This is for HHA VALUE
        String hha_value = sharedPreferences.getString("HHA_value", "");
        // HHA follows the SN restore rules, keyed on HHA_value. saveLocalData writes "YES" here,
        // but because only "NA" is tested (ignoring case), any other non-empty flag leads to the
        // reload branch.
        if (!hha_value.equals("") && hha_value != null) {
            if (hha_value.equalsIgnoreCase("NA")) {
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked = true;
                // A restored NA state blanks all three HHA fields. A later field tap therefore
                // starts from a total of 0, and the flag stays true until a grid pick is accepted.
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_hha_na.setBackground(null);
                is_hha_na_clicked = false;
                // For example, HHA_value_one holding text ending in 3 with the other two keys
                // empty restores only field one. The next HHA field tap then computes a total of
                // 3, and rows 1 to 6 are shaded as table cells.
                String hha_value_one = sharedPreferences.getString("HHA_value_one", "");
                if (!hha_value_one.equals("") && hha_value_one != null) {
                    edt_hha_one.setText("" + hha_value_one);
                }
                String hha_value_two = sharedPreferences.getString("HHA_value_two", "");
                if (!hha_value_two.equals("") && hha_value_two != null) {
                    edt_hha_two.setText("" + hha_value_two);
                }
                String hha_value_three = sharedPreferences.getString("HHA_value_three", "");
                if (!hha_value_three.equals("") && hha_value_three != null) {
                    edt_hha_three.setText("" + hha_value_three);
                }
            }
        } else {
            // With no HHA flag saved, the fields start as "TBA", empty and empty, giving a sum of
            // 0, and the NA toggle starts unselected.
            edt_hha_one.setText("" + "TBA");
            edt_hha_two.setText("");
            edt_hha_three.setText("");
            txt_hha_na.setBackground(null);
            is_hha_na_clicked = false;
        }

        //// This is for MSW VALUE
        String msw_value = sharedPreferences.getString("MSW_value", "");
        // MSW uses the same pattern with MSW_value and its MSW_value_one/two/three keys. For
        // example, a flag of "NA" blanks the three fields and highlights txt_msw_na, so saving
        // without changes writes "NA" again.
        if (!msw_value.equals("") && msw_value != null) {
            if (msw_value.equalsIgnoreCase("NA")) {
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked = true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_msw_na.setBackground(null);
                is_msw_na_clicked = false;
                // The field keys are read only in this non-NA branch. Keys left over from a save
                // made before NA was chosen stay unread while the flag is "NA".
                String msw_value_one = sharedPreferences.getString("MSW_value_one", "");
                if (!msw_value_one.equals("") && msw_value_one != null) {
                    edt_msw_one.setText("" + msw_value_one);
                }
                String msw_value_two = sharedPreferences.getString("MSW_value_two", "");
                if (!msw_value_two.equals("") && msw_value_two != null) {
                    edt_msw_two.setText("" + msw_value_two);
                }
                String msw_value_three = sharedPreferences.getString("MSW_value_three", "");
                if (!msw_value_three.equals("") && msw_value_three != null) {
                    edt_msw_three.setText("" + msw_value_three);
                }
            }
        } else {
            // An unsaved MSW discipline starts at "TBA" in field one. If Next is tapped without
            // touching it, saveLocalData stores "YES" for the flag and the text "TBA" for field
            // one.
            edt_msw_one.setText("" + "TBA");
            edt_msw_two.setText("");
            edt_msw_three.setText("");
            txt_msw_na.setBackground(null);
            is_msw_na_clicked = false;
        }

        //// This is for PT VALUE
        String pt_value = sharedPreferences.getString("PT_value", "");
        // PT restore follows the same rule. A non-NA flag with stored values ending in 2, 3 and 4
        // refills all three fields, and a later PT tap then computes 2 + 3 + 4 = 9.
        if (!pt_value.equals("") && pt_value != null) {
            if (pt_value.equalsIgnoreCase("NA")) {
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked = true;
                // With PT marked NA, its three field views are emptied here. Any earlier values
                // still sitting in PT_value_one/two/three are ignored for as long as the flag
                // reads "NA".
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_pt_na.setBackground(null);
                is_pt_na_clicked = false;
                String pt_value_one = sharedPreferences.getString("PT_value_one", "");
                if (!pt_value_one.equals("") && pt_value_one != null) {
                    edt_pt_one.setText("" + pt_value_one);
                }
                String pt_value_two = sharedPreferences.getString("PT_value_two", "");
                if (!pt_value_two.equals("") && pt_value_two != null) {
                    edt_pt_two.setText("" + pt_value_two);
                }
                String pt_value_three = sharedPreferences.getString("PT_value_three", "");
                if (!pt_value_three.equals("") && pt_value_three != null) {
                    edt_pt_three.setText("" + pt_value_three);
                }
            }
        } else {
            // A missing PT flag gives the same fresh state as the other disciplines: "TBA", empty,
            // empty, and NA off.
            edt_pt_one.setText("" + "TBA");
            edt_pt_two.setText("");
            edt_pt_three.setText("");
            txt_pt_na.setBackground(null);
            is_pt_na_clicked = false;
        }

        //// This is for OT VALUE
        String ot_value = sharedPreferences.getString("OT_value", "");
        // OT restore is keyed on OT_value. Only the exact "" default or an "NA" flag changes the
        // path; anything else reloads OT_value_one/two/three.
        if (!ot_value.equals("") && ot_value != null) {
            if (ot_value.equalsIgnoreCase("NA")) {
                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked = true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_ot_na.setBackground(null);
                is_ot_na_clicked = false;
                // An empty OT_value_one is skipped rather than written, so field one keeps its
                // layout text instead of showing "TBA" in this branch.
                String ot_value_one = sharedPreferences.getString("OT_value_one", "");
                if (!ot_value_one.equals("") && ot_value_one != null) {
                    edt_ot_one.setText("" + ot_value_one);
                }
                String ot_value_two = sharedPreferences.getString("OT_value_two", "");
                if (!ot_value_two.equals("") && ot_value_two != null) {
                    edt_ot_two.setText("" + ot_value_two);
                }
                String ot_value_three = sharedPreferences.getString("OT_value_three", "");
                if (!ot_value_three.equals("") && ot_value_three != null) {
                    edt_ot_three.setText("" + ot_value_three);
                }
            }
        } else {
            // An unsaved OT discipline shows "TBA" in field one so that something is visible
            // there, while sums still treat it as 0.
            edt_ot_one.setText("" + "TBA");
            edt_ot_two.setText("");
            edt_ot_three.setText("");
            txt_ot_na.setBackground(null);
            is_ot_na_clicked = false;
        }

        //// This is for ST VALUE
        String st_value = sharedPreferences.getString("ST_value", "");
        // ST restore works like the others. A flag of "NA" wins over any stored field values, and
        // setting the NA background keeps the toggle's look in step with is_st_na_clicked.
        if (!st_value.equals("") && st_value != null) {
            if (st_value.equalsIgnoreCase("NA")) {
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked = true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_st_na.setBackground(null);
                is_st_na_clicked = false;
                // When a value is restored into a field, the digit at its end becomes part of
                // every later ST sum. For example, field two restored with text ending in 6 and
                // field three with text ending in 3 make any ST tap start at 9.
                String st_value_one = sharedPreferences.getString("ST_value_one", "");
                if (!st_value_one.equals("") && st_value_one != null) {
                    edt_st_one.setText("" + st_value_one);
                }
                String st_value_two = sharedPreferences.getString("ST_value_two", "");
                if (!st_value_two.equals("") && st_value_two != null) {
                    edt_st_two.setText("" + st_value_two);
                }
                String st_value_three = sharedPreferences.getString("ST_value_three", "");
                if (!st_value_three.equals("") && st_value_three != null) {
                    edt_st_three.setText("" + st_value_three);
                }
            }
        } else {
            // No saved ST flag means the default "TBA" state with NA off; a Next from this state
            // writes ST_value = "YES".
            edt_st_one.setText("" + "TBA");
            edt_st_two.setText("");
            edt_st_three.setText("");
            txt_st_na.setBackground(null);
            is_st_na_clicked = false;
        }

        //// This is for OTHER VALUE
        String other_value = sharedPreferences.getString("OTHER_value", "");
        // The OTHER discipline uses the same restore rules with OTHER_value and
        // OTHER_value_one/two/three as keys.
        if (!other_value.equals("") && other_value != null) {
            if (other_value.equalsIgnoreCase("NA")) {
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked = true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_other_na.setBackground(null);
                is_other_na_clicked = false;
                // Each OTHER field is restored independently, so a save in which only field three
                // held a value brings back just that field, and fields one and two keep their
                // layout text.
                String other_value_one = sharedPreferences.getString("OTHER_value_one", "");
                if (!other_value_one.equals("") && other_value_one != null) {
                    edt_other_one.setText("" + other_value_one);
                }
                String other_value_two = sharedPreferences.getString("OTHER_value_two", "");
                if (!other_value_two.equals("") && other_value_two != null) {
                    edt_other_two.setText("" + other_value_two);
                }
                String other_value_three = sharedPreferences.getString("OTHER_value_three", "");
                if (!other_value_three.equals("") && other_value_three != null) {
                    edt_other_three.setText("" + other_value_three);
                }
            }
        } else {
            // A first visit shows "TBA" in OTHER field one. As with every discipline, "TBA" is
            // skipped in the sums only when it appears in field one.
            edt_other_one.setText("" + "TBA");
            edt_other_two.setText("");
            edt_other_three.setText("");
            txt_other_na.setBackground(null);
            is_other_na_clicked = false;
        }

        //##############SN functions start here############
        edt_sn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field listener first stores its own name and then opens the popup. The
                // order matters because the popup method chooses its branch from that string, and
                // the grid cell listeners read it later to decide which field the pick goes to.
                txt_selected_option = "edt_sn_one";
                sn_send_value_to_popup(txt_selected_option);
            }
        });

        edt_sn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping SN field two computes the same total as tapping field one. Only the
                // field that will receive the pick differs, and that is carried by
                // txt_selected_option.
                txt_selected_option = "edt_sn_two";
                sn_send_value_to_popup(txt_selected_option);
            }
        });

        edt_sn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same field name is passed both as the argument and through
                // txt_selected_option. The argument picks the branch here, while the grid
                // listeners use the field.
                txt_selected_option = "edt_sn_three";
                sn_send_value_to_popup(txt_selected_option);
            }
        });

        txt_sn_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping NA sets the flag and clears all three fields, including any "TBA", so
                // saveLocalData will store only SN_value = "NA". Repeated taps change nothing
                // more; only an accepted grid pick for an SN field turns the state off again.
                is_sn_na_clicked = true;
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //##############SN functions end here############

        //##############HHA functions start here############

        edt_hha_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, tapping HHA field one while field two ends in 2 and field three is
                // empty gives hha_send_value_to_popup a total of 2 (field one counts 0 while it
                // shows "TBA"). isPopupShow(2) then shades rows 1 to 7 as table cells.
                txt_selected_option = "edt_hha_one";
                hha_send_value_to_popup(txt_selected_option);
            }
        });

        edt_hha_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An HHA field-two tap also passes the name to the popup method, which counts
                // field two's current digit in the shading total.
                txt_selected_option = "edt_hha_two";
                hha_send_value_to_popup(txt_selected_option);
            }
        });

        edt_hha_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener targets HHA field three. Any pick accepted afterwards lands in
                // edt_hha_three because txt_selected_option now holds "edt_hha_three".
                txt_selected_option = "edt_hha_three";
                hha_send_value_to_popup(txt_selected_option);
            }
        });

        txt_hha_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three HHA fields are blanked before the flag is set; nothing reads the flag
                // between these statements, so the order has no effect.
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked = true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //##############HHA functions end here############

        //##############MSW functions start here############

        edt_msw_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MSW field taps follow the same two steps. msw_send_value_to_popup then sums the
                // MSW digits only, so other disciplines never affect MSW's total.
                txt_selected_option = "edt_msw_one";
                msw_send_value_to_popup(txt_selected_option);
            }
        });

        edt_msw_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, if MSW field one ends in 4 and field three ends in 1, this tap
                // opens the grid with a total of 5, and rows 1 to 4 get the table style.
                txt_selected_option = "edt_msw_two";
                msw_send_value_to_popup(txt_selected_option);
            }
        });

        edt_msw_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener targets MSW field three; the name set here also decides which
                // setter totalContValue calls when a cell is tapped.
                txt_selected_option = "edt_msw_three";
                msw_send_value_to_popup(txt_selected_option);
            }
        });

        txt_msw_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MSW NA tap discards the visible values right away. The stored
                // MSW_value_one/two/three stay untouched until the next save, and that save writes
                // only "NA".
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked = true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //##############MSW functions end here############

        //##############PT functions start here############
        edt_pt_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PT field taps open the shared grid. The dialog is the same object for every
                // discipline, and only the shading and txt_selected_option change between
                // openings.
                txt_selected_option = "edt_pt_one";
                pt_send_value_to_popup(txt_selected_option);
            }
        });

        edt_pt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping PT field two with fields one, two and three ending in 1, 2 and 3 gives a
                // total of 6, so rows 1 to 3 are table style and rows 4 to 9 are not-click.
                txt_selected_option = "edt_pt_two";
                pt_send_value_to_popup(txt_selected_option);
            }
        });

        edt_pt_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener targets PT field three; the name must match one of the strings
                // tested in totalContValue, otherwise a cell tap would do nothing.
                txt_selected_option = "edt_pt_three";
                pt_send_value_to_popup(txt_selected_option);
            }
        });

        txt_pt_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The PT NA tap works like the others: the fields are emptied, the flag is set and
                // the toggle gets the NA drawable.
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked = true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });
        //##############PT functions end here############


        //##############OT functions start here############
        edt_ot_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OT field taps call ot_send_value_to_popup, which starts every one of its
                // branches with all three OT digits at 0.
                txt_selected_option = "edt_ot_one";
                ot_send_value_to_popup(txt_selected_option);
            }
        });

        edt_ot_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, OT field two tapped while all fields are empty gives a total of 0,
                // and every row is shaded as table cells.
                txt_selected_option = "edt_ot_two";
                ot_send_value_to_popup(txt_selected_option);
            }
        });

        edt_ot_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener targets OT field three; as in every discipline, the tapped field's
                // own current digit is part of the shading total.
                txt_selected_option = "edt_ot_three";
                ot_send_value_to_popup(txt_selected_option);
            }
        });

        txt_ot_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing NA for OT empties the fields, so an OT field tapped next starts from a
                // total of 0.
                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked = true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });
        //##############OT functions end here############

        //##############ST functions start here############
        edt_st_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ST field taps call st_send_value_to_popup, and totalContValue later sends picks
                // for them to st_Value_Set.
                txt_selected_option = "edt_st_one";
                st_send_value_to_popup(txt_selected_option);
            }
        });

        edt_st_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ST field two: a total of 8 from the current digits, for example 5 and 3, leaves
                // only row 1 in the table style.
                txt_selected_option = "edt_st_two";
                st_send_value_to_popup(txt_selected_option);
            }
        });

        edt_st_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener targets ST field three. Until a pick is accepted, the field keeps
                // its earlier text even though the dialog is open.
                txt_selected_option = "edt_st_three";
                st_send_value_to_popup(txt_selected_option);
            }
        });

        txt_st_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ST NA tap clears the fields and sets is_st_na_clicked, which makes
                // saveLocalData skip the ST field keys.
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked = true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });
        //##############ST functions end here############


        //##############Other functions start here############
        edt_other_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OTHER field taps call other_send_value_to_popup; the dialog then reports picks
                // back through other_Value_Set.
                txt_selected_option = "edt_other_one";
                other_send_value_to_popup(txt_selected_option);
            }
        });

        edt_other_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OTHER field two: with field one showing "TBA" and field three ending in 7, the
                // total is 7, so rows 1 and 2 are table style.
                txt_selected_option = "edt_other_two";
                other_send_value_to_popup(txt_selected_option);
            }
        });

        edt_other_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener targets OTHER field three, the last of the 21 field listeners.
                txt_selected_option = "edt_other_three";
                other_send_value_to_popup(txt_selected_option);
            }
        });

        txt_other_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OTHER NA toggle follows the same rule: the fields are cleared and the flag
                // is set, and only an accepted pick clears the flag again.
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked = true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });
        //##############Other functions end here############


        /// This is for Back button Click
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens MainActivity and finishes this screen without calling saveLocalData,
                // so changes made since the last Next are not written to the preferences.
                Intent intent = new Intent(ConsentForTreatmentScreenFour.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ///// This is for Next button Click /////////////
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the claim number is checked, and the test is for an exact empty string, so
                // whitespace counts as entered. Discipline fields may be empty or "TBA" and are
                // saved as they are.
                if (edt_helth_insurance.getText().toString().equals("")) {
                    Toast.makeText(ConsentForTreatmentScreenFour.this, "Please enter Health insurance claim number", Toast.LENGTH_SHORT).show();
                } else {
                    saveLocalData();
                }
            }
        });
    }

    /**
     * Writes all seven disciplines, then the claim number, then opens AdvanceDirectivesScreen and
     * finishes this screen. Every put is committed on its own, and the boolean returned by
     * commit() is ignored. For a discipline marked NA only the flag key is written; its three
     * field keys keep whatever an earlier save left there, which onCreate ignores while the flag
     * reads "NA".
     */
    private void saveLocalData() {
        // Save data for each service type based on whether "N/A" is clicked

        if (is_sn_na_clicked){
            // Save "NA" for SN if "N/A" is clicked
            sharedPreferences.edit().putString("SN_value","NA").commit();

        }else {
            // Save form data for SN
            sharedPreferences.edit().putString("SN_value","Yes").commit();
            // The field texts are stored exactly as shown, including "TBA" or an empty string.
            // onCreate later skips empty values and puts the rest back into the views.
            sharedPreferences.edit().putString("SN_value_one",edt_sn_one.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_two",edt_sn_two.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_three",edt_sn_three.getText().toString()).commit();
        }

        // From here each discipline writes "YES" in capitals as its non-NA marker. onCreate checks
        // only for "NA" (ignoring case), so "Yes" and "YES" both restore as filled.
        if (is_hha_na_clicked){
            // Save "NA" for HHA if "N/A" is clicked
            sharedPreferences.edit().putString("HHA_value","NA").commit();
        }else {
            // Save form data for HHA
            sharedPreferences.edit().putString("HHA_value","YES").commit();
            // For example, HHA fields showing "TBA", text ending in 2 and an empty string store
            // exactly those three texts. On restore the empty third value is skipped.
            sharedPreferences.edit().putString("HHA_value_one",edt_hha_one.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_two",edt_hha_two.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_three",edt_hha_three.getText().toString()).commit();
        }

        // MSW is saved the same way: with NA set, MSW_value becomes "NA" and the three MSW field
        // keys are left alone.
        if (is_msw_na_clicked){
            // Save "NA" for MSW if "N/A" is clicked
            sharedPreferences.edit().putString("MSW_value","NA").commit();
        }else {
            // Save form data for MSW
            sharedPreferences.edit().putString("MSW_value","YES").commit();
            // The three MSW texts are written as three separate commits; each one reaches storage
            // before the next put begins.
            sharedPreferences.edit().putString("MSW_value_one",edt_msw_one.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_two",edt_msw_two.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_three",edt_msw_three.getText().toString()).commit();
        }

        // PT saving: a true is_pt_na_clicked writes only the "NA" marker, and a false one writes
        // the marker and all three field texts.
        if (is_pt_na_clicked){
            // Save "NA" for PT if "N/A" is clicked
            sharedPreferences.edit().putString("PT_value","NA").commit();
        }else {
            // Save form data for PT
            sharedPreferences.edit().putString("PT_value","YES").commit();
            // Text read from the PT fields here is the same text whose last digits the sums used,
            // so a saved set of values adds up to at most 9 if it came from accepted picks.
            sharedPreferences.edit().putString("PT_value_one",edt_pt_one.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_two",edt_pt_two.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_three",edt_pt_three.getText().toString()).commit();
        }

        // OT is saved by the same rule. Because the flag decides the branch, an NA tap followed by
        // an accepted OT pick saves the fields and not "NA".
        if (is_ot_na_clicked){
            // Save "NA" for OT if "N/A" is clicked
            sharedPreferences.edit().putString("OT_value","NA").commit();
        }else {
            // Save form data for OT
            sharedPreferences.edit().putString("OT_value","YES").commit();
            // OT field texts go to OT_value_one/two/three, the keys that onCreate reads back for
            // the OT fields.
            sharedPreferences.edit().putString("OT_value_one",edt_ot_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_two",edt_ot_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_three",edt_ot_three.getText().toString()).commit();
        }

        // ST saving writes ST_value first, then the three field keys; onCreate reads them in the
        // same order.
        if (is_st_na_clicked){
            // Save "NA" for ST if "N/A" is clicked
            sharedPreferences.edit().putString("ST_value","NA").commit();
        }else {
            // Save form data for ST
            sharedPreferences.edit().putString("ST_value","YES").commit();
            // An ST field holding an empty string is saved as "", which onCreate treats the same
            // as a missing value.
            sharedPreferences.edit().putString("ST_value_one",edt_st_one.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_two",edt_st_two.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_three",edt_st_three.getText().toString()).commit();
        }

        // OTHER is the last discipline saved, under the OTHER_value key and its three field keys.
        if (is_other_na_clicked){
            // Save "NA" for Other if "N/A" is clicked
            sharedPreferences.edit().putString("OTHER_value","NA").commit();
        }else {
            // Save form data for Other
            sharedPreferences.edit().putString("OTHER_value","YES").commit();
            // As with every discipline, field one's "TBA" is written verbatim and comes back as
            // "TBA" when this screen is next created.
            sharedPreferences.edit().putString("OTHER_value_one",edt_other_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_two",edt_other_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_three",edt_other_three.getText().toString()).commit();
        }

        // Save health insurance data
        sharedPreferences.edit().putString("helth_insurance",edt_helth_insurance.getText().toString()).commit();

        // Navigate to Advance Directives Screen
        startActivity(new Intent(this, AdvanceDirectivesScreen.class));
        // finish() removes this screen from the back stack, so the back key on
        // AdvanceDirectivesScreen does not return here.
        finish();

    }

    /**
     * Binds the grid dialog and shows it. It looks up the 63 cells (seven per row, nine rows) and
     * the back cell, attaches a listener to each, shades the rows from position and finally calls
     * dialog.show(). position is the edited discipline's current total of three last digits. Each
     * cell listener passes its own text and the current txt_selected_option to totalContValue.
     */
    public void isPopupShow(final int position){
        // The lookups run again on every call. setOnClickListener replaces the listener from the
        // previous call, so repeated openings do not pile up handlers.
        final TextView txt_1w1 = dialog.findViewById(R.id.txt_1w1);
        final TextView txt_2w1 = dialog.findViewById(R.id.txt_2W1);
        final TextView txt_3w1 = dialog.findViewById(R.id.txt_3W1);
        final TextView txt_4w1 = dialog.findViewById(R.id.txt_4W1);
        final TextView txt_5w1 = dialog.findViewById(R.id.txt_5W1);
        final TextView txt_6w1 = dialog.findViewById(R.id.txt_6W1);
        final TextView txt_7w1 = dialog.findViewById(R.id.txt_7W1);
        final TextView backButton = dialog.findViewById(R.id.txt_back);
        // Cell listeners read txt_selected_option when tapped, not when bound, so they fill
        // whichever field was tapped last before the dialog opened.
        txt_1w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole cell text goes to totalContValue. Only its last character is used as a
                // digit for the sum check, but the full text is what lands in the field.
                totalContValue(txt_selected_option, txt_1w1.getText().toString());

            }
        });
        txt_2w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w1.getText().toString());

            }
        });
        txt_3w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w1.getText().toString());

            }
        });
        txt_4w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w1.getText().toString());

            }
        });
        txt_5w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w1.getText().toString());

            }
        });
        txt_6w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w1.getText().toString());

            }
        });
        txt_7w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w1.getText().toString());
            }
        });

        // Row 2 cells. In the shading below this row gets the table style when the total is 7 or
        // less.
        final TextView txt_1w2 = dialog.findViewById(R.id.txt_1w2);
        final TextView txt_2w2 = dialog.findViewById(R.id.txt_2W2);
        final TextView txt_3w2 = dialog.findViewById(R.id.txt_3W2);
        final TextView txt_4w2 = dialog.findViewById(R.id.txt_4W2);
        final TextView txt_5w2 = dialog.findViewById(R.id.txt_5W2);
        final TextView txt_6w2 = dialog.findViewById(R.id.txt_6W2);
        final TextView txt_7w2 = dialog.findViewById(R.id.txt_7W2);
        // The row 2 listeners pass their own text, so the value picked here depends only on the
        // cell text set by the layout, not on the shading.
        txt_1w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w2.getText().toString());

            }
        });
        txt_2w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w2.getText().toString());

            }
        });
        txt_3w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w2.getText().toString());

            }
        });
        txt_4w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w2.getText().toString());

            }
        });
        txt_5w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w2.getText().toString());

            }
        });
        txt_6w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w2.getText().toString());

            }
        });
        txt_7w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w2.getText().toString());

            }
        });

        // Row 3 cells get the table style when the total is 6 or less, that is, in the branches
        // for positions 0 to 6.
        final TextView txt_1w3 = dialog.findViewById(R.id.txt_1w3);
        final TextView txt_2w3 = dialog.findViewById(R.id.txt_2W3);
        final TextView txt_3w3 = dialog.findViewById(R.id.txt_3W3);
        final TextView txt_4w3 = dialog.findViewById(R.id.txt_4W3);
        final TextView txt_5w3 = dialog.findViewById(R.id.txt_5W3);
        final TextView txt_6w3 = dialog.findViewById(R.id.txt_6W3);
        final TextView txt_7w3 = dialog.findViewById(R.id.txt_7W3);
        txt_1w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w3.getText().toString());

            }
        });
        txt_2w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w3.getText().toString());

            }
        });
        txt_3w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w3.getText().toString());

            }
        });
        txt_4w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w3.getText().toString());

            }
        });
        txt_5w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w3.getText().toString());

            }
        });
        txt_6w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w3.getText().toString());

            }
        });
        txt_7w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w3.getText().toString());

            }
        });

        // Row 4 cells are table style for totals of 5 or less.
        final TextView txt_1w4 = dialog.findViewById(R.id.txt_1w4);
        final TextView txt_2w4 = dialog.findViewById(R.id.txt_2W4);
        final TextView txt_3w4 = dialog.findViewById(R.id.txt_3W4);
        final TextView txt_4w4 = dialog.findViewById(R.id.txt_4W4);
        final TextView txt_5w4 = dialog.findViewById(R.id.txt_5W4);
        final TextView txt_6w4 = dialog.findViewById(R.id.txt_6W4);
        final TextView txt_7w4 = dialog.findViewById(R.id.txt_7W4);
        txt_1w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w4.getText().toString());

            }
        });
        txt_2w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w4.getText().toString());

            }
        });
        txt_3w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w4.getText().toString());

            }
        });
        txt_4w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w4.getText().toString());

            }
        });
        txt_5w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w4.getText().toString());

            }
        });
        txt_6w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w4.getText().toString());

            }
        });
        txt_7w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w4.getText().toString());

            }
        });

        // Row 5 cells are table style for totals of 4 or less.
        final TextView txt_1w5 = dialog.findViewById(R.id.txt_1w5);
        final TextView txt_2w5 = dialog.findViewById(R.id.txt_2W5);
        final TextView txt_3w5 = dialog.findViewById(R.id.txt_3W5);
        final TextView txt_4w5 = dialog.findViewById(R.id.txt_4W5);
        final TextView txt_5w5 = dialog.findViewById(R.id.txt_5W5);
        final TextView txt_6w5 = dialog.findViewById(R.id.txt_6W5);
        final TextView txt_7w5 = dialog.findViewById(R.id.txt_7W5);
        txt_1w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w5.getText().toString());

            }
        });
        txt_2w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w5.getText().toString());

            }
        });
        txt_3w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w5.getText().toString());

            }
        });
        txt_4w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w5.getText().toString());

            }
        });
        txt_5w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w5.getText().toString());

            }
        });
        txt_6w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w5.getText().toString());

            }
        });
        txt_7w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w5.getText().toString());

            }
        });

        // Row 6 cells are table style for totals of 3 or less.
        final TextView txt_1w6 = dialog.findViewById(R.id.txt_1w6);
        final TextView txt_2w6 = dialog.findViewById(R.id.txt_2W6);
        final TextView txt_3w6 = dialog.findViewById(R.id.txt_3W6);
        final TextView txt_4w6 = dialog.findViewById(R.id.txt_4W6);
        final TextView txt_5w6 = dialog.findViewById(R.id.txt_5W6);
        final TextView txt_6w6 = dialog.findViewById(R.id.txt_6W6);
        final TextView txt_7w6 = dialog.findViewById(R.id.txt_7W6);
        txt_1w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w6.getText().toString());

            }
        });
        txt_2w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w6.getText().toString());

            }
        });
        txt_3w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w6.getText().toString());

            }
        });
        txt_4w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w6.getText().toString());

            }
        });
        txt_5w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w6.getText().toString());

            }
        });
        txt_6w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w6.getText().toString());

            }
        });
        txt_7w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w6.getText().toString());

            }
        });

        // Row 7 cells are table style for totals of 2 or less.
        final TextView txt_1w7 = dialog.findViewById(R.id.txt_1w7);
        final TextView txt_2w7 = dialog.findViewById(R.id.txt_2W7);
        final TextView txt_3w7 = dialog.findViewById(R.id.txt_3W7);
        final TextView txt_4w7 = dialog.findViewById(R.id.txt_4W7);
        final TextView txt_5w7 = dialog.findViewById(R.id.txt_5W7);
        final TextView txt_6w7 = dialog.findViewById(R.id.txt_6W7);
        final TextView txt_7w7 = dialog.findViewById(R.id.txt_7W7);
        txt_1w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w7.getText().toString());

            }
        });
        txt_2w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w7.getText().toString());

            }
        });
        txt_3w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w7.getText().toString());

            }
        });
        txt_4w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w7.getText().toString());

            }
        });
        txt_5w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w7.getText().toString());

            }
        });
        txt_6w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w7.getText().toString());

            }
        });
        txt_7w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w7.getText().toString());

            }
        });

        // Row 8 cells are table style only for totals of 0 and 1.
        final TextView txt_1w8 = dialog.findViewById(R.id.txt_1W8);
        final TextView txt_2w8 = dialog.findViewById(R.id.txt_2W8);
        final TextView txt_3w8 = dialog.findViewById(R.id.txt_3W8);
        final TextView txt_4w8 = dialog.findViewById(R.id.txt_4W8);
        final TextView txt_5w8 = dialog.findViewById(R.id.txt_5W8);
        final TextView txt_6w8 = dialog.findViewById(R.id.txt_6W8);
        final TextView txt_7w8 = dialog.findViewById(R.id.txt_7W8);
        txt_1w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w8.getText().toString());

            }
        });
        txt_2w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w8.getText().toString());

            }
        });
        txt_3w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w8.getText().toString());

            }
        });
        txt_4w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w8.getText().toString());

            }
        });
        txt_5w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w8.getText().toString());

            }
        });
        txt_6w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w8.getText().toString());

            }
        });
        txt_7w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w8.getText().toString());

            }
        });

        // Row 9 cells are table style only for a total of 0, so they are the first row to turn
        // not-click once any digit is picked.
        final TextView txt_1w9 = dialog.findViewById(R.id.txt_1w9);
        final TextView txt_2w9 = dialog.findViewById(R.id.txt_2W9);
        final TextView txt_3w9 = dialog.findViewById(R.id.txt_3W9);
        final TextView txt_4w9 = dialog.findViewById(R.id.txt_4W9);
        final TextView txt_5w9 = dialog.findViewById(R.id.txt_5W9);
        final TextView txt_6w9 = dialog.findViewById(R.id.txt_6W9);
        final TextView txt_7w9 = dialog.findViewById(R.id.txt_7W9);
        txt_1w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w9.getText().toString());

            }
        });
        txt_2w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w9.getText().toString());

            }
        });
        txt_3w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w9.getText().toString());

            }
        });
        txt_4w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w9.getText().toString());

            }
        });
        txt_5w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w9.getText().toString());

            }
        });
        txt_6w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w9.getText().toString());

            }
        });
        txt_7w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w9.getText().toString());

            }
        });

        // The back cell closes the dialog without touching any field. txt_selected_option keeps
        // its value until the next field tap overwrites it.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() hides the dialog but keeps it, so the next isPopupShow call can show
                // the same instance again.
                dialog.dismiss();
            }
        });

        // The first (9 - position) rows get the table style, the remaining rows the not-clickable style.
        if (position==9){
            // Total 9: every row gets the not-click style. The style changes only the background;
            // the cells keep their listeners, and each pick is still judged by the setter. For
            // example, with fields ending in 4, 5 and nothing, the total is 9, yet a pick ending
            // in 3 for field one gives 3 + 5 + 0 = 8 and is accepted.
            txt_1w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


            txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==8){
           // Total 8: only row 1 keeps the table style, and rows 2 to 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==7){
           // Total 7: rows 1 and 2 are table style, and rows 3 to 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==6){
           // Total 6: rows 1 to 3 are table style, and rows 4 to 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==5){
           // Total 5: rows 1 to 4 are table style, and rows 5 to 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==4){
           // Total 4: rows 1 to 5 are table style, and rows 6 to 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==3){
           // Total 3: rows 1 to 6 are table style, and rows 7 to 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==2){
           // Total 2: rows 1 to 7 are table style, and rows 8 and 9 are not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==1){
           // Total 1: rows 1 to 8 are table style, and only row 9 is not-click.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==0){
           // Total 0, as on a first visit, after an NA tap, or with all fields empty or "TBA": all
           // nine rows get the table style.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
       }
        // show() runs after the styling, so the dialog opens already shaded. A total outside 0 to
        // 9 matches no branch, and each cell keeps the background from the previous call or the
        // layout.
        dialog.show();
    }

    // Routes the selected value to the setter of the discipline its field belongs to.
    private void totalContValue(String which_option_select, String which_value_select) {
        // Each discipline has three branches that all call the same setter with the unchanged
        // name; the setter then chooses again by name. A name matching none of the 21 strings,
        // such as the initial "", does nothing and leaves the dialog open.
        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            sn_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")) {
            sn_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")) {
            sn_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            hha_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")) {
            hha_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")) {
            hha_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_msw_one")) {
            msw_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_two")) {
            msw_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_three")) {
            msw_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_pt_one")) {
            pt_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_two")) {
            pt_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_three")) {
            pt_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_ot_one")) {
            ot_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_ot_two")) {
            ot_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_ot_three")) {
            ot_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_st_one")) {
            st_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_st_two")) {
            st_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_st_three")) {
            st_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_other_one")) {
            other_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_other_two")) {
            other_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_other_three")) {
            other_Value_Set(which_option_select, which_value_select);
        }
    }

    // The last digit of each of the three fields is taken as its count; the value is only
    // applied when the counts together do not exceed 9.
    private void sn_Value_Set(String which_option_select, String which_value_select) {
        // Checks a grid pick for one SN field and applies it if allowed. The pick's last digit
        // stands in for the target field, and the other two fields add their own last digits. For
        // example, with field two ending in 3 and field three ending in 4, a pick ending in 5 for
        // field one gives 5 + 3 + 4 = 12 and is refused with a toast, while one ending in 2 gives
        // 9 and is accepted.
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        // These are locals that start at 0. Each branch sets all three parts before summing, so
        // nothing from an earlier call carries over.
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            // The pick's last character must be a digit, or parseInt throws NumberFormatException.
            // An empty cell text would make charAt(-1) throw StringIndexOutOfBoundsException.
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            // Field two counts 0 when empty. Only field one is ever set to "TBA" by this screen,
            // so only field one is tested for it in the other branches.
            if(edt_sn_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_sn_two.getText().toString().charAt(edt_sn_two.getText().toString().length() -1)));
            }
            if(edt_sn_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_sn_three.getText().toString().charAt(edt_sn_three.getText().toString().length() -1)));
            }

            // The sum of three single digits lies between 0 and 27, so the limit of 9 is the only
            // range that matters here.
            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            // On refusal nothing changes: the field, the NA flag and the open dialog all stay as
            // they were, so the user can pick a smaller value.
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                // On acceptance the dialog is dismissed first, then the whole pick text (not just
                // its digit) is written into the field, and the NA state is cleared. So one
                // accepted value undoes an earlier NA tap for the discipline.
                dialog.dismiss();
                edt_sn_one.setText("" + which_value_select);
                is_sn_na_clicked = false;
                txt_sn_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")) {

            // Field one counts 0 while it is empty or shows the exact text "TBA".
            if(edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_sn_one.getText().toString().charAt(edt_sn_one.getText().toString().length() -1)));
            }
            // The new pick stands in for field two's current digit. For example, field one ending
            // in 6 and field three empty allow picks for field two that end in 0 to 3 (6 + 3 = 9).
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_sn_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_sn_three.getText().toString().charAt(edt_sn_three.getText().toString().length() -1)));
            }
            // This total covers only the SN fields; other disciplines never limit SN picks.
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Only field two changes here, and fields one and three keep their text, including
                // a "TBA" in field one.
                edt_sn_two.setText("" + which_value_select);
                is_sn_na_clicked = false;
                txt_sn_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")) {

            // The field-three branch reads fields one and two from the views, then uses the pick
            // for field three.
            if(edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_sn_one.getText().toString().charAt(edt_sn_one.getText().toString().length() -1)));
            }
            if(edt_sn_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_sn_two.getText().toString().charAt(edt_sn_two.getText().toString().length() -1)));
            }
            // For example, fields one and two ending in 4 and 4 leave room for a field-three pick
            // ending in 0 or 1, since 4 + 4 + 1 = 9.
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // An accepted field-three pick also clears the SN NA flag, so saveLocalData will
                // write SN_value as "Yes" with all three texts.
                edt_sn_three.setText("" + which_value_select);
                is_sn_na_clicked = false;
                txt_sn_na.setBackground(null);
            }
        }
    }

    /**
     * Applies the same at-most-9 rule to HHA picks. For example, HHA field one showing "TBA" and
     * field three ending in 8 let field two take only picks ending in 0 or 1.
     */
    private void hha_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            // The pick for HHA field one replaces that field's digit entirely; the old text of
            // field one plays no part in this check.
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_hha_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_hha_two.getText().toString().charAt(edt_hha_two.getText().toString().length() -1)));
            }
            if(edt_hha_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_hha_three.getText().toString().charAt(edt_hha_three.getText().toString().length() -1)));
            }

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            // A refused HHA pick leaves the dialog open, and the user may tap another cell, which
            // calls this method again with the same field name.
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // The stored text becomes the new field one value, so a following HHA field tap
                // reads its last digit in the total.
                edt_hha_one.setText("" + which_value_select);
                is_hha_na_clicked = false;
                txt_hha_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")) {
            // "TBA" is matched exactly here; only field one is checked for it.
            if(edt_hha_one.getText().toString().equals("") || edt_hha_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_hha_one.getText().toString().charAt(edt_hha_one.getText().toString().length() -1)));
            }
            // For example, field one ending in 2, a pick ending in 7 and field three empty give 2
            // + 7 + 0 = 9, which is accepted.
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_hha_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_hha_three.getText().toString().charAt(edt_hha_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Accepting also removes the NA background from txt_hha_na, so the visible state
                // matches is_hha_na_clicked = false.
                edt_hha_two.setText("" + which_value_select);
                is_hha_na_clicked = false;
                txt_hha_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")) {
            // The field-three branch sums field one (or 0 for "TBA") and field two with the pick
            // for field three.
            if(edt_hha_one.getText().toString().equals("") || edt_hha_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_hha_one.getText().toString().charAt(edt_hha_one.getText().toString().length() -1)));
            }
            if(edt_hha_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_hha_two.getText().toString().charAt(edt_hha_two.getText().toString().length() -1)));
            }
            // The pick's last character is parsed the same way as the field digits, so any text
            // ending in a digit is taken at that digit's value.
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // After the dialog closes, field three shows the picked cell text.
                edt_hha_three.setText("" + which_value_select);
                is_hha_na_clicked = false;
                txt_hha_na.setBackground(null);
            }
        }
    }

    /**
     * MSW version of the setter with the same rule. For example, fields one and three ending in 5
     * and 4 leave field two only picks ending in 0, because 5 + 0 + 4 = 9.
     */
    private void msw_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_msw_one")) {
            // The pick for MSW field one is parsed first; the other two fields are read from the
            // current views.
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_msw_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_msw_two.getText().toString().charAt(edt_msw_two.getText().toString().length() -1)));
            }
            if(edt_msw_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_msw_three.getText().toString().charAt(edt_msw_three.getText().toString().length() -1)));
            }

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            // An MSW total of 10 or more shows the toast and returns without writing anything.
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Accepting writes the pick into MSW field one and makes MSW count as filled again
                // for saveLocalData.
                edt_msw_one.setText("" + which_value_select);
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_two")) {

            // Here field one's "TBA" counts as 0, the same as an empty field.
            if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_msw_one.getText().toString().charAt(edt_msw_one.getText().toString().length() -1)));
            }
            // The field-two pick replaces field two's digit in the sum, so lowering an MSW value
            // is always accepted as long as the new total is at most 9.
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_msw_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_msw_three.getText().toString().charAt(edt_msw_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // The field-two text becomes the pick; fields one and three are unchanged.
                edt_msw_two.setText("" + which_value_select);
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_three")) {

            // The field-three branch mirrors the other two with the pick in the third position.
            if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_msw_one.getText().toString().charAt(edt_msw_one.getText().toString().length() -1)));
            }
            if(edt_msw_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_msw_two.getText().toString().charAt(edt_msw_two.getText().toString().length() -1)));
            }
            // For example, with fields one and two empty, any pick ending in 0 to 9 is accepted
            // for field three.
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Accepted: field three shows the pick and the MSW NA toggle loses its highlight.
                edt_msw_three.setText("" + which_value_select);
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
    }

    /**
     * PT version of the setter. For example, PT fields ending in 3, 3 and 3 total 9, and a pick
     * ending in 4 for field two gives 3 + 4 + 3 = 10 and is refused.
     */
    private void pt_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_pt_one")) {
            // The pick for PT field one is read first and replaces field one's digit in the sum.
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_pt_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_pt_two.getText().toString().charAt(edt_pt_two.getText().toString().length() -1)));
            }
            if(edt_pt_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_pt_three.getText().toString().charAt(edt_pt_three.getText().toString().length() -1)));
            }

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            // Refusal leaves every PT field and flag unchanged.
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Accepting writes the whole cell text, so a later sum takes that text's last
                // digit.
                edt_pt_one.setText("" + which_value_select);
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_two")) {

            // PT field one counts 0 when empty or "TBA", both in this setter and in
            // pt_send_value_to_popup.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_pt_one.getText().toString().charAt(edt_pt_one.getText().toString().length() -1)));
            }
            // The PT field-two pick replaces field two's current digit in the total.
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_pt_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_pt_three.getText().toString().charAt(edt_pt_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Only PT field two is updated, together with the NA flag and toggle background.
                edt_pt_two.setText("" + which_value_select);
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_three")) {

            // The PT field-three branch reads fields one and two, then parses the pick for the
            // third position.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_pt_one.getText().toString().charAt(edt_pt_one.getText().toString().length() -1)));
            }
            if(edt_pt_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_pt_two.getText().toString().charAt(edt_pt_two.getText().toString().length() -1)));
            }
            // For example, fields one and two ending in 2 and 5 leave field three picks ending in
            // 0, 1 or 2.
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Field three takes the picked text, and the PT NA state is turned off.
                edt_pt_three.setText("" + which_value_select);
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
    }

    /**
     * OT version of the setter, written with separate locals per branch but with the same rule:
     * the pick's digit plus the other two fields' last digits must be at most 9.
     */
    private void ot_Value_Set(String which_option_select,String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);


        if(which_option_select.equalsIgnoreCase("edt_ot_one")){
            // For an OT field-one pick, field one's old text is ignored and only fields two and
            // three are read from the views.
            int one_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int two_digit=0;
            int three_digit=0;

            // An empty OT field two counts 0; otherwise its last character is parsed as a digit.
            if(edt_ot_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_ot_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }
            if(edt_ot_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_ot_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // For example, fields two and three ending in 4 and 4 with a pick ending in 1 give 9
            // and are accepted.
            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            // Above 9 the toast appears and the OT fields stay as they were.
            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // Acceptance writes the pick into OT field one and clears both the NA flag and the
                // toggle background.
                edt_ot_one.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }

        }else if(which_option_select.equalsIgnoreCase("edt_ot_two")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // In the OT field-two branch, field one counts 0 while it is empty or shows "TBA".
            if(edt_ot_one.getText().toString().equals("")|| edt_ot_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_ot_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            // The field-two pick's last character is parsed here as the middle part of the sum.
            two_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));


            if(edt_ot_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_ot_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            // For example, field one ending in 6 and field three ending in 2 refuse a pick ending
            // in 2, because the total would be 10.
            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // The accepted text replaces OT field two only.
                edt_ot_two.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);

            }


        }else  if(which_option_select.equalsIgnoreCase("edt_ot_three")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // The OT field-three branch reads field one the same way as the field-two branch.
            if(edt_ot_one.getText().toString().equals("")|| edt_ot_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_ot_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            if(edt_ot_two.getText().toString().equals("")){
                two_digit=0;

            }else{
                String str=edt_ot_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // The field-three pick completes the sum; fields one and two come from their views as
            // they are now.
            three_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // Field three takes the pick and OT counts as filled again for saving.
                edt_ot_three.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }


        }

    }

    /**
     * ST version of the setter, with the same at-most-9 rule applied to ST_one, ST_two and
     * ST_three digits.
     */
    private void st_Value_Set(String which_option_select,String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);


        if(which_option_select.equalsIgnoreCase("edt_st_one")){
            // The ST field-one pick is parsed first; any "TBA" shown in field one is being
            // replaced, so it is not checked here.
            int one_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int two_digit=0;
            int three_digit=0;


            // ST field two counts 0 when empty. Its saved or picked text otherwise contributes its
            // last digit.
            if(edt_st_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_st_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }
            if(edt_st_three.getText().toString().equals("")){
                three_digit=0;

            }else{
                String str=edt_st_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // For example, ST fields two and three ending in 0 and 9 allow only a field-one pick
            // ending in 0.
            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // On acceptance ST field one shows the pick and the NA toggle is reset.
                edt_st_one.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }


        }else if(which_option_select.equalsIgnoreCase("edt_st_two")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // The ST field-two branch treats an empty or "TBA" field one as 0.
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_st_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            // The field-two pick replaces the old field-two digit, so re-picking the same value is
            // always accepted when the other fields were valid before.
            two_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            if(edt_st_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_st_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // Only ST field two changes; the others keep their text.
                edt_st_two.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);

            }


        }else  if(which_option_select.equalsIgnoreCase("edt_st_three")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // The ST field-three branch reads fields one and two before parsing the pick.
            if(edt_st_one.getText().toString().equals("")|| edt_st_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_st_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            if(edt_st_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_st_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // For example, fields one and two ending in 3 and 6 total 9, so only a field-three
            // pick ending in 0 is accepted.
            three_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // Field three takes the picked text, and is_st_na_clicked returns to false.
                edt_st_three.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }

        }

    }

    /**
     * OTHER version of the setter, the last discipline that totalContValue dispatches to, with the
     * same at-most-9 rule.
     */
    private void other_Value_Set(String which_option_select,String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);

        if(which_option_select.equalsIgnoreCase("edt_other_one")){
            // An OTHER field-one pick is parsed first; fields two and three are read from their
            // views below.
            int one_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int two_digit=0;
            int three_digit=0;


            if(edt_other_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_other_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }
            if(edt_other_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_other_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }



            // For example, OTHER fields two and three both empty allow any field-one pick ending
            // in a digit from 0 to 9.
            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // Accepting writes the pick into OTHER field one and clears the NA highlight.
                edt_other_one.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }else if(which_option_select.equalsIgnoreCase("edt_other_two")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // In the OTHER field-two branch, field one counts 0 when empty or "TBA".
            if(edt_other_one.getText().toString().equals("")|| edt_other_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_other_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            // The field-two pick takes the place of field two's current digit in the total.
            two_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            if(edt_other_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_other_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // The accepted text replaces OTHER field two only.
                edt_other_two.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }


        }else  if(which_option_select.equalsIgnoreCase("edt_other_three")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // The OTHER field-three branch reads field one with the same "TBA" rule as the other
            // branches.
            if(edt_other_one.getText().toString().equals("")|| edt_other_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_other_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            if(edt_other_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_other_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // For example, fields one and two ending in 1 and 1 allow field-three picks ending in
            // 0 to 7.
            three_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                // Field three takes the pick, and OTHER will be saved with its three field texts
                // at the next Next.
                edt_other_three.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }

    }

    /**
     * Computes the current SN total and opens the grid with it. All three branches compute the
     * same sum of the three fields' last digits, with empty fields and a "TBA" field one counting
     * 0; the branch only confirms that a known SN name was passed. For example, fields showing
     * "TBA", text ending in 2 and text ending in 5 give 0 + 2 + 5 = 7, so rows 1 and 2 are shaded
     * as table cells.
     */
    private void sn_send_value_to_popup(String which_option_select) {
        Log.e("which_option_select-->", which_option_select);

        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            int one_digit=0;
            int two_digit,three_digit;


            // Here "TBA" is matched ignoring case, while the other branches compare it exactly;
            // the field only ever gets the upper-case text from this screen, so both give the same
            // result.
            if((edt_sn_one.getText().toString().equals(""))||edt_sn_one.getText().toString().equalsIgnoreCase("TBA")){
                one_digit=0;
            }else {
                String str = edt_sn_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // A non-empty field must end in a digit for parseInt to succeed; values placed here
            // through accepted picks satisfy that when the cell texts end in digits.
            if(edt_sn_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_sn_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_sn_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_sn_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+ three_digit+"-->"+total_sum);
            // The total includes the tapped field's own current digit, so the shading shows the
            // discipline's present total rather than the room left after that field is replaced.
            // The setter calculates the replacement sum itself.
            isPopupShow(total_sum);

        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")) {
            int one_digit=0;
            int two_digit,three_digit ;

            // The field-two branch uses the exact "TBA" check for field one.
            if(edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_sn_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_sn_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_sn_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_sn_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_sn_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            // The same SN total is passed whichever SN field was tapped, so the shading is
            // identical for all three.
            isPopupShow(total_sum);

        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")){
            int one_digit=0;
            int two_digit,three_digit ;

            // The field-three branch repeats the same reads for fields one, two and three.
            if(edt_sn_one.getText().toString().equals("")|| edt_sn_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_sn_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_sn_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_sn_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_sn_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_sn_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }



            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            // For example, SN fields ending in 1, 1 and 1 give isPopupShow(3), so rows 1 to 6 are
            // table style.
            isPopupShow(total_sum);

        }
    }

    /**
     * HHA version of the popup opener. It sums the three HHA last digits (empty or "TBA" field one
     * as 0) and calls isPopupShow with the total, whichever HHA field was tapped.
     */
    private void hha_send_value_to_popup(String which_option_select) {
        Log.e("which_option_select-->", which_option_select);


        if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            int one_digit=0;
            int two_digit,three_digit ;

            // HHA field one counts 0 while it is empty or shows "TBA"; otherwise its last
            // character is parsed.
            if(edt_hha_one.getText().toString().equals("")||edt_hha_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_hha_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_hha_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_hha_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_hha_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_hha_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }



            // For example, HHA fields ending in 4, 0 and 2 give a total of 6, so rows 1 to 3 are
            // table style.
            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);
            isPopupShow(total_sum);


        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")) {
            int one_digit=0;
            int two_digit,three_digit ;

            // The field-two branch sums the same three HHA digits as the field-one branch.
            if(edt_hha_one.getText().toString().equals("")||edt_hha_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_hha_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_hha_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_hha_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_hha_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_hha_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }


            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            // Opening the grid here does not change any field; changes happen only when a pick is
            // accepted.
            isPopupShow(total_sum);


        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")){
            int one_digit=0;
            int two_digit,three_digit ;

            // The field-three branch repeats the HHA reads unchanged.
            if(edt_hha_one.getText().toString().equals("")||edt_hha_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_hha_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_hha_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_hha_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_hha_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_hha_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }


            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            // With all HHA fields empty, as after an NA tap, the total is 0 and the whole grid is
            // table style.
            isPopupShow(total_sum);


        }
    }

    /**
     * MSW version of the popup opener. The three parts start at 0, each branch fills them from the
     * MSW views, and the sum goes to isPopupShow.
     */
    private void msw_send_value_to_popup(String msw_which_option_select) {

        int sum_msw_value ;
        int msw_value_one = 0;
        int msw_value_two = 0;
        int msw_value_three =0;
        Log.e("which_option_select-->",msw_which_option_select);
        if(msw_which_option_select.equalsIgnoreCase("edt_msw_one")){
            // MSW field one counts 0 while empty or "TBA". Otherwise its last character is taken
            // as a one-character string and parsed.
            if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")){
                msw_value_one = 0;
            }else {
                String my_value_one =edt_msw_one.getText().toString();
                String my_string__value_one = String.valueOf(my_value_one.charAt(my_value_one.length() - 1));
                msw_value_one = Integer.parseInt(my_string__value_one);
            }
            if(edt_msw_two.getText().toString().equals("")){
                msw_value_two = 0;
            }else {
                String my_value_two =edt_msw_two.getText().toString();
                String my_string__value_two = String.valueOf(my_value_two.charAt(my_value_two.length() - 1));
                msw_value_two = Integer.parseInt(my_string__value_two);
            }
            if(edt_msw_three.getText().toString().equals("")){
                msw_value_three = 0;
            }else {
                String my_value_three =edt_msw_three.getText().toString();
                String my_string_value_three = String.valueOf(my_value_three.charAt(my_value_three.length() - 1));
                msw_value_three = Integer.parseInt(my_string_value_three);
            }
            // For example, MSW fields ending in 2, 2 and 2 give 6, and rows 1 to 3 are table
            // style.
            sum_msw_value = msw_value_one + msw_value_two + msw_value_three;
            Log.e("Values-->", msw_value_one + "-->"+ msw_value_two+ "--->"+msw_value_three+"-->"+sum_msw_value);
            isPopupShow(sum_msw_value);
        }else
            if(msw_which_option_select.equalsIgnoreCase("edt_msw_two")){
                // The field-two branch computes exactly the same MSW total as the field-one
                // branch.
                if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")){
                    msw_value_one = 0;
                }else {
                    String my_value_one =edt_msw_one.getText().toString();
                    String my_string__value_one = String.valueOf(my_value_one.charAt(my_value_one.length() - 1));
                    msw_value_one = Integer.parseInt(my_string__value_one);
                }
                if(edt_msw_two.getText().toString().equals("")){
                    msw_value_two = 0;
                }else {
                    String my_value_two =edt_msw_two.getText().toString();
                    String my_string__value_two = String.valueOf(my_value_two.charAt(my_value_two.length() - 1));
                    msw_value_two = Integer.parseInt(my_string__value_two);
                }
                if(edt_msw_three.getText().toString().equals("")){
                    msw_value_three = 0;
                }else {
                    String my_value_three =edt_msw_three.getText().toString();
                    String my_string_value_three = String.valueOf(my_value_three.charAt(my_value_three.length() - 1));
                    msw_value_three = Integer.parseInt(my_string_value_three);
                }
                sum_msw_value = msw_value_one + msw_value_two + msw_value_three;
                Log.e("Values-->", msw_value_one + "-->"+ msw_value_two+ "--->"+msw_value_three+"-->"+sum_msw_value);
                // The total for a field-two tap includes field two's own digit, like every other
                // opener.
                isPopupShow(sum_msw_value);
            }else
                if(msw_which_option_select.equalsIgnoreCase("edt_msw_three")){
                    // The field-three branch repeats the MSW reads once more.
                    if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")){
                        msw_value_one = 0;
                    }else {
                        String my_value_one =edt_msw_one.getText().toString();
                        String my_string__value_one = String.valueOf(my_value_one.charAt(my_value_one.length() - 1));
                        msw_value_one = Integer.parseInt(my_string__value_one);
                    }
                    if(edt_msw_two.getText().toString().equals("")){
                        msw_value_two = 0;
                    }else {
                        String my_value_two =edt_msw_two.getText().toString();
                        String my_string__value_two = String.valueOf(my_value_two.charAt(my_value_two.length() - 1));
                        msw_value_two = Integer.parseInt(my_string__value_two);
                    }
                    if(edt_msw_three.getText().toString().equals("")){
                        msw_value_three = 0;
                    }else {
                        String my_value_three =edt_msw_three.getText().toString();
                        String my_string_value_three = String.valueOf(my_value_three.charAt(my_value_three.length() - 1));
                        msw_value_three = Integer.parseInt(my_string_value_three);
                    }
                    sum_msw_value = msw_value_one + msw_value_two + msw_value_three;
                    Log.e("Values-->", msw_value_one + "-->"+ msw_value_two+ "--->"+msw_value_three+"-->"+sum_msw_value);
                    // For example, an MSW total of 9 shades every row as not-click, although picks
                    // that lower the tapped field's value are still accepted by msw_Value_Set.
                    isPopupShow(sum_msw_value);

                }
    }
    /**
     * PT version of the popup opener: the sum of the PT last digits, with empty fields and a "TBA"
     * field one counting 0, becomes the shading position.
     */
    private void pt_send_value_to_popup(String pt_which_option_select) {

        int sum_pt_value ;
        int pt_value_one = 0;
        int pt_value_two = 0;
        int pt_value_three =0;
        Log.e("which_option_select-->",pt_which_option_select);
        if(pt_which_option_select.equalsIgnoreCase("edt_pt_one")){
            // PT field one counts 0 while empty or "TBA"; otherwise its last digit is parsed.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")){
                pt_value_one = 0;
            }else {
                String pt_my_value_one =edt_pt_one.getText().toString();
                String pt_my_string__value_one = String.valueOf(pt_my_value_one.charAt(pt_my_value_one.length() - 1));
                pt_value_one = Integer.parseInt(pt_my_string__value_one);
            }
            if(edt_pt_two.getText().toString().equals("")){
                pt_value_two = 0;
            }else {
                String pt_my_value_two =edt_pt_two.getText().toString();
                String pt_my_string__value_two = String.valueOf(pt_my_value_two.charAt(pt_my_value_two.length() - 1));
                pt_value_two = Integer.parseInt(pt_my_string__value_two);
            }
            if(edt_pt_three.getText().toString().equals("")){
                pt_value_three = 0;
            }else {
                String pt_my_value_three =edt_pt_three.getText().toString();
                String pt_my_string_value_three = String.valueOf(pt_my_value_three.charAt(pt_my_value_three.length() - 1));
                pt_value_three = Integer.parseInt(pt_my_string_value_three);
            }
            // For example, PT fields showing "TBA", text ending in 3 and an empty string give 3,
            // and rows 1 to 6 are table style.
            sum_pt_value = pt_value_one + pt_value_two + pt_value_three;
            Log.e("Values-->", pt_value_one + "-->"+ pt_value_two+ "--->"+pt_value_three+"-->"+sum_pt_value);
            isPopupShow(sum_pt_value);
        }else
        if(pt_which_option_select.equalsIgnoreCase("edt_pt_two")){
            // The field-two branch reads the same three PT fields in the same order.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")){
                pt_value_one = 0;
            }else {
                String pt_my_value_one =edt_pt_one.getText().toString();
                String pt_my_string__value_one = String.valueOf(pt_my_value_one.charAt(pt_my_value_one.length() - 1));
                pt_value_one = Integer.parseInt(pt_my_string__value_one);
            }
            if(edt_pt_two.getText().toString().equals("")){
                pt_value_two = 0;
            }else {
                String pt_my_value_two =edt_pt_two.getText().toString();
                String pt_my_string__value_two = String.valueOf(pt_my_value_two.charAt(pt_my_value_two.length() - 1));
                pt_value_two = Integer.parseInt(pt_my_string__value_two);
            }
            if(edt_pt_three.getText().toString().equals("")){
                pt_value_three = 0;
            }else {
                String pt_my_value_three =edt_pt_three.getText().toString();
                String pt_my_string_value_three = String.valueOf(pt_my_value_three.charAt(pt_my_value_three.length() - 1));
                pt_value_three = Integer.parseInt(pt_my_string_value_three);
            }
            sum_pt_value = pt_value_one + pt_value_two + pt_value_three;
            Log.e("Values-->", pt_value_one + "-->"+ pt_value_two+ "--->"+pt_value_three+"-->"+sum_pt_value);
            // The PT total is the same whichever field was tapped; only txt_selected_option
            // records the target.
            isPopupShow(sum_pt_value);
        }else
        if(pt_which_option_select.equalsIgnoreCase("edt_pt_three")){
            // The field-three branch repeats the PT reads.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")){
                pt_value_one = 0;
            }else {
                String pt_my_value_one =edt_pt_one.getText().toString();
                String pt_my_string__value_one = String.valueOf(pt_my_value_one.charAt(pt_my_value_one.length() - 1));
                pt_value_one = Integer.parseInt(pt_my_string__value_one);
            }
            if(edt_pt_two.getText().toString().equals("")){
                pt_value_two = 0;
            }else {
                String pt_my_value_two =edt_pt_two.getText().toString();
                String pt_my_string__value_two = String.valueOf(pt_my_value_two.charAt(pt_my_value_two.length() - 1));
                pt_value_two = Integer.parseInt(pt_my_string__value_two);
            }
            if(edt_pt_three.getText().toString().equals("")){
                pt_value_three = 0;
            }else {
                String pt_my_value_three =edt_pt_three.getText().toString();
                String pt_my_string_value_three = String.valueOf(pt_my_value_three.charAt(pt_my_value_three.length() - 1));
                pt_value_three = Integer.parseInt(pt_my_string_value_three);
            }
            sum_pt_value = pt_value_one + pt_value_two + pt_value_three;
            Log.e("Values-->", pt_value_one + "-->"+ pt_value_two+ "--->"+pt_value_three+"-->"+sum_pt_value);
            // For example, PT fields ending in 5, 0 and 4 give 9, so every row is not-click.
            isPopupShow(sum_pt_value);
        }
    }

    /**
     * OT version of the popup opener, summing the OT last digits into the shading position.
     */
    private void ot_send_value_to_popup(String ot_which_option_select) {

        int sum_ot_value ;
        int ot_value_one = 0;
        int ot_value_two = 0;
        int ot_value_three =0;
        Log.e("which_option_select-->",ot_which_option_select);
        if(ot_which_option_select.equalsIgnoreCase("edt_ot_one")){
            // OT field one counts 0 while empty or "TBA"; otherwise its last character is parsed
            // as a digit.
            if(edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")){
                ot_value_one = 0;
            }else {
                String ot_my_value_one =edt_ot_one.getText().toString();
                String ot_my_string__value_one = String.valueOf(ot_my_value_one.charAt(ot_my_value_one.length() - 1));
                ot_value_one = Integer.parseInt(ot_my_string__value_one);
            }
            if(edt_ot_two.getText().toString().equals("")){
                ot_value_two = 0;
            }else {
                String ot_my_value_two =edt_ot_two.getText().toString();
                String ot_my_string__value_two = String.valueOf(ot_my_value_two.charAt(ot_my_value_two.length() - 1));
                ot_value_two = Integer.parseInt(ot_my_string__value_two);
            }
            if(edt_ot_three.getText().toString().equals("")){
                ot_value_three = 0;
            }else {
                String ot_my_value_three =edt_ot_three.getText().toString();
                String ot_my_string_value_three = String.valueOf(ot_my_value_three.charAt(ot_my_value_three.length() - 1));
                ot_value_three = Integer.parseInt(ot_my_string_value_three);
            }
            // For example, OT fields ending in 1, 2 and 0 give 3, so rows 1 to 6 are table style.
            sum_ot_value = ot_value_one + ot_value_two + ot_value_three;
            Log.e("Values-->", ot_value_one + "-->"+ ot_value_two+ "--->"+ot_value_three+"-->"+sum_ot_value);
            isPopupShow(sum_ot_value);
        }else
        if(ot_which_option_select.equalsIgnoreCase("edt_ot_two")){
            // The field-two branch reads the same three OT fields as the others.
            if(edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")){
                ot_value_one = 0;
            }else {
                String ot_my_value_one =edt_ot_one.getText().toString();
                String ot_my_string__value_one = String.valueOf(ot_my_value_one.charAt(ot_my_value_one.length() - 1));
                ot_value_one = Integer.parseInt(ot_my_string__value_one);
            }
            if(edt_ot_two.getText().toString().equals("")){
                ot_value_two = 0;
            }else {
                String ot_my_value_two =edt_ot_two.getText().toString();
                String ot_my_string__value_two = String.valueOf(ot_my_value_two.charAt(ot_my_value_two.length() - 1));
                ot_value_two = Integer.parseInt(ot_my_string__value_two);
            }
            if(edt_ot_three.getText().toString().equals("")){
                ot_value_three = 0;
            }else {
                String ot_my_value_three =edt_ot_three.getText().toString();
                String ot_my_string_value_three = String.valueOf(ot_my_value_three.charAt(ot_my_value_three.length() - 1));
                ot_value_three = Integer.parseInt(ot_my_string_value_three);
            }
            sum_ot_value = ot_value_one + ot_value_two + ot_value_three;
            Log.e("Values-->", ot_value_one + "-->"+ ot_value_two+ "--->"+ot_value_three+"-->"+sum_ot_value);
            // The OT field-two tap passes the same total as the other two OT fields would.
            isPopupShow(sum_ot_value);
        }else
        if(ot_which_option_select.equalsIgnoreCase("edt_ot_three")){
            // The field-three branch repeats the OT reads.
            if(edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")){
                ot_value_one = 0;
            }else {
                String ot_my_value_one =edt_ot_one.getText().toString();
                String ot_my_string__value_one = String.valueOf(ot_my_value_one.charAt(ot_my_value_one.length() - 1));
                ot_value_one = Integer.parseInt(ot_my_string__value_one);
            }
            if(edt_ot_two.getText().toString().equals("")){
                ot_value_two = 0;
            }else {
                String ot_my_value_two =edt_ot_two.getText().toString();
                String ot_my_string__value_two = String.valueOf(ot_my_value_two.charAt(ot_my_value_two.length() - 1));
                ot_value_two = Integer.parseInt(ot_my_string__value_two);
            }
            if(edt_ot_three.getText().toString().equals("")){
                ot_value_three = 0;
            }else {
                String ot_my_value_three =edt_ot_three.getText().toString();
                String ot_my_string_value_three = String.valueOf(ot_my_value_three.charAt(ot_my_value_three.length() - 1));
                ot_value_three = Integer.parseInt(ot_my_string_value_three);
            }
            sum_ot_value = ot_value_one + ot_value_two + ot_value_three;
            Log.e("Values-->", ot_value_one + "-->"+ ot_value_two+ "--->"+ot_value_three+"-->"+sum_ot_value);
            // For example, an OT total of 8 leaves only row 1 in the table style.
            isPopupShow(sum_ot_value);
        }
    }

    /**
     * ST version of the popup opener, summing the ST last digits into the shading position.
     */
    private void st_send_value_to_popup(String st_which_option_select) {

        int sum_st_value ;
        int st_value_one = 0;
        int st_value_two = 0;
        int st_value_three =0;
        Log.e("which_option_select-->",st_which_option_select);
        if(st_which_option_select.equalsIgnoreCase("edt_st_one")){
            // ST field one counts 0 while empty or "TBA"; otherwise its last digit is parsed.
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                st_value_one = 0;
            }else {
                String st_my_value_one =edt_st_one.getText().toString();
                String st_my_string__value_one = String.valueOf(st_my_value_one.charAt(st_my_value_one.length() - 1));
                st_value_one = Integer.parseInt(st_my_string__value_one);
            }
            if(edt_st_two.getText().toString().equals("")){
                st_value_two = 0;
            }else {
                String st_my_value_two =edt_st_two.getText().toString();
                String st_my_string__value_two = String.valueOf(st_my_value_two.charAt(st_my_value_two.length() - 1));
                st_value_two = Integer.parseInt(st_my_string__value_two);
            }
            if(edt_st_three.getText().toString().equals("")){
                st_value_three = 0;
            }else {
                String st_my_value_three =edt_st_three.getText().toString();
                String st_my_string_value_three = String.valueOf(st_my_value_three.charAt(st_my_value_three.length() - 1));
                st_value_three = Integer.parseInt(st_my_string_value_three);
            }
            // For example, ST fields ending in 2, 3 and 1 give 6, so rows 1 to 3 are table style.
            sum_st_value = st_value_one + st_value_two + st_value_three;
            Log.e("Values-->", st_value_one + "-->"+ st_value_two+ "--->"+st_value_three+"-->"+sum_st_value);
            isPopupShow(sum_st_value);
        }else
        if(st_which_option_select.equalsIgnoreCase("edt_st_two")){
            // The field-two branch reads the same three ST fields.
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                st_value_one = 0;
            }else {
                String st_my_value_one =edt_st_one.getText().toString();
                String st_my_string__value_one = String.valueOf(st_my_value_one.charAt(st_my_value_one.length() - 1));
                st_value_one = Integer.parseInt(st_my_string__value_one);
            }
            if(edt_st_two.getText().toString().equals("")){
                st_value_two = 0;
            }else {
                String st_my_value_two =edt_st_two.getText().toString();
                String st_my_string__value_two = String.valueOf(st_my_value_two.charAt(st_my_value_two.length() - 1));
                st_value_two = Integer.parseInt(st_my_string__value_two);
            }
            if(edt_st_three.getText().toString().equals("")){
                st_value_three = 0;
            }else {
                String st_my_value_three =edt_st_three.getText().toString();
                String st_my_string_value_three = String.valueOf(st_my_value_three.charAt(st_my_value_three.length() - 1));
                st_value_three = Integer.parseInt(st_my_string_value_three);
            }
            sum_st_value = st_value_one + st_value_two + st_value_three;
            Log.e("Values-->", st_value_one + "-->"+ st_value_two+ "--->"+st_value_three+"-->"+sum_st_value);
            // The shading comes only from the ST total; other disciplines' values play no part.
            isPopupShow(sum_st_value);
        }else
        if(st_which_option_select.equalsIgnoreCase("edt_st_three")){
            // The field-three branch repeats the ST reads.
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                st_value_one = 0;
            }else {
                String st_my_value_one =edt_st_one.getText().toString();
                String st_my_string__value_one = String.valueOf(st_my_value_one.charAt(st_my_value_one.length() - 1));
                st_value_one = Integer.parseInt(st_my_string__value_one);
            }
            if(edt_st_two.getText().toString().equals("")){
                st_value_two = 0;
            }else {
                String st_my_value_two =edt_st_two.getText().toString();
                String st_my_string__value_two = String.valueOf(st_my_value_two.charAt(st_my_value_two.length() - 1));
                st_value_two = Integer.parseInt(st_my_string__value_two);
            }
            if(edt_st_three.getText().toString().equals("")){
                st_value_three = 0;
            }else {
                String st_my_value_three =edt_st_three.getText().toString();
                String st_my_string_value_three = String.valueOf(st_my_value_three.charAt(st_my_value_three.length() - 1));
                st_value_three = Integer.parseInt(st_my_string_value_three);
            }
            sum_st_value = st_value_one + st_value_two + st_value_three;
            Log.e("Values-->", st_value_one + "-->"+ st_value_two+ "--->"+st_value_three+"-->"+sum_st_value);
            // For example, ST fields all empty give 0, so every row is table style.
            isPopupShow(sum_st_value);
        }
    }
    /**
     * OTHER version of the popup opener, the last of the seven, summing the OTHER last digits into
     * the shading position.
     */
    private void other_send_value_to_popup(String other_which_option_select) {

        int sum_other_value ;
        int other_value_one = 0;
        int other_value_two = 0;
        int other_value_three =0;
        Log.e("which_option_select-->",other_which_option_select);
        if(other_which_option_select.equalsIgnoreCase("edt_other_one")){
            // OTHER field one counts 0 while empty or "TBA"; otherwise its last character is
            // parsed.
            if(edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")){
                other_value_one = 0;
            }else {
                String other_my_value_one =edt_other_one.getText().toString();
                String other_my_string__value_one = String.valueOf(other_my_value_one.charAt(other_my_value_one.length() - 1));
                other_value_one = Integer.parseInt(other_my_string__value_one);
            }
            if(edt_other_two.getText().toString().equals("")){
                other_value_two = 0;
            }else {
                String other_my_value_two =edt_other_two.getText().toString();
                String other_my_string__value_two = String.valueOf(other_my_value_two.charAt(other_my_value_two.length() - 1));
                other_value_two = Integer.parseInt(other_my_string__value_two);
            }
            if(edt_other_three.getText().toString().equals("")){
                other_value_three = 0;
            }else {
                String other_my_value_three =edt_other_three.getText().toString();
                String other_my_string_value_three = String.valueOf(other_my_value_three.charAt(other_my_value_three.length() - 1));
                other_value_three = Integer.parseInt(other_my_string_value_three);
            }
            // For example, OTHER fields ending in 7, 1 and 0 give 8, so only row 1 is table style.
            sum_other_value = other_value_one + other_value_two + other_value_three;
            Log.e("Values-->", other_value_one + "-->"+ other_value_two+ "--->"+other_value_three+"-->"+sum_other_value);
            isPopupShow(sum_other_value);
        }else
        if(other_which_option_select.equalsIgnoreCase("edt_other_two")){
            // The field-two branch reads the same three OTHER fields.
            if(edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")){
                other_value_one = 0;
            }else {
                String other_my_value_one =edt_other_one.getText().toString();
                String other_my_string__value_one = String.valueOf(other_my_value_one.charAt(other_my_value_one.length() - 1));
                other_value_one = Integer.parseInt(other_my_string__value_one);
            }
            if(edt_other_two.getText().toString().equals("")){
                other_value_two = 0;
            }else {
                String other_my_value_two =edt_other_two.getText().toString();
                String other_my_string__value_two = String.valueOf(other_my_value_two.charAt(other_my_value_two.length() - 1));
                other_value_two = Integer.parseInt(other_my_string__value_two);
            }
            if(edt_other_three.getText().toString().equals("")){
                other_value_three = 0;
            }else {
                String other_my_value_three =edt_other_three.getText().toString();
                String other_my_string_value_three = String.valueOf(other_my_value_three.charAt(other_my_value_three.length() - 1));
                other_value_three = Integer.parseInt(other_my_string_value_three);
            }
            sum_other_value = other_value_one + other_value_two + other_value_three;
            Log.e("Values-->", other_value_one + "-->"+ other_value_two+ "--->"+other_value_three+"-->"+sum_other_value);
            // The OTHER total is the same for all three OTHER fields.
            isPopupShow(sum_other_value);
        }else
        if(other_which_option_select.equalsIgnoreCase("edt_other_three")){
            // The field-three branch repeats the OTHER reads.
            if(edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")){
                other_value_one = 0;
            }else {
                String other_my_value_one =edt_other_one.getText().toString();
                String other_my_string__value_one = String.valueOf(other_my_value_one.charAt(other_my_value_one.length() - 1));
                other_value_one = Integer.parseInt(other_my_string__value_one);
            }
            if(edt_other_two.getText().toString().equals("")){
                other_value_two = 0;
            }else {
                String other_my_value_two =edt_other_two.getText().toString();
                String other_my_string__value_two = String.valueOf(other_my_value_two.charAt(other_my_value_two.length() - 1));
                other_value_two = Integer.parseInt(other_my_string__value_two);
            }
            if(edt_other_three.getText().toString().equals("")){
                other_value_three = 0;
            }else {
                String other_my_value_three =edt_other_three.getText().toString();
                String other_my_string_value_three = String.valueOf(other_my_value_three.charAt(other_my_value_three.length() - 1));
                other_value_three = Integer.parseInt(other_my_string_value_three);
            }
            sum_other_value = other_value_one + other_value_two + other_value_three;
            Log.e("Values-->", other_value_one + "-->"+ other_value_two+ "--->"+other_value_three+"-->"+sum_other_value);
            // For example, OTHER fields ending in 0, 0 and 1 give 1, so rows 1 to 8 are table
            // style and row 9 is not-click.
            isPopupShow(sum_other_value);
        }
    }


    /**
     * The back key behaves like the Back button: default handling in super.onBackPressed() ends
     * this activity, startActivity still opens MainActivity, and nothing is saved.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ConsentForTreatmentScreenFour.this, MainActivity.class));
        finish();
    }
    /**
     * Hides the on-screen keyboard for the window of the currently focused view; with no focused
     * view it does nothing.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The hide request uses the focused view's window token, and flag 0 adds no extra
            // conditions to the request.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
