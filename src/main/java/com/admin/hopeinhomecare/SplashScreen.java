package com.admin.hopeinhomecare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    /**
     * Delay in milliseconds before the login screen opens; 4200 ms is 4.2 seconds.
     */
    private static int SPLASH_TIME_OUT = 4200;

    private static SplashScreen instance = new SplashScreen();
    boolean connected = false;
    ConnectivityManager connectivityManager;
    public static Handler mHandler;
    NetworkInfo mobileInfo, wifiInfo;
    static Context context;
    Drawable[] layers;
    TransitionDrawable transition;
    ImageView rlsplash_screen;
    public ConnectionDetector cd;
    public Boolean isInternetPresent = false;
    private SharedPreferences pref;
    MediaPlayer mPlayer2;

    /**
     * Stores the application context and returns the shared instance.
     */
    public static SplashScreen getInstance(Context ctx) {
        // Keeping the application context rather than the caller's means the stored reference does
        // not tie up any one activity.
        context = ctx.getApplicationContext();
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        Log.e("ON Create", "Yes");
        // The handler is created on the main thread in onCreate, so the runnable runs there after
        // the delay, unless the splash is closed first (see onDestroy).
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
                    public void run() {
                Intent mainIntent = new Intent(SplashScreen.this, LoginActivity.class);
                SplashScreen.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from the login screen
                // does not return here.
                SplashScreen.this.finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the delay closes the app: the login screen must not open after all.
        mHandler.removeCallbacksAndMessages(null);
    }
}
