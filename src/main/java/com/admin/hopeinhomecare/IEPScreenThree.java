/*
 * Runs the third IEP page, which has only navigation. It records itself in the default shared
 * preferences as the page to restart on, copies three stored values into fields when they are
 * non-empty, and moves back to IEPScreenTwo or on to IEPScreenFour. It keeps no answers, so unlike
 * the pages beside it, it makes no Util save or restore call before leaving.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class IEPScreenThree extends AppCompatActivity {

    Button btn_back, btn_next;

    String v_one = "", v_three = "", v_four = "";

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iep_screen_three);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().putString("is_Laststop_Activity","yes").commit();
        // This is committed synchronously, so the restart marker names this page before anything
        // else in onCreate runs.
        sharedPreferences.edit().putString("is_restart_activity","IEPScreenThree").commit();

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        // The getString default is "", so an absent key and an empty value both leave the field at
        // its "" start.
        String v_four1 = sharedPreferences.getString("value_four", "");
        if (!v_four1.equals("") && v_four1 != null)
        {
            v_four = v_four1;
        }
        String v_three1 = sharedPreferences.getString("value_three", "");
        if (!v_three1.equals("") && v_three1 != null){
            v_three = v_three1;
        }
        String v_one1 = sharedPreferences.getString("value_one", "");
        if (!v_one1.equals("") && v_one1 != null){
            v_one = v_one1;
        }
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ins = new Intent(IEPScreenThree.this, IEPScreenTwo.class);
                startActivity(ins);
                // finish() removes this page once IEPScreenTwo has been started, so pressing back
                // there does not return here.
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ins = new Intent(IEPScreenThree.this, IEPScreenFour.class);
                startActivity(ins);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this page, and IEPScreenTwo is then started explicitly,
        // which matches what the back button does.
        super.onBackPressed();
        Intent ins = new Intent(IEPScreenThree.this, IEPScreenTwo.class);
        startActivity(ins);
        finish();
    }

}
