/*
 * Shows the second IEP page as two yes/no checkbox pairs, restores the answers saved for it, and
 * saves them again on each way out. onCreate first records this screen as the place to resume
 * after the next login. It then makes each pair act as a single choice, hands the four boxes to
 * Util.showAnswers and copies three stored strings into fields. Back, Next and the system back key
 * all pass the same boxes and key to Util.keepAnswers before opening IEPScreenOne or
 * IEPScreenThree and finishing this screen.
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

public class IEPScreenTwo extends AppCompatActivity {

    Button btn_next,btn_back;
    CheckBox chk_ad_no,chk_ad_yes,chk_lm_no,chk_lm_yes;
    /**
     * Holds yes then no for the first pair, then yes then no for the second. The same array
     * restores and saves the answers under the key "IEPScreenTwo".
     */
    CheckBox[] answers;
    /**
     * Filled from the value_one, value_three and value_four preferences in onCreate; no value_two
     * is read here.
     */
    String v_one="", v_three="",v_four="";
    private SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.iep_screen_two);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(IEPScreenTwo.this);
        // LoginActivity reads these two keys after a successful login, and "yes" with
        // "IEPScreenTwo" makes it reopen this screen. commit writes them at once, before the
        // screen is built.
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity","IEPScreenTwo").commit();

        btn_back = findViewById(R.id.btn_back);
        btn_next=findViewById(R.id.btn_next);
        chk_ad_no=findViewById(R.id.chk_ad_no);
        chk_ad_yes=findViewById(R.id.chk_ad_yes);
        chk_lm_no=findViewById(R.id.chk_lm_no);
        chk_lm_yes=findViewById(R.id.chk_lm_yes);


        // Each pair acts like a radio group: checking one box unchecks its partner. Unchecking a
        // box leaves the partner alone, so a question can also be left unanswered. Calling
        // setChecked with the state a box already has fires no new event, so the listeners do not
        // loop.
        chk_ad_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_ad_no.setChecked(true);
                    chk_ad_yes.setChecked(false);
                } else {
                    chk_ad_no.setChecked(false);
                }

            }
        });

        chk_ad_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_ad_yes.setChecked(true);
                    chk_ad_no.setChecked(false);
                } else
                    chk_ad_yes.setChecked(false);

            }
        });


        chk_lm_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_lm_no.setChecked(true);
                    chk_lm_yes.setChecked(false);
                } else {
                    chk_lm_no.setChecked(false);
                }

            }
        });

        chk_lm_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_lm_yes.setChecked(true);
                    chk_lm_no.setChecked(false);

                } else
                    chk_lm_yes.setChecked(false);

            }
        });



        // The answers given when the page was last left show again.
        answers = new CheckBox[]{chk_ad_yes, chk_ad_no, chk_lm_yes, chk_lm_no};
        Util.showAnswers(sharedPreferences, "IEPScreenTwo", answers);

        // An empty stored string leaves v_four at its initial empty value, and any other value
        // replaces it; value_three and value_one below follow the same rule.
        String chec_four = sharedPreferences.getString("value_four", "");

        if (chec_four.equals("")) {
        } else if (chec_four == null) {
        } else {
            v_four=chec_four;
        }


        String chec_three = sharedPreferences.getString("value_three", "");

        if (chec_three.equals("")) {
        } else if (chec_three == null) {
        } else {
            v_three=chec_three;
        }

        String chec_one = sharedPreferences.getString("value_one", "");

        if (chec_one.equals("")) {
        } else if (chec_one == null) {
        } else {
            v_one = chec_one;
        }

        // Answers are saved before leaving, and finish removes this screen so moving back and
        // forth does not stack copies of it.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.keepAnswers(sharedPreferences, "IEPScreenTwo", answers);
                Intent i =new Intent(IEPScreenTwo.this,IEPScreenOne.class);
                startActivity(i);
                finish();

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.keepAnswers(sharedPreferences, "IEPScreenTwo", answers);
                Intent i =new Intent(IEPScreenTwo.this, IEPScreenThree.class);
                startActivity(i);
                finish();

            }
        });
    }

    //go back to the previous page..
    @Override
    public void onBackPressed() {
        // Saves the answers the same way btn_back does before the default back handling, then
        // opens IEPScreenOne explicitly.
        Util.keepAnswers(sharedPreferences, "IEPScreenTwo", answers);
        super.onBackPressed();
        Intent i = new Intent(IEPScreenTwo.this, IEPScreenOne.class);
        startActivity(i);
        finish();
    }
}
