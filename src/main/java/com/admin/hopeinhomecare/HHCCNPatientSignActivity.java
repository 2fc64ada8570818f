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

/**
 * The same signature popup, storing its bitmap in Dao.hhccnPatientSign for HHCCNScreen
 * (ABNPatientSignActivity keeps it in Dao.abnPatientSign instead).
 */
public class HHCCNPatientSignActivity extends Activity {
    SignaturePad signaturePad;
    Button btn_clear_patient_sign, btn_cancel, btn_ok;
    boolean ispatientsigned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                ispatientsigned = false;
                signaturePad.clear();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ispatientsigned) {
                    keepSignature(signaturePad.getSignatureBitmap());
                    finish();
                } else {
                    Toast.makeText(HHCCNPatientSignActivity.this, "Please complete signature", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void keepSignature(Bitmap signature) {
        Dao.hhccnPatientSign = signature;
    }
}
