/*
 * Shows a signature pad in a popup with no title bar and, when OK is pressed after the pad has
 * been drawn on, stores the pad's bitmap in the static Dao.mainScreenPatientSign field and closes.
 * The pad's listener and the Clear button keep the ispatientsigned flag in step with the pad. OK
 * reads only that flag, so on an empty pad it shows a toast and stores nothing.
 */
package com.admin.hopeinhomecare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.admin.hopeinhomecare.Dao.Dao;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class MainScreenPatientSignActivity extends Activity
{
    SignaturePad signaturePad;
    Button btn_clear_patient_sign,btn_cancel,btn_ok;
    String Tag = "0";
    String Tag2 = "0";
    /**
     * Set true by the pad's onSigned callback and back to false by onClear or the Clear button; OK
     * keeps the bitmap only while it is true.
     */
    boolean ispatientsigned = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because a window feature cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_for_patient_sign);
        signaturePad = findViewById(R.id.signature_pad);
        btn_clear_patient_sign = findViewById(R.id.btn_clear_patient_sign);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_ok = findViewById(R.id.btn_ok);


        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }
            @Override
            public void onSigned() {
                ispatientsigned = true;
            }

            @Override
            public void onClear() {
                ispatientsigned = false;
            }
        });


        btn_clear_patient_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is reset here directly as well as through onClear, so it is false even
                // before the listener fires.
                ispatientsigned = false;
                signaturePad.clear();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ispatientsigned){
                    // The result goes back through this static field rather than an Intent; Cancel
                    // leaves any earlier value as it was.
                    Dao.mainScreenPatientSign = signaturePad.getSignatureBitmap();
                    finish();
                }
                else {
                    Toast.makeText(MainScreenPatientSignActivity.this, "Please complete signature", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the popup and keeps no signature.
                finish();
            }
        });
    }
}
