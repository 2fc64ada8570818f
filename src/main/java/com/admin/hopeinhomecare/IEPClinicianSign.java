/*
 * Shows a signature pad in a title-less activity. The listener callbacks and the clear button
 * track whether the pad holds a signature. OK stores the pad's bitmap in Dao.iepClinicianSign and
 * closes the activity only when a signature exists; otherwise it shows a toast.
 */
package com.admin.hopeinhomecare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.admin.hopeinhomecare.Dao.Dao;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.github.gcacace.signaturepad.views.SignaturePad.OnSignedListener;

public class IEPClinicianSign extends Activity{
	
	Button btn_clear_patient_sign, btn_cancel, btn_ok;
	
	boolean ispatientsigned = false;
	
	SignaturePad signaturePad;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.popup_for_patient_sign);
		
		signaturePad = findViewById(R.id.signature_pad);
		btn_clear_patient_sign = findViewById(R.id.btn_clear_patient_sign);
		btn_cancel = findViewById(R.id.btn_cancel);
		btn_ok = findViewById(R.id.btn_ok);
		
		signaturePad.setOnSignedListener(new OnSignedListener() {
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
		
		btn_clear_patient_sign.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ispatientsigned = false;
				
				signaturePad.clear();
				
			}
		});
		
		btn_ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The bitmap is read only if onSigned fired since the last clear, so an empty pad
				// is never stored.
				if(ispatientsigned){
				Dao.iepClinicianSign = signaturePad.getSignatureBitmap();
				finish();
				}else{
					Toast.makeText(IEPClinicianSign.this, "Please complete signature", Toast.LENGTH_SHORT).show();
					
				}
				
			}
		});
		
		// Cancel closes the popup and keeps no signature.
		btn_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
				
			}
		});
		
		
	}

}
