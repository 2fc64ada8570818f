package com.admin.hopeinhomecare;

import android.content.Intent;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen holding a five-by-three grid of text fields (rows msw, pt, ot, st, other; columns one to
 * three). Each row's values are summed and passed to isPopupShow.
 */
public class ConsentForTreatmentScreenFour extends AppCompatActivity {

    /**
     * These views are null until assigned. Every *_send_value_to_popup method reads all three
     * fields of its row, so a row must be fully bound before its method is called.
     */
    TextView edt_msw_one, edt_pt_one, edt_ot_one, edt_st_one, edt_other_one;
    TextView edt_msw_two, edt_pt_two, edt_ot_two, edt_st_two, edt_other_two;
    TextView edt_msw_three, edt_pt_three, edt_ot_three, edt_st_three, edt_other_three;

    /**
     * Sums the msw row and passes the total to isPopupShow. The selector must be "edt_msw_one",
     * "edt_msw_two" or "edt_msw_three", compared ignoring case. Any other string does nothing, and
     * a null selector throws NullPointerException at the first equalsIgnoreCase call. All three
     * branches do the same work, so the selector only decides whether anything runs.
     */
    private void msw_send_value_to_popup(String msw_which_option_select) {

        int sum_msw_value ;
        int msw_value_one = 0;
        int msw_value_two = 0;
        int msw_value_three =0;
        Log.e("which_option_select-->",msw_which_option_select);
        // The sum always uses all three fields, whichever one the selector names. Changing one
        // branch without the other two makes the total depend on which field was picked.
        if(msw_which_option_select.equalsIgnoreCase("edt_msw_one")){
            // Only the first field maps exactly "TBA" to 0. The comparison is case-sensitive, so
            // "tba" falls through to the parse below and throws.
            if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")){
                msw_value_one = 0;
            }else {
                String my_value_one =edt_msw_one.getText().toString();
                // Only the last character is used. "Visit 3" gives 3, and "12" gives 2, not 12. If
                // that character is not a digit, Integer.parseInt throws NumberFormatException,
                // and nothing here catches it.
                String my_string__value_one = String.valueOf(my_value_one.charAt(my_value_one.length() - 1));
                msw_value_one = Integer.parseInt(my_string__value_one);
            }
            // The second and third fields have no "TBA" case. Text like "TBA" here ends in 'A' and
            // makes parseInt throw.
            if(edt_msw_two.getText().toString().equals("")){
                msw_value_two = 0;
            }else {
                String my_value_two =edt_msw_two.getText().toString();
                String my_string__value_two = String.valueOf(my_value_two.charAt(my_value_two.length() - 1));
                msw_value_two = Integer.parseInt(my_string__value_two);
            }
            if(edt_msw_three.getText().toString().equals("")){
                msw_value_three = 0;
            }else {
                String my_value_three =edt_msw_three.getText().toString();
                String my_string_value_three = String.valueOf(my_value_three.charAt(my_value_three.length() - 1));
                msw_value_three = Integer.parseInt(my_string_value_three);
            }
            // Each term is one digit, so the sum is between 0 and 27. For example, "x2", "x5" and
            // an empty field give 2 + 5 + 0 = 7.
            sum_msw_value = msw_value_one + msw_value_two + msw_value_three;
            Log.e("Values-->", msw_value_one + "-->"+ msw_value_two+ "--->"+msw_value_three+"-->"+sum_msw_value);
            isPopupShow(sum_msw_value);
        }else
            if(msw_which_option_select.equalsIgnoreCase("edt_msw_two")){
                if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")){
                    msw_value_one = 0;
                }else {
                    String my_value_one =edt_msw_one.getText().toString();
                    String my_string__value_one = String.valueOf(my_value_one.charAt(my_value_one.length() - 1));
                    msw_value_one = Integer.parseInt(my_string__value_one);
                }
                if(edt_msw_two.getText().toString().equals("")){
                    msw_value_two = 0;
                }else {
                    String my_value_two =edt_msw_two.getText().toString();
                    String my_string__value_two = String.valueOf(my_value_two.charAt(my_value_two.length() - 1));
                    msw_value_two = Integer.parseInt(my_string__value_two);
                }
                if(edt_msw_three.getText().toString().equals("")){
                    msw_value_three = 0;
                }else {
                    String my_value_three =edt_msw_three.getText().toString();
                    String my_string_value_three = String.valueOf(my_value_three.charAt(my_value_three.length() - 1));
                    msw_value_three = Integer.parseInt(my_string_value_three);
                }
                sum_msw_value = msw_value_one + msw_value_two + msw_value_three;
                Log.e("Values-->", msw_value_one + "-->"+ msw_value_two+ "--->"+msw_value_three+"-->"+sum_msw_value);
                isPopupShow(sum_msw_value);
            }else
                if(msw_which_option_select.equalsIgnoreCase("edt_msw_three")){
                    if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")){
                        msw_value_one = 0;
                    }else {
                        String my_value_one =edt_msw_one.getText().toString();
                        String my_string__value_one = String.valueOf(my_value_one.charAt(my_value_one.length() - 1));
                        msw_value_one = Integer.parseInt(my_string__value_one);
                    }
                    if(edt_msw_two.getText().toString().equals("")){
                        msw_value_two = 0;
                    }else {
                        String my_value_two =edt_msw_two.getText().toString();
                        String my_string__value_two = String.valueOf(my_value_two.charAt(my_value_two.length() - 1));
                        msw_value_two = Integer.parseInt(my_string__value_two);
                    }
                    if(edt_msw_three.getText().toString().equals("")){
                        msw_value_three = 0;
                    }else {
                        String my_value_three =edt_msw_three.getText().toString();
                        String my_string_value_three = String.valueOf(my_value_three.charAt(my_value_three.length() - 1));
                        msw_value_three = Integer.parseInt(my_string_value_three);
                    }
                    sum_msw_value = msw_value_one + msw_value_two + msw_value_three;
                    Log.e("Values-->", msw_value_one + "-->"+ msw_value_two+ "--->"+msw_value_three+"-->"+sum_msw_value);
                    isPopupShow(sum_msw_value);

                }
    }
    /**
     * Does the same as msw_send_value_to_popup for the pt row, with selectors "edt_pt_one" to
     * "edt_pt_three" compared ignoring case. An unmatched selector does nothing, and a null one
     * throws NullPointerException.
     */
    private void pt_send_value_to_popup(String pt_which_option_select) {

        int sum_pt_value ;
        int pt_value_one = 0;
        int pt_value_two = 0;
        int pt_value_three =0;
        Log.e("which_option_select-->",pt_which_option_select);
        if(pt_which_option_select.equalsIgnoreCase("edt_pt_one")){
            // Exactly "TBA" counts as 0 only in the first field. In the other two it throws
            // NumberFormatException.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")){
                pt_value_one = 0;
            }else {
                String pt_my_value_one =edt_pt_one.getText().toString();
                // Only the last character is parsed. "PT 4" gives 4, and a non-digit last
                // character throws NumberFormatException.
                String pt_my_string__value_one = String.valueOf(pt_my_value_one.charAt(pt_my_value_one.length() - 1));
                pt_value_one = Integer.parseInt(pt_my_string__value_one);
            }
            if(edt_pt_two.getText().toString().equals("")){
                pt_value_two = 0;
            }else {
                String pt_my_value_two =edt_pt_two.getText().toString();
                String pt_my_string__value_two = String.valueOf(pt_my_value_two.charAt(pt_my_value_two.length() - 1));
                pt_value_two = Integer.parseInt(pt_my_string__value_two);
            }
            if(edt_pt_three.getText().toString().equals("")){
                pt_value_three = 0;
            }else {
                String pt_my_value_three =edt_pt_three.getText().toString();
                String pt_my_string_value_three = String.valueOf(pt_my_value_three.charAt(pt_my_value_three.length() - 1));
                pt_value_three = Integer.parseInt(pt_my_string_value_three);
            }
            // The total is between 0 and 27 because each term is a single digit.
            sum_pt_value = pt_value_one + pt_value_two + pt_value_three;
            Log.e("Values-->", pt_value_one + "-->"+ pt_value_two+ "--->"+pt_value_three+"-->"+sum_pt_value);
            isPopupShow(sum_pt_value);
        }else
        if(pt_which_option_select.equalsIgnoreCase("edt_pt_two")){
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")){
                pt_value_one = 0;
            }else {
                String pt_my_value_one =edt_pt_one.getText().toString();
                String pt_my_string__value_one = String.valueOf(pt_my_value_one.charAt(pt_my_value_one.length() - 1));
                pt_value_one = Integer.parseInt(pt_my_string__value_one);
            }
            if(edt_pt_two.getText().toString().equals("")){
                pt_value_two = 0;
            }else {
                String pt_my_value_two =edt_pt_two.getText().toString();
                String pt_my_string__value_two = String.valueOf(pt_my_value_two.charAt(pt_my_value_two.length() - 1));
                pt_value_two = Integer.parseInt(pt_my_string__value_two);
            }
            if(edt_pt_three.getText().toString().equals("")){
                pt_value_three = 0;
            }else {
                String pt_my_value_three =edt_pt_three.getText().toString();
                String pt_my_string_value_three = String.valueOf(pt_my_value_three.charAt(pt_my_value_three.length() - 1));
                pt_value_three = Integer.parseInt(pt_my_string_value_three);
            }
            sum_pt_value = pt_value_one + pt_value_two + pt_value_three;
            Log.e("Values-->", pt_value_one + "-->"+ pt_value_two+ "--->"+pt_value_three+"-->"+sum_pt_value);
            isPopupShow(sum_pt_value);
        }else
        if(pt_which_option_select.equalsIgnoreCase("edt_pt_three")){
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")){
                pt_value_one = 0;
            }else {
                String pt_my_value_one =edt_pt_one.getText().toString();
                String pt_my_string__value_one = String.valueOf(pt_my_value_one.charAt(pt_my_value_one.length() - 1));
                pt_value_one = Integer.parseInt(pt_my_string__value_one);
            }
            if(edt_pt_two.getText().toString().equals("")){
                pt_value_two = 0;
            }else {
                String pt_my_value_two =edt_pt_two.getText().toString();
                String pt_my_string__value_two = String.valueOf(pt_my_value_two.charAt(pt_my_value_two.length() - 1));
                pt_value_two = Integer.parseInt(pt_my_string__value_two);
            }
            if(edt_pt_three.getText().toString().equals("")){
                pt_value_three = 0;
            }else {
                String pt_my_value_three =edt_pt_three.getText().toString();
                String pt_my_string_value_three = String.valueOf(pt_my_value_three.charAt(pt_my_value_three.length() - 1));
                pt_value_three = Integer.parseInt(pt_my_string_value_three);
            }
            sum_pt_value = pt_value_one + pt_value_two + pt_value_three;
            Log.e("Values-->", pt_value_one + "-->"+ pt_value_two+ "--->"+pt_value_three+"-->"+sum_pt_value);
            isPopupShow(sum_pt_value);
        }
    }

    /**
     * Does the same as msw_send_value_to_popup for the ot row, with selectors "edt_ot_one" to
     * "edt_ot_three" compared ignoring case. An unmatched selector does nothing.
     */
    private void ot_send_value_to_popup(String ot_which_option_select) {

        int sum_ot_value ;
        int ot_value_one = 0;
        int ot_value_two = 0;
        int ot_value_three =0;
        Log.e("which_option_select-->",ot_which_option_select);
        if(ot_which_option_select.equalsIgnoreCase("edt_ot_one")){
            // Exactly "TBA" counts as 0 only in the first field. In the other two it throws
            // NumberFormatException.
            if(edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")){
                ot_value_one = 0;
            }else {
                String ot_my_value_one =edt_ot_one.getText().toString();
                // Only the last character is parsed. "10" gives 0, and a non-digit last character
                // throws NumberFormatException.
                String ot_my_string__value_one = String.valueOf(ot_my_value_one.charAt(ot_my_value_one.length() - 1));
                ot_value_one = Integer.parseInt(ot_my_string__value_one);
            }
            if(edt_ot_two.getText().toString().equals("")){
                ot_value_two = 0;
            }else {
                String ot_my_value_two =edt_ot_two.getText().toString();
                String ot_my_string__value_two = String.valueOf(ot_my_value_two.charAt(ot_my_value_two.length() - 1));
                ot_value_two = Integer.parseInt(ot_my_string__value_two);
            }
            if(edt_ot_three.getText().toString().equals("")){
                ot_value_three = 0;
            }else {
                String ot_my_value_three =edt_ot_three.getText().toString();
                String ot_my_string_value_three = String.valueOf(ot_my_value_three.charAt(ot_my_value_three.length() - 1));
                ot_value_three = Integer.parseInt(ot_my_string_value_three);
            }
            // The total is between 0 and 27. For example, 1 + 0 + 9 = 10.
            sum_ot_value = ot_value_one + ot_value_two + ot_value_three;
            Log.e("Values-->", ot_value_one + "-->"+ ot_value_two+ "--->"+ot_value_three+"-->"+sum_ot_value);
            isPopupShow(sum_ot_value);
        }else
        if(ot_which_option_select.equalsIgnoreCase("edt_ot_two")){
            if(edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")){
                ot_value_one = 0;
            }else {
                String ot_my_value_one =edt_ot_one.getText().toString();
                String ot_my_string__value_one = String.valueOf(ot_my_value_one.charAt(ot_my_value_one.length() - 1));
                ot_value_one = Integer.parseInt(ot_my_string__value_one);
            }
            if(edt_ot_two.getText().toString().equals("")){
                ot_value_two = 0;
            }else {
                String ot_my_value_two =edt_ot_two.getText().toString();
                String ot_my_string__value_two = String.valueOf(ot_my_value_two.charAt(ot_my_value_two.length() - 1));
                ot_value_two = Integer.parseInt(ot_my_string__value_two);
            }
            if(edt_ot_three.getText().toString().equals("")){
                ot_value_three = 0;
            }else {
                String ot_my_value_three =edt_ot_three.getText().toString();
                String ot_my_string_value_three = String.valueOf(ot_my_value_three.charAt(ot_my_value_three.length() - 1));
                ot_value_three = Integer.parseInt(ot_my_string_value_three);
            }
            sum_ot_value = ot_value_one + ot_value_two + ot_value_three;
            Log.e("Values-->", ot_value_one + "-->"+ ot_value_two+ "--->"+ot_value_three+"-->"+sum_ot_value);
            isPopupShow(sum_ot_value);
        }else
        if(ot_which_option_select.equalsIgnoreCase("edt_ot_three")){
            if(edt_ot_one.getText().toString().equals("") || edt_ot_one.getText().toString().equals("TBA")){
                ot_value_one = 0;
            }else {
                String ot_my_value_one =edt_ot_one.getText().toString();
                String ot_my_string__value_one = String.valueOf(ot_my_value_one.charAt(ot_my_value_one.length() - 1));
                ot_value_one = Integer.parseInt(ot_my_string__value_one);
            }
            if(edt_ot_two.getText().toString().equals("")){
                ot_value_two = 0;
            }else {
                String ot_my_value_two =edt_ot_two.getText().toString();
                String ot_my_string__value_two = String.valueOf(ot_my_value_two.charAt(ot_my_value_two.length() - 1));
                ot_value_two = Integer.parseInt(ot_my_string__value_two);
            }
            if(edt_ot_three.getText().toString().equals("")){
                ot_value_three = 0;
            }else {
                String ot_my_value_three =edt_ot_three.getText().toString();
                String ot_my_string_value_three = String.valueOf(ot_my_value_three.charAt(ot_my_value_three.length() - 1));
                ot_value_three = Integer.parseInt(ot_my_string_value_three);
            }
            sum_ot_value = ot_value_one + ot_value_two + ot_value_three;
            Log.e("Values-->", ot_value_one + "-->"+ ot_value_two+ "--->"+ot_value_three+"-->"+sum_ot_value);
            isPopupShow(sum_ot_value);
        }
    }

    /**
     * Does the same as msw_send_value_to_popup for the st row, with selectors "edt_st_one" to
     * "edt_st_three" compared ignoring case. An unmatched selector does nothing.
     */
    private void st_send_value_to_popup(String st_which_option_select) {

        int sum_st_value ;
        int st_value_one = 0;
        int st_value_two = 0;
        int st_value_three =0;
        Log.e("which_option_select-->",st_which_option_select);
        if(st_which_option_select.equalsIgnoreCase("edt_st_one")){
            // Exactly "TBA" counts as 0 only in the first field. In the other two it throws
            // NumberFormatException.
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                st_value_one = 0;
            }else {
                String st_my_value_one =edt_st_one.getText().toString();
                // Only the last character is parsed, so multi-digit text keeps just its final
                // digit.
                String st_my_string__value_one = String.valueOf(st_my_value_one.charAt(st_my_value_one.length() - 1));
                st_value_one = Integer.parseInt(st_my_string__value_one);
            }
            if(edt_st_two.getText().toString().equals("")){
                st_value_two = 0;
            }else {
                String st_my_value_two =edt_st_two.getText().toString();
                String st_my_string__value_two = String.valueOf(st_my_value_two.charAt(st_my_value_two.length() - 1));
                st_value_two = Integer.parseInt(st_my_string__value_two);
            }
            if(edt_st_three.getText().toString().equals("")){
                st_value_three = 0;
            }else {
                String st_my_value_three =edt_st_three.getText().toString();
                String st_my_string_value_three = String.valueOf(st_my_value_three.charAt(st_my_value_three.length() - 1));
                st_value_three = Integer.parseInt(st_my_string_value_three);
            }
            // The total is between 0 and 27 because each term is a single digit.
            sum_st_value = st_value_one + st_value_two + st_value_three;
            Log.e("Values-->", st_value_one + "-->"+ st_value_two+ "--->"+st_value_three+"-->"+sum_st_value);
            isPopupShow(sum_st_value);
        }else
        if(st_which_option_select.equalsIgnoreCase("edt_st_two")){
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                st_value_one = 0;
            }else {
                String st_my_value_one =edt_st_one.getText().toString();
                String st_my_string__value_one = String.valueOf(st_my_value_one.charAt(st_my_value_one.length() - 1));
                st_value_one = Integer.parseInt(st_my_string__value_one);
            }
            if(edt_st_two.getText().toString().equals("")){
                st_value_two = 0;
            }else {
                String st_my_value_two =edt_st_two.getText().toString();
                String st_my_string__value_two = String.valueOf(st_my_value_two.charAt(st_my_value_two.length() - 1));
                st_value_two = Integer.parseInt(st_my_string__value_two);
            }
            if(edt_st_three.getText().toString().equals("")){
                st_value_three = 0;
            }else {
                String st_my_value_three =edt_st_three.getText().toString();
                String st_my_string_value_three = String.valueOf(st_my_value_three.charAt(st_my_value_three.length() - 1));
                st_value_three = Integer.parseInt(st_my_string_value_three);
            }
            sum_st_value = st_value_one + st_value_two + st_value_three;
            Log.e("Values-->", st_value_one + "-->"+ st_value_two+ "--->"+st_value_three+"-->"+sum_st_value);
            isPopupShow(sum_st_value);
        }else
        if(st_which_option_select.equalsIgnoreCase("edt_st_three")){
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                st_value_one = 0;
            }else {
                String st_my_value_one =edt_st_one.getText().toString();
                String st_my_string__value_one = String.valueOf(st_my_value_one.charAt(st_my_value_one.length() - 1));
                st_value_one = Integer.parseInt(st_my_string__value_one);
            }
            if(edt_st_two.getText().toString().equals("")){
                st_value_two = 0;
            }else {
                String st_my_value_two =edt_st_two.getText().toString();
                String st_my_string__value_two = String.valueOf(st_my_value_two.charAt(st_my_value_two.length() - 1));
                st_value_two = Integer.parseInt(st_my_string__value_two);
            }
            if(edt_st_three.getText().toString().equals("")){
                st_value_three = 0;
            }else {
                String st_my_value_three =edt_st_three.getText().toString();
                String st_my_string_value_three = String.valueOf(st_my_value_three.charAt(st_my_value_three.length() - 1));
                st_value_three = Integer.parseInt(st_my_string_value_three);
            }
            sum_st_value = st_value_one + st_value_two + st_value_three;
            Log.e("Values-->", st_value_one + "-->"+ st_value_two+ "--->"+st_value_three+"-->"+sum_st_value);
            isPopupShow(sum_st_value);
        }
    }
    /**
     * Does the same as msw_send_value_to_popup for the other row, with selectors "edt_other_one"
     * to "edt_other_three" compared ignoring case. An unmatched selector does nothing.
     */
    private void other_send_value_to_popup(String other_which_option_select) {

        int sum_other_value ;
        int other_value_one = 0;
        int other_value_two = 0;
        int other_value_three =0;
        Log.e("which_option_select-->",other_which_option_select);
        if(other_which_option_select.equalsIgnoreCase("edt_other_one")){
            // Exactly "TBA" counts as 0 only in the first field. In the other two it throws
            // NumberFormatException.
            if(edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")){
                other_value_one = 0;
            }else {
                String other_my_value_one =edt_other_one.getText().toString();
                // Only the last character is parsed, so multi-digit text keeps just its final
                // digit.
                String other_my_string__value_one = String.valueOf(other_my_value_one.charAt(other_my_value_one.length() - 1));
                other_value_one = Integer.parseInt(other_my_string__value_one);
            }
            if(edt_other_two.getText().toString().equals("")){
                other_value_two = 0;
            }else {
                String other_my_value_two =edt_other_two.getText().toString();
                String other_my_string__value_two = String.valueOf(other_my_value_two.charAt(other_my_value_two.length() - 1));
                other_value_two = Integer.parseInt(other_my_string__value_two);
            }
            if(edt_other_three.getText().toString().equals("")){
                other_value_three = 0;
            }else {
                String other_my_value_three =edt_other_three.getText().toString();
                String other_my_string_value_three = String.valueOf(other_my_value_three.charAt(other_my_value_three.length() - 1));
                other_value_three = Integer.parseInt(other_my_string_value_three);
            }
            // The total is between 0 and 27 because each term is a single digit.
            sum_other_value = other_value_one + other_value_two + other_value_three;
            Log.e("Values-->", other_value_one + "-->"+ other_value_two+ "--->"+other_value_three+"-->"+sum_other_value);
            isPopupShow(sum_other_value);
        }else
        if(other_which_option_select.equalsIgnoreCase("edt_other_two")){
            if(edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")){
                other_value_one = 0;
            }else {
                String other_my_value_one =edt_other_one.getText().toString();
                String other_my_string__value_one = String.valueOf(other_my_value_one.charAt(other_my_value_one.length() - 1));
                other_value_one = Integer.parseInt(other_my_string__value_one);
            }
            if(edt_other_two.getText().toString().equals("")){
                other_value_two = 0;
            }else {
                String other_my_value_two =edt_other_two.getText().toString();
                String other_my_string__value_two = String.valueOf(other_my_value_two.charAt(other_my_value_two.length() - 1));
                other_value_two = Integer.parseInt(other_my_string__value_two);
            }
            if(edt_other_three.getText().toString().equals("")){
                other_value_three = 0;
            }else {
                String other_my_value_three =edt_other_three.getText().toString();
                String other_my_string_value_three = String.valueOf(other_my_value_three.charAt(other_my_value_three.length() - 1));
                other_value_three = Integer.parseInt(other_my_string_value_three);
            }
            sum_other_value = other_value_one + other_value_two + other_value_three;
            Log.e("Values-->", other_value_one + "-->"+ other_value_two+ "--->"+other_value_three+"-->"+sum_other_value);
            isPopupShow(sum_other_value);
        }else
        if(other_which_option_select.equalsIgnoreCase("edt_other_three")){
            if(edt_other_one.getText().toString().equals("") || edt_other_one.getText().toString().equals("TBA")){
                other_value_one = 0;
            }else {
                String other_my_value_one =edt_other_one.getText().toString();
                String other_my_string__value_one = String.valueOf(other_my_value_one.charAt(other_my_value_one.length() - 1));
                other_value_one = Integer.parseInt(other_my_string__value_one);
            }
            if(edt_other_two.getText().toString().equals("")){
                other_value_two = 0;
            }else {
                String other_my_value_two =edt_other_two.getText().toString();
                String other_my_string__value_two = String.valueOf(other_my_value_two.charAt(other_my_value_two.length() - 1));
                other_value_two = Integer.parseInt(other_my_string__value_two);
            }
            if(edt_other_three.getText().toString().equals("")){
                other_value_three = 0;
            }else {
                String other_my_value_three =edt_other_three.getText().toString();
                String other_my_string_value_three = String.valueOf(other_my_value_three.charAt(other_my_value_three.length() - 1));
                other_value_three = Integer.parseInt(other_my_string_value_three);
            }
            sum_other_value = other_value_one + other_value_two + other_value_three;
            Log.e("Values-->", other_value_one + "-->"+ other_value_two+ "--->"+other_value_three+"-->"+sum_other_value);
            isPopupShow(sum_other_value);
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. The lines below still run afterwards,
        // so Back always leads to MainActivity rather than only to whatever screen is beneath this
        // one.
        super.onBackPressed();
        // No intent flags are set, so this starts MainActivity the usual way instead of reusing an
        // instance already in the back stack.
        startActivity(new Intent(ConsentForTreatmentScreenFour.this, MainActivity.class));
        finish();
    }
    public void hideSoftKeyboard() {
        // getCurrentFocus returns null when no view has focus. Without this check, getWindowToken
        // would throw NullPointerException, so the method does nothing when nothing is focused.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 passes no extra hide options. The focused view's window token identifies the
            // window whose keyboard is hidden.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


}
