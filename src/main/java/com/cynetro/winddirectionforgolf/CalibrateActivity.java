/*
 * Shows compass calibration steps. onCreate inflates the layout, opens the shared preferences file
 * and binds six text views, then loadLanguage fills them in English or Spanish based on the
 * "english" flag saved by OptionsActivity. The heading is the only text taken from string
 * resources; the other lines are set as literals.
 */
package com.cynetro.winddirectionforgolf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class CalibrateActivity extends Activity{

    TextView textView;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    private static final String PREFS_FILE = "com.cynetro.winddirectionforgolf.preferences";
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calibrate);
        // Initialize the shared preferences reference.
        mSharedPreferences = getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);

/*
 *  Find text views.
 */
        textView = findViewById(R.id.textView);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);
        textView6 = findViewById(R.id.textView6);

        // Runs after every text view is bound and the preferences are opened, because loadLanguage
        // uses all of them.
        loadLanguage();

        // The title is set, but the bar is hidden right after, so it does not appear on screen.
        ActionBar actionBar = getActionBar();
        actionBar.setTitle("How to Calibrate");
        actionBar.hide();

    }

    /*
 * This method sets English or Spanish language
 */
    public void loadLanguage() {

        // Defaults to true when no choice has been saved, so English is shown until
        // OptionsActivity stores false.
        boolean englishB = mSharedPreferences.getBoolean("english", true);

        if (englishB) {
            textView.setText(R.string.how_to_calibrate);
            textView2.setText("If the wind arrow is pointing in the wrong direction, you\u2019ll need to calibrate your phone\u2019s compass.");
            textView3.setText("1. Tilt your phone forward and back");
            textView4.setText("2. Move it side to side");
            textView5.setText("3. And then tilt left and right");
            textView6.setText("You may need to repeat the steps until your phone's compass is calibrated.");
        } else {
            textView.setText(R.string.how_to_calibrate_spanish);
            textView2.setText("Si la flecha del viento apunta en la direccion equivocada, necesitaras calibrar la brujula de tu telefono.");
            textView3.setText("1. Incline su telefono hacia adelante y hacia atras");
            textView4.setText("2. Muevalo de lado a lado");
            textView5.setText("3. Y luego inclinelo hacia la izquierda y la derecha");
            textView6.setText("Puede que tengas que repetir los pasos");
        }
    }
}
