/*
 * Runs the first IEP page: a single female/male choice made with two checkboxes, where checking
 * one clears the other and both may be left clear. On creation it records itself in the default
 * shared preferences as the page to restart on. It then restores the earlier choice through
 * Util.showAnswers and copies three stored values into fields when they are non-empty. Leaving by
 * either button or the system back key saves the choice with Util.keepAnswers and finishes the
 * page. Back goes to MSQScreenThree and next goes to IEPScreenTwo.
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

import com.admin.hopeinhomecare.iconstant.Util;

public class IEPScreenOne extends AppCompatActivity {

    CheckBox chk_female, chk_male;
    CheckBox[] answers;
    Button btn_back, btn_next;

    String v_one = "", v_three = "", v_four = "";

    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iep_screen_one);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().putString("is_Laststop_Activity","yes").commit();
        sharedPreferences.edit().putString("is_restart_activity","IEPScreenOne").commit();
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        chk_female = findViewById(R.id.chk_female);
        chk_male = findViewById(R.id.chk_male);
        // Checking female clears male. That clear re-enters the male listener with isChecked
        // false, which sets an unchanged state and so raises no further callback. Unchecking
        // female leaves male untouched.
        chk_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_female.setChecked(true);
                    chk_male.setChecked(false);
                } else {
                    chk_female.setChecked(false);
                }
            }
        });
        chk_male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_male.setChecked(true);
                    chk_female.setChecked(false);
                } else {
                    chk_male.setChecked(false);
                }
            }
        });
        // The answer given when the page was last left shows again.
        answers = new CheckBox[]{chk_female, chk_male};
        // This uses the tag "IEPScreenOne", the same one passed to every keepAnswers call below,
        // with the array built just above so that it holds both boxes.
        Util.showAnswers(sharedPreferences, "IEPScreenOne", answers);
        // An absent key and an empty stored value both come back as "", so the field keeps its ""
        // start in either case.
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
                // The choice is saved before finish() so that it is still there when the page is
                // reopened from either direction.
                Util.keepAnswers(sharedPreferences, "IEPScreenOne", answers);
                Intent ins = new Intent(IEPScreenOne.this, MSQScreenThree.class);
                startActivity(ins);
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.keepAnswers(sharedPreferences, "IEPScreenOne", answers);
                Intent ins = new Intent(IEPScreenOne.this, IEPScreenTwo.class);
                startActivity(ins);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The save comes before super.onBackPressed(), which finishes the activity. MSQScreenThree
        // is then started explicitly rather than relied on from the back stack.
        Util.keepAnswers(sharedPreferences, "IEPScreenOne", answers);
        super.onBackPressed();
        Intent ins = new Intent(IEPScreenOne.this, MSQScreenThree.class);
        startActivity(ins);
        finish();
    }


}
