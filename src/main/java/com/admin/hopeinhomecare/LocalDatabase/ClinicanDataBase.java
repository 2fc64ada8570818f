/*
 * Stores clinician rows (id, first and last name, discipline) in a private SQLite database on the
 * device and reads them back by id. A caller constructs it, then calls createDatabase and then
 * createTable before inserting or querying, since every other method uses db. Each query closes
 * its cursor before returning and records its row count in the static curservalue, which all
 * instances share.
 */
package com.admin.hopeinhomecare.LocalDatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

/**
 * Local SQLite storage for clinician records.
 */
public class ClinicanDataBase {
    Context context;
    /**
     * Stays null until createDatabase runs; every insert, query and drop goes through it.
     */
    SQLiteDatabase db;
    /**
     * Overwritten by each lookup and count with the number of matching rows, e.g. 0 after an
     * unknown id, so it reflects only the latest call.
     */
    public static int curservalue = 0;

    public ClinicanDataBase(Context ctx) {
        this.context = ctx;
    }

    /**
     * Method is used to Create Database
     */
    public void createDatabase() {
        db = context.openOrCreateDatabase("ClinicianDB", Context.MODE_PRIVATE, null);
    }

    /**
     * Method is used to create Table
     */

    public void createTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS clinician(clinicianid TEXT, First_Name TEXT,Last_Name TEXT,clinician_Discipline TEXT);");
    }

    /**
     * Method is used to insert data in Database
     */

    public void insertIntoDB(String clinician_id_TXT, String firstnameTxt,
                             String lastnameTxt, String clinicianDiscipline) {

        // Only the names and discipline are checked, so an empty clinician id is still stored;
        // those three must not be null, since equals is called on them.
        if (firstnameTxt.equals("")
                || lastnameTxt.equals("")
                || clinicianDiscipline.equals("")) {
            Toast.makeText(context, "Please find all Details", Toast.LENGTH_LONG)
                    .show();
        } else {

            String sql = "INSERT INTO clinician"
                    + " (clinicianid,First_Name,Last_Name,clinician_Discipline)"
                    + " VALUES(?, ?, ?, ?);";

            // Bound arguments keep quotes in names from breaking the statement; nothing enforces
            // unique ids, so inserting the same id twice stores two rows.
            db.execSQL(sql, new Object[]{clinician_id_TXT, firstnameTxt, lastnameTxt, clinicianDiscipline});

        }

    }

    /**
     * Method is used to call clician name from data base using clician Id
     */


    public String getClinicianNameFromDb(String clinician_id) {
        String cliniciname = "";

        Cursor cursor = null;
        try {
            // Prefixing with an empty string turns a null id into the text "null", which is then
            // matched literally.
            cursor = db.rawQuery(
                    "SELECT First_Name,Last_Name FROM clinician WHERE clinicianid=?",
                    new String[]{"" + clinician_id});
            String cliniciLastnname = "";
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                cliniciname = cursor.getString(cursor.getColumnIndex("First_Name"));
                cliniciLastnname = cursor.getString(cursor.getColumnIndex("Last_Name"));
            }

            curservalue = cursor.getCount();

            Log.e("cursor count", cursor.getCount() + "Clinician id" + clinician_id + cliniciname + cliniciLastnname);
            // With no matching row both parts stay empty and the result is a single space, so it
            // is never an empty string.
            return cliniciname + " " + cliniciLastnname;
        } finally {
            cursor.close();
        }
    }

    /**
     * Method is used to get clicianwise Discipline
     */

    public String getClinicianDecipline(String clinician_id) {
        String cliniciname = "";

        Cursor cursor = null;
        String cliniciDiscipline = "";
        try {
            cursor = db.rawQuery(
                    "SELECT First_Name,Last_Name,clinician_Discipline FROM clinician WHERE clinicianid=?",
                    new String[]{"" + clinician_id});
            String cliniciLastnname = "";
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                cliniciname = cursor.getString(cursor.getColumnIndex("First_Name"));
                cliniciLastnname = cursor.getString(cursor.getColumnIndex("Last_Name"));
                cliniciDiscipline = cursor.getString(cursor.getColumnIndex("clinician_Discipline"));

            }

            curservalue = cursor.getCount();

            Log.e("cursor count", cursor.getCount() + "Clinician id" + clinician_id + cliniciname + cliniciLastnname + cliniciDiscipline);
        } finally {
            cursor.close();
        }
        // Returns an empty string when the id has no row; the name columns are read only for the
        // log line.
        return cliniciDiscipline;
    }

    /**
     * Method is used to get all data count from data base.
     */

    public int getClinicianDataRecords() {
        Cursor cursor = null;


        try {
            cursor = db.rawQuery("SELECT * FROM clinician", null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
            }
            // The count, e.g. 3 after three inserts, is both stored in curservalue and returned.
            curservalue = cursor.getCount();

        } finally {
            cursor.close();
        }
        return curservalue;
    }

    /**
     * Method is used to delete Table
     */

    public void deleteTable() {
        // Removes every clinician row; createTable must run again before the next insert or query.
        db.execSQL("DROP TABLE IF EXISTS clinician");
    }

    /**
     * Method is used to check the exists of data using name of table name.
     */

    public boolean isTableExists(String table_name) {

        // DISTINCT collapses the several sqlite_master entries that share one tbl_name, such as a
        // table and its indexes; any table name in this database can be checked.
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
