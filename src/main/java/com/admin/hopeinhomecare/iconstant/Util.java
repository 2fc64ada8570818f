/*
 * Saves a page's checkbox states to SharedPreferences and restores them, keyed by page name and
 * each box's id name.
 */
package com.admin.hopeinhomecare.iconstant;

import android.content.SharedPreferences;
import android.widget.CheckBox;

/**
 * Keeps a page's answer boxes between visits, each under the page's name and the box's id name.
 */
public class Util {

    public static void keepAnswers(SharedPreferences sharedPreferences, String page, CheckBox... answers) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (CheckBox answer : answers) {
            editor.putBoolean(key(page, answer), answer.isChecked());
        }
        // commit writes synchronously before returning.
        editor.commit();
    }

    public static void showAnswers(SharedPreferences sharedPreferences, String page, CheckBox... answers) {
        for (CheckBox answer : answers) {
            answer.setChecked(sharedPreferences.getBoolean(key(page, answer), false));
        }
    }

    private static String key(String page, CheckBox answer) {
        // For page "soc" and a box whose id is named q1_yes, the key is "soc_q1_yes"; a box with
        // no id makes getResourceEntryName throw.
        return page + "_" + answer.getResources().getResourceEntryName(answer.getId());
    }
}
