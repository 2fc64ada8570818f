/*
 * Runs the fourth IEP page, where checking one box of a yes/no pair clears the other. On creation
 * it marks itself in the default shared preferences as the page to restart on. It then restores
 * earlier answers through Util.showAnswers and reads three stored values into fields. Every exit
 * (the back button, the next button and the system back key) first saves the answers through
 * Util.keepAnswers under the same "IEPScreenFour" tag. It then starts the neighbouring page and
 * finishes this one, so all moves between pages are explicit starts rather than back-stack pops.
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

/**
 * Fourth page of the IEP flow, between IEPScreenThree and IEPScreenFive. It holds eight yes/no
 * questions. Each is a pair of checkboxes that acts like a radio group but may also be left with
 * neither box checked. The answers are kept when the page is left.
 */
public class IEPScreenFour extends AppCompatActivity {

    /**
     * Sixteen boxes, one YES and one NO for each of the eight questions.
     */
    CheckBox chk_one_yes, chk_one_no,chk_two_yes, chk_two_no,chk_three_yes, chk_three_no,chk_four_yes, chk_four_no,
chk_five_yes, chk_five_no,chk_six_yes, chk_six_no,chk_seven_yes, chk_seven_no,chk_eight_yes, chk_eight_no;
    Button btn_back, btn_next;
    /**
     * Built in onCreate as YES/NO pairs in question order. The same array instance is handed to
     * showAnswers and to every keepAnswers call, so a new question's boxes need adding here in one
     * place.
     */
    CheckBox[] answers;

    /**
     * These default to "" and are filled from shared preferences in onCreate only when the stored
     * value is non-empty.
     */
    String v_one = "", v_three = "", v_four = "";

    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iep_screen_four);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both commits run before any view is set up. With commit(), each write finishes
        // synchronously rather than in the background as it would with apply().
        sharedPreferences.edit().putString("is_Laststop_Activity","yes").commit();
        sharedPreferences.edit().putString("is_restart_activity","IEPScreenFour").commit();
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        chk_one_no = findViewById(R.id.chk_one_no);
        chk_one_yes = findViewById(R.id.chk_one_yes);
        // When a box becomes checked, its partner is cleared. That clear fires the partner's
        // listener with isChecked false, which only re-sets a state that is already false.
        // CompoundButton does not notify when setChecked leaves the state unchanged, so these self
        // calls end the chain instead of looping. Example: checking NO while YES is checked gives
        // YES false and NO true; unchecking NO afterwards leaves both false.
        chk_one_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_one_no.setChecked(true);
                    chk_one_yes.setChecked(false);
                } else {
                    chk_one_no.setChecked(false);
                }
            }
        });
        // This mirrors the NO listener: checking YES clears NO, and unchecking YES changes nothing
        // else, so the pair can rest with neither box set.
        chk_one_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_one_yes.setChecked(true);
                    chk_one_no.setChecked(false);
                } else {
                    chk_one_yes.setChecked(false);
                }
            }
        });

        // Questions two to eight repeat the wiring of question one; only the view ids and the
        // fields differ.
        chk_two_no = findViewById(R.id.chk_two_no);
        chk_two_yes = findViewById(R.id.chk_two_yes);
        chk_two_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_two_no.setChecked(true);
                    chk_two_yes.setChecked(false);
                } else {
                    chk_two_no.setChecked(false);
                }
            }
        });
        chk_two_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_two_yes.setChecked(true);
                    chk_two_no.setChecked(false);
                } else {
                    chk_two_yes.setChecked(false);
                }
            }
        });

        chk_three_no = findViewById(R.id.chk_three_no);
        chk_three_yes = findViewById(R.id.chk_three_yes);
        chk_three_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_three_no.setChecked(true);
                    chk_three_yes.setChecked(false);
                } else {
                    chk_three_no.setChecked(false);
                }
            }
        });
        chk_three_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_three_yes.setChecked(true);
                    chk_three_no.setChecked(false);
                } else {
                    chk_three_yes.setChecked(false);
                }
            }
        });

        chk_four_no = findViewById(R.id.chk_four_no);
        chk_four_yes = findViewById(R.id.chk_four_yes);
        chk_four_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_four_no.setChecked(true);
                    chk_four_yes.setChecked(false);
                } else {
                    chk_four_no.setChecked(false);
                }
            }
        });
        chk_four_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_four_yes.setChecked(true);
                    chk_four_no.setChecked(false);
                } else {
                    chk_four_yes.setChecked(false);
                }
            }
        });

        chk_five_no = findViewById(R.id.chk_five_no);
        chk_five_yes = findViewById(R.id.chk_five_yes);
        chk_five_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_five_no.setChecked(true);
                    chk_five_yes.setChecked(false);
                } else {
                    chk_five_no.setChecked(false);
                }
            }
        });
        chk_five_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_five_yes.setChecked(true);
                    chk_five_no.setChecked(false);
                } else {
                    chk_five_yes.setChecked(false);
                }
            }
        });

        chk_six_no = findViewById(R.id.chk_six_no);
        chk_six_yes = findViewById(R.id.chk_six_yes);
        chk_six_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_six_no.setChecked(true);
                    chk_six_yes.setChecked(false);
                } else {
                    chk_six_no.setChecked(false);
                }
            }
        });
        chk_six_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_six_yes.setChecked(true);
                    chk_six_no.setChecked(false);
                } else {
                    chk_six_yes.setChecked(false);
                }
            }
        });
        chk_seven_no = findViewById(R.id.chk_seven_no);
        chk_seven_yes = findViewById(R.id.chk_seven_yes);
        chk_seven_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_seven_no.setChecked(true);
                    chk_seven_yes.setChecked(false);
                } else {
                    chk_seven_no.setChecked(false);
                }
            }
        });
        chk_seven_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_seven_yes.setChecked(true);
                    chk_seven_no.setChecked(false);
                } else {
                    chk_seven_yes.setChecked(false);
                }
            }
        });
        chk_eight_no = findViewById(R.id.chk_eight_no);
        chk_eight_yes = findViewById(R.id.chk_eight_yes);
        chk_eight_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_eight_no.setChecked(true);
                    chk_eight_yes.setChecked(false);
                } else {
                    chk_eight_no.setChecked(false);
                }
            }
        });
        chk_eight_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chk_eight_yes.setChecked(true);
                    chk_eight_no.setChecked(false);
                } else {
                    chk_eight_yes.setChecked(false);
                }
            }
        });

        // The answers given when the page was last left show again.
        answers = new CheckBox[]{chk_one_yes, chk_one_no, chk_two_yes, chk_two_no, chk_three_yes, chk_three_no, chk_four_yes, chk_four_no,
                chk_five_yes, chk_five_no, chk_six_yes, chk_six_no, chk_seven_yes, chk_seven_no, chk_eight_yes, chk_eight_no};
        // The tag matches the one given to keepAnswers below. The array is built only after all
        // sixteen findViewById calls, since before that it would hold null entries.
        Util.showAnswers(sharedPreferences, "IEPScreenFour", answers);

        // Each stored value replaces the field's "" default only when it is non-empty. An absent
        // key also yields "" through the getString default.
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
                // Answers are saved before leaving, because finish() below destroys this page and
                // its checkbox state with it.
                Util.keepAnswers(sharedPreferences, "IEPScreenFour", answers);
                Intent ins = new Intent(IEPScreenFour.this, IEPScreenThree.class);
                startActivity(ins);
                // finish() keeps this page off the back stack. Moving backwards is done by
                // starting the previous page explicitly, as here.
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same save as on the back path, so answers survive whether the user
                // moves forward or back.
                Util.keepAnswers(sharedPreferences, "IEPScreenFour", answers);
                Intent ins = new Intent(IEPScreenFour.this, IEPScreenFive.class);
                startActivity(ins);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The save comes before super.onBackPressed(), which finishes the activity. IEPScreenThree
        // is then started explicitly, because it finished itself when it opened this page.
        Util.keepAnswers(sharedPreferences, "IEPScreenFour", answers);
        super.onBackPressed();
        Intent ins = new Intent(IEPScreenFour.this, IEPScreenThree.class);
        startActivity(ins);
        finish();
    }

}
