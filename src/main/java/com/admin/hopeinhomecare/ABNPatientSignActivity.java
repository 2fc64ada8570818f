package com.admin.hopeinhomecare;

import android.graphics.Bitmap;

import com.admin.hopeinhomecare.Dao.Dao;

/**
 * The same signature popup as HHCCN's, storing its bitmap in Dao.abnPatientSign for ABNScreen.
 */
public class ABNPatientSignActivity extends HHCCNPatientSignActivity {

    @Override
    void keepSignature(Bitmap signature) {
        Dao.abnPatientSign = signature;
    }
}
