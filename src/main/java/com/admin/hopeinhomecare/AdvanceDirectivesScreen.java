/*
 * Shows the advance-directives step of a form flow as three yes/no checkbox pairs (living will,
 * healthcare representative, resuscitate bracelet) plus the representative's name and phone.
 * onCreate first restores earlier answers from default SharedPreferences, then attaches listeners
 * that stop both boxes of a pair being checked together. Those listeners also make name and phone
 * editable only while the healthcare "yes" box is checked. Next validates and calls saveLocalData,
 * which writes each answer as "yes", "no" or "" and moves on to SignatureScreenNew. The Back
 * button and the system back key return to ConsentForTreatmentScreenFour without saving.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AdvanceDirectivesScreen extends AppCompatActivity {

    Button btn_back, btn_next;
    CheckBox chk_living_will_no, chk_living_will_yes;
    CheckBox chk_healthcare_yes, chk_healthcare_no, chk_resuscitate_bracclet_yes, chk_resuscitate_bracclet_no;
    EditText edt_name, edt_phone;

    /**
     * Holds every answer between visits; the keys written in saveLocalData must match the keys
     * read in onCreate, or restored answers are lost.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.advance_directives_two);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Both markers are rewritten on every creation, so once this screen opens they name it.
        // commit() writes synchronously before the layout setup continues.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "AdvanceDirectivesScreen").commit();

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        chk_living_will_no = findViewById(R.id.chk_living_will_no);
        chk_living_will_yes = findViewById(R.id.chk_living_will_yes);
        chk_healthcare_no = findViewById(R.id.chk_healthcare_no);
        chk_healthcare_yes = findViewById(R.id.chk_healthcare_yes);
        chk_resuscitate_bracclet_no = findViewById(R.id.chk_resuscitate_bracclet_no);
        chk_resuscitate_bracclet_yes = findViewById(R.id.chk_resuscitate_bracclet_yes);

        edt_name = findViewById(R.id.edt_name);
        edt_phone = findViewById(R.id.edt_phone);

        // Stored values are "yes", "no" or "". An empty value leaves both boxes as the layout
        // defines them, and any other value that is not "yes" (ignoring case) checks "no".
        // Restoring happens before the listeners are attached, so these setChecked calls fire no
        // handlers.
        String living_will = sharedPreferences.getString("living_will","");
        if (!living_will.equals("") && living_will != null){
            if (living_will.equalsIgnoreCase("yes")){
                chk_living_will_yes.setChecked(true);
                chk_living_will_no.setChecked(false);
            }
            else{
                chk_living_will_no.setChecked(true);
                chk_living_will_yes.setChecked(false);
            }
        }

        // The bracelet pair uses the same restore rule, read into respressure_cathter_value under
        // the key saveLocalData writes.
        String respressure_cathter_value = sharedPreferences.getString("resuscitate_bracclet_value","");
        if (!respressure_cathter_value.equals("") && respressure_cathter_value != null){
            if (respressure_cathter_value.equalsIgnoreCase("yes")){
                chk_resuscitate_bracclet_yes.setChecked(true);
                chk_resuscitate_bracclet_no.setChecked(false);
            }
            else{
                chk_resuscitate_bracclet_no.setChecked(true);
                chk_resuscitate_bracclet_yes.setChecked(false);
            }
        }

        // Unlike the other pairs, the editability of the representative fields is set here by
        // hand, because the listeners that normally do it are not attached yet.
        String healthcare_value = sharedPreferences.getString("healthcare_value","");
        Log.e("healthcare_value L-->",healthcare_value);
        if (!healthcare_value.equals("") && healthcare_value != null){
            if (healthcare_value.equalsIgnoreCase("yes")){
                chk_healthcare_yes.setChecked(true);
                chk_healthcare_no.setChecked(false);

                edt_name.setFocusable(true);
                edt_name.setFocusableInTouchMode(true);
                edt_name.setClickable(true);

                edt_phone.setFocusable(true);
                edt_phone.setFocusableInTouchMode(true);
                edt_phone.setClickable(true);
            }
            else{
                chk_healthcare_no.setChecked(true);
                chk_healthcare_yes.setChecked(false);

                edt_name.setFocusable(false);
                edt_name.setFocusableInTouchMode(false);
                edt_name.setClickable(false);

                edt_phone.setFocusable(false);
                edt_phone.setFocusableInTouchMode(false);
                edt_phone.setClickable(false);
            }


        }
        else{
            // An empty stored value defaults the pair to "no"; the focus settings of the text
            // fields are left untouched in this branch.
            chk_healthcare_yes.setChecked(false);
            chk_healthcare_no.setChecked(true);
        }

        // saveLocalData stores "NA" for an empty field, so "NA" becomes an empty field again here;
        // for example, a saved "NA" phone shows as a blank box rather than the letters.
        String name = sharedPreferences.getString("healthcare_name","");
        if (!name.equals("") && name != null){
            if (name.equalsIgnoreCase("NA")){
                edt_name.setText("");
            }
            else{
                edt_name.setText(name);
            }

        }

        String phone = sharedPreferences.getString("healthcare_phone","");
        if (!phone.equals("") && phone != null){
            if (phone.equalsIgnoreCase("NA")){
                edt_phone.setText("");
            }
            else{
                edt_phone.setText(phone);
            }

        }

        // setChecked only calls a listener when the state changes, so checking "no" unchecks
        // "yes", and that listener's else branch settles without looping. Unchecking leaves both
        // boxes clear, which saveLocalData records as "".
        chk_living_will_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chk_living_will_no.setChecked(true);
                    chk_living_will_yes.setChecked(false);
                }
                else{
                    chk_living_will_no.setChecked(false);
                }
            }
        });

        chk_living_will_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chk_living_will_no.setChecked(false);
                    chk_living_will_yes.setChecked(true);
                }
                else{
                    chk_living_will_yes.setChecked(false);
                }
            }
        });

        // The healthcare pair never ends with both boxes clear: unchecking "no" checks "yes",
        // whose listener then enables the fields. Choosing "no" also empties name and phone, so
        // they are saved as "NA".
        chk_healthcare_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chk_healthcare_no.setChecked(true);
                    chk_healthcare_yes.setChecked(false);

                    edt_name.setFocusable(false);
                    edt_name.setFocusableInTouchMode(false);
                    edt_name.setClickable(false);
                    edt_name.setText("");

                    edt_phone.setFocusable(false);
                    edt_phone.setFocusableInTouchMode(false);
                    edt_phone.setClickable(false);
                    edt_phone.setText("");

                }
                else{
                    chk_healthcare_no.setChecked(false);
                    chk_healthcare_yes.setChecked(true);

                }
            }
        });

        chk_healthcare_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Log.e("YEs",""+ isChecked);
                    chk_healthcare_no.setChecked(false);
                    chk_healthcare_yes.setChecked(true);

                    edt_name.setFocusable(true);
                    edt_name.setFocusableInTouchMode(true);
                    edt_name.setClickable(true);

                    edt_phone.setFocusable(true);
                    edt_phone.setFocusableInTouchMode(true);
                    edt_phone.setClickable(true);
                }
                else{
                    Log.e("No",""+ isChecked);
                    // Unchecking "yes" checks "no", whose listener disables and clears the name
                    // and phone fields.
                    chk_healthcare_no.setChecked(true);
                    chk_healthcare_yes.setChecked(false);


                }
            }
        });

        // Same mutual exclusion as the living-will pair; both boxes may be left clear.
        chk_resuscitate_bracclet_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chk_resuscitate_bracclet_no.setChecked(true);
                    chk_resuscitate_bracclet_yes.setChecked(false);
                }
                else{
                    chk_resuscitate_bracclet_no.setChecked(false);
                }
            }
        });

        chk_resuscitate_bracclet_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chk_resuscitate_bracclet_no.setChecked(false);
                    chk_resuscitate_bracclet_yes.setChecked(true);
                }
                else{
                    chk_resuscitate_bracclet_yes.setChecked(false);
                }
            }
        });

        // Returns to the previous step without calling saveLocalData, so edits made here since the
        // last Next are not stored.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent  = new Intent(AdvanceDirectivesScreen.this,ConsentForTreatmentScreenFour.class);
                startActivity(intent);
                finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and phone are required only while "yes" is checked. Each failed check shows
                // a toast and stays on this screen. The checks are exact, so a field holding only
                // spaces passes.
                if (chk_healthcare_yes.isChecked()){
                    if (edt_name.getText().toString().equals("")){
                        Toast.makeText(AdvanceDirectivesScreen.this,"Please Enter Name", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        if (edt_phone.getText().toString().equals("")){
                            Toast.makeText(AdvanceDirectivesScreen.this,"Please Enter phone", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            saveLocalData();
                        }
                    }

                }
                else{
                    saveLocalData();
                }


            }
        });
    }

    /**
     * Maps each checkbox pair to "no", "yes" or "", with "no" taking precedence, and commits each
     * key separately. It then opens SignatureScreenNew and finishes this screen. It runs only from
     * Next, after validation.
     */
    private void saveLocalData(){

        String living_will="";
        if (chk_living_will_no.isChecked()){
            living_will = "no";
        }
        else{
            if (chk_living_will_yes.isChecked()){
                living_will = "yes";
            }
            else{
                living_will = "";
            }
        }
        sharedPreferences.edit().putString("living_will",living_will).commit();

        String healthcare_value="";
        if (chk_healthcare_no.isChecked()){
            healthcare_value = "no";
        }
        else{
            if (chk_healthcare_yes.isChecked()){
                healthcare_value = "yes";
            }
            else{
                healthcare_value = "";
            }
        }
        Log.e("healthcare_value-->",healthcare_value);
        // An empty name or phone is stored as "NA", which onCreate turns back into a blank field.
        // With "no" selected, both fields were cleared, so both become "NA".
        String healthcare_name = "", healthcare_phone = "";
        if (edt_name.getText().toString().equals("")){
            healthcare_name = "NA";
        }
        else{
            healthcare_name = edt_name.getText().toString();
        }

        if (edt_phone.getText().toString().equals("")){
            healthcare_phone = "NA";
        }
        else{
            healthcare_phone = edt_phone.getText().toString();
        }

        sharedPreferences.edit().putString("healthcare_name",healthcare_name).commit();
        sharedPreferences.edit().putString("healthcare_phone",healthcare_phone).commit();

        sharedPreferences.edit().putString("healthcare_value",healthcare_value).commit();

        String resuscitate_bracclet_value="";
        if (chk_resuscitate_bracclet_no.isChecked()){
            resuscitate_bracclet_value = "no";
        }
        else{
            if (chk_resuscitate_bracclet_yes.isChecked()){
                resuscitate_bracclet_value = "yes";
            }
            else{
                resuscitate_bracclet_value = "";
            }
        }
        sharedPreferences.edit().putString("resuscitate_bracclet_value",resuscitate_bracclet_value).commit();

        Intent intent  = new Intent(AdvanceDirectivesScreen.this,SignatureScreenNew.class);
        startActivity(intent);
        finish();
    }

    /**
     * super.onBackPressed() finishes this activity, and the explicit start then opens the previous
     * step. This matches the Back button and likewise saves nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent  = new Intent(AdvanceDirectivesScreen.this,ConsentForTreatmentScreenFour.class);
        startActivity(intent);
        finish();
    }
}
