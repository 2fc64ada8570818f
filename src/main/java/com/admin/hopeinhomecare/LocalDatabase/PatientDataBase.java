/*
 * Keeps patient ids with first and last names in a private SQLite database on the device. Unlike
 * the clinician store, the constructor opens the database itself, so createDatabase does nothing
 * and only createTable is needed before inserting or querying. Lookups and counts close their
 * cursors and record the matched row count in a static curservalue separate from the clinician
 * one.
 */
package com.admin.hopeinhomecare.LocalDatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class PatientDataBase {

    Context context;
    SQLiteDatabase db;
    public static int curservalue = 0;

    public PatientDataBase(Context ctx) {
        this.context = ctx;
        db = context.openOrCreateDatabase("PatientDB", Context.MODE_PRIVATE, null);
    }

    public void createDatabase() {
    }

    public void createTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS patient(patientid TEXT, First_Name TEXT,Last_Name TEXT);");
    }

    public void insertIntoDB(String patient_id_TXT, String firstnamePatient_TXT,
                             String lastnamePatient_TXT) {

        // A row with an empty first or last name is skipped with no message; the id is not
        // checked.
        if (!firstnamePatient_TXT.equals("")
                && !lastnamePatient_TXT.equals("")) {

            String sql = "INSERT INTO patient (patientid,First_Name,Last_Name)"
                    + " VALUES(?, ?, ?);";

            db.execSQL(sql, new Object[]{patient_id_TXT, firstnamePatient_TXT, lastnamePatient_TXT});

        }

    }

    public String getPatientNameFromDb(String patient_id) {

        String patientname = "";
        Cursor cursor = null;
        try {
            // A null id becomes the text "null" through the empty-string prefix and is matched
            // literally.
            cursor = db.rawQuery(
                    "SELECT First_Name,Last_Name FROM patient WHERE patientid=?",
                    new String[]{"" + patient_id});
            String patientLastnname = "";
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                patientname = cursor.getString(cursor.getColumnIndex("First_Name"));
                patientLastnname = cursor.getString(cursor.getColumnIndex("Last_Name"));
            }

            curservalue = cursor.getCount();

            Log.e("cursor count", cursor.getCount() + "Patient id" + patient_id + patientname + patientLastnname);
            // An unknown id yields a single space, the two empty parts joined.
            return patientname + " " + patientLastnname;
        } finally {
            cursor.close();
        }
    }

    public int getPatientDataRecords() {
        Cursor cursor = null;

        try {
            cursor = db.rawQuery("SELECT * FROM patient", null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
            }
            // Returns the number of patient rows, e.g. 0 for an empty table.
            curservalue = cursor.getCount();
        } finally {
            cursor.close();
        }
        return curservalue;
    }

    public void deleteTable() {
        // After dropping, createTable must run again before any insert or query.
        db.execSQL("DROP TABLE IF EXISTS patient");
    }

    public boolean isTableExists(String table_name) {

        // Checks sqlite_master for any table name in PatientDB, so it can probe tables other than
        // patient.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{"" + table_name});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }


}
