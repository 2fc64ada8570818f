/*
 * Runs a form screen with seven rows (SN, HHA, MSW, PT, OT, ST, OTHER), each with three tappable
 * boxes and an NA toggle, plus a required health insurance claim field. onCreate restores all of
 * it from the default SharedPreferences and wires the listeners. A box tap stores the box name in
 * txt_selected_option and opens a shared grid dialog; a cell tap goes through totalContValue to
 * that row's *_Value_Set, which accepts the cell only if the row's three trailing digits total 9
 * or less. Next saves every row and opens AdvanceDirectivesScreen; Back returns to MainActivity
 * without saving.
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

public class ConsentForTreatmentScreenThree extends AppCompatActivity {
    /**
     * Next and Back; neither one changes a box, and only Next writes anything to preferences.
     */
    Button btn_back,btn_next;
    /**
     * Default SharedPreferences for the app, used both by the restore blocks in onCreate and by
     * saveLocalData. The key strings in those two places must match exactly, character for
     * character, or a saved row will come back as a first visit with "TBA" in box one.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Claim number field. Next will not save while its text is exactly empty. Its value is written
     * under "helth_insurance" after all seven rows have been written.
     */
    EditText edt_helth_insurance;
    /**
     * Box one, two and three of the SN row. Code in this class only fills them with a grid cell
     * text, a stored value, the placeholder "TBA" (box one only), or an empty string. Typing plays
     * no part, because the boxes open the dialog when tapped.
     */
    TextView edt_sn_one,edt_sn_two,edt_sn_three;
    TextView edt_hha_one,edt_hha_two,edt_hha_three;
    TextView edt_msw_one,edt_msw_two,edt_msw_three;
    TextView edt_pt_one,edt_pt_two,edt_pt_three;
    TextView edt_ot_one,edt_ot_two,edt_ot_three;
    TextView edt_st_one,edt_st_two,edt_st_three;
    TextView edt_other_one,edt_other_two,edt_other_three;
    /**
     * One full-screen grid dialog, built once in onCreate and shared by all 21 boxes. isPopupShow
     * binds its cells again before each showing, so the dialog always reports to whichever box was
     * tapped last.
     */
    Dialog dialog;
    /**
     * NA toggles, one per row. The editextshape_for_na background marks a row as NA and a null
     * background marks it as holding values. This look has to stay in step with the matching
     * is_*_na_clicked flag, because saveLocalData reads only the flag.
     */
    TextView txt_sn_na,txt_hha_na,txt_msw_na,txt_pt_na,txt_ot_na,txt_st_na,txt_other_na;
    /**
     * Per-row NA flags. When a flag is true, saveLocalData stores "NA" for that row and skips its
     * boxes. The flag is set by the row's NA toggle or by a stored "NA" marker. It is cleared when
     * the restore finds any other marker and whenever a grid value is accepted for one of the
     * row's boxes.
     */
    boolean is_sn_na_clicked=false;
    boolean is_hha_na_clicked=false;
    boolean is_msw_na_clicked=false;
    boolean is_pt_na_clicked=false;
    boolean is_ot_na_clicked=false;
    boolean is_st_na_clicked=false;
    boolean is_other_na_clicked=false;
    /**
     * Name of the box that opened the dialog, for example "edt_pt_two". The grid listeners read
     * this field at the moment a cell is clicked, so every box listener sets it before calling
     * isPopupShow. totalContValue ignores names it does not know, including this initial empty
     * string.
     */
    String txt_selected_option="";
    /**
     * Builds the screen in a fixed order: load preferences, write the two markers, build the
     * dialog, find every view, restore the stored values, then attach listeners. The restore
     * blocks call setText and setBackground on views, so every findViewById above them must
     * already have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_for_treatment_three);
        // Preferences are fetched before anything else because the next lines write to them and
        // every restore block below reads from them.
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(ConsentForTreatmentScreenThree.this);
        // Each edit() returns a new editor, and commit() writes to storage synchronously, so both
        // keys are stored before the layout lookups continue.
        sharedPreferences.edit().putString("is_Laststop_Activity","yes").commit();
        sharedPreferences.edit().putString("is_restart_activity","ConsentForTreatmentScreen").commit();
        //Show when Dialog
        dialog =new Dialog(ConsentForTreatmentScreenThree.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The dialog shows the grid layout. setCancelable(false) stops the back key and outside
        // taps from closing it, so it closes only through txt_back or through an accepted value in
        // a *_Value_Set method.
        dialog.setContentView(R.layout.table_content_value);
        dialog.setCancelable(false);

        //back next button
        btn_back=findViewById(R.id.btn_back);
        btn_next=findViewById(R.id.btn_next);

        //TextView Outline Box
        edt_sn_one=findViewById(R.id.edt_sn_one);
        edt_sn_two=findViewById(R.id.edt_sn_two);
        edt_sn_three=findViewById(R.id.edt_sn_three);
        // The same four views are looked up for each row: three boxes and one NA toggle, with ids
        // built from the row prefix. The restore, listener, routing and save code below repeats
        // this pattern once per row.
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

        // The claim field is found before its stored value is read on the next lines, so setText
        // has a target.
        edt_helth_insurance=findViewById(R.id.edt_helth_insurance);

        // getString returns the "" default when the key has never been written, so on a first
        // visit the claim field keeps its layout text.
        String get_helth_insurance=sharedPreferences.getString("helth_insurance","");
        // A stored empty string is handled like a missing key, and the field is left alone.
        if(!get_helth_insurance.equals("") && get_helth_insurance!=null){
            edt_helth_insurance.setText(""+get_helth_insurance);
        }

        //SN
        String SN_value=sharedPreferences.getString("SN_value","");
        if(!SN_value.equals("") && SN_value!=null){
            // equalsIgnoreCase means "na" and "Na" also count as NA. In this branch the
            // SN_value_one/two/three keys are not read, so older box values saved earlier stay in
            // preferences but are not shown.
            if(SN_value.equalsIgnoreCase("NA")){
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                is_sn_na_clicked=true;
                // The highlight and the flag are set together, so the row stays NA if it is saved
                // again with no changes: saveLocalData then writes "NA" again and leaves the box
                // keys alone.
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                // Any non-NA marker removes the highlight and clears the flag. This matches the
                // state saveLocalData saw when it wrote "Yes" for this row.
                txt_sn_na.setBackground(null);
                is_sn_na_clicked = false;

                // A stored box that is empty is skipped rather than written, so that box keeps
                // whatever text the layout gave it. For example, SN_value_one="4" with empty two
                // and three gives "4" in box one and layout text in the others.
                String SN_value_one = sharedPreferences.getString("SN_value_one", "");
                if(!SN_value_one.equals("") && SN_value_one!=null){
                    edt_sn_one.setText(""+SN_value_one);
                }
                String SN_value_two = sharedPreferences.getString("SN_value_two", "");
                if(!SN_value_two.equals("") && SN_value_two!=null){
                    edt_sn_two.setText(""+SN_value_two);
                }
                String SN_value_three = sharedPreferences.getString("SN_value_three", "");
                if(!SN_value_three.equals("") && SN_value_three!=null){
                    edt_sn_three.setText(""+SN_value_three);
                }
            }
        }else {
            // First-visit default for SN. Box one shows "TBA", which the sum checks in
            // sn_Value_Set count as 0. If Next is pressed with no change, the text "TBA" itself is
            // saved as SN_value_one and restored as-is next time.
            edt_sn_one.setText("TBA");
            edt_sn_two.setText("");
            edt_sn_three.setText("");
            txt_sn_na.setBackground(null);
            is_sn_na_clicked=false;
        }

       //HHA
        String HHA_value=sharedPreferences.getString("HHA_value","");
        if(!HHA_value.equals("") && HHA_value!=null){
            if(HHA_value.equalsIgnoreCase("NA")){
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked=true;
                // An NA marker for HHA highlights the toggle and sets the flag, so saving with no
                // changes keeps the row as NA.
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_hha_na.setBackground(null);
                is_hha_na_clicked = false;
                // The three HHA box keys are read only when the marker is neither empty nor NA,
                // and each empty one is skipped.
                String HHA_value_one=sharedPreferences.getString("HHA_value_one","");
                if (!HHA_value_one.equals("") && HHA_value_one!=null){
                    edt_hha_one.setText(""+HHA_value_one);
                }
                String HHA_value_two=sharedPreferences.getString("HHA_value_two","");
                if (!HHA_value_two.equals("") && HHA_value_two!=null){
                    edt_hha_two.setText(""+HHA_value_two);
                }
                String HHA_value_three=sharedPreferences.getString("HHA_value_three","");
                if (!HHA_value_three.equals("") && HHA_value_three!=null){
                    edt_hha_three.setText(""+HHA_value_three);
                }
            }
        }else {
            // First-visit default for HHA: placeholder in box one, the rest blank, and the row not
            // NA.
            edt_hha_one.setText("TBA");
            edt_hha_two.setText("");
            edt_hha_three.setText("");
            txt_hha_na.setBackground(null);
            is_hha_na_clicked=false;
        }

       //MSW
        String MSW_value=sharedPreferences.getString("MSW_value","");
        if(!MSW_value.equals("") && MSW_value!=null){

            if(MSW_value.equalsIgnoreCase("NA")){
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked=true;
                // A stored NA marker for MSW: all three boxes are blanked and the toggle is
                // highlighted.
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_msw_na.setBackground(null);
                is_msw_na_clicked = false;

            // These reads sit inside the non-NA else branch, so an NA marker stops the MSW box
            // keys from being loaded.
            String MSW_value_one=sharedPreferences.getString("MSW_value_one","");
            if (!MSW_value_one.equals("") && MSW_value_one!=null){
                edt_msw_one.setText(""+MSW_value_one);
            }
            String MSW_value_two=sharedPreferences.getString("MSW_value_two","");
            if (!MSW_value_two.equals("") && MSW_value_two!=null){
                edt_msw_two.setText(""+MSW_value_two);
            }
            String MSW_value_three=sharedPreferences.getString("MSW_value_three","");
            if (!MSW_value_three.equals("") && MSW_value_three!=null){
                edt_msw_three.setText(""+MSW_value_three);
            }
            }
        }else {
            // No MSW marker stored: box one gets "TBA" and the row is treated as having values,
            // not NA.
            edt_msw_one.setText("TBA");
            edt_msw_two.setText("");
            edt_msw_three.setText("");
            txt_msw_na.setBackground(null);
            is_msw_na_clicked=false;
        }

       //PT
        String PT_value=sharedPreferences.getString("PT_value","");
        if(!PT_value.equals("") && PT_value!=null){
            if(PT_value.equalsIgnoreCase("NA")){
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked=true;
                // Stored NA for PT: the boxes are blanked, the flag is set and the toggle is
                // highlighted.
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_pt_na.setBackground(null);
                is_pt_na_clicked = false;
                // Each PT box is restored only if its stored text is not empty. Any non-empty
                // string is accepted here, even one without a trailing digit.
                String PT_value_one=sharedPreferences.getString("PT_value_one","");
                if (!PT_value_one.equals("") && PT_value_one!=null){
                    edt_pt_one.setText(""+PT_value_one);
                }
                String PT_value_two=sharedPreferences.getString("PT_value_two","");
                if (!PT_value_two.equals("") && PT_value_two!=null){
                    edt_pt_two.setText(""+PT_value_two);
                }
                String PT_value_three=sharedPreferences.getString("PT_value_three","");
                if (!PT_value_three.equals("") && PT_value_three!=null){
                    edt_pt_three.setText(""+PT_value_three);
                }
            }
        }else {
            // PT default when nothing has been saved: "TBA" in box one and no highlight.
            edt_pt_one.setText("TBA");
            edt_pt_two.setText("");
            edt_pt_three.setText("");
            txt_pt_na.setBackground(null);
            is_pt_na_clicked=false;
        }

       //OT
        String OT_value=sharedPreferences.getString("OT_value","");
        if(!OT_value.equals("") && OT_value!=null){
            if(OT_value.equalsIgnoreCase("NA")){
                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked=true;
                // OT marked NA on load; the flag and the highlight are kept together.
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_ot_na.setBackground(null);
                is_ot_na_clicked = false;
                // OT boxes are restored one by one, and each empty stored box is skipped.
                String OT_value_one=sharedPreferences.getString("OT_value_one","");
                if (!OT_value_one.equals("") && OT_value_one!=null){
                    edt_ot_one.setText(""+OT_value_one);
                }
                String OT_value_two=sharedPreferences.getString("OT_value_two","");
                if (!OT_value_two.equals("") && OT_value_two!=null){
                    edt_ot_two.setText(""+OT_value_two);
                }
                String OT_value_three=sharedPreferences.getString("OT_value_three","");
                if (!OT_value_three.equals("") && OT_value_three!=null){
                    edt_ot_three.setText(""+OT_value_three);
                }
            }
        }else {
            // OT first-visit default with the placeholder in box one.
            edt_ot_one.setText("TBA");
            edt_ot_two.setText("");
            edt_ot_three.setText("");
            txt_ot_na.setBackground(null);
            is_ot_na_clicked=false;
        }

      //ST
        String ST_value=sharedPreferences.getString("ST_value","");
        if(!ST_value.equals("") && ST_value!=null){

            if(ST_value.equalsIgnoreCase("NA")){
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked=true;
                // ST loads as NA: the boxes are blanked and the toggle is highlighted.
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_st_na.setBackground(null);
                is_st_na_clicked = false;
                // ST boxes come back from their stored text only when the marker is a value
                // marker.
                String ST_value_one=sharedPreferences.getString("ST_value_one","");
                if (!ST_value_one.equals("") && ST_value_one!=null){
                    edt_st_one.setText(""+ST_value_one);
                }
                String ST_value_two=sharedPreferences.getString("ST_value_two","");
                if (!ST_value_two.equals("") && ST_value_two!=null){
                    edt_st_two.setText(""+ST_value_two);
                }
                String ST_value_three=sharedPreferences.getString("ST_value_three","");
                if (!ST_value_three.equals("") && ST_value_three!=null){
                    edt_st_three.setText(""+ST_value_three);
                }
            }
        }else {
            // ST default with "TBA" in box one and the row not NA.
            edt_st_one.setText("TBA");
            edt_st_two.setText("");
            edt_st_three.setText("");
            txt_st_na.setBackground(null);
            is_st_na_clicked=false;
        }

       //Other
        String OTHER_value=sharedPreferences.getString("OTHER_value","");
        if(!OTHER_value.equals("") && OTHER_value!=null){

            if(OTHER_value.equalsIgnoreCase("NA")){
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked=true;
                // OTHER loads as NA, with the flag and the highlight set together.
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                txt_other_na.setBackground(null);
                is_other_na_clicked = false;
                // OTHER boxes are restored from their own keys, and each empty stored box is
                // skipped.
                String OTHER_value_one=sharedPreferences.getString("OTHER_value_one","");
                if (!OTHER_value_one.equals("") && OTHER_value_one!=null){
                    edt_other_one.setText(""+OTHER_value_one);
                }
                String OTHER_value_two=sharedPreferences.getString("OTHER_value_two","");
                if (!OTHER_value_two.equals("") && OTHER_value_two!=null){
                    edt_other_two.setText(""+OTHER_value_two);
                }
                String OTHER_value_three=sharedPreferences.getString("OTHER_value_three","");
                if (!OTHER_value_three.equals("") && OTHER_value_three!=null){
                    edt_other_three.setText(""+OTHER_value_three);
                }
            }
        }else {
            // OTHER first-visit default, which is the last restore step before the listeners are
            // attached.
            edt_other_one.setText("TBA");
            edt_other_two.setText("");
            edt_other_three.setText("");
            txt_other_na.setBackground(null);
            is_other_na_clicked=false;
        }

        //SN
        edt_sn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box name must be stored before the dialog opens, because the shared grid
                // listeners read txt_selected_option to decide which box receives the cell.
                txt_selected_option="edt_sn_one";
                isPopupShow();

            }
        });

        edt_sn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as box one; the name stored here sends the chosen cell to the middle SN
                // box.
                txt_selected_option="edt_sn_two";
                isPopupShow();
            }
        });

        edt_sn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the third SN box; sn_Value_Set will substitute the chosen cell's digit
                // for this box when it checks the sum.
                txt_selected_option="edt_sn_three";
                isPopupShow();
            }
        });

        txt_sn_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NA tap: sets the flag, blanks all three boxes (including a "TBA" placeholder)
                // and highlights the toggle. A second tap changes nothing. The row leaves NA only
                // when a grid value is accepted for one of its boxes.
                is_sn_na_clicked=true;
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });


        //Hha
        edt_hha_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_hha_one";
                // HHA box one opens the same grid. The dialog has no fixed target; only this
                // stored name decides where the value goes.
                isPopupShow();
            }
        });

        edt_hha_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_hha_two";
                isPopupShow();
            }
        });

        edt_hha_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_hha_three";
                isPopupShow();
            }
        });

        txt_hha_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set after the boxes are blanked, the reverse of the SN order. The
                // end state is the same, because only saveLocalData and the *_Value_Set methods
                // read the flag.
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked=true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //MSW
        edt_msw_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored name "edt_msw_one" is what totalContValue later matches to call
                // msw_Value_Set.
                txt_selected_option="edt_msw_one";
                isPopupShow();
            }
        });

        edt_msw_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_msw_two";
                isPopupShow();
            }
        });

        edt_msw_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_msw_three";
                isPopupShow();
            }
        });

        txt_msw_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MSW NA: blanking the boxes here means a later grid choice for box two or three
                // is checked against a sum that starts at 0.
                edt_msw_one.setText("");
                edt_msw_two.setText("");
                edt_msw_three.setText("");
                is_msw_na_clicked=true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //PT
        edt_pt_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PT boxes store their own names, so one dialog serves every row.
                txt_selected_option="edt_pt_one";
                isPopupShow();
            }
        });

        edt_pt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_pt_two";
                isPopupShow();
            }
        });

        edt_pt_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_pt_three";
                isPopupShow();
            }
        });

        txt_pt_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // PT NA clears all three boxes before the highlight, leaving nothing for
                // saveLocalData to write except the "NA" marker.
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked=true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });


        //OT
        edt_ot_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OT box one; the selected cell must end in a digit for ot_Value_Set to parse it.
                txt_selected_option="edt_ot_one";
                isPopupShow();
            }
        });

        edt_ot_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_ot_two";
                isPopupShow();
            }
        });

        edt_ot_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_ot_three";
                isPopupShow();
            }
        });

        txt_ot_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OT NA: blanked boxes and a set flag, kept in step as on the other rows.
                edt_ot_one.setText("");
                edt_ot_two.setText("");
                edt_ot_three.setText("");
                is_ot_na_clicked=true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //ST

        edt_st_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ST box one selection; routing depends on the exact name string stored here.
                txt_selected_option="edt_st_one";
                isPopupShow();
            }
        });

        edt_st_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_st_two";
                isPopupShow();
            }
        });

        edt_st_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_st_three";
                isPopupShow();
            }
        });

        txt_st_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ST NA tap; the row stays NA until a grid value is accepted for an ST box.
                edt_st_one.setText("");
                edt_st_two.setText("");
                edt_st_three.setText("");
                is_st_na_clicked=true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });

        //Other

        edt_other_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OTHER box one selection; the string must match the one totalContValue tests for.
                txt_selected_option="edt_other_one";
                isPopupShow();
            }
        });

        edt_other_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_other_two";
                isPopupShow();
            }
        });

        edt_other_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_selected_option="edt_other_three";
                isPopupShow();
            }
        });

        txt_other_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OTHER NA tap, the last of the seven identical toggles.
                edt_other_one.setText("");
                edt_other_two.setText("");
                edt_other_three.setText("");
                is_other_na_clicked=true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }
        });


        //Back Button
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to MainActivity without calling saveLocalData, so any change made
                // since the last Next is lost. finish() removes this screen so it is not left
                // behind MainActivity.
                Intent intent=new Intent(ConsentForTreatmentScreenThree.this,MainActivity.class);
                startActivity(intent);
                finish();

            }
        });

        //Next Button
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only check before saving. The claim text must not be exactly empty,
                // and spaces alone pass. Rows need no values, because "TBA", blank boxes and NA
                // are all saved as they stand.
                if(edt_helth_insurance.getText().toString().equals("")){
                    Toast.makeText(ConsentForTreatmentScreenThree.this,"Please enter Health insurance claim number",Toast.LENGTH_SHORT).show();
                }
                else
                    {
                  // Saving and moving to the next screen both happen inside saveLocalData, so a
                  // failed check leaves the user here with the toast.
                  saveLocalData();
                }

            }
        });
    }

    /**
     * Writes every row and the claim, then moves on. Each putString is its own synchronous commit,
     * run in the order shown, so all keys are written before AdvanceDirectivesScreen starts and
     * this screen finishes.
     */
    private void saveLocalData(){
        // NA row: only the marker is written. The three box keys keep whatever was saved before,
        // and onCreate does not read them while the marker is "NA".
        if(is_sn_na_clicked){
            sharedPreferences.edit().putString("SN_value","NA").commit();
        }else {
            // Non-NA row: the marker "Yes" plus the three box texts as shown, which may be "", a
            // grid cell text or "TBA". Only the test for "NA" matters when the row is reloaded.
            sharedPreferences.edit().putString("SN_value","Yes").commit();
            sharedPreferences.edit().putString("SN_value_one",edt_sn_one.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_two",edt_sn_two.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_three",edt_sn_three.getText().toString()).commit();
        }
        if(is_hha_na_clicked){
            sharedPreferences.edit().putString("HHA_value","NA").commit();
        }else {
            // HHA uses "YES"; onCreate's equalsIgnoreCase("NA") test treats it the same as SN's
            // "Yes".
            sharedPreferences.edit().putString("HHA_value","YES").commit();
            sharedPreferences.edit().putString("HHA_value_one",edt_hha_one.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_two",edt_hha_two.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_three",edt_hha_three.getText().toString()).commit();
        }
        if(is_msw_na_clicked){
            sharedPreferences.edit().putString("MSW_value","NA").commit();
        }else {
            // MSW: a value marker plus the current text of all three boxes, empty ones included.
            sharedPreferences.edit().putString("MSW_value","YES").commit();
            sharedPreferences.edit().putString("MSW_value_one",edt_msw_one.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_two",edt_msw_two.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_three",edt_msw_three.getText().toString()).commit();
        }
        if(is_pt_na_clicked){
            sharedPreferences.edit().putString("PT_value","NA").commit();
        }else {
            // PT is saved the same way; an empty box is stored as "", which onCreate then skips.
            sharedPreferences.edit().putString("PT_value","YES").commit();
            sharedPreferences.edit().putString("PT_value_one",edt_pt_one.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_two",edt_pt_two.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_three",edt_pt_three.getText().toString()).commit();
        }
        if(is_ot_na_clicked){
            sharedPreferences.edit().putString("OT_value","NA").commit();
        }else {
            // OT row save: marker first, then the three boxes.
            sharedPreferences.edit().putString("OT_value","YES").commit();
            sharedPreferences.edit().putString("OT_value_one",edt_ot_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_two",edt_ot_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_three",edt_ot_three.getText().toString()).commit();
        }
        if(is_st_na_clicked){
            sharedPreferences.edit().putString("ST_value","NA").commit();
        }else {
            // ST row save, which follows the same NA-or-values rule.
            sharedPreferences.edit().putString("ST_value","YES").commit();
            sharedPreferences.edit().putString("ST_value_one",edt_st_one.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_two",edt_st_two.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_three",edt_st_three.getText().toString()).commit();
        }
        if(is_other_na_clicked){
            sharedPreferences.edit().putString("OTHER_value","NA").commit();
        }else {
            // OTHER row save; the final commit has a space before "commit", which Java accepts.
            sharedPreferences.edit().putString("OTHER_value","YES").commit();
            sharedPreferences.edit().putString("OTHER_value_one",edt_other_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_two",edt_other_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_three",edt_other_three.getText().toString()). commit();
        }

        // The claim is written last. The Next listener has already made sure it is not empty.
        sharedPreferences.edit().putString("helth_insurance",edt_helth_insurance.getText().toString()).commit();

        // The next screen is started only after every commit has returned, and finish() keeps this
        // screen out of the back stack.
        Intent intent=new Intent(ConsentForTreatmentScreenThree.this,AdvanceDirectivesScreen.class);
        startActivity(intent);
        finish();
    }

    /**
     * Binds all 63 grid cells (seven in each of nine groups) plus the back cell, then shows the
     * dialog. Each listener passes txt_selected_option, read at click time, and the cell's text to
     * totalContValue. setOnClickListener replaces any earlier listener, so binding again on every
     * box tap leaves one listener per cell.
     */
    public void isPopupShow(){
                    //First
        TextView txt_1w1=dialog.findViewById(R.id.txt_1w1);
        TextView txt_2w1=dialog.findViewById(R.id.txt_2W1);
        TextView txt_3w1=dialog.findViewById(R.id.txt_3W1);
        TextView txt_4w1=dialog.findViewById(R.id.txt_4W1);
        TextView txt_5w1=dialog.findViewById(R.id.txt_5W1);
        TextView txt_6w1=dialog.findViewById(R.id.txt_6W1);
        TextView txt_7w1=dialog.findViewById(R.id.txt_7W1);
        // txt_back is the only cell that closes the dialog without touching a box.
        TextView txt_back=dialog.findViewById(R.id.txt_back);

        txt_1w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell's text is passed exactly as displayed. The *_Value_Set methods parse
                // only its last character, so every cell text must end in a digit or parseInt
                // throws NumberFormatException.
                totalContValue(txt_selected_option,txt_1w1.getText().toString());
            }
        });

        txt_2w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each cell sends its own text, so the value placed in a box is the full cell
                // text, not just the parsed digit.
                totalContValue(txt_selected_option,txt_2w1.getText().toString());
            }
        });

        txt_3w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w1.getText().toString());
            }
        });

        txt_4w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w1.getText().toString());
            }
        });

        txt_5w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w1.getText().toString());
            }
        });

        txt_6w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w1.getText().toString());

            }
        });

        txt_7w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w1.getText().toString());
            }
        });
        //Second
        TextView txt_1w2=dialog.findViewById(R.id.txt_1w2);
        TextView txt_2w2=dialog.findViewById(R.id.txt_2W2);
        TextView txt_3w2=dialog.findViewById(R.id.txt_3W2);
        TextView txt_4w2=dialog.findViewById(R.id.txt_4W2);
        TextView txt_5w2=dialog.findViewById(R.id.txt_5W2);
        TextView txt_6w2=dialog.findViewById(R.id.txt_6W2);
        TextView txt_7w2=dialog.findViewById(R.id.txt_7W2);

        txt_1w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w2.getText().toString());

            }
        });

        txt_2w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w2.getText().toString());
            }
        });

        txt_3w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w2.getText().toString());
            }
        });

        txt_4w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w2.getText().toString());
            }
        });

        txt_5w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w2.getText().toString());

            }
        });

        txt_6w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w2.getText().toString());
            }
        });

        txt_7w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w2.getText().toString());
            }
        });

        //Third
        TextView txt_1w3=dialog.findViewById(R.id.txt_1w3);
        TextView txt_2w3=dialog.findViewById(R.id.txt_2W3);
        TextView txt_3w3=dialog.findViewById(R.id.txt_3W3);
        TextView txt_4w3=dialog.findViewById(R.id.txt_4W3);
        TextView txt_5w3=dialog.findViewById(R.id.txt_5W3);
        TextView txt_6w3=dialog.findViewById(R.id.txt_6W3);
        TextView txt_7w3=dialog.findViewById(R.id.txt_7W3);

        txt_1w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w3.getText().toString());
            }
        });

        txt_2w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w3.getText().toString());
            }
        });

        txt_3w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w3.getText().toString());
            }
        });

        txt_4w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w3.getText().toString());

            }
        });

        txt_5w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w3.getText().toString());
            }
        });

        txt_6w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w3.getText().toString());
            }
        });

        txt_7w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w3.getText().toString());
            }
        });

        //Four
        TextView txt_1w4=dialog.findViewById(R.id.txt_1w4);
        TextView txt_2w4=dialog.findViewById(R.id.txt_2W4);
        TextView txt_3w4=dialog.findViewById(R.id.txt_3W4);
        TextView txt_4w4=dialog.findViewById(R.id.txt_4W4);
        TextView txt_5w4=dialog.findViewById(R.id.txt_5W4);
        TextView txt_6w4=dialog.findViewById(R.id.txt_6W4);
        TextView txt_7w4=dialog.findViewById(R.id.txt_7W4);

        txt_1w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w4.getText().toString());
            }
        });

        txt_2w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w4.getText().toString());
            }
        });

        txt_3w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w4.getText().toString());
            }
        });

        txt_4w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w4.getText().toString());
            }
        });

        txt_5w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w4.getText().toString());
            }
        });

        txt_6w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w4.getText().toString());
            }
        });

        txt_7w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w4.getText().toString());
            }
        });

        //Five
        TextView txt_1w5=dialog.findViewById(R.id.txt_1w5);
        TextView txt_2w5=dialog.findViewById(R.id.txt_2W5);
        TextView txt_3w5=dialog.findViewById(R.id.txt_3W5);
        TextView txt_4w5=dialog.findViewById(R.id.txt_4W5);
        TextView txt_5w5=dialog.findViewById(R.id.txt_5W5);
        TextView txt_6w5=dialog.findViewById(R.id.txt_6W5);
        TextView txt_7w5=dialog.findViewById(R.id.txt_7W5);

        txt_1w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w5.getText().toString());
            }
        });

        txt_2w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w5.getText().toString());
            }
        });

        txt_3w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w5.getText().toString());
            }
        });

        txt_4w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w5.getText().toString());
            }
        });

        txt_5w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w5.getText().toString());

            }
        });

        txt_6w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w5.getText().toString());

            }
        });

        txt_7w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w5.getText().toString());
            }
        });

        //Six

        TextView txt_1w6=dialog.findViewById(R.id.txt_1w6);
        TextView txt_2w6=dialog.findViewById(R.id.txt_2W6);
        TextView txt_3w6=dialog.findViewById(R.id.txt_3W6);
        TextView txt_4w6=dialog.findViewById(R.id.txt_4W6);
        TextView txt_5w6=dialog.findViewById(R.id.txt_5W6);
        TextView txt_6w6=dialog.findViewById(R.id.txt_6W6);
        TextView txt_7w6=dialog.findViewById(R.id.txt_7W6);

        txt_1w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w6.getText().toString());
            }
        });

        txt_2w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w6.getText().toString());
            }
        });

        txt_3w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w6.getText().toString());
            }
        });

        txt_4w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w6.getText().toString());
            }
        });

        txt_5w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w6.getText().toString());
            }
        });

        txt_6w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w6.getText().toString());
            }
        });

        txt_7w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w6.getText().toString());
            }
        });

        //Seven
        TextView txt_1w7=dialog.findViewById(R.id.txt_1w7);
        TextView txt_2w7=dialog.findViewById(R.id.txt_2W7);
        TextView txt_3w7=dialog.findViewById(R.id.txt_3W7);
        TextView txt_4w7=dialog.findViewById(R.id.txt_4W7);
        TextView txt_5w7=dialog.findViewById(R.id.txt_5W7);
        TextView txt_6w7=dialog.findViewById(R.id.txt_6W7);
        TextView txt_7w7=dialog.findViewById(R.id.txt_7W7);

        txt_1w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w7.getText().toString());
            }
        });

        txt_2w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w7.getText().toString());
            }
        });

        txt_3w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w7.getText().toString());
            }
        });

        txt_4w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w7.getText().toString());
            }
        });

        txt_5w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w7.getText().toString());
            }
        });

        txt_6w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w7.getText().toString());
            }
        });

        txt_7w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w7.getText().toString());
            }
        });

        //Eight

        TextView txt_1w8=dialog.findViewById(R.id.txt_1W8);
        TextView txt_2w8=dialog.findViewById(R.id.txt_2W8);
        TextView txt_3w8=dialog.findViewById(R.id.txt_3W8);
        TextView txt_4w8=dialog.findViewById(R.id.txt_4W8);
        TextView txt_5w8=dialog.findViewById(R.id.txt_5W8);
        TextView txt_6w8=dialog.findViewById(R.id.txt_6W8);
        TextView txt_7w8=dialog.findViewById(R.id.txt_7W8);

        txt_1w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w8.getText().toString());
            }
        });

        txt_2w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w8.getText().toString());
            }
        });

        txt_3w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w8.getText().toString());
            }
        });

        txt_4w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w8.getText().toString());
            }
        });

        txt_5w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w8.getText().toString());
            }
        });

        txt_6w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w8.getText().toString());
            }
        });

        txt_7w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w8.getText().toString());
            }
        });

        //Nine

        TextView txt_1w9=dialog.findViewById(R.id.txt_1w9);
        TextView txt_2w9=dialog.findViewById(R.id.txt_2W9);
        TextView txt_3w9=dialog.findViewById(R.id.txt_3W9);
        TextView txt_4w9=dialog.findViewById(R.id.txt_4W9);
        TextView txt_5w9=dialog.findViewById(R.id.txt_5W9);
        TextView txt_6w9=dialog.findViewById(R.id.txt_6W9);
        TextView txt_7w9=dialog.findViewById(R.id.txt_7W9);

        txt_1w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_1w9.getText().toString());
            }
        });

        txt_2w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_2w9.getText().toString());
            }
        });

        txt_3w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_3w9.getText().toString());
            }
        });

        txt_4w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_4w9.getText().toString());
            }
        });

        txt_5w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_5w9.getText().toString());
            }
        });

        txt_6w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_6w9.getText().toString());
            }
        });

        txt_7w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option,txt_7w9.getText().toString());

            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here leaves txt_selected_option as it is. The next box tap overwrites it
                // before the dialog reopens.
                dialog.dismiss();
            }
        });

        // The dialog is shown only after every listener is bound, so no cell can be clicked while
        // it still has its previous binding.
        dialog.show();
    }

    /**
     * Dispatches on the selected box name to the row's *_Value_Set. All three names of a row go to
     * the same method, which tests the name again to pick the box. A name that matches no branch
     * does nothing, and the dialog stays open.
     */
    private void totalContValue(String which_option_select, String which_value_select){
        if(which_option_select.equalsIgnoreCase("edt_sn_one")){
            sn_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_sn_two")){
            sn_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_sn_three")){
            sn_Value_Set(which_option_select,which_value_select);

        }else if(which_option_select.equalsIgnoreCase("edt_hha_one")){
            hha_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_hha_two")){
            hha_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_hha_three")){
            hha_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_msw_one")){
            msw_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_msw_two")){
            msw_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_msw_three")){
            msw_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_pt_one")){
            pt_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_pt_two")){
            pt_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_pt_three")){
            pt_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_ot_one")){
            ot_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_ot_two")){
            ot_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_ot_three")){
            ot_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_st_one")){
            st_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_st_two")){
            st_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_st_three")){
            st_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_other_one")){
            other_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_other_two")){
            other_Value_Set(which_option_select,which_value_select);
        }else if(which_option_select.equalsIgnoreCase("edt_other_three")){
            other_Value_Set(which_option_select,which_value_select);
        }
    }

    //SN value
    private void sn_Value_Set(String which_option_select, String which_value_select){
        // Sum rule: the trailing digits of the three SN boxes, with the chosen cell standing in
        // for the target box, must total 9 or less. For example, with box one "TBA" (0), box two
        // ending in 4, and a cell ending in 6 for box three, 0+4+6=10 is rejected. A cell ending
        // in 5 gives 9 and is accepted.
        int sed_sn_one_int=0,sed_sn_two_int=0,sed_sn_three_int=0;
        // Log.e writes at error level on every selection. The value logged is the whole cell text,
        // not the parsed digit.
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            // Box one case: its new digit comes from the cell. Box one's current text, possibly
            // "TBA", is not read, because it is about to be replaced.
            sed_sn_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            // An empty box counts as 0. Otherwise its last character is parsed, so boxes two and
            // three must end in a digit whenever they are not empty.
            if (edt_sn_two.getText().toString().equals("")) {
                sed_sn_two_int = 0;
            } else {
                String edt_sn_two_str = edt_sn_two.getText().toString();
                sed_sn_two_int = Integer.parseInt(String.valueOf(edt_sn_two_str.charAt(edt_sn_two_str.length() - 1)));
            }
            if (edt_sn_three.getText().toString().equals("")) {
                sed_sn_three_int = 0;
            } else {
                String edt_sn_three_str = edt_sn_three.getText().toString();
                sed_sn_three_int = Integer.parseInt(String.valueOf(edt_sn_three_str.charAt(edt_sn_three_str.length() - 1)));
            }
            int total_val_int = sed_sn_one_int + sed_sn_two_int + sed_sn_three_int;
            Log.e("Values-->", sed_sn_one_int + "-->" + sed_sn_two_int + "--->" + sed_sn_three_int + "-->" + total_val_int);
            // Only totals strictly above 9 are rejected. On rejection the dialog stays open, so
            // another cell can be tried.
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                // On acceptance: close the dialog, put the full cell text in the box, and clear
                // the NA flag and highlight so saveLocalData stores the boxes rather than "NA".
                dialog.dismiss();
                edt_sn_one.setText(""+which_value_select);
                is_sn_na_clicked=false;
                txt_sn_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")){
            // Box one is also checked for "TBA" because that placeholder ends in a letter, and
            // parseInt on it would throw NumberFormatException. Treated as 0, it lets box two be
            // filled on a first visit.
            if (edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")) {
                sed_sn_one_int = 0;
            } else {
                String edt_sn_one_str = edt_sn_one.getText().toString();
                sed_sn_one_int = Integer.parseInt(String.valueOf(edt_sn_one_str.charAt(edt_sn_one_str.length() - 1)));
            }
            // The chosen cell replaces box two's current text in the sum, so picking again for a
            // filled box does not count its old digit.
            sed_sn_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_sn_three.getText().toString().equals("")) {
                sed_sn_three_int = 0;
            } else {
                String edt_sn_three_str = edt_sn_three.getText().toString();
                sed_sn_three_int = Integer.parseInt(String.valueOf(edt_sn_three_str.charAt(edt_sn_three_str.length() - 1)));
            }
            int total_val_int = sed_sn_one_int + sed_sn_two_int + sed_sn_three_int;
            Log.e("Values-->", sed_sn_one_int + "-->" + sed_sn_two_int + "--->" + sed_sn_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                // The accepted text goes into box two, which also removes any NA state from the
                // row.
                edt_sn_two.setText(""+which_value_select);
                is_sn_na_clicked=false;
                txt_sn_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")) {
            // Box one may hold "TBA" here as well, so it is guarded the same way as in the box-two
            // case.
            if (edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")) {
                sed_sn_one_int = 0;
            } else {
                String edt_sn_one_str = edt_sn_one.getText().toString();
                sed_sn_one_int = Integer.parseInt(String.valueOf(edt_sn_one_str.charAt(edt_sn_one_str.length() - 1)));
            }
            if (edt_sn_two.getText().toString().equals("")) {
                sed_sn_two_int = 0;
            } else {
                String edt_sn_two_str = edt_sn_two.getText().toString();
                sed_sn_two_int = Integer.parseInt(String.valueOf(edt_sn_two_str.charAt(edt_sn_two_str.length() - 1)));
            }
            // The cell's digit stands in for box three. For example, box one "3" and box two ""
            // with a cell ending in 7 give 3+0+7=10, which is refused.
            sed_sn_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_sn_one_int + sed_sn_two_int + sed_sn_three_int;
            Log.e("Values-->", sed_sn_one_int + "-->" + sed_sn_two_int + "--->" + sed_sn_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                // Box three takes the cell text once the row's total is 9 or less.
                edt_sn_three.setText(""+which_value_select);
                is_sn_na_clicked=false;
                txt_sn_na.setBackground(null);
            }

        }
    }

    //HHA Value
    private void hha_Value_Set(String which_option_select, String which_value_select){

        // HHA version of the same rule: three trailing digits, at most 9 in total, with the cell
        // replacing the target box's digit.
        int sed_hha_one_int=0,sed_hha_two_int=0,sed_hha_three_int=0;
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            // Box one's old text is ignored, which also covers a "TBA" placeholder there.
            sed_hha_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_hha_two.getText().toString().equals("")) {
                sed_hha_two_int = 0;
            } else {
                String edt_hha_two_str = edt_hha_two.getText().toString();
                sed_hha_two_int = Integer.parseInt(String.valueOf(edt_hha_two_str.charAt(edt_hha_two_str.length() - 1)));
            }
            if (edt_hha_three.getText().toString().equals("")) {
                sed_hha_three_int = 0;
            } else {
                String edt_hha_three_str = edt_hha_three.getText().toString();
                sed_hha_three_int = Integer.parseInt(String.valueOf(edt_hha_three_str.charAt(edt_hha_three_str.length() - 1)));
            }
            int total_val_int = sed_hha_one_int + sed_hha_two_int + sed_hha_three_int;
            Log.e("Values-->", sed_hha_one_int + "-->" + sed_hha_two_int + "--->" + sed_hha_three_int + "-->" + total_val_int);
            // Rejected totals leave every HHA box and the NA state as they were.
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                // The dialog closes before the box is updated; both happen on the same click.
                dialog.dismiss();
                edt_hha_one.setText(""+which_value_select);
                is_hha_na_clicked=false;
                txt_hha_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")){
            // Guards box one's "TBA" from being parsed when box two is the target.
            if (edt_hha_one.getText().toString().equals("") || edt_hha_one.getText().toString().equals("TBA")) {
                sed_hha_one_int = 0;
            } else {
                String edt_hha_one_str = edt_hha_one.getText().toString();
                sed_hha_one_int = Integer.parseInt(String.valueOf(edt_hha_one_str.charAt(edt_hha_one_str.length() - 1)));
            }
            sed_hha_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_hha_three.getText().toString().equals("")) {
                sed_hha_three_int = 0;
            } else {
                String edt_hha_three_str = edt_hha_three.getText().toString();
                sed_hha_three_int = Integer.parseInt(String.valueOf(edt_hha_three_str.charAt(edt_hha_three_str.length() - 1)));
            }
            int total_val_int = sed_hha_one_int + sed_hha_two_int + sed_hha_three_int;
            Log.e("Values-->", sed_hha_one_int + "-->" + sed_hha_two_int + "--->" + sed_hha_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_hha_two.setText(""+which_value_select);
                is_hha_na_clicked=false;
                txt_hha_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")) {
            // Box three target: box one is guarded for "TBA", and box two is read as-is.
            if (edt_hha_one.getText().toString().equals("") || edt_hha_one.getText().toString().equals("TBA")) {
                sed_hha_one_int = 0;
            } else {
                String edt_hha_one_str = edt_hha_one.getText().toString();
                sed_hha_one_int = Integer.parseInt(String.valueOf(edt_hha_one_str.charAt(edt_hha_one_str.length() - 1)));
            }
            if (edt_hha_two.getText().toString().equals("")) {
                sed_hha_two_int = 0;
            } else {
                String edt_hha_two_str = edt_hha_two.getText().toString();
                sed_hha_two_int = Integer.parseInt(String.valueOf(edt_hha_two_str.charAt(edt_hha_two_str.length() - 1)));
            }
            sed_hha_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_hha_one_int + sed_hha_two_int + sed_hha_three_int;
            Log.e("Values-->", sed_hha_one_int + "-->" + sed_hha_two_int + "--->" + sed_hha_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_hha_three.setText(""+which_value_select);
                is_hha_na_clicked=false;
                txt_hha_na.setBackground(null);
            }

        }
    }
    //MSW VAlue
    private void msw_Value_Set(String which_option_select, String which_value_select){

        // MSW check, with the same at-most-9 rule over the three trailing digits.
        int sed_msw_one_int=0,sed_msw_two_int=0,sed_msw_three_int=0;
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_msw_one")) {
            // For box one, the cell's digit is combined with the current box two and box three
            // digits.
            sed_msw_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_msw_two.getText().toString().equals("")) {
                sed_msw_two_int = 0;
            } else {
                String edt_msw_two_str = edt_msw_two.getText().toString();
                sed_msw_two_int = Integer.parseInt(String.valueOf(edt_msw_two_str.charAt(edt_msw_two_str.length() - 1)));
            }
            if (edt_msw_three.getText().toString().equals("")) {
                sed_msw_three_int = 0;
            } else {
                String edt_msw_three_str = edt_msw_three.getText().toString();
                sed_msw_three_int = Integer.parseInt(String.valueOf(edt_msw_three_str.charAt(edt_msw_three_str.length() - 1)));
            }
            int total_val_int = sed_msw_one_int + sed_msw_two_int + sed_msw_three_int;
            Log.e("Values-->", sed_msw_one_int + "-->" + sed_msw_two_int + "--->" + sed_msw_three_int + "-->" + total_val_int);
            // Greater than 9 gives a toast, and the dialog stays up.
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_msw_one.setText(""+which_value_select);
                is_msw_na_clicked=false;
                txt_msw_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_two")){
            // Box one's placeholder counts as 0 when another MSW box is the target.
            if (edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")) {
                sed_msw_one_int = 0;
            } else {
                String edt_msw_one_str = edt_msw_one.getText().toString();
                sed_msw_one_int = Integer.parseInt(String.valueOf(edt_msw_one_str.charAt(edt_msw_one_str.length() - 1)));
            }
            sed_msw_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_msw_three.getText().toString().equals("")) {
                sed_msw_three_int = 0;
            } else {
                String edt_msw_three_str = edt_msw_three.getText().toString();
                sed_msw_three_int = Integer.parseInt(String.valueOf(edt_msw_three_str.charAt(edt_msw_three_str.length() - 1)));
            }
            int total_val_int = sed_msw_one_int + sed_msw_two_int + sed_msw_three_int;
            Log.e("Values-->", sed_msw_one_int + "-->" + sed_msw_two_int + "--->" + sed_msw_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_msw_two.setText(""+which_value_select);
                is_msw_na_clicked=false;
                txt_msw_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_three")) {
            // Box three target for MSW, with the same guards as box two.
            if (edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")) {
                sed_msw_one_int = 0;
            } else {
                String edt_msw_one_str = edt_msw_one.getText().toString();
                sed_msw_one_int = Integer.parseInt(String.valueOf(edt_msw_one_str.charAt(edt_msw_one_str.length() - 1)));
            }
            if (edt_msw_two.getText().toString().equals("")) {
                sed_msw_two_int = 0;
            } else {
                String edt_msw_two_str = edt_msw_two.getText().toString();
                sed_msw_two_int = Integer.parseInt(String.valueOf(edt_msw_two_str.charAt(edt_msw_two_str.length() - 1)));
            }
            sed_msw_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_msw_one_int + sed_msw_two_int + sed_msw_three_int;
            Log.e("Values-->", sed_msw_one_int + "-->" + sed_msw_two_int + "--->" + sed_msw_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_msw_three.setText(""+which_value_select);
                is_msw_na_clicked=false;
                txt_msw_na.setBackground(null);
            }

        }
    }
    //PT value
    private void pt_Value_Set(String which_option_select, String which_value_select){

        // PT check; the arithmetic and the acceptance steps are those of sn_Value_Set.
        int sed_pt_one_int=0,sed_pt_two_int=0,sed_pt_three_int=0;
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_pt_one")) {
            // Box one takes its digit from the cell. For example, a cell ending in 2 with boxes
            // two and three ending in 3 and 4 totals 9 and is accepted.
            sed_pt_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_pt_two.getText().toString().equals("")) {
                sed_pt_two_int = 0;
            } else {
                String edt_pt_two_str = edt_pt_two.getText().toString();
                sed_pt_two_int = Integer.parseInt(String.valueOf(edt_pt_two_str.charAt(edt_pt_two_str.length() - 1)));
            }
            if (edt_pt_three.getText().toString().equals("")) {
                sed_pt_three_int = 0;
            } else {
                String edt_pt_three_str = edt_pt_three.getText().toString();
                sed_pt_three_int = Integer.parseInt(String.valueOf(edt_pt_three_str.charAt(edt_pt_three_str.length() - 1)));
            }
            int total_val_int = sed_pt_one_int + sed_pt_two_int + sed_pt_three_int;
            Log.e("Values-->", sed_pt_one_int + "-->" + sed_pt_two_int + "--->" + sed_pt_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_pt_one.setText(""+which_value_select);
                is_pt_na_clicked=false;
                txt_pt_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_two")){
            // The "TBA" guard applies only to box one, the only box the restore fills with that
            // placeholder.
            if (edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")) {
                sed_pt_one_int = 0;
            } else {
                String edt_pt_one_str = edt_pt_one.getText().toString();
                sed_pt_one_int = Integer.parseInt(String.valueOf(edt_pt_one_str.charAt(edt_pt_one_str.length() - 1)));
            }
            sed_pt_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_pt_three.getText().toString().equals("")) {
                sed_pt_three_int = 0;
            } else {
                String edt_pt_three_str = edt_pt_three.getText().toString();
                sed_pt_three_int = Integer.parseInt(String.valueOf(edt_pt_three_str.charAt(edt_pt_three_str.length() - 1)));
            }
            int total_val_int = sed_pt_one_int + sed_pt_two_int + sed_pt_three_int;
            Log.e("Values-->", sed_pt_one_int + "-->" + sed_pt_two_int + "--->" + sed_pt_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_pt_two.setText(""+which_value_select);
                is_pt_na_clicked=false;
                txt_pt_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_three")) {
            // Box three for PT; box one's placeholder and an empty box two both count as 0.
            if (edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")) {
                sed_pt_one_int = 0;
            } else {
                String edt_pt_one_str = edt_pt_one.getText().toString();
                sed_pt_one_int = Integer.parseInt(String.valueOf(edt_pt_one_str.charAt(edt_pt_one_str.length() - 1)));
            }
            if (edt_pt_two.getText().toString().equals("")) {
                sed_pt_two_int = 0;
            } else {
                String edt_pt_two_str = edt_pt_two.getText().toString();
                sed_pt_two_int = Integer.parseInt(String.valueOf(edt_pt_two_str.charAt(edt_pt_two_str.length() - 1)));
            }
            sed_pt_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_pt_one_int + sed_pt_two_int + sed_pt_three_int;
            Log.e("Values-->", sed_pt_one_int + "-->" + sed_pt_two_int + "--->" + sed_pt_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_pt_three.setText(""+which_value_select);
                is_pt_na_clicked=false;
                txt_pt_na.setBackground(null);
            }

        }
    }
    //OT Select
    private void ot_Value_Set(String which_option_select, String which_value_select){

        // OT check over the three OT boxes.
        int sed_ot_one_int=0,sed_ot_two_int=0,sed_ot_three_int=0;
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_ot_one")) {
            sed_ot_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_ot_two.getText().toString().equals("")) {
                sed_ot_two_int = 0;
            } else {
                String edt_ot_two_str = edt_ot_two.getText().toString();
                sed_ot_two_int = Integer.parseInt(String.valueOf(edt_ot_two_str.charAt(edt_ot_two_str.length() - 1)));
            }
            if (edt_ot_three.getText().toString().equals("")) {
                sed_ot_three_int = 0;
            } else {
                String edt_ot_three_str = edt_ot_three.getText().toString();
                sed_ot_three_int = Integer.parseInt(String.valueOf(edt_ot_three_str.charAt(edt_ot_three_str.length() - 1)));
            }
            int total_val_int = sed_ot_one_int + sed_ot_two_int + sed_ot_three_int;
            Log.e("Values-->", sed_ot_one_int + "-->" + sed_ot_two_int + "--->" + sed_ot_three_int + "-->" + total_val_int);
            // Strictly above 9 is refused; exactly 9 is allowed.
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_ot_one.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_ot_two")){
            // Box one is guarded for "TBA" before parsing.
            if (edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")) {
                sed_ot_one_int = 0;
            } else {
                String edt_ot_one_str = edt_ot_one.getText().toString();
                sed_ot_one_int = Integer.parseInt(String.valueOf(edt_ot_one_str.charAt(edt_ot_one_str.length() - 1)));
            }
            sed_ot_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_ot_three.getText().toString().equals("")) {
                sed_ot_three_int = 0;
            } else {
                String edt_ot_three_str = edt_ot_three.getText().toString();
                sed_ot_three_int = Integer.parseInt(String.valueOf(edt_ot_three_str.charAt(edt_ot_three_str.length() - 1)));
            }
            int total_val_int = sed_ot_one_int + sed_ot_two_int + sed_ot_three_int;
            Log.e("Values-->", sed_ot_one_int + "-->" + sed_ot_two_int + "--->" + sed_ot_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_ot_two.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_ot_three")) {
            // Box three target for OT.
            if (edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")) {
                sed_ot_one_int = 0;
            } else {
                String edt_ot_one_str = edt_ot_one.getText().toString();
                sed_ot_one_int = Integer.parseInt(String.valueOf(edt_ot_one_str.charAt(edt_ot_one_str.length() - 1)));
            }
            if (edt_ot_two.getText().toString().equals("")) {
                sed_ot_two_int = 0;
            } else {
                String edt_ot_two_str = edt_ot_two.getText().toString();
                sed_ot_two_int = Integer.parseInt(String.valueOf(edt_ot_two_str.charAt(edt_ot_two_str.length() - 1)));
            }
            sed_ot_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_ot_one_int + sed_ot_two_int + sed_ot_three_int;
            Log.e("Values-->", sed_ot_one_int + "-->" + sed_ot_two_int + "--->" + sed_ot_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_ot_three.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }

        }
    }
    //ST value
    private void st_Value_Set(String which_option_select, String which_value_select){

        // ST check, with the same rule and the same per-box branches.
        int sed_st_one_int=0,sed_st_two_int=0,sed_st_three_int=0;
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_st_one")) {
            sed_st_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_st_two.getText().toString().equals("")) {
                sed_st_two_int = 0;
            } else {
                String edt_st_two_str = edt_st_two.getText().toString();
                sed_st_two_int = Integer.parseInt(String.valueOf(edt_st_two_str.charAt(edt_st_two_str.length() - 1)));
            }
            if (edt_st_three.getText().toString().equals("")) {
                sed_st_three_int = 0;
            } else {
                String edt_st_three_str = edt_st_three.getText().toString();
                sed_st_three_int = Integer.parseInt(String.valueOf(edt_st_three_str.charAt(edt_st_three_str.length() - 1)));
            }
            int total_val_int = sed_st_one_int + sed_st_two_int + sed_st_three_int;
            Log.e("Values-->", sed_st_one_int + "-->" + sed_st_two_int + "--->" + sed_st_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_st_one.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_st_two")){
            // "TBA" in ST box one counts as 0.
            if (edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")) {
                sed_st_one_int = 0;
            } else {
                String edt_st_one_str = edt_st_one.getText().toString();
                sed_st_one_int = Integer.parseInt(String.valueOf(edt_st_one_str.charAt(edt_st_one_str.length() - 1)));
            }
            sed_st_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_st_three.getText().toString().equals("")) {
                sed_st_three_int = 0;
            } else {
                String edt_st_three_str = edt_st_three.getText().toString();
                sed_st_three_int = Integer.parseInt(String.valueOf(edt_st_three_str.charAt(edt_st_three_str.length() - 1)));
            }
            int total_val_int = sed_st_one_int + sed_st_two_int + sed_st_three_int;
            Log.e("Values-->", sed_st_one_int + "-->" + sed_st_two_int + "--->" + sed_st_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_st_two.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_st_three")) {
            // Box three target for ST, guarded the same way.
            if (edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")) {
                sed_st_one_int = 0;
            } else {
                String edt_st_one_str = edt_st_one.getText().toString();
                sed_st_one_int = Integer.parseInt(String.valueOf(edt_st_one_str.charAt(edt_st_one_str.length() - 1)));
            }
            if (edt_st_two.getText().toString().equals("")) {
                sed_st_two_int = 0;
            } else {
                String edt_st_two_str = edt_st_two.getText().toString();
                sed_st_two_int = Integer.parseInt(String.valueOf(edt_st_two_str.charAt(edt_st_two_str.length() - 1)));
            }
            sed_st_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_st_one_int + sed_st_two_int + sed_st_three_int;
            Log.e("Values-->", sed_st_one_int + "-->" + sed_st_two_int + "--->" + sed_st_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_st_three.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }

        }
    }
    //Other Select
    private void other_Value_Set(String which_option_select, String which_value_select){

        // OTHER check, the last of the seven per-row validators.
        int sed_other_one_int=0,sed_other_two_int=0,sed_other_three_int=0;
        Log.e("which_option_select-->",which_option_select);
        Log.e("which_value_select-->",which_value_select);
        if(which_option_select.equalsIgnoreCase("edt_other_one")) {
            sed_other_one_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_other_two.getText().toString().equals("")) {
                sed_other_two_int = 0;
            } else {
                String edt_other_two_str = edt_other_two.getText().toString();
                sed_other_two_int = Integer.parseInt(String.valueOf(edt_other_two_str.charAt(edt_other_two_str.length() - 1)));
            }
            if (edt_other_three.getText().toString().equals("")) {
                sed_other_three_int = 0;
            } else {
                String edt_other_three_str = edt_other_three.getText().toString();
                sed_other_three_int = Integer.parseInt(String.valueOf(edt_other_three_str.charAt(edt_other_three_str.length() - 1)));
            }
            int total_val_int = sed_other_one_int + sed_other_two_int + sed_other_three_int;
            Log.e("Values-->", sed_other_one_int + "-->" + sed_other_two_int + "--->" + sed_other_three_int + "-->" + total_val_int);
            // On rejection the OTHER boxes and the NA flag are left untouched.
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_other_one.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_other_two")){
            // OTHER box one's placeholder counts as 0 when box two is chosen.
            if (edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")) {
                sed_other_one_int = 0;
            } else {
                String edt_other_one_str = edt_other_one.getText().toString();
                sed_other_one_int = Integer.parseInt(String.valueOf(edt_other_one_str.charAt(edt_other_one_str.length() - 1)));
            }
            sed_other_two_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            if (edt_other_three.getText().toString().equals("")) {
                sed_other_three_int = 0;
            } else {
                String edt_other_three_str = edt_other_three.getText().toString();
                sed_other_three_int = Integer.parseInt(String.valueOf(edt_other_three_str.charAt(edt_other_three_str.length() - 1)));
            }
            int total_val_int = sed_other_one_int + sed_other_two_int + sed_other_three_int;
            Log.e("Values-->", sed_other_one_int + "-->" + sed_other_two_int + "--->" + sed_other_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_other_two.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_other_three")) {
            // Box three target for OTHER.
            if (edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")) {
                sed_other_one_int = 0;
            } else {
                String edt_other_one_str = edt_other_one.getText().toString();
                sed_other_one_int = Integer.parseInt(String.valueOf(edt_other_one_str.charAt(edt_other_one_str.length() - 1)));
            }
            if (edt_other_two.getText().toString().equals("")) {
                sed_other_two_int = 0;
            } else {
                String edt_other_two_str = edt_other_two.getText().toString();
                sed_other_two_int = Integer.parseInt(String.valueOf(edt_other_two_str.charAt(edt_other_two_str.length() - 1)));
            }
            sed_other_three_int = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int total_val_int = sed_other_one_int + sed_other_two_int + sed_other_three_int;
            Log.e("Values-->", sed_other_one_int + "-->" + sed_other_two_int + "--->" + sed_other_three_int + "-->" + total_val_int);
            if (total_val_int>9){
                Toast.makeText(ConsentForTreatmentScreenThree.this,"Please Select Currect Value",Toast.LENGTH_SHORT).show();
            }else {
                dialog.dismiss();
                edt_other_three.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }
    }

    //-------------------Na value set code
    private void msw_hasfocus(boolean istrue){
        // Sets the MSW NA state from a focus flag. True clears NA. False sets NA only when all
        // three boxes are empty, so "", "", "" becomes NA while "", "3", "" does not. A "TBA" in
        // box one counts as a value.
        if(istrue){
            is_msw_na_clicked=false;
            txt_msw_na.setBackground(null);
        }else {

            if(edt_msw_one.getText().toString().equals("") &&edt_msw_two.getText().toString().equals("") &&edt_msw_three.getText().toString().equals("")){
                is_msw_na_clicked=true;
                txt_msw_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                is_msw_na_clicked=false;
                txt_msw_na.setBackground(null);
            }
        }
    }

    private void pt_hasfocus(boolean istrue){
        // Same rule for PT: NA is switched on only when every PT box is empty, and the flag and
        // the highlight are changed together.
        if(istrue){
            is_pt_na_clicked=false;
            txt_pt_na.setBackground(null);
        }else {

            if(edt_pt_one.getText().toString().equals("") &&edt_pt_two.getText().toString().equals("") &&edt_pt_three.getText().toString().equals("")){
                is_pt_na_clicked=true;
                txt_pt_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                is_pt_na_clicked=false;
                txt_pt_na.setBackground(null);
            }
        }
    }

    private void ot_hasfocus(boolean istrue){
        // OT version: true always clears NA; false derives NA from whether the boxes are empty.
        if(istrue){
            is_ot_na_clicked=false;
            txt_ot_na.setBackground(null);
        }else {

            if(edt_ot_one.getText().toString().equals("") &&edt_ot_two.getText().toString().equals("") &&edt_ot_three.getText().toString().equals("")){
                is_ot_na_clicked=true;
                txt_ot_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }
        }
    }

    private void st_hasfocus(boolean istrue){
        // ST version of the focus rule.
        if(istrue){
            is_st_na_clicked=false;
            txt_st_na.setBackground(null);
        }else {

            if(edt_st_one.getText().toString().equals("") &&edt_st_two.getText().toString().equals("") &&edt_st_three.getText().toString().equals("")){
                is_st_na_clicked=true;
                txt_st_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }
        }
    }

    private void other_hasfocus(boolean istrue){
        // OTHER version; it keeps the same flag-and-background pairing as the NA toggles.
        if(istrue){
            is_other_na_clicked=false;
            txt_other_na.setBackground(null);
        }else {

            if(edt_other_one.getText().toString().equals("") &&edt_other_two.getText().toString().equals("") &&edt_other_three.getText().toString().equals("")){
                is_other_na_clicked=true;
                txt_other_na.setBackgroundResource(R.drawable.editextshape_for_na);
            }else {
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }
        }
    }


    /**
     * The system back key does the same as btn_back: it opens MainActivity and finishes without
     * saving this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(ConsentForTreatmentScreenThree.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void hideSoftKeyboard() {
        // Hides the soft keyboard using the focused view's window token. When nothing has focus,
        // getCurrentFocus() returns null and nothing happens.
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
