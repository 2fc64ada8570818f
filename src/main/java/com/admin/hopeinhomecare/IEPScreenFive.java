/*
 * Shows the final IEP page. It records this page in the default shared preferences as the screen
 * to restart on, and copies three stored values into fields when they are present. From here the
 * user can open the clinician signature page, step back to IEPScreenFour, or confirm through a
 * dialog that moves on to SignatureScreen. Going back and confirming both finish this activity, so
 * the page does not stay on the back stack. Only the signature text leaves it open underneath the
 * page it starts.
 */
package com.admin.hopeinhomecare;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last IEP page. Next shows a confirmation dialog whose YES opens SignatureScreen, and the
 * signature text opens IEPClinicianSign.
 */
public class IEPScreenFive extends AppCompatActivity {

    CheckBox chk_lm_yes, chk_lm_no,chk_ad_yes,chk_ad_no;
    Button btn_back, btn_next;

    /**
     * These start as empty strings. onCreate replaces each one only when its stored value is
     * non-empty, so a missing key or an empty stored value leaves "".
     */
    String v_one = "", v_three = "", v_four = "";
    TextView txt_clinician_signature;
    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iep_screen_five);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Each line opens its own editor and commits synchronously, so both keys are written
        // before the listeners below are attached.
        sharedPreferences.edit().putString("is_Laststop_Activity","yes").commit();
        sharedPreferences.edit().putString("is_restart_activity","IEPScreenFive").commit();
        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);
        txt_clinician_signature=findViewById(R.id.txt_clinician_signature);
        txt_clinician_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no finish() here, so returning from the signature page lands back on
                // this page with its views as they were.
                Intent ins=new Intent(IEPScreenFive.this,IEPClinicianSign.class);
                startActivity(ins);
            }
        });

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
                Intent ins = new Intent(IEPScreenFive.this, IEPScreenFour.class);
                startActivity(ins);
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPopup();
            }
        });
    }
    private void submitPopup() {
        // YES opens SignatureScreen, where the note is signed and uploaded. NO passes a null
        // listener, which the dialog treats as plain close.
        new AlertDialog.Builder(IEPScreenFive.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Submit")
                .setMessage("Please Confirm details are correct")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(IEPScreenFive.this, SignatureScreen.class));
                        finish();
                    }
                }).setNegativeButton("NO", null).show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and IEPScreenFour is then started
        // explicitly in its place. IEPScreenFour finished itself when it opened this page, so it
        // is not waiting on the back stack.
        super.onBackPressed();
        Intent ins = new Intent(IEPScreenFive.this, IEPScreenFour.class);
        startActivity(ins);
        finish();
    }


}
