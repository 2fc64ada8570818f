package com.admin.hopeinhomecare;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One screen of the consent flow. Each discipline row (SN, HHA, MSW, PT, OT, ST, OTHER) has three
 * tappable text fields plus an NA toggle, and the rows are restored from the app's default
 * SharedPreferences when the screen opens.
 */
public class ConsentForTreatmentScreenFour extends AppCompatActivity {
    TextView edt_sn_one, edt_sn_two, edt_sn_three, txt_sn_na, edt_hha_one, edt_hha_two, edt_hha_three;
    TextView txt_hha_na, edt_msw_two, txt_msw_na, edt_pt_one, edt_pt_two, edt_pt_three, txt_pt_na;
    TextView edt_ot_one, edt_ot_two, edt_ot_three, txt_ot_na, edt_st_one, edt_st_two, edt_st_three;
    TextView txt_st_na, edt_other_one, edt_other_two, edt_other_three, txt_other_na;
    TextView edt_msw_three, edt_msw_one;
    Dialog dialog;

    /**
     * Each flag mirrors its row's NA highlight. Loading sets it from the stored "<ROW>_value", and
     * tapping NA sets it true at the same moment the three fields are cleared.
     */
    boolean is_sn_na_clicked = false;
    boolean is_hha_na_clicked = false;
    boolean is_msw_na_clicked = false;
    boolean is_pt_na_clicked = false;
    boolean is_ot_na_clicked = false;
    boolean is_st_na_clicked = false;
    boolean is_other_na_clicked = false;

    EditText edt_helth_insurance;
    Button btn_back, btn_next;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the name of the field that was tapped last, which is then passed to that row's popup
     * method. The strings match the view variable names, so renaming a view does not rename its
     * tag.
     */
    String txt_selected_option = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.consent_for_treatment_four);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ConsentForTreatmentScreenFour.this);
        // These two commits mark this screen as the last one reached, with
        // "ConsentForTreatmentScreen" as the restart marker. commit() writes synchronously, so
        // both keys are stored before the screen finishes loading.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "ConsentForTreatmentScreen").commit();
        // The dialog is full screen and cannot be cancelled, so the back key or an outside touch
        // will not dismiss it. Its layout is set once here and reused for every field tap.
        dialog = new Dialog(ConsentForTreatmentScreenFour.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.table_content_value);
        dialog.setCancelable(false);

        btn_back = (Button) findViewById(R.id.btn_back);
        btn_next = (Button) findViewById(R.id.btn_next);
        edt_sn_one = (TextView) findViewById(R.id.edt_sn_one);
        edt_sn_two = (TextView) findViewById(R.id.edt_sn_two);
        edt_sn_three = (TextView) findViewById(R.id.edt_sn_three);
        txt_sn_na = (TextView) findViewById(R.id.txt_sn_na);
        edt_hha_one = (TextView) findViewById(R.id.edt_hha_one);
        edt_hha_two = (TextView) findViewById(R.id.edt_hha_two);
        edt_hha_three = (TextView) findViewById(R.id.edt_hha_three);
        txt_hha_na = (TextView) findViewById(R.id.txt_hha_na);
        edt_msw_one = (TextView) findViewById(R.id.edt_msw_one);
        edt_msw_two = (TextView) findViewById(R.id.edt_msw_two);
        edt_msw_three = (TextView) findViewById(R.id.edt_msw_three);
        txt_msw_na = (TextView) findViewById(R.id.txt_msw_na);
        edt_pt_one = (TextView) findViewById(R.id.edt_pt_one);
        edt_pt_two = (TextView) findViewById(R.id.edt_pt_two);
        edt_pt_three = (TextView) findViewById(R.id.edt_pt_three);
        txt_pt_na = (TextView) findViewById(R.id.txt_pt_na);
        edt_ot_one = (TextView) findViewById(R.id.edt_ot_one);
        edt_ot_two = (TextView) findViewById(R.id.edt_ot_two);
        edt_ot_three = (TextView) findViewById(R.id.edt_ot_three);
        txt_ot_na = (TextView) findViewById(R.id.txt_ot_na);
        edt_st_one = (TextView) findViewById(R.id.edt_st_one);
        edt_st_two = (TextView) findViewById(R.id.edt_st_two);
        edt_st_three = (TextView) findViewById(R.id.edt_st_three);
        txt_st_na = (TextView) findViewById(R.id.txt_st_na);
        edt_other_one = (TextView) findViewById(R.id.edt_other_one);
        edt_other_two = (TextView) findViewById(R.id.edt_other_two);
        edt_other_three = (TextView) findViewById(R.id.edt_other_three);
        txt_other_na = (TextView) findViewById(R.id.txt_other_na);
        edt_helth_insurance = (EditText) findViewById(R.id.edt_helth_insurance);


        /////////////// Here getting saved values in Variables ////////////////////////////////
        String edt_helth_insurance_value = sharedPreferences.getString("helth_insurance", "");
        // A missing key comes back as "", so the field keeps its layout text unless a non-empty
        // number was saved earlier.
        if (!edt_helth_insurance_value.equals("") && edt_helth_insurance_value != null) {
            edt_helth_insurance.setText("" + edt_helth_insurance_value);
        }

        /// This is for SN value enter
        String sn_value = sharedPreferences.getString("SN_value", "");
        // Each row has three states. An empty or missing "<ROW>_value" means a first visit and
        // shows "TBA" in field one. "NA", matched case-insensitively so "na" also counts, clears
        // all three fields and highlights the toggle. Any other value restores the three
        // sub-values.
        if (!sn_value.equals("") && sn_value != null) {
            if (sn_value.equalsIgnoreCase("NA")) {
                edt_sn_one.setText("");
                edt_sn_two.setText("");
                edt_sn_three.setText("");
                is_sn_na_clicked = true;
                // This drawable is the only visual sign that NA is selected for the row.
                txt_sn_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                // setBackground(null) removes the background entirely instead of restoring any
                // background the layout defines. The NA toggle is therefore blank whenever NA is
                // not selected.
                txt_sn_na.setBackground(null);
                is_sn_na_clicked = false;
                String sn_value_one = sharedPreferences.getString("SN_value_one", "");
                // An empty sub-value leaves that field with its layout text instead of writing "".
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
            // The default shown for a row with no saved value. Fields two and three start empty.
            edt_sn_one.setText("" + "TBA");
            edt_sn_two.setText("");
            edt_sn_three.setText("");
            txt_sn_na.setBackground(null);
            is_sn_na_clicked = false;
        }


        //// This is for HHA VALUE
        String hha_value = sharedPreferences.getString("HHA_value", "");
        // Same three-state restore as SN, driven by the "HHA_value*" keys.
        if (!hha_value.equals("") && hha_value != null) {
            if (hha_value.equalsIgnoreCase("NA")) {
                edt_hha_one.setText("");
                edt_hha_two.setText("");
                edt_hha_three.setText("");
                is_hha_na_clicked = true;
                txt_hha_na.setBackgroundResource(R.drawable.editextshape_for_na);
            } else {
                txt_hha_na.setBackground(null);
                is_hha_na_clicked = false;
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
            edt_hha_one.setText("" + "TBA");
            edt_hha_two.setText("");
            edt_hha_three.setText("");
            txt_hha_na.setBackground(null);
            is_hha_na_clicked = false;
        }

        //// This is for MSW VALUE
        String msw_value = sharedPreferences.getString("MSW_value", "");
        // Same three-state restore as SN, driven by the "MSW_value*" keys.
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
            edt_msw_one.setText("" + "TBA");
            edt_msw_two.setText("");
            edt_msw_three.setText("");
            txt_msw_na.setBackground(null);
            is_msw_na_clicked = false;
        }

        //// This is for PT VALUE
        String pt_value = sharedPreferences.getString("PT_value", "");
        // Same three-state restore as SN, driven by the "PT_value*" keys.
        if (!pt_value.equals("") && pt_value != null) {
            if (pt_value.equalsIgnoreCase("NA")) {
                edt_pt_one.setText("");
                edt_pt_two.setText("");
                edt_pt_three.setText("");
                is_pt_na_clicked = true;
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
            edt_pt_one.setText("" + "TBA");
            edt_pt_two.setText("");
            edt_pt_three.setText("");
            txt_pt_na.setBackground(null);
            is_pt_na_clicked = false;
        }

        //// This is for OT VALUE
        String ot_value = sharedPreferences.getString("OT_value", "");
        // Same three-state restore as SN, driven by the "OT_value*" keys.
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
            edt_ot_one.setText("" + "TBA");
            edt_ot_two.setText("");
            edt_ot_three.setText("");
            txt_ot_na.setBackground(null);
            is_ot_na_clicked = false;
        }

        //// This is for ST VALUE
        String st_value = sharedPreferences.getString("ST_value", "");
        // Same three-state restore as SN, driven by the "ST_value*" keys.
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
            edt_st_one.setText("" + "TBA");
            edt_st_two.setText("");
            edt_st_three.setText("");
            txt_st_na.setBackground(null);
            is_st_na_clicked = false;
        }

        //// This is for OTHER VALUE
        String other_value = sharedPreferences.getString("OTHER_value", "");
        // Same three-state restore as SN, driven by the "OTHER_value*" keys.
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
                // The tag is stored in the field before the call and is also passed as the
                // argument, so the popup and any later reader both see the same target.
                txt_selected_option = "edt_sn_one";
                sn_send_value_to_popup(txt_selected_option);
            }
        });

        edt_sn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_sn_two";
                sn_send_value_to_popup(txt_selected_option);
            }
        });

        edt_sn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_sn_three";
                sn_send_value_to_popup(txt_selected_option);
            }
        });

        txt_sn_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NA clears all three fields, including a "TBA" shown on first visit, so the row
                // cannot show NA and a value together. The other rows do the same steps with the
                // flag set after clearing. Order does not matter here because all of it runs on
                // the UI thread.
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
                // Same tagging as SN. The tag names the HHA field that was tapped.
                txt_selected_option = "edt_hha_one";
                hha_send_value_to_popup(txt_selected_option);
            }
        });

        edt_hha_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_hha_two";
                hha_send_value_to_popup(txt_selected_option);
            }
        });

        edt_hha_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_hha_three";
                hha_send_value_to_popup(txt_selected_option);
            }
        });

        txt_hha_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same NA handling as SN for the HHA row.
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
                // Same tagging as SN. The tag names the MSW field that was tapped.
                txt_selected_option = "edt_msw_one";
                msw_send_value_to_popup(txt_selected_option);
            }
        });

        edt_msw_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_msw_two";
                msw_send_value_to_popup(txt_selected_option);
            }
        });

        edt_msw_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_msw_three";
                msw_send_value_to_popup(txt_selected_option);
            }
        });

        txt_msw_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same NA handling as SN for the MSW row.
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
                // Same tagging as SN. The tag names the PT field that was tapped.
                txt_selected_option = "edt_pt_one";
                pt_send_value_to_popup(txt_selected_option);
            }
        });

        edt_pt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_pt_two";
                pt_send_value_to_popup(txt_selected_option);
            }
        });

        edt_pt_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_pt_three";
                pt_send_value_to_popup(txt_selected_option);
            }
        });

        txt_pt_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same NA handling as SN for the PT row.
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
                // Same tagging as SN. The tag names the OT field that was tapped.
                txt_selected_option = "edt_ot_one";
                ot_send_value_to_popup(txt_selected_option);
            }
        });

        edt_ot_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_ot_two";
                ot_send_value_to_popup(txt_selected_option);
            }
        });

        edt_ot_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_ot_three";
                ot_send_value_to_popup(txt_selected_option);
            }
        });

        txt_ot_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same NA handling as SN for the OT row.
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
                // Same tagging as SN. The tag names the ST field that was tapped.
                txt_selected_option = "edt_st_one";
                st_send_value_to_popup(txt_selected_option);
            }
        });

        edt_st_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_st_two";
                st_send_value_to_popup(txt_selected_option);
            }
        });

        edt_st_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_st_three";
                st_send_value_to_popup(txt_selected_option);
            }
        });

        txt_st_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same NA handling as SN for the ST row.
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
                // Same tagging as SN. The tag names the OTHER field that was tapped.
                txt_selected_option = "edt_other_one";
                other_send_value_to_popup(txt_selected_option);
            }
        });

        edt_other_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_other_two";
                other_send_value_to_popup(txt_selected_option);
            }
        });

        edt_other_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_selected_option = "edt_other_three";
                other_send_value_to_popup(txt_selected_option);
            }
        });

        txt_other_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same NA handling as SN for the OTHER row.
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
                // Back opens MainActivity directly instead of returning to the previous screen.
                // Nothing on this screen is saved before finish(), so edits made since the last
                // save are not written by this path.
                Intent intent = new Intent(ConsentForTreatmentScreenFour.this, MainActivity.class);
                startActivity(intent);
                // finish() takes this screen off the back stack, so pressing back from
                // MainActivity does not return here.
                finish();
            }
        });

        ///// This is for Next button Click /////////////
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The health insurance claim number is the only field checked before saving. The
                // check does not trim, so a value made only of spaces counts as entered.
                if (edt_helth_insurance.getText().toString().equals("")) {
                    Toast.makeText(ConsentForTreatmentScreenFour.this, "Please enter Health insurance claim number", Toast.LENGTH_SHORT).show();
                } else {
                    // Saving runs only after the insurance check passes. Rows left at "TBA" or
                    // marked NA do not block it.
                    saveLocalData();
                }
            }
        });
    }

}
