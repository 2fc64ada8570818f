package com.admin.hopeinhomecare;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Consent-for-treatment screen. Each discipline has its own set of option views and a
// "not applicable" toggle.
public class ConsentForTreatmentScreenFour extends AppCompatActivity {

    Button btn_next, btn_back;
    EditText edt_helth_insurance;
    Dialog dialog;
    TextView txt_sn_na, txt_hha_na, txt_msw_na, txt_pt_na, txt_ot_na, txt_st_na, txt_other_na;
    /**
     * Three option views per discipline, declared in the same order as the not-applicable labels
     * above.
     */
    TextView edt_sn_one, edt_sn_two, edt_sn_three;
    TextView edt_hha_one, edt_hha_two, edt_hha_three;
    TextView edt_msw_one, edt_msw_two, edt_msw_three;
    TextView edt_pt_one, edt_pt_two, edt_pt_three;
    TextView edt_ot_one, edt_ot_two, edt_ot_three;
    TextView edt_st_one, edt_st_two, edt_st_three;
    TextView edt_other_one, edt_other_two, edt_other_three;
    String txt_selected_option = "";

    /**
     * One flag per not-applicable label, paired by the same prefix; every flag starts false.
     */
    boolean is_sn_na_clicked = false;
    boolean is_hha_na_clicked = false;
    boolean is_msw_na_clicked = false;
    boolean is_pt_na_clicked = false;
    boolean is_ot_na_clicked = false;
    boolean is_st_na_clicked = false;
    boolean is_other_na_clicked = false;
    private SharedPreferences sharedPreferences;
}
