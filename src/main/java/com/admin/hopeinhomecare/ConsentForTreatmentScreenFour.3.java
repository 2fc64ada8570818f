package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Fourth consent screen. All text fields and sharedPreferences must be bound before saveLocalData
 * runs, since it reads every field without null checks.
 */
public class ConsentForTreatmentScreenFour  extends AppCompatActivity {


    // Text fields for each service type
    TextView edt_sn_one, edt_hha_one, edt_msw_one, edt_pt_one, edt_ot_one, edt_st_one, edt_other_one;
    TextView edt_sn_two, edt_hha_two, edt_msw_two, edt_pt_two, edt_ot_two, edt_st_two, edt_other_two;
    /**
     * Each service has three rows; the _one, _two and _three fields are saved under keys with the
     * same suffix, such as SN_value_two.
     */
    TextView edt_sn_three, edt_hha_three, edt_msw_three, edt_pt_three, edt_ot_three, edt_st_three, edt_other_three;

    // Health insurance text field
    EditText edt_helth_insurance;


    // Boolean flags to track if "N/A" is clicked for each service
    boolean is_sn_na_clicked=false, is_hha_na_clicked=false, is_msw_na_clicked=false, is_pt_na_clicked=false, is_ot_na_clicked=false, is_st_na_clicked=false, is_other_na_clicked=false;

    // Shared preferences for storing data locally
    private SharedPreferences sharedPreferences;


    /**
     * Saves the whole form, then leaves for the next screen. When a service is marked N/A, only
     * its status key is written. Its _one, _two and _three keys keep whatever was stored before,
     * so readers should check the status key first.
     */
    private void saveLocalData() {
        // Save data for each service type based on whether "N/A" is clicked

        if (is_sn_na_clicked){
            // Save "NA" for SN if "N/A" is clicked
            sharedPreferences.edit().putString("SN_value","NA").commit();

        }else {
            // Save form data for SN
            sharedPreferences.edit().putString("SN_value","Yes").commit();
            // Each commit() is a separate synchronous write, so every value is stored before the
            // next screen starts and reads them. The boolean result of each commit is ignored.
            sharedPreferences.edit().putString("SN_value_one",edt_sn_one.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_two",edt_sn_two.getText().toString()).commit();
            sharedPreferences.edit().putString("SN_value_three",edt_sn_three.getText().toString()).commit();
        }

        // The status keys are plain strings, and comparisons on them are case-sensitive. SN stores
        // "Yes" while the other services store "YES".
        if (is_hha_na_clicked){
            // Save "NA" for HHA if "N/A" is clicked
            sharedPreferences.edit().putString("HHA_value","NA").commit();
        }else {
            // Save form data for HHA
            sharedPreferences.edit().putString("HHA_value","YES").commit();
            sharedPreferences.edit().putString("HHA_value_one",edt_hha_one.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_two",edt_hha_two.getText().toString()).commit();
            sharedPreferences.edit().putString("HHA_value_three",edt_hha_three.getText().toString()).commit();
        }

        if (is_msw_na_clicked){
            // Save "NA" for MSW if "N/A" is clicked
            sharedPreferences.edit().putString("MSW_value","NA").commit();
        }else {
            // Save form data for MSW
            sharedPreferences.edit().putString("MSW_value","YES").commit();
            sharedPreferences.edit().putString("MSW_value_one",edt_msw_one.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_two",edt_msw_two.getText().toString()).commit();
            sharedPreferences.edit().putString("MSW_value_three",edt_msw_three.getText().toString()).commit();
        }

        if (is_pt_na_clicked){
            // Save "NA" for PT if "N/A" is clicked
            sharedPreferences.edit().putString("PT_value","NA").commit();
        }else {
            // Save form data for PT
            sharedPreferences.edit().putString("PT_value","YES").commit();
            sharedPreferences.edit().putString("PT_value_one",edt_pt_one.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_two",edt_pt_two.getText().toString()).commit();
            sharedPreferences.edit().putString("PT_value_three",edt_pt_three.getText().toString()).commit();
        }

        if (is_ot_na_clicked){
            // Save "NA" for OT if "N/A" is clicked
            sharedPreferences.edit().putString("OT_value","NA").commit();
        }else {
            // Save form data for OT
            sharedPreferences.edit().putString("OT_value","YES").commit();
            sharedPreferences.edit().putString("OT_value_one",edt_ot_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_two",edt_ot_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OT_value_three",edt_ot_three.getText().toString()).commit();
        }

        if (is_st_na_clicked){
            // Save "NA" for ST if "N/A" is clicked
            sharedPreferences.edit().putString("ST_value","NA").commit();
        }else {
            // Save form data for ST
            sharedPreferences.edit().putString("ST_value","YES").commit();
            sharedPreferences.edit().putString("ST_value_one",edt_st_one.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_two",edt_st_two.getText().toString()).commit();
            sharedPreferences.edit().putString("ST_value_three",edt_st_three.getText().toString()).commit();
        }

        if (is_other_na_clicked){
            // Save "NA" for Other if "N/A" is clicked
            sharedPreferences.edit().putString("OTHER_value","NA").commit();
        }else {
            // Save form data for Other
            sharedPreferences.edit().putString("OTHER_value","YES").commit();
            sharedPreferences.edit().putString("OTHER_value_one",edt_other_one.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_two",edt_other_two.getText().toString()).commit();
            sharedPreferences.edit().putString("OTHER_value_three",edt_other_three.getText().toString()).commit();
        }

        // Save health insurance data
        sharedPreferences.edit().putString("helth_insurance",edt_helth_insurance.getText().toString()).commit();

        // Navigate to Advance Directives Screen
        startActivity(new Intent(this, AdvanceDirectivesScreen.class));
        // finish() removes this screen from the back stack, so pressing Back on
        // AdvanceDirectivesScreen does not return here.
        finish();

    }
}
