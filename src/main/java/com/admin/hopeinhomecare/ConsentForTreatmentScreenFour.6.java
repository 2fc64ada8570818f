package com.admin.hopeinhomecare;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

// Handlers that validate a chosen value for the OT, ST, other, SN and HHA entries by
// summing their trailing digits, then either reject the choice or close the dialog.
public class ConsentForTreatmentScreenFour extends AppCompatActivity {

    /**
     * The picker dialog that an accepted OT, ST or other choice closes. It must be set before any
     * of those handlers accepts a value.
     */
    Dialog dialog;

    /**
     * Three fields per group. The last character of each non-empty field is read as one digit of
     * that group's sum.
     */
    TextView edt_ot_one,edt_ot_two,edt_ot_three,
            edt_st_one,edt_st_two,edt_st_three,
            edt_other_one,edt_other_two,edt_other_three,
            edt_sn_one,edt_sn_two,edt_sn_three,
            edt_hha_one,edt_hha_two,edt_hha_three;


    /**
     * N/A labels for the OT, ST and other groups. Their background is cleared whenever a value is
     * accepted in the matching group.
     */
    TextView txt_ot_na,txt_st_na,txt_other_na;

    /**
     * Whether N/A is chosen for each group. The flag is reset to false when a value is accepted in
     * that group; SN and HHA have no such flag.
     */
    boolean is_ot_na_clicked=false,is_st_na_clicked=false,is_other_na_clicked=false;

    /**
     * Checks a value picked for one of the three OT fields against the other two before storing
     * it. which_option_select names the target field, matched ignoring case, and an unmatched name
     * changes nothing.
     */
    private void ot_Value_Set(String which_option_select,String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);


        if(which_option_select.equalsIgnoreCase("edt_ot_one")){
            // Only the last character of the chosen value counts, so the value must be non-empty
            // and end in a digit. A value ending in "12" adds 2, and a value ending in a letter
            // makes parseInt throw NumberFormatException.
            int one_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int two_digit=0;
            int three_digit=0;

            // An empty neighbour counts as zero, so a choice made while the other two fields are
            // empty is always within the limit.
            if(edt_ot_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_ot_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }
            if(edt_ot_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_ot_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // Each part is a single digit from 0 to 9, so the sum ranges from 0 to 27 and only
            // totals of 0 to 9 pass.
            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            // The three last digits may add up to at most 9. For example, 4 + 3 + 2 = 9 is
            // accepted, while 4 + 3 + 3 = 10 is rejected. On rejection the dialog stays open and
            // the field keeps its old text, so another value can be picked.
            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                // Dismissing the dialog, storing the value and clearing N/A happen only when the
                // sum is within the limit.
                dialog.dismiss();
                // The full chosen text is stored, not just its digit; later checks read that last
                // digit back from the field.
                edt_ot_one.setText(""+which_value_select);
                // Picking a real value cancels the N/A choice for this group, and the highlight on
                // its N/A label is removed next.
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }

        }else if(which_option_select.equalsIgnoreCase("edt_ot_two")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // The first field may also hold "TBA", which counts as zero like an empty field.
            if(edt_ot_one.getText().toString().equals("")|| edt_ot_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_ot_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            // The new choice replaces the second field's current text, so that old text never
            // enters the sum.
            two_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));


            if(edt_ot_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_ot_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_ot_two.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);

            }


        }else  if(which_option_select.equalsIgnoreCase("edt_ot_three")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            if(edt_ot_one.getText().toString().equals("")|| edt_ot_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_ot_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            if(edt_ot_two.getText().toString().equals("")){
                two_digit=0;

            }else{
                String str=edt_ot_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // The chosen value stands in for the third field's current text in the sum.
            three_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_ot_three.setText(""+which_value_select);
                is_ot_na_clicked=false;
                txt_ot_na.setBackground(null);
            }


        }

    }

    /**
     * Same check as the OT handler, applied to the three ST fields and the ST N/A state.
     */
    private void st_Value_Set(String which_option_select,String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);


        if(which_option_select.equalsIgnoreCase("edt_st_one")){
            int one_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int two_digit=0;
            int three_digit=0;


            if(edt_st_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_st_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }
            if(edt_st_three.getText().toString().equals("")){
                three_digit=0;

            }else{
                String str=edt_st_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_st_one.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }


        }else if(which_option_select.equalsIgnoreCase("edt_st_two")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // As in the OT group, "TBA" in the first field counts as zero.
            if(edt_st_one.getText().toString().equals("") || edt_st_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_st_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            // The chosen value stands in for the second field's current text in the sum.
            two_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            if(edt_st_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_st_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_st_two.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);

            }


        }else  if(which_option_select.equalsIgnoreCase("edt_st_three")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            if(edt_st_one.getText().toString().equals("")|| edt_st_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_st_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            if(edt_st_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_st_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // The chosen value stands in for the third field's current text in the sum.
            three_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_st_three.setText(""+which_value_select);
                is_st_na_clicked=false;
                txt_st_na.setBackground(null);
            }

        }

    }

    /**
     * Same check as the OT handler, applied to the three "other" fields and their N/A state.
     */
    private void other_Value_Set(String which_option_select,String which_value_select) {
        Log.e("which_option_select-->", which_option_select);
        Log.e("which_value_select-->", which_value_select);

        if(which_option_select.equalsIgnoreCase("edt_other_one")){
            int one_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));
            int two_digit=0;
            int three_digit=0;


            if(edt_other_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_other_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }
            if(edt_other_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_other_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }



            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_other_one.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }else if(which_option_select.equalsIgnoreCase("edt_other_two")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            // As in the OT group, "TBA" in the first field counts as zero.
            if(edt_other_one.getText().toString().equals("")|| edt_other_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_other_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            two_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            if(edt_other_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str=edt_other_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_other_two.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }


        }else  if(which_option_select.equalsIgnoreCase("edt_other_three")){
            int one_digit = 0;
            int two_digit=0;
            int three_digit=0;


            if(edt_other_one.getText().toString().equals("")|| edt_other_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else{
                String str=edt_other_one.getText().toString();
                one_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));

            }

            if(edt_other_two.getText().toString().equals("")){
                two_digit=0;
            }else{
                String str=edt_other_two.getText().toString();
                two_digit=Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // The chosen value stands in for the third field's current text in the sum.
            three_digit = Integer.parseInt( String.valueOf(which_value_select.charAt(which_value_select.length() - 1)));

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->", one_digit + "-->" + two_digit + "--->" + three_digit+"-->"+total_sum);

            if(total_sum>9){
                Toast.makeText(this, "Please Select Currect Value", Toast.LENGTH_SHORT).show();
            }else{
                dialog.dismiss();
                edt_other_three.setText(""+which_value_select);
                is_other_na_clicked=false;
                txt_other_na.setBackground(null);
            }

        }

    }

    /**
     * Sums the last digits of the three SN fields as they currently stand and passes the total to
     * isPopupShow. Every branch reads the same three fields in the same way, so the total does not
     * depend on which of the three names is given. An unrecognised name does nothing.
     */
    private void sn_send_value_to_popup(String which_option_select) {
        Log.e("which_option_select-->", which_option_select);

        if(which_option_select.equalsIgnoreCase("edt_sn_one")) {
            int one_digit=0;
            int two_digit,three_digit;


            // Here "TBA" is matched in any letter case, while the other branches require it in
            // capitals.
            if((edt_sn_one.getText().toString().equals(""))||edt_sn_one.getText().toString().equalsIgnoreCase("TBA")){
                one_digit=0;
            }else {
                String str = edt_sn_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            // Empty counts as zero. Any other text must end in a digit, or parseInt throws.
            if(edt_sn_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_sn_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_sn_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_sn_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+ three_digit+"-->"+total_sum);
            // No newly chosen value is part of this sum, and no field, flag or dialog is changed
            // here. What follows from the total is left to isPopupShow.
            isPopupShow(total_sum);

        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_two")) {
            int one_digit=0;
            int two_digit,three_digit ;

            if(edt_sn_one.getText().toString().equals("") || edt_sn_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_sn_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_sn_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_sn_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_sn_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_sn_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }

            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            isPopupShow(total_sum);

        }
        else if(which_option_select.equalsIgnoreCase("edt_sn_three")){
            int one_digit=0;
            int two_digit,three_digit ;

            if(edt_sn_one.getText().toString().equals("")|| edt_sn_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_sn_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_sn_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_sn_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_sn_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_sn_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }



            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            isPopupShow(total_sum);

        }
    }

    /**
     * Sums the last digits of the three HHA fields as they currently stand and passes the total to
     * isPopupShow. All three branches compute the same total from the same fields, and an
     * unrecognised name does nothing.
     */
    private void hha_send_value_to_popup(String which_option_select) {
        Log.e("which_option_select-->", which_option_select);


        if(which_option_select.equalsIgnoreCase("edt_hha_one")) {
            int one_digit=0;
            int two_digit,three_digit ;

            // The first HHA field may hold "TBA", which counts as zero.
            if(edt_hha_one.getText().toString().equals("")||edt_hha_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_hha_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_hha_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_hha_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_hha_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_hha_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }



            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);
            // As with SN, no field, flag or dialog is changed here; the total alone goes to
            // isPopupShow.
            isPopupShow(total_sum);


        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_two")) {
            int one_digit=0;
            int two_digit,three_digit ;

            if(edt_hha_one.getText().toString().equals("")||edt_hha_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_hha_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_hha_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_hha_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_hha_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_hha_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }


            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            isPopupShow(total_sum);


        }
        else if(which_option_select.equalsIgnoreCase("edt_hha_three")){
            int one_digit=0;
            int two_digit,three_digit ;

            if(edt_hha_one.getText().toString().equals("")||edt_hha_one.getText().toString().equals("TBA")){
                one_digit=0;
            }else {
                String str = edt_hha_one.getText().toString();
                one_digit = Integer.parseInt(String.valueOf(str.charAt(str.length() - 1)));
            }

            if(edt_hha_two.getText().toString().equals("")){
                two_digit=0;
            }else {
                String str_two = edt_hha_two.getText().toString();
                two_digit = Integer.parseInt(String.valueOf(str_two.charAt(str_two.length() - 1)));
            }

            if(edt_hha_three.getText().toString().equals("")){
                three_digit=0;
            }else{
                String str_three=edt_hha_three.getText().toString();
                three_digit=Integer.parseInt(String.valueOf(str_three.charAt(str_three.length() - 1)));
            }


            int total_sum=one_digit+two_digit+three_digit;
            Log.e("Values-->",one_digit+"-->"+two_digit+"--->"+three_digit+"-->"+total_sum);

            isPopupShow(total_sum);


        }
    }
}
