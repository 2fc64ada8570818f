package com.admin.hopeinhomecare;

import android.graphics.Bitmap;

import com.admin.hopeinhomecare.Dao.Dao;

/**
 * The same signature popup, storing its bitmap in Dao.abnPatientSign for ABNScreen.
 */
public class ABNPatientSignActivity extends NOMNCPatientSignActivity {

    @Override
    void keepSignature(Bitmap signature) {
        Dao.abnPatientSign = signature;
    }
}
