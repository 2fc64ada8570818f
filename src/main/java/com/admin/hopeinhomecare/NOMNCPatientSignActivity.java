/*
 * Collects a patient signature in a popup with no title bar and, on OK, passes the pad's bitmap to
 * keepSignature, which writes it to the static Dao.nomncPatientSign field before the activity
 * finishes. The ispatientsigned flag controls OK: the pad's onSigned callback sets it, and onClear
 * and the Clear button reset it. With no strokes on the pad the user gets a toast and the popup
 * stays open. Cancel finishes without calling keepSignature, so any value stored earlier stays in
 * Dao.
 */
package com.admin.hopeinhomecare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.admin.hopeinhomecare.Dao.Dao;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class NOMNCPatientSignActivity extends Activity {
    SignaturePad signaturePad;
    Button btn_clear_patient_sign, btn_cancel, btn_ok;
    /**
     * Starts false, so pressing OK before any stroke is refused with a toast.
     */
    boolean ispatientsigned = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because the title feature cannot be requested
        // after content is set.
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
                // The flag is cleared here as well as in onClear, so OK is refused right after
                // Clear whether or not the listener has run yet.
                ispatientsigned = false;
                signaturePad.clear();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ispatientsigned) {
                    // This runs only after onSigned has set the flag, so keepSignature is never
                    // handed a bitmap from a pad that was never drawn on.
                    keepSignature(signaturePad.getSignatureBitmap());
                    finish();
                } else {
                    Toast.makeText(NOMNCPatientSignActivity.this, "Please complete signature", Toast.LENGTH_SHORT).show();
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

    /**
     * HHCCNPatientSignActivity and ABNPatientSignActivity are this popup with their own Dao field.
     */
    void keepSignature(Bitmap signature) {
        // Each accepted signature overwrites the previous one in this shared field, so the last OK
        // wins.
        Dao.nomncPatientSign = signature;
    }
}
