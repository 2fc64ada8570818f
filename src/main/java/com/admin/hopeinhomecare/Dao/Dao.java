/*
 * Holds app-wide state in public static fields that any class can read or overwrite: Bitmap fields
 * that stay null until assigned, clinician and login strings that start empty, coordinates that
 * start at 0.0, and answer strings, of which the first three start as "no".
 */
package com.admin.hopeinhomecare.Dao;

import android.graphics.Bitmap;

public class Dao {

    public static Bitmap hhccnPatientSign;
    public static Bitmap abnPatientSign;
    public static Bitmap socPatientSign;
    public static Bitmap mainScreenPatientSign;
    public static String clinician_name = "";
    public static String subBaseUrl = "";
    public static String loginUserName = "";
    public static String androi_app_and_version = "";
    public static boolean shouldRequestData;
    public static double current_lat;
    public static double current_long;
    public static String ans_one = "no";
    public static String ans_two = "no";
    public static String ans_three = "no";
    public static String ans_four = "";
    public static Bitmap nomncPatientSign;
    public static Bitmap iepClinicianSign;
    public static String is_SOC_clicked = "";

    public static String clinician_discipline = "";
    public static  String clinician_id ="";
}
