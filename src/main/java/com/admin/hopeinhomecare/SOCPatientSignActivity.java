/*
 * Shows a signature pad and, on OK, passes the drawn bitmap to the rest of the app through the
 * static field Dao.socPatientSign, then closes. The pad's signed listener and the Clear button
 * keep ispatientsigned in step with the pad. OK reads that flag, so an empty pad never reaches
 * Dao. Cancel and the system back key close the popup without touching Dao.socPatientSign.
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

public class SOCPatientSignActivity extends Activity {

    SignaturePad signaturePad;
    Button btn_clear_patient_sign, btn_ok, btn_cancel;
    /**
     * Becomes true when the pad reports a finished stroke, and goes back to false on onClear or
     * the Clear button; only OK reads it.
     */
    boolean ispatientsigned = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window feature requests once
        // content has been set.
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
            public void onClick(View v)
            {
                // Resetting here as well as in onClear keeps OK blocked right after Clear,
                // whichever runs first.
                ispatientsigned = false;
                signaturePad.clear();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ispatientsigned == true) {
                    // The bitmap goes out through a static field, not an activity result, so the
                    // last OK'd signature stays in Dao after this screen closes.
                    Dao.socPatientSign = signaturePad.getSignatureBitmap();
                    finish();
                } else {
                    Toast.makeText(SOCPatientSignActivity.this, "Please complete signature", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup and keeps no signature.
                finish();
            }
        });
    }
}
