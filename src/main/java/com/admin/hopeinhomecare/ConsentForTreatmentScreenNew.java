/*
 * Shows a form with a required health insurance field and seven rows (SN, HHA, MSW, PT, OT, ST,
 * OTHER) of three text fields each. Saved values are restored from the default SharedPreferences
 * when the screen is created and written back when Next is tapped. Each row has a boolean N/A flag
 * that is kept in step with the background of that row's N/A text view. Tapping the view sets the
 * flag, and so do Done or losing focus while all three fields are empty; focusing a field clears
 * it, as does Done or losing focus with any text present. saveLocalData reads the flags to store
 * either "NA" or a filled marker plus the row's three texts, then opens AdvanceDirectivesScreen.
 * onCreate and saveLocalData use the same preference keys, so a key renamed in one place must be
 * renamed in the other.
 */
package com.admin.hopeinhomecare;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
 * One activity holds all state for the form. Nothing is passed in through the Intent: every value
 * it shows comes from the default SharedPreferences, and every value it keeps goes back there
 * before moving on.
 */
public class ConsentForTreatmentScreenNew extends AppCompatActivity {

    /**
     * Default preferences for this app context. onCreate reads keys such as "SN_value",
     * "SN_value_one" and "helth_insurance" from here, and saveLocalData writes the same keys back,
     * so this object is the only link between one visit to the screen and the next.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Health insurance claim field. Next refuses to save while its text is the empty string, and
     * its value is stored under "helth_insurance" after all row data.
     */
    EditText edt_helth_insurance;
    /**
     * Back returns to MainActivity without writing anything. Next validates the insurance field
     * and then saves through saveLocalData.
     */
    Button btn_back,btn_next;
    /**
     * Twenty-one fields: three per row for seven rows. Field one, two and three of a row map to
     * the keys "<ROW>_value_one", "_two" and "_three", where ROW is SN, HHA, MSW, PT, OT, ST or
     * OTHER.
     */
    EditText edt_sn_one,edt_sn_two,edt_sn_three,
            edt_hha_one,edt_hha_two,edt_hha_three,
            edt_msw_one,edt_msw_two,edt_msw_three,
            edt_pt_one,edt_pt_two,edt_pt_three,
            edt_ot_one,edt_ot_two,edt_ot_three,
            edt_st_one,edt_st_two,edt_st_three,
            edt_other_one,edt_other_two,edt_other_three;

    /**
     * One N/A flag per row. True means saveLocalData stores the row as "NA" and skips its texts;
     * false means the three texts are stored. The flags start false and are set during restore, on
     * an N/A tap, or on blur or Done with all three fields empty. Focus gain, or blur or Done with
     * any text present, clears them.
     */
    boolean is_sn_na_clicked = false,is_hha_na_clicked=false,
            is_msw_na_clicked=false,
            is_pt_na_clicked=false,
            is_ot_na_clicked=false,
            is_st_na_clicked=false,
            is_other_na_clicked=false;

    /**
     * Tap targets that mark a row N/A. Their background doubles as the visible state: each code
     * path here that sets a row flag to true also applies editextshape_for_na, and each one that
     * sets it to false also removes the background, so flag and drawable should always change
     * together.
     */
    TextView txt_sn_na,txt_hha_na,txt_msw_na,txt_pt_na,txt_ot_na,txt_st_na,txt_other_na;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.consent_for_treatment_new);
        // The same default preferences instance is used for the markers below, for the restore and
        // for the save.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Two markers are written on every creation of this screen. Each uses its own
        // edit().commit(), which writes synchronously, so both are stored before any view setup
        // runs.
        sharedPreferences.edit().putString("is_Laststop_Activity","yes").commit();
        sharedPreferences.edit().putString("is_restart_activity","ConsentForTreatmentScreen").commit();


        // Every view used later by the listeners and by saveLocalData is looked up once here and
        // kept in fields.
        btn_back=findViewById(R.id.btn_back);
        btn_next=findViewById(R.id.btn_next);
        edt_sn_one=findViewById(R.id.edt_sn_one);
        edt_sn_two=findViewById(R.id.edt_sn_two);
        edt_sn_three=findViewById(R.id.edt_sn_three);
        txt_sn_na=findViewById(R.id.txt_sn_na);

        edt_hha_one=findViewById(R.id.edt_hha_one);
        edt_hha_two=findViewById(R.id.edt_hha_two);
        edt_hha_three=findViewById(R.id.edt_hha_three);
        txt_hha_na=findViewById(R.id.txt_hha_na);

        edt_msw_one=findViewById(R.id.edt_msw_one);
        edt_msw_two=findViewById(R.id.edt_msw_two);
        edt_msw_three=findViewById(R.id.edt_msw_three);
        txt_msw_na=findViewById(R.id.txt_msw_na);

        edt_pt_one=findViewById(R.id.edt_pt_one);
        edt_pt_two=findViewById(R.id.edt_pt_two);
        edt_pt_three=findViewById(R.id.edt_pt_three);
        txt_pt_na=findViewById(R.id.txt_pt_na);

        edt_ot_one=findViewById(R.id.edt_ot_one);
        edt_ot_two=findViewById(R.id.edt_ot_two);
        edt_ot_three=findViewById(R.id.edt_ot_three);
        txt_ot_na=findViewById(R.id.txt_ot_na);

        edt_st_one=findViewById(R.id.edt_st_one);
        edt_st_two=findViewById(R.id.edt_st_two);
        edt_st_three=findViewById(R.id.edt_st_three);
        txt_st_na=findViewById(R.id.txt_st_na);

        edt_other_one=findViewById(R.id.edt_other_one);
        edt_other_two=findViewById(R.id.edt_other_two);
        edt_other_three=findViewById(R.id.edt_other_three);
        txt_other_na=findViewById(R.id.txt_other_na);

        // The insurance field is looked up apart from the rows because it has no N/A flag and no
        // listeners.
        edt_helth_insurance=findViewById(R.id.edt_helth_insurance);

        // A missing key returns the "" default, so on a first visit the field keeps whatever text
        // the layout gives it.
        String str_helth_insurance=sharedPreferences.getString("helth_insurance","");
        // The equality test runs first, so the empty default from getString decides the branch; a
        // stored non-empty value is copied into the field as is.
        if(!str_helth_insurance.equals("") && str_helth_insurance != null){
            edt_helth_insurance.setText(""+str_helth_insurance);
        }

        // Each row is restored in one of three states. Example: SN_value "NA" gives three empty
        // fields, flag true and the N/A drawable. SN_value "Yes" with SN_value_one "Dr A" gives
        // "Dr A" in field one and flag false. A missing key gives "TBA" in field one and flag
        // false.
        String str_sn_value=sharedPreferences.getString("SN_value","");
        if(!str_sn_value.equals("") && str_sn_value != null){
            // The comparison ignores case, so only a stored "NA" in any casing leads here;
            // saveLocalData writes exactly "NA".
            if(str_sn_value.equalsIgnoreCase("NA")){
                // The fields are blanked even if older sub-values are still stored, because
                // saveLocalData leaves them in place when it writes "NA".
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                is_sn_na_clicked =true;
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                // Any other non-empty marker counts as filled; saveLocalData writes "Yes" for this
                // row and "YES" for the others, and both land here.
                txt_sn_na.setBackground(null);
                is_sn_na_clicked =false;
                // Each sub-value is copied only when it is non-empty. A field that was saved empty
                // is left with its layout text instead of being forced blank.
                String str_sn_value_one=sharedPreferences.getString("SN_value_one","");
                if(!str_sn_value_one.equals("") && str_sn_value_one != null){
                    edt_sn_one.setText(""+str_sn_value_one);
                }
                String str_sn_value_two=sharedPreferences.getString("SN_value_two","");
                if(!str_sn_value_two.equals("") && str_sn_value_two != null){
                    edt_sn_two.setText(""+str_sn_value_two);
                }
                String str_sn_value_three=sharedPreferences.getString("SN_value_three","");
                if(!str_sn_value_three.equals("") && str_sn_value_three != null){
                    edt_sn_three.setText(""+str_sn_value_three);
                }
            }
        }else {
            // No marker is stored yet, so the row starts prefilled with "TBA" and is not N/A. If
            // the user never touches it, Next stores SN_value "Yes" and SN_value_one "TBA", and
            // later visits restore that text from the stored value.
            edt_sn_one.setText("TBA");
            edt_sn_two.setText("");
            edt_sn_three.setText("");
            txt_sn_na.setBackground(null);
            is_sn_na_clicked =false;
        }


        // HHA is restored by the same three-way rule as SN, from the "HHA_value" key and its three
        // sub-value keys.
        String str_hha_value=sharedPreferences.getString("HHA_value","");
        if(!str_hha_value.equals("") && str_hha_value != null){
            // "NA" in any casing restores HHA as N/A with empty fields and the N/A drawable.
            if(str_hha_value.equalsIgnoreCase("NA")){
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked =true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                // A filled HHA marker clears the drawable and flag before the sub-values are
                // copied in.
                txt_hha_na.setBackground(null);
                is_hha_na_clicked =false;
                String str_hha_value_one=sharedPreferences.getString("HHA_value_one","");
                if(!str_hha_value_one.equals("") && str_hha_value_one != null){
                    edt_hha_one.setText(""+str_hha_value_one);
                }
                String str_hha_value_two=sharedPreferences.getString("HHA_value_two","");
                if(!str_hha_value_two.equals("") && str_hha_value_two != null){
                    edt_hha_two.setText(""+str_hha_value_two);
                }
                String str_hha_value_three=sharedPreferences.getString("HHA_value_three","");
                if(!str_hha_value_three.equals("") && str_hha_value_three != null){
                    edt_hha_three.setText(""+str_hha_value_three);
                }
            }
        }else {
            // HHA with nothing stored starts as "TBA" in its first field with the flag false.
            edt_hha_one.setText("TBA");
            edt_hha_two.setText("");
            edt_hha_three.setText("");
            txt_hha_na.setBackground(null);
            is_hha_na_clicked =false;
        }


        // MSW is restored the same way from "MSW_value" and "MSW_value_one/two/three". A saved
        // "YES" reaches the filled branch because only "NA" is tested.
        String str_msw_value=sharedPreferences.getString("MSW_value","");
        if(!str_msw_value.equals("") && str_msw_value != null){
            if(str_msw_value.equalsIgnoreCase("NA")){
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked =true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_msw_na.setBackground(null);
                is_msw_na_clicked =false;
                String str_msw_value_one=sharedPreferences.getString("MSW_value_one","");
                if(!str_msw_value_one.equals("") && str_msw_value_one != null){
                    edt_msw_one.setText(""+str_msw_value_one);
                }
                String str_msw_value_two=sharedPreferences.getString("MSW_value_two","");
                if(!str_msw_value_two.equals("") && str_msw_value_two != null){
                    edt_msw_two.setText(""+str_msw_value_two);
                }
                String str_msw_value_three=sharedPreferences.getString("MSW_value_three","");
                if(!str_msw_value_three.equals("") && str_msw_value_three != null){
                    edt_msw_three.setText(""+str_msw_value_three);
                }
            }
        }else {
            // MSW is prefilled with "TBA" only while no marker exists; after the first save the
            // stored texts take over.
            edt_msw_one.setText("TBA");
            edt_msw_two.setText("");
            edt_msw_three.setText("");
            txt_msw_na.setBackground(null);
            is_msw_na_clicked =false;
        }


        // PT is restored from "PT_value" and its sub-keys with the same NA, filled and
        // nothing-stored cases as the rows above.
        String str_pt_value=sharedPreferences.getString("PT_value","");
        if(!str_pt_value.equals("") && str_pt_value != null){
            if(str_pt_value.equalsIgnoreCase("NA")){
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked =true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_pt_na.setBackground(null);
                is_pt_na_clicked =false;
                String str_pt_value_one=sharedPreferences.getString("PT_value_one","");
                if(!str_pt_value_one.equals("") && str_pt_value_one != null){
                    edt_pt_one.setText(""+str_pt_value_one);
                }
                String str_pt_value_two=sharedPreferences.getString("PT_value_two","");
                if(!str_pt_value_two.equals("") && str_pt_value_two != null){
                    edt_pt_two.setText(""+str_pt_value_two);
                }
                String str_pt_value_three=sharedPreferences.getString("PT_value_three","");
                if(!str_pt_value_three.equals("") && str_pt_value_three != null){
                    edt_pt_three.setText(""+str_pt_value_three);
                }
            }
        }else {
            // PT with no stored marker starts non-N/A with "TBA", so an untouched row is saved as
            // filled.
            edt_pt_one.setText("TBA");
            edt_pt_two.setText("");
            edt_pt_three.setText("");
            txt_pt_na.setBackground(null);
            is_pt_na_clicked =false;
        }


        // OT is restored from "OT_value"; an "NA" marker blanks the three OT fields even if old OT
        // texts remain stored.
        String str_ot_value=sharedPreferences.getString("OT_value","");
        if(!str_ot_value.equals("") && str_ot_value != null){
            if(str_ot_value.equalsIgnoreCase("NA")){
                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked =true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_ot_na.setBackground(null);
                is_ot_na_clicked =false;
                String str_ot_value_one=sharedPreferences.getString("OT_value_one","");
                if(!str_ot_value_one.equals("") && str_ot_value_one != null){
                    edt_ot_one.setText(""+str_ot_value_one);
                }
                String str_ot_value_two=sharedPreferences.getString("OT_value_two","");
                if(!str_ot_value_two.equals("") && str_ot_value_two != null){
                    edt_ot_two.setText(""+str_ot_value_two);
                }
                String str_ot_value_three=sharedPreferences.getString("OT_value_three","");
                if(!str_ot_value_three.equals("") && str_ot_value_three != null){
                    edt_ot_three.setText(""+str_ot_value_three);
                }
            }
        }else {
            // OT with no stored marker starts with "TBA" in its first field.
            edt_ot_one.setText("TBA");
            edt_ot_two.setText("");
            edt_ot_three.setText("");
            txt_ot_na.setBackground(null);
            is_ot_na_clicked =false;
        }


        // ST is restored from "ST_value" and its three sub-keys by the same rule.
        String str_st_value=sharedPreferences.getString("ST_value","");
        if(!str_st_value.equals("") && str_st_value != null){
            if(str_st_value.equalsIgnoreCase("NA")){
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked =true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_st_na.setBackground(null);
                is_st_na_clicked =false;
                String str_st_value_one=sharedPreferences.getString("ST_value_one","");
                if(!str_st_value_one.equals("") && str_st_value_one != null){
                    edt_st_one.setText(""+str_st_value_one);
                }
                String str_st_value_two=sharedPreferences.getString("ST_value_two","");
                if(!str_st_value_two.equals("") && str_st_value_two != null){
                    edt_st_two.setText(""+str_st_value_two);
                }
                String str_st_value_three=sharedPreferences.getString("ST_value_three","");
                if(!str_st_value_three.equals("") && str_st_value_three != null){
                    edt_st_three.setText(""+str_st_value_three);
                }
            }
        }else {
            // ST with no stored marker starts with "TBA" and flag false.
            edt_st_one.setText("TBA");
            edt_st_two.setText("");
            edt_st_three.setText("");
            txt_st_na.setBackground(null);
            is_st_na_clicked =false;
        }


        // The last row, OTHER, is restored from "OTHER_value" and "OTHER_value_one/two/three".
        String str_other_value=sharedPreferences.getString("OTHER_value","");
        if(!str_other_value.equals("") && str_other_value != null){
            if(str_other_value.equalsIgnoreCase("NA")){
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked =true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_other_na.setBackground(null);
                is_other_na_clicked =false;
                String str_other_value_one=sharedPreferences.getString("OTHER_value_one","");
                if(!str_other_value_one.equals("") && str_other_value_one != null){
                    edt_other_one.setText(""+str_other_value_one);
                }
                String str_other_value_two=sharedPreferences.getString("OTHER_value_two","");
                if(!str_other_value_two.equals("") && str_other_value_two != null){
                    edt_other_two.setText(""+str_other_value_two);
                }
                String str_other_value_three=sharedPreferences.getString("OTHER_value_three","");
                if(!str_other_value_three.equals("") && str_other_value_three != null){
                    edt_other_three.setText(""+str_other_value_three);
                }
            }
        }else {
            // OTHER with no stored marker starts with "TBA", like the other six rows.
            edt_other_one.setText("TBA");
            edt_other_two.setText("");
            edt_other_three.setText("");
            txt_other_na.setBackground(null);
            is_other_na_clicked =false;
        }



        // The focus rule for a row is this: entering any of its fields removes the N/A state so
        // typed text will be saved, and leaving a field re-marks the row N/A only if all three are
        // empty. Example: clearing "TBA" from field one and moving to field two gives gain on two
        // (flag false), then blur on two with all empty sets the flag again.
        edt_sn_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain clears the flag even when the row was marked N/A, so tapping into an
                // N/A row turns it back into a filled row.
                if(hasFocus){
                    is_sn_na_clicked =false;
                    txt_sn_na.setBackground(null);
                }else{
                    // All three fields of the row are checked, not just the one losing focus. Only
                    // the exact empty string counts as empty, so a field holding spaces keeps the
                    // row filled.
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") &&edt_sn_three.getText().toString().equals("")) {
                        is_sn_na_clicked =true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    }else {
                        is_sn_na_clicked =false;
                        txt_sn_na.setBackground(null);
                    }
                }

            }
        });

        // The same rule is attached to the second SN field, so focus moving anywhere within the
        // row keeps the flag current.
        edt_sn_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    is_sn_na_clicked =false;
                    txt_sn_na.setBackground(null);
                }else{
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") &&edt_sn_three.getText().toString().equals("")) {
                        is_sn_na_clicked =true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    }else {
                        is_sn_na_clicked =false;
                        txt_sn_na.setBackground(null);
                    }
                }

            }
        });

        // The third SN field gets the same listener, which completes the row.
        edt_sn_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    is_sn_na_clicked =false;
                    txt_sn_na.setBackground(null);
                }else {
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        is_sn_na_clicked =true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked =false;
                        txt_sn_na.setBackground(null);
                    }
                }

            }
        });


        // Done on the soft keyboard may leave focus where it is, so the blur rule above would not
        // run. This listener applies the same all-empty test itself and hides the keyboard.
        edt_sn_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; other IME actions fall through to the false
                // return.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        // The keyboard is hidden in both branches; the order relative to the flag
                        // update has no effect on the result.
                        hideSoftKeyboard();
                        is_sn_na_clicked =true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked =false;
                        txt_sn_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    // Returning true consumes Done, so the editor's default handling for it does
                    // not also run.
                    return true;
                }
                // False lets the framework handle any other action, such as moving to the next
                // field, which then fires the focus listeners.
                return false;
            }
        });


        // Done on the second SN field applies the identical check to all three SN fields.
        edt_sn_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_sn_na_clicked =true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked =false;
                        txt_sn_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });


        // Done on the third SN field uses the same handling as the first two.
        edt_sn_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {


                    if (edt_sn_one.getText().toString().equals("") && edt_sn_two.getText().toString().equals("") && edt_sn_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_sn_na_clicked =true;
                        txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_sn_na_clicked =false;
                        txt_sn_na.setBackground(null);
                        hideSoftKeyboard();

                    }

                    return true;
                }
                return false;
            }
        });


        // Tapping N/A empties the row and marks it. setText fires no focus events, so the flag
        // stays true. If a field of this row still has focus and the user types into it, the flag
        // stays true until the next blur, Done or the forced blur in saveLocalData clears it.
        txt_sn_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the flag is set before the texts are cleared, while the other rows clear
                // first. The order does not matter because nothing in this class reacts to text
                // changes.
                is_sn_na_clicked =true;
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);

            }
        });


        // HHA focus rule, written inline like SN's: gaining focus clears the HHA flag, and losing
        // it re-marks N/A only when all three HHA fields are empty.
        edt_hha_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    is_hha_na_clicked =false;
                    txt_hha_na.setBackground(null);
                }else {
                    // The test covers all three HHA fields whichever one lost focus.
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        is_hha_na_clicked =true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_hha_na_clicked =false;
                        txt_hha_na.setBackground(null);
                    }
                }

            }
        });

        // The second HHA field shares the row rule, so focus moving between HHA fields keeps the
        // flag current.
        edt_hha_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    is_hha_na_clicked =false;
                    txt_hha_na.setBackground(null);
                }else {
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        is_hha_na_clicked =true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_hha_na_clicked =false;
                        txt_hha_na.setBackground(null);
                    }
                }

            }
        });

        // The third HHA field completes the row's focus handling.
        edt_hha_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    is_hha_na_clicked =false;
                    txt_hha_na.setBackground(null);
                }else {
                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        is_hha_na_clicked =true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_hha_na_clicked =false;
                        txt_hha_na.setBackground(null);
                    }
                }

            }
        });

        // Done on an HHA field applies the all-empty test and hides the keyboard, covering cases
        // where Done does not move focus away.
        edt_hha_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_hha_na_clicked =true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_hha_na_clicked =false;
                        txt_hha_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    // Consuming Done here stops the editor's default Done handling from running as
                    // well.
                    return true;
                }
                return false;
            }
        });
        // The second HHA field has the same Done handling.
        edt_hha_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_hha_na_clicked =true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked =false;
                        txt_hha_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The third HHA field has the same Done handling.
        edt_hha_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (edt_hha_one.getText().toString().equals("") && edt_hha_two.getText().toString().equals("") && edt_hha_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_hha_na_clicked =true;
                        txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_hha_na_clicked =false;
                        txt_hha_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });


        // Tapping HHA N/A blanks the three fields and marks the row, so saveLocalData stores
        // "HHA_value" as "NA" and skips the texts.
        txt_hha_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked =true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);

            }
        });

        // MSW focus changes go to msw_hasfocus, which holds the same rule the SN and HHA listeners
        // write inline. Both branches pass the current focus state straight through.
        edt_msw_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    msw_hasfocus(hasFocus);
                }else {
                    msw_hasfocus(hasFocus);
                }
            }
        });

        // The second MSW field shares the helper, so any field of the row updates the MSW flag.
        edt_msw_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    msw_hasfocus(hasFocus);
                }else {
                    msw_hasfocus(hasFocus);
                }
            }
        });

        // The third MSW field uses the same helper.
        edt_msw_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    msw_hasfocus(hasFocus);
                }else {
                    msw_hasfocus(hasFocus);
                }
            }
        });

        // Done on an MSW field runs the all-empty test directly instead of through msw_hasfocus,
        // and also hides the keyboard.
        edt_msw_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_msw_na_clicked =true;
                        txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_msw_na_clicked =false;
                        txt_msw_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    // Done is consumed; other actions return false below.
                    return true;
                }
                return false;
            }
        });
        // The second MSW field has the same Done handling.
        edt_msw_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_msw_na_clicked =true;
                        txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_msw_na_clicked =false;
                        txt_msw_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The third MSW field has the same Done handling.
        edt_msw_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_msw_na_clicked =true;
                        txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);

                    } else {
                        is_msw_na_clicked =false;
                        txt_msw_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });


        // MSW N/A tap: the fields are cleared and the flag set. Because no text listener exists,
        // the flag is not undone by the clearing itself.
        txt_msw_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked =true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });


        // PT focus events go through pt_hasfocus, which applies the gain-clears,
        // blur-checks-all-three rule.
        edt_pt_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    pt_hasfocus(hasFocus);
                }else {
                    pt_hasfocus(hasFocus);

                }
            }
        });

        // The second PT field uses the same helper.
        edt_pt_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    pt_hasfocus(hasFocus);
                }else {
                    pt_hasfocus(hasFocus);

                }
            }
        });

        // The third PT field uses the same helper.
        edt_pt_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    pt_hasfocus(hasFocus);
                }else {
                    pt_hasfocus(hasFocus);

                }
            }
        });


        // The PT N/A handler is registered before the PT Done listeners; registration order has no
        // effect because each listener belongs to a different view.
        txt_pt_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing all three PT fields means a later blur or Done on this row keeps it N/A
                // unless text is typed first.
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked =true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // Done on a PT field runs the all-empty check on the PT row and hides the keyboard.
        edt_pt_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_pt_na_clicked =true;
                        txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_pt_na_clicked =false;
                        txt_pt_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The second PT field has the same Done handling.
        edt_pt_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_pt_na_clicked =true;
                        txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_pt_na_clicked =false;
                        txt_pt_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The third PT field has the same Done handling.
        edt_pt_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_pt_na_clicked =true;
                        txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_pt_na_clicked =false;
                        txt_pt_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });

        // OT focus events are routed to ot_hasfocus with the current focus state.
        edt_ot_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ot_hasfocus(hasFocus);
                }else {
                    ot_hasfocus(hasFocus);

                }
            }
        });

        // The second OT field shares the helper.
        edt_ot_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ot_hasfocus(hasFocus);
                }else {
                    ot_hasfocus(hasFocus);

                }
            }
        });

        // The third OT field shares the helper.
        edt_ot_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ot_hasfocus(hasFocus);
                }else {
                    ot_hasfocus(hasFocus);

                }
            }
        });

        // OT N/A tap: the row is blanked and marked, so the next save stores "OT_value" as "NA".
        txt_ot_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked =true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });
        // Done on an OT field repeats the OT all-empty check and hides the keyboard, then consumes
        // the action.
        edt_ot_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_ot_na_clicked =true;
                        txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_ot_na_clicked =false;
                        txt_ot_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The second OT field has the same Done handling.
        edt_ot_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_ot_na_clicked =true;
                        txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_ot_na_clicked =false;
                        txt_ot_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The third OT field has the same Done handling.
        edt_ot_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_ot_na_clicked =true;
                        txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_ot_na_clicked =false;
                        txt_ot_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });

        // ST focus events are routed to st_hasfocus.
        edt_st_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    st_hasfocus(hasFocus);
                }else {
                    st_hasfocus(hasFocus);

                }
            }
        });

        // The second ST field shares the helper.
        edt_st_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    st_hasfocus(hasFocus);
                }else {
                    st_hasfocus(hasFocus);

                }
            }
        });

        // The third ST field shares the helper.
        edt_st_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    st_hasfocus(hasFocus);
                }else {
                    st_hasfocus(hasFocus);
                }
            }
        });

        // ST N/A tap: the row is blanked and marked N/A.
        txt_st_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked =true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });
        // Done on an ST field applies the ST all-empty check, hides the keyboard and consumes the
        // action.
        edt_st_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_st_na_clicked =true;
                        txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_st_na_clicked =false;
                        txt_st_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The second ST field has the same Done handling.
        edt_st_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_st_na_clicked =true;
                        txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_st_na_clicked =false;
                        txt_st_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The third ST field has the same Done handling.
        edt_st_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_st_na_clicked =true;
                        txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_st_na_clicked =false;
                        txt_st_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });

        // OTHER focus events are routed to other_hasfocus.
        edt_other_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    other_hasfocus(hasFocus);
                }else {
                    other_hasfocus(hasFocus);
                }
            }
        });

        // The second OTHER field shares the helper.
        edt_other_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    other_hasfocus(hasFocus);
                }else {
                    other_hasfocus(hasFocus);
                }
            }
        });

        // The third OTHER field shares the helper.
        edt_other_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    other_hasfocus(hasFocus);
                }else {
                    other_hasfocus(hasFocus);
                }
            }
        });


        // OTHER N/A tap: the row is blanked and marked N/A.
        txt_other_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked =true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        // Done on an OTHER field applies the OTHER all-empty check, hides the keyboard and
        // consumes the action.
        edt_other_one.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_other_na_clicked =true;
                        txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_other_na_clicked =false;
                        txt_other_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The second OTHER field has the same Done handling.
        edt_other_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_other_na_clicked =true;
                        txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_other_na_clicked =false;
                        txt_other_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });
        // The third OTHER field has the same Done handling.
        edt_other_three.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")) {
                        hideSoftKeyboard();
                        is_other_na_clicked =true;
                        txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
                    } else {
                        is_other_na_clicked =false;
                        txt_other_na.setBackground(null);
                        hideSoftKeyboard();

                    }
                    return true;
                }
                return false;
            }
        });


        // Back leaves for MainActivity without calling saveLocalData, so edits since the last Next
        // are dropped and the preferences keep the previously saved values.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(ConsentForTreatmentScreenNew.this, MainActivity.class);
                ConsentForTreatmentScreenNew.this.startActivity(mainIntent);
                // Finishing removes this screen from the back stack after MainActivity is started.
                ConsentForTreatmentScreenNew.this.finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the insurance field is validated, and only against the exact empty string,
                // so a value of spaces passes. The rows need no content because an empty row is
                // saved as N/A or as its texts.
                if(edt_helth_insurance.getText().toString().equals("")){
                    Toast.makeText(ConsentForTreatmentScreenNew.this, "Please enter Health insurance claim number", Toast.LENGTH_SHORT).show();
                }else {
                    // Nothing is written unless the insurance check passes; a failed check shows
                    // the toast and leaves the screen as it is.
                    saveLocalData();
                }
            }
        });


    }

    /**
     * Settles any pending row state, writes each row's marker and texts plus the insurance number,
     * then moves to AdvanceDirectivesScreen. It is reached only from Next after validation.
     */
    private void saveLocalData(){

        // The row that still holds focus settles its N/A flag as if focus left it, so a row
        // emptied just before Next is saved as NA.
        View focused = getWindow().getDecorView().findFocus();
        // Only the listener is invoked; focus itself does not move. A focused view with no
        // listener, such as the insurance field, which this class gives none, is skipped.
        if (focused != null && focused.getOnFocusChangeListener() != null) {
            focused.getOnFocusChangeListener().onFocusChange(focused, false);
        }

        // An N/A row writes only its marker. The older sub-values stay stored but are ignored on
        // restore while the marker reads "NA".
        if(is_sn_na_clicked){
            sharedPreferences.edit().putString("SN_value","NA").commit();
        }else {
            // SN stores "Yes" where the other rows store "YES". Restore compares only against "NA"
            // ignoring case, so both read as filled.
            sharedPreferences.edit().putString("SN_value","Yes").commit();
            // Each key is written by its own edit().commit(), a separate synchronous write, and
            // the current texts replace whatever was stored before, including empty strings.
            sharedPreferences.edit().putString("SN_value_one",edt_sn_one.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_two",edt_sn_two.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_three",edt_sn_three.getText().toString()).commit();
        }
        // HHA: "NA" alone, or "YES" followed by its three texts.
        if(is_hha_na_clicked){
            sharedPreferences.edit().putString("HHA_value","NA").commit();
        }else {
            sharedPreferences.edit().putString("HHA_value","YES").commit();
            sharedPreferences.edit().putString("HHA_value_one",edt_hha_one.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_two",edt_hha_two.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_three",edt_hha_three.getText().toString()).commit();
        }
        // MSW is stored by the same rule from its flag and fields.
        if(is_msw_na_clicked){
            sharedPreferences.edit().putString("MSW_value","NA").commit();
        }else {
            sharedPreferences.edit().putString("MSW_value","YES").commit();
            sharedPreferences.edit().putString("MSW_value_one",edt_msw_one.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_two",edt_msw_two.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_three",edt_msw_three.getText().toString()).commit();
        }
        // PT is stored by the same rule from its flag and fields.
        if(is_pt_na_clicked){
            sharedPreferences.edit().putString("PT_value","NA").commit();
        }else {
            sharedPreferences.edit().putString("PT_value","YES").commit();
            sharedPreferences.edit().putString("PT_value_one",edt_pt_one.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_two",edt_pt_two.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_three",edt_pt_three.getText().toString()).commit();
        }
        // OT is stored by the same rule from its flag and fields.
        if(is_ot_na_clicked){
            sharedPreferences.edit().putString("OT_value","NA").commit();
        }else {
            sharedPreferences.edit().putString("OT_value","YES").commit();
            sharedPreferences.edit().putString("OT_value_one",edt_ot_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_two",edt_ot_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_three",edt_ot_three.getText().toString()).commit();
        }
        // ST is stored by the same rule from its flag and fields.
        if(is_st_na_clicked){
            sharedPreferences.edit().putString("ST_value","NA").commit();
        }else {
            sharedPreferences.edit().putString("ST_value","YES").commit();
            sharedPreferences.edit().putString("ST_value_one",edt_st_one.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_two",edt_st_two.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_three",edt_st_three.getText().toString()).commit();
        }
        // OTHER is the last row stored before the insurance number.
        if(is_other_na_clicked){
            sharedPreferences.edit().putString("OTHER_value","NA").commit();
        }else {
            sharedPreferences.edit().putString("OTHER_value","YES").commit();
            sharedPreferences.edit().putString("OTHER_value_one",edt_other_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_two",edt_other_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_three",edt_other_three.getText().toString()).commit();
        }

        // The insurance number is written after all seven rows. It was already checked to be
        // non-empty by the Next handler.
        sharedPreferences.edit().putString("helth_insurance",edt_helth_insurance.getText().toString()).commit();
        // The next screen is started and this one finished, so Back from AdvanceDirectivesScreen
        // does not return to this instance.
        startActivity(new Intent(ConsentForTreatmentScreenNew.this, AdvanceDirectivesScreen.class));
        ConsentForTreatmentScreenNew.this.finish();
    }

    /**
     * Shared MSW focus rule. Gaining focus clears N/A; losing focus sets it only when all three
     * MSW fields are empty. Example: "TBA" deleted from field one with fields two and three
     * already empty, then focus leaves, gives flag true and the drawable applied.
     */
    private void msw_hasfocus(boolean hasFocus){
        if(hasFocus){
            is_msw_na_clicked =false;
            txt_msw_na.setBackground(null);
        }else {
            // The test reads all three MSW fields, so leaving one empty field while another still
            // has text keeps the row filled.
            if (edt_msw_one.getText().toString().equals("") && edt_msw_two.getText().toString().equals("") && edt_msw_three.getText().toString().equals("")) {
                is_msw_na_clicked =true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                is_msw_na_clicked =false;
                txt_msw_na.setBackground(null);

            }
        }
    }

    /**
     * Shared PT focus rule, same logic as msw_hasfocus applied to the PT fields, flag and N/A
     * view.
     */
    private void pt_hasfocus(boolean hasFocus){
        if(hasFocus){
            is_pt_na_clicked =false;
            txt_pt_na.setBackground(null);
        }else {
            // PT counts as empty only when all three fields hold the empty string.
            if (edt_pt_one.getText().toString().equals("") && edt_pt_two.getText().toString().equals("") && edt_pt_three.getText().toString().equals("")) {
                is_pt_na_clicked =true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_pt_na_clicked =false;
                txt_pt_na.setBackground(null);

            }
        }
    }

    /**
     * Shared OT focus rule, applied to the OT fields, flag and N/A view.
     */
    private void ot_hasfocus(boolean hasFocus){
        if(hasFocus){
            is_ot_na_clicked =false;
            txt_ot_na.setBackground(null);
        }else {
            if (edt_ot_one.getText().toString().equals("") && edt_ot_two.getText().toString().equals("") && edt_ot_three.getText().toString().equals("")) {
                is_ot_na_clicked =true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);

            } else {
                is_ot_na_clicked =false;
                txt_ot_na.setBackground(null);

            }
        }
    }
    /**
     * Shared ST focus rule, applied to the ST fields, flag and N/A view.
     */
    private void st_hasfocus(boolean hasFocus){
        if(hasFocus){
            is_st_na_clicked =false;
            txt_st_na.setBackground(null);
        }else {
            if (edt_st_one.getText().toString().equals("") && edt_st_two.getText().toString().equals("") && edt_st_three.getText().toString().equals("")){
                is_st_na_clicked =true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_st_na_clicked =false;
                txt_st_na.setBackground(null);

            }
        }
    }
    /**
     * Shared OTHER focus rule, applied to the OTHER fields, flag and N/A view.
     */
    private void other_hasfocus(boolean hasFocus){
        if(hasFocus){
            is_other_na_clicked =false;
            txt_other_na.setBackground(null);
        }else {
            // OTHER is N/A after blur only when all three OTHER fields are empty.
            if (edt_other_one.getText().toString().equals("") && edt_other_two.getText().toString().equals("") && edt_other_three.getText().toString().equals("")){
                is_other_na_clicked =true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                is_other_na_clicked =false;
                txt_other_na.setBackground(null);

            }
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is started explicitly. As with
        // the Back button, nothing on the form is saved.
        super.onBackPressed();
        Intent mainIntent = new Intent(ConsentForTreatmentScreenNew.this, MainActivity.class);
        ConsentForTreatmentScreenNew.this.startActivity(mainIntent);
        ConsentForTreatmentScreenNew.this.finish();
    }

    /**
     * Hides the soft keyboard for whichever view has focus. It does nothing when no view is
     * focused, because the window token is taken from that view.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null){
            InputMethodManager inputMethodManager =
                    (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Flags 0 requests a plain hide with no extra conditions.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


}
