package com.admin.hopeinhomecare;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only the grid popup is handled here. The dialog it works on lives in the dialog field and must
 * be built before isPopupShow runs.
 */
public class ConsentForTreatmentScreenFour extends AppCompatActivity {
    /**
     * isPopupShow looks up every cell with dialog.findViewById and calls show() on it. This field
     * must therefore be non-null, with a content view holding all 63 cell ids and txt_back, before
     * the first call. Otherwise the first lookup or setOnClickListener throws a
     * NullPointerException.
     */
    Dialog dialog;
    /**
     * Starts as an empty string, so a cell tapped before anything assigns this field passes "" to
     * totalContValue rather than null. The cell listeners read this field when the tap happens,
     * not when they are attached. Whatever value it holds at tap time is what gets passed.
     */
    String txt_selected_option="";

    /**
     * Wires a 7 x 9 grid of cells and a back button inside the dialog, styles the rows from
     * position, then shows the dialog. Cell names follow txt_<column>w<row>: columns 1 to 7, rows
     * w1 to w9. position is expected to be 0 to 9; any other value skips all styling but still
     * attaches the listeners and shows the dialog.
     */
    public void isPopupShow(final int position){
        // Each lookup searches the dialog's own view tree, not the activity's. Every id used here
        // has to be part of the layout set on the dialog.
        final TextView txt_1w1 = (TextView) dialog.findViewById(R.id.txt_1w1);
        // The id casing is not uniform: the first cell of most rows uses a lower-case w, and the
        // others use an upper-case W. These names must match the layout exactly, so the
        // inconsistent ones cannot be normalised on this side alone.
        final TextView txt_2w1 = (TextView) dialog.findViewById(R.id.txt_2W1);
        final TextView txt_3w1 = (TextView) dialog.findViewById(R.id.txt_3W1);
        final TextView txt_4w1 = (TextView) dialog.findViewById(R.id.txt_4W1);
        final TextView txt_5w1 = (TextView) dialog.findViewById(R.id.txt_5W1);
        final TextView txt_6w1 = (TextView) dialog.findViewById(R.id.txt_6W1);
        final TextView txt_7w1 = (TextView) dialog.findViewById(R.id.txt_7W1);
        // This view acts as the close control for the popup; its listener is set near the end of
        // the method.
        final TextView backButton = (TextView) dialog.findViewById(R.id.txt_back);
        // Every cell in the grid gets the same kind of listener, whatever background the position
        // branch later gives it. The style is only visual, and cells drawn with the not-clickable
        // background still respond to taps. Calling isPopupShow again replaces these listeners,
        // because a View holds a single click listener.
        txt_1w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arguments are read at tap time: the field txt_selected_option through the
                // enclosing instance, and the cell's current text through getText(). Text set on
                // the cell after this method returns is what reaches totalContValue.
                totalContValue(txt_selected_option, txt_1w1.getText().toString());

            }
        });
        txt_2w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w1.getText().toString());

            }
        });
        txt_3w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w1.getText().toString());

            }
        });
        txt_4w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w1.getText().toString());

            }
        });
        txt_5w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w1.getText().toString());

            }
        });
        txt_6w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w1.getText().toString());

            }
        });
        txt_7w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w1.getText().toString());
            }
        });

        // Row 2 of the grid, wired the same way as row 1. The only difference between rows is
        // which views the listeners capture.
        final TextView txt_1w2 = (TextView) dialog.findViewById(R.id.txt_1w2);
        final TextView txt_2w2 = (TextView) dialog.findViewById(R.id.txt_2W2);
        final TextView txt_3w2 = (TextView) dialog.findViewById(R.id.txt_3W2);
        final TextView txt_4w2 = (TextView) dialog.findViewById(R.id.txt_4W2);
        final TextView txt_5w2 = (TextView) dialog.findViewById(R.id.txt_5W2);
        final TextView txt_6w2 = (TextView) dialog.findViewById(R.id.txt_6W2);
        final TextView txt_7w2 = (TextView) dialog.findViewById(R.id.txt_7W2);
        // The listener captures this row's own final TextView, so each tap forwards the text of
        // the cell that was tapped.
        txt_1w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w2.getText().toString());

            }
        });
        txt_2w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w2.getText().toString());

            }
        });
        txt_3w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w2.getText().toString());

            }
        });
        txt_4w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w2.getText().toString());

            }
        });
        txt_5w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w2.getText().toString());

            }
        });
        txt_6w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w2.getText().toString());

            }
        });
        txt_7w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w2.getText().toString());

            }
        });

        // Row 3. Same pattern: seven cells, each forwarding its own text together with the
        // selected option.
        final TextView txt_1w3 = (TextView) dialog.findViewById(R.id.txt_1w3);
        final TextView txt_2w3 = (TextView) dialog.findViewById(R.id.txt_2W3);
        final TextView txt_3w3 = (TextView) dialog.findViewById(R.id.txt_3W3);
        final TextView txt_4w3 = (TextView) dialog.findViewById(R.id.txt_4W3);
        final TextView txt_5w3 = (TextView) dialog.findViewById(R.id.txt_5W3);
        final TextView txt_6w3 = (TextView) dialog.findViewById(R.id.txt_6W3);
        final TextView txt_7w3 = (TextView) dialog.findViewById(R.id.txt_7W3);
        txt_1w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w3.getText().toString());

            }
        });
        txt_2w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w3.getText().toString());

            }
        });
        txt_3w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w3.getText().toString());

            }
        });
        txt_4w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w3.getText().toString());

            }
        });
        txt_5w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w3.getText().toString());

            }
        });
        txt_6w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w3.getText().toString());

            }
        });
        txt_7w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w3.getText().toString());

            }
        });

        // Row 4. Same pattern as the rows above.
        final TextView txt_1w4 = (TextView) dialog.findViewById(R.id.txt_1w4);
        final TextView txt_2w4 = (TextView) dialog.findViewById(R.id.txt_2W4);
        final TextView txt_3w4 = (TextView) dialog.findViewById(R.id.txt_3W4);
        final TextView txt_4w4 = (TextView) dialog.findViewById(R.id.txt_4W4);
        final TextView txt_5w4 = (TextView) dialog.findViewById(R.id.txt_5W4);
        final TextView txt_6w4 = (TextView) dialog.findViewById(R.id.txt_6W4);
        final TextView txt_7w4 = (TextView) dialog.findViewById(R.id.txt_7W4);
        txt_1w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w4.getText().toString());

            }
        });
        txt_2w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w4.getText().toString());

            }
        });
        txt_3w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w4.getText().toString());

            }
        });
        txt_4w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w4.getText().toString());

            }
        });
        txt_5w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w4.getText().toString());

            }
        });
        txt_6w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w4.getText().toString());

            }
        });
        txt_7w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w4.getText().toString());

            }
        });

        // Row 5. Same pattern as the rows above.
        final TextView txt_1w5 = (TextView) dialog.findViewById(R.id.txt_1w5);
        final TextView txt_2w5 = (TextView) dialog.findViewById(R.id.txt_2W5);
        final TextView txt_3w5 = (TextView) dialog.findViewById(R.id.txt_3W5);
        final TextView txt_4w5 = (TextView) dialog.findViewById(R.id.txt_4W5);
        final TextView txt_5w5 = (TextView) dialog.findViewById(R.id.txt_5W5);
        final TextView txt_6w5 = (TextView) dialog.findViewById(R.id.txt_6W5);
        final TextView txt_7w5 = (TextView) dialog.findViewById(R.id.txt_7W5);
        txt_1w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w5.getText().toString());

            }
        });
        txt_2w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w5.getText().toString());

            }
        });
        txt_3w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w5.getText().toString());

            }
        });
        txt_4w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w5.getText().toString());

            }
        });
        txt_5w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w5.getText().toString());

            }
        });
        txt_6w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w5.getText().toString());

            }
        });
        txt_7w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w5.getText().toString());

            }
        });

        // Row 6. Same pattern as the rows above.
        final TextView txt_1w6 = (TextView) dialog.findViewById(R.id.txt_1w6);
        final TextView txt_2w6 = (TextView) dialog.findViewById(R.id.txt_2W6);
        final TextView txt_3w6 = (TextView) dialog.findViewById(R.id.txt_3W6);
        final TextView txt_4w6 = (TextView) dialog.findViewById(R.id.txt_4W6);
        final TextView txt_5w6 = (TextView) dialog.findViewById(R.id.txt_5W6);
        final TextView txt_6w6 = (TextView) dialog.findViewById(R.id.txt_6W6);
        final TextView txt_7w6 = (TextView) dialog.findViewById(R.id.txt_7W6);
        txt_1w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w6.getText().toString());

            }
        });
        txt_2w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w6.getText().toString());

            }
        });
        txt_3w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w6.getText().toString());

            }
        });
        txt_4w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w6.getText().toString());

            }
        });
        txt_5w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w6.getText().toString());

            }
        });
        txt_6w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w6.getText().toString());

            }
        });
        txt_7w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w6.getText().toString());

            }
        });

        // Row 7. Same pattern as the rows above.
        final TextView txt_1w7 = (TextView) dialog.findViewById(R.id.txt_1w7);
        final TextView txt_2w7 = (TextView) dialog.findViewById(R.id.txt_2W7);
        final TextView txt_3w7 = (TextView) dialog.findViewById(R.id.txt_3W7);
        final TextView txt_4w7 = (TextView) dialog.findViewById(R.id.txt_4W7);
        final TextView txt_5w7 = (TextView) dialog.findViewById(R.id.txt_5W7);
        final TextView txt_6w7 = (TextView) dialog.findViewById(R.id.txt_6W7);
        final TextView txt_7w7 = (TextView) dialog.findViewById(R.id.txt_7W7);
        txt_1w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w7.getText().toString());

            }
        });
        txt_2w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w7.getText().toString());

            }
        });
        txt_3w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w7.getText().toString());

            }
        });
        txt_4w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w7.getText().toString());

            }
        });
        txt_5w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w7.getText().toString());

            }
        });
        txt_6w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w7.getText().toString());

            }
        });
        txt_7w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w7.getText().toString());

            }
        });

        // Row 8. Here even the first cell's id uses an upper-case W (txt_1W8), unlike the first
        // cell of the other rows. The Java variable keeps the lower-case name, so the field name
        // and the id differ only in case for this cell.
        final TextView txt_1w8 = (TextView) dialog.findViewById(R.id.txt_1W8);
        final TextView txt_2w8 = (TextView) dialog.findViewById(R.id.txt_2W8);
        final TextView txt_3w8 = (TextView) dialog.findViewById(R.id.txt_3W8);
        final TextView txt_4w8 = (TextView) dialog.findViewById(R.id.txt_4W8);
        final TextView txt_5w8 = (TextView) dialog.findViewById(R.id.txt_5W8);
        final TextView txt_6w8 = (TextView) dialog.findViewById(R.id.txt_6W8);
        final TextView txt_7w8 = (TextView) dialog.findViewById(R.id.txt_7W8);
        txt_1w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w8.getText().toString());

            }
        });
        txt_2w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w8.getText().toString());

            }
        });
        txt_3w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w8.getText().toString());

            }
        });
        txt_4w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w8.getText().toString());

            }
        });
        txt_5w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w8.getText().toString());

            }
        });
        txt_6w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w8.getText().toString());

            }
        });
        txt_7w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w8.getText().toString());

            }
        });

        // Row 9, the last row. It is the first to switch to the not-clickable style as position
        // rises from 0.
        final TextView txt_1w9 = (TextView) dialog.findViewById(R.id.txt_1w9);
        final TextView txt_2w9 = (TextView) dialog.findViewById(R.id.txt_2W9);
        final TextView txt_3w9 = (TextView) dialog.findViewById(R.id.txt_3W9);
        final TextView txt_4w9 = (TextView) dialog.findViewById(R.id.txt_4W9);
        final TextView txt_5w9 = (TextView) dialog.findViewById(R.id.txt_5W9);
        final TextView txt_6w9 = (TextView) dialog.findViewById(R.id.txt_6W9);
        final TextView txt_7w9 = (TextView) dialog.findViewById(R.id.txt_7W9);
        txt_1w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_1w9.getText().toString());

            }
        });
        txt_2w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_2w9.getText().toString());

            }
        });
        txt_3w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_3w9.getText().toString());

            }
        });
        txt_4w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_4w9.getText().toString());

            }
        });
        txt_5w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_5w9.getText().toString());

            }
        });
        txt_6w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_6w9.getText().toString());

            }
        });
        txt_7w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalContValue(txt_selected_option, txt_7w9.getText().toString());

            }
        });

        // Closing the popup only dismisses it. It does not clear txt_selected_option, remove the
        // cell listeners or reset the backgrounds. If the same dialog object is shown again, it
        // keeps all of that until the next isPopupShow call overwrites it.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() hides the dialog but leaves the dialog field set. A later isPopupShow
                // call can run findViewById on the same instance and show it again.
                dialog.dismiss();
            }
        });

        // The first (9 - position) rows get the table style, the remaining rows the not-clickable style.
        if (position==9){
            // Position 9: 9 - 9 = 0 rows keep the table style, so all 63 cells get the
            // not-clickable background. Every branch sets all 63 cells. This means the result
            // never depends on what an earlier call with another position left behind.
            txt_1w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w1.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


            txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

            txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
            txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==8){
           // Position 8: 9 - 8 = 1 row with the table style. Row 1 (7 cells) gets the table
           // background; rows 2 to 9 (56 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // From row 2 on, every cell gets the not-clickable background for position 8.
           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==7){
           // Position 7: 9 - 7 = 2 rows with the table style. Rows 1 and 2 (14 cells) get the
           // table background; rows 3 to 9 (49 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // From row 3 on, every cell gets the not-clickable background for position 7.
           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==6){
           // Position 6: 9 - 6 = 3 rows with the table style. Rows 1 to 3 (21 cells) get the table
           // background; rows 4 to 9 (42 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // From row 4 on, every cell gets the not-clickable background for position 6.
           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_not_click_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==5){
           // Position 5: 9 - 5 = 4 rows with the table style. Rows 1 to 4 (28 cells) get the table
           // background; rows 5 to 9 (35 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           // From row 5 on, every cell gets the not-clickable background for position 5.
           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }
       else if (position==4){
           // Position 4: 9 - 4 = 5 rows with the table style. Rows 1 to 5 (35 cells) get the table
           // background; rows 6 to 9 (28 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // From row 6 on, every cell gets the not-clickable background for position 4.
           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==3){
           // Position 3: 9 - 3 = 6 rows with the table style. Rows 1 to 6 (42 cells) get the table
           // background; rows 7 to 9 (21 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // From row 7 on, every cell gets the not-clickable background for position 3.
           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==2){
           // Position 2: 9 - 2 = 7 rows with the table style. Rows 1 to 7 (49 cells) get the table
           // background; rows 8 and 9 (14 cells) get the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // From row 8 on, every cell gets the not-clickable background for position 2.
           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_not_click_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==1){
           // Position 1: 9 - 1 = 8 rows with the table style. Rows 1 to 8 (56 cells) get the table
           // background; only row 9 (7 cells) gets the not-clickable one.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_table_value);

           // Row 9 is the only row with the not-clickable background for position 1.
           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_not_click_value);
       }else if (position==0){
           // Position 0: 9 - 0 = 9 rows, so all 63 cells get the table background and none get the
           // not-clickable one. This is the only branch that gives row 9 the table style.
           txt_1w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w1.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w1.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w2.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w2.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w3.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w3.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w4.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w4.setBackgroundResource(R.drawable.editextshape_for_table_value);


           txt_1w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w5.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w5.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w6.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w6.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w7.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w7.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w8.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w8.setBackgroundResource(R.drawable.editextshape_for_table_value);

           txt_1w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_2w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_3w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_4w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_5w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_6w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
           txt_7w9.setBackgroundResource(R.drawable.editextshape_for_table_value);
       }
        // Shown only after listeners and backgrounds are all set, so the popup never appears half
        // styled. For a position outside 0 to 9, no branch above runs. The cells then keep
        // whatever backgrounds the layout or an earlier call gave them, and the dialog is still
        // shown.
        dialog.show();
    }
}
