package com.admin.hopeinhomecare;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds three count fields and one N/A label for each of the sn, hha, msw and pt groups. A chosen
 * value is written to a field only after that group's three counts pass the total check.
 */
public class ConsentForTreatmentScreenFour extends AppCompatActivity {

    TextView edt_sn_one;
    TextView edt_sn_two;
    TextView edt_sn_three;

    TextView edt_hha_one;
    TextView edt_hha_two;
    TextView edt_hha_three;

    TextView edt_msw_one;
    TextView edt_msw_two;
    TextView edt_msw_three;

    TextView edt_pt_one;
    TextView edt_pt_two;
    TextView edt_pt_three;


    /**
     * Each N/A label belongs to one group. Its background is cleared whenever a count in that
     * group is accepted.
     */
    TextView txt_sn_na;
    TextView txt_hha_na;
    TextView txt_msw_na;
    TextView txt_pt_na;

    /**
     * Every accepted count resets the matching group's flag to false, so accepting a count always
     * cancels an earlier N/A selection in that group.
     */
    boolean is_sn_na_clicked = false, is_hha_na_clicked = false, is_msw_na_clicked = false, is_pt_na_clicked = false;

    /**
     * This is dismissed only when a count is accepted, and it must be non-null by then or the
     * accept branch throws NullPointerException.
     */
    Dialog dialog;

    // Routes the selected value to the setter of the discipline its field belongs to.
    private void totalContValue(String which_option_select, String which_value_select) {
        // Keys are matched with equalsIgnoreCase, so "EDT_SN_ONE" routes the same as "edt_sn_one".
        // A key that matches no branch is dropped with no effect.
        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            sn_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")) {
            sn_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")) {
            sn_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            hha_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")) {
            hha_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")) {
            hha_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_msw_one")) {
            msw_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_two")) {
            msw_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_three")) {
            msw_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_pt_one")) {
            pt_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_two")) {
            pt_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_three")) {
            pt_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_ot_one")) {
            ot_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_ot_two")) {
            ot_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_ot_three")) {
            ot_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_st_one")) {
            st_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_st_two")) {
            st_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_st_three")) {
            st_Value_Set(which_option_select, which_value_select);
        }

        else if(which_option_select.equalsIgnoreCase("edt_other_one")) {
            other_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_other_two")) {
            other_Value_Set(which_option_select, which_value_select);
        }
        else if(which_option_select.equalsIgnoreCase("edt_other_three")) {
            other_Value_Set(which_option_select, which_value_select);
        }
    }

    // The last digit of each of the three fields is taken as its count; the value is only
    // applied when the counts together do not exceed 9.
    private void sn_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            // The chosen value is parsed from its last character only: a value ending in "7"
            // counts as 7, and one ending in "12" counts as 2. An empty value makes charAt(-1)
            // throw StringIndexOutOfBoundsException, and a non-digit last character makes parseInt
            // throw NumberFormatException.
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            // An empty field counts as 0. Any other text here must end in a digit, or parseInt
            // throws.
            if(edt_sn_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_sn_two.getText().toString().charAt(edt_sn_two.getText().toString().length() -1)));
            }
            if(edt_sn_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_sn_three.getText().toString().charAt(edt_sn_three.getText().toString().length() -1)));
            }

            // The field being set contributes the new value, not its current text, so replacing a
            // count never adds the old one too. For example, if one ends in 5, two ends in 3 and
            // three is empty, choosing 6 for one gives 6 + 3 + 0 = 9, which is accepted.
            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            // The limit is inclusive: 4 + 3 + 2 = 9 is accepted, while 4 + 3 + 3 = 10 is rejected.
            if(value > 9) {
                // On rejection the field keeps its old text and the dialog stays open, so another
                // value can be picked.
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // The whole chosen string is stored, not just its last digit, so later reads of
                // this field again take only its final character.
                edt_sn_one.setText("" + which_value_select);
                is_sn_na_clicked = false;
                txt_sn_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")) {

            // Only field one also treats "TBA" as 0; without this check, the final 'A' would make
            // parseInt throw. Fields two and three are tested only for empty text.
            if(edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_sn_one.getText().toString().charAt(edt_sn_one.getText().toString().length() -1)));
            }
            // The new value for field two follows the same last-character rule as field one.
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_sn_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_sn_three.getText().toString().charAt(edt_sn_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                // Only field two changes here; fields one and three keep whatever text they had.
                edt_sn_two.setText("" + which_value_select);
                is_sn_na_clicked = false;
                txt_sn_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")) {

            // "TBA" in field one counts as 0 here too, so a field three count can be accepted
            // while field one is still "TBA".
            if(edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_sn_one.getText().toString().charAt(edt_sn_one.getText().toString().length() -1)));
            }
            if(edt_sn_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_sn_two.getText().toString().charAt(edt_sn_two.getText().toString().length() -1)));
            }
            // Field three's new value is read from its last character, like the other two fields.
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_sn_three.setText("" + which_value_select);
                is_sn_na_clicked = false;
                txt_sn_na.setBackground(null);
            }
        }
    }

    /**
     * This applies the same rule as sn_Value_Set to the hha fields: the last character of each
     * field is its count, the three counts together must not exceed 9, and an accepted count
     * clears is_hha_na_clicked and the txt_hha_na background.
     */
    private void hha_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_hha_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_hha_two.getText().toString().charAt(edt_hha_two.getText().toString().length() -1)));
            }
            if(edt_hha_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_hha_three.getText().toString().charAt(edt_hha_three.getText().toString().length() -1)));
            }

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_hha_one.setText("" + which_value_select);
                is_hha_na_clicked = false;
                txt_hha_na.setBackground(null);
            }

        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")) {
            // As with sn, only field one treats "TBA" as 0; fields two and three count as 0 only
            // when empty.
            if(edt_hha_one.getText().toString().equals("") || edt_hha_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_hha_one.getText().toString().charAt(edt_hha_one.getText().toString().length() -1)));
            }
            // The new value replaces field two's current count in the sum, so its old text is
            // ignored.
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_hha_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_hha_three.getText().toString().charAt(edt_hha_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_hha_two.setText("" + which_value_select);
                is_hha_na_clicked = false;
                txt_hha_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")) {
            if(edt_hha_one.getText().toString().equals("") || edt_hha_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_hha_one.getText().toString().charAt(edt_hha_one.getText().toString().length() -1)));
            }
            if(edt_hha_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_hha_two.getText().toString().charAt(edt_hha_two.getText().toString().length() -1)));
            }
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_hha_three.setText("" + which_value_select);
                is_hha_na_clicked = false;
                txt_hha_na.setBackground(null);
            }
        }
    }

    /**
     * This applies the same rule as sn_Value_Set to the msw fields: the last character of each
     * field is its count, the total must be 9 or less, and an accepted count clears
     * is_msw_na_clicked and the txt_msw_na background.
     */
    private void msw_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_msw_one")) {
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_msw_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_msw_two.getText().toString().charAt(edt_msw_two.getText().toString().length() -1)));
            }
            if(edt_msw_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_msw_three.getText().toString().charAt(edt_msw_three.getText().toString().length() -1)));
            }

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_msw_one.setText("" + which_value_select);
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_two")) {

            // "TBA" in field one counts as 0; any other non-empty text must end in a digit.
            if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_msw_one.getText().toString().charAt(edt_msw_one.getText().toString().length() -1)));
            }
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_msw_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_msw_three.getText().toString().charAt(edt_msw_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_msw_two.setText("" + which_value_select);
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_msw_three")) {

            if(edt_msw_one.getText().toString().equals("") || edt_msw_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_msw_one.getText().toString().charAt(edt_msw_one.getText().toString().length() -1)));
            }
            if(edt_msw_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_msw_two.getText().toString().charAt(edt_msw_two.getText().toString().length() -1)));
            }
            // For example, if field one is "TBA", two ends in 4 and the new value ends in 5, the
            // sum is 0 + 4 + 5 = 9 and the value is accepted.
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_msw_three.setText("" + which_value_select);
                is_msw_na_clicked = false;
                txt_msw_na.setBackground(null);
            }
        }
    }

    /**
     * This applies the same rule as sn_Value_Set to the pt fields: the last character of each
     * field is its count, the total must be 9 or less, and an accepted count clears
     * is_pt_na_clicked and the txt_pt_na background.
     */
    private void pt_Value_Set(String which_option_select, String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);
        int value = 0, one = 0, two = 0, three = 0;
        if(which_option_select.equalsIgnoreCase("edt_pt_one")) {
            one = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_pt_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_pt_two.getText().toString().charAt(edt_pt_two.getText().toString().length() -1)));
            }
            if(edt_pt_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_pt_three.getText().toString().charAt(edt_pt_three.getText().toString().length() -1)));
            }

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_pt_one.setText("" + which_value_select);
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_two")) {

            // "TBA" in field one counts as 0; fields two and three count as 0 only when empty.
            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_pt_one.getText().toString().charAt(edt_pt_one.getText().toString().length() -1)));
            }
            two = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));
            if(edt_pt_three.getText().toString().equals("")) {
                three = 0;
            }
            else {
                three = Integer.parseInt(String.valueOf(edt_pt_three.getText().toString().charAt(edt_pt_three.getText().toString().length() -1)));
            }
            value = one + two + three;

            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            // A rejected pt count leaves is_pt_na_clicked and the txt_pt_na background unchanged,
            // so an existing N/A selection stays in place.
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_pt_two.setText("" + which_value_select);
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
        else if(which_option_select.equalsIgnoreCase("edt_pt_three")) {

            if(edt_pt_one.getText().toString().equals("") || edt_pt_one.getText().toString().equals("TBA")) {
                one = 0;
            }
            else {
                one = Integer.parseInt(String.valueOf(edt_pt_one.getText().toString().charAt(edt_pt_one.getText().toString().length() -1)));
            }
            if(edt_pt_two.getText().toString().equals("")) {
                two = 0;
            }
            else {
                two = Integer.parseInt(String.valueOf(edt_pt_two.getText().toString().charAt(edt_pt_two.getText().toString().length() -1)));
            }
            three = Integer.parseInt(String.valueOf(which_value_select.charAt(which_value_select.length() -1)));

            value = one + two + three;
            Log.e("Values-->", one + "-->" + two + "--->" + three + "-->" + value);
            if(value > 9) {
                Toast.makeText(ConsentForTreatmentScreenFour.this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }
            else {
                dialog.dismiss();
                edt_pt_three.setText("" + which_value_select);
                is_pt_na_clicked = false;
                txt_pt_na.setBackground(null);
            }
        }
    }

}
