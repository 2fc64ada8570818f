package com.admin.hopeinhomecare;

import android.graphics.Bitmap;

import com.admin.hopeinhomecare.Dao.Dao;

/**
 * The same signature popup, storing its bitmap in Dao.hhccnPatientSign for HHCCNScreen.
 */
public class HHCCNPatientSignActivity extends NOMNCPatientSignActivity {

    @Override
    void keepSignature(Bitmap signature) {
        Dao.hhccnPatientSign = signature;
    }
}
