/*
 * Records itself in the default SharedPreferences each time it is created. Then it waits for Back
 * or Next, each of which starts its neighbour screen and finishes this one, so this screen never
 * stays in the back stack.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Third questionnaire page, between MSQScreenTwo and IEPScreenOne. It has navigation only.
 */
public class MSQScreenThree extends AppCompatActivity {

    Button btn_back, btn_next;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msq_screen_three);

        // Both keys are written on every creation, overwriting what an earlier screen stored.
        // MainActivity, for example, puts its own name under "is_restart_activity".
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit().putString("is_Laststop_Activity", "yes").commit();
        sharedPreferences.edit().putString("is_restart_activity", "MSQScreenThree").commit();

        btn_back = findViewById(R.id.btn_back);
        btn_next = findViewById(R.id.btn_next);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ins = new Intent(MSQScreenThree.this, MSQScreenTwo.class);
                startActivity(ins);
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ins = new Intent(MSQScreenThree.this, IEPScreenOne.class);
                startActivity(ins);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity. The explicit start that
        // follows makes system Back behave like btn_back and open MSQScreenTwo.
        super.onBackPressed();
        Intent ins = new Intent(MSQScreenThree.this, MSQScreenTwo.class);
        startActivity(ins);
        finish();
    }
}
