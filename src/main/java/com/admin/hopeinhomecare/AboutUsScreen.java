/*
 * Shows a fixed web page in a WebView with JavaScript enabled, and both its back button and the
 * back key lead to CovidQuestionsScreen.
 */
package com.admin.hopeinhomecare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsScreen extends AppCompatActivity {

    Button btn_back;
    WebView web_about_us_info;
    String dataUrl = "https://www.cdc.gov/coronavirus/2019-ncov/community/general-business-faq.html#Reducing-the-Spread-of-COVID-19-in-Workplaces";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_screen);

        btn_back = findViewById(R.id.btn_back);
        web_about_us_info = findViewById(R.id.web_about_us_info);
        // JavaScript is turned on before loadUrl so scripts on the page run from the first load.
        web_about_us_info.getSettings().setJavaScriptEnabled(true);
        web_about_us_info.loadUrl(dataUrl);


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start removes this screen from the back stack.
                Intent intent = new Intent(AboutUsScreen.this, CovidQuestionsScreen.class);
                startActivity(intent);
                finish();
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen first; CovidQuestionsScreen is then started
        // explicitly, so back opens it.
        startActivity(new Intent(AboutUsScreen.this, CovidQuestionsScreen.class));
        finish();
    }
}
