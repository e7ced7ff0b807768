package com.cynetro.winddirectionforgolf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/*
 *  This activity allows users to change the wind speed unit of measurement to either
 *  miles per hour or kilometers per hour.  Users may also choose the language between
 *  English or Spanish.
 */

public class OptionsActivity extends Activity{

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Must match the file name read by AboutActivity and CalibrateActivity.
     */
    private static final String PREFS_FILE = "com.cynetro.winddirectionforgolf.preferences";
    private static final String MILES = "miles";
    private static final String KILOMETERS = "kilometers";
    private static final String ENGLISH = "english";
    /**
     * Language is stored as two separate booleans, ENGLISH and SPANISH, just as units are stored
     * as MILES and KILOMETERS.
     */
    private static final String SPANISH = "spanish";

    private RadioButton mphRadioButton1;
    private RadioButton kphRadioButton2;
    private RadioButton englishRadioButton3;
    private RadioButton spanishRadioButton4;
    TextView textView11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        mSharedPreferences = getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // One editor is kept for the life of the activity and reused by both click handlers. Each
        // apply() writes the puts made since the last one.
        mEditor = mSharedPreferences.edit();

        ActionBar actionBar = getActionBar();

        actionBar.setTitle("Options");
        actionBar.hide();

        // Initialize RadioButtons.
        mphRadioButton1 = findViewById(R.id.mphRadioButton1);
        kphRadioButton2 = findViewById(R.id.kphRadioButton2);
        englishRadioButton3 = findViewById(R.id.englishRadioButton3);
        spanishRadioButton4 = findViewById(R.id.spanishRadioButton4);

        // Set RadioButton status from the saved preferences.
        loadRadioButtons();

        // Set title
        textView11 = findViewById(R.id.textView11);
        // Must run after textView11 is found, since loadLanguage() sets its text.
        loadLanguage();

    }
    /*
   * This method sets English or Spanish language
   */
    public void loadLanguage() {

        boolean englishB = mSharedPreferences.getBoolean(ENGLISH, true);

        if (englishB) {
            textView11.setText("Options");
        } else {
            textView11.setText("Opciones");
        }

    }

    /*
     *  This method sets radio button status based on the mSharedPreferences setting.
     */
    public void loadRadioButtons() {
        // With nothing saved, mph and English start checked. This matches the "english" default of
        // true read elsewhere.
        mphRadioButton1.setChecked(mSharedPreferences.getBoolean(MILES, true));
        kphRadioButton2.setChecked(mSharedPreferences.getBoolean(KILOMETERS, false));
        englishRadioButton3.setChecked(mSharedPreferences.getBoolean(ENGLISH, true));
        spanishRadioButton4.setChecked(mSharedPreferences.getBoolean(SPANISH, false));

    }

    /*
     * This method tracks the user's wind speed unit radio button clicks.
     */
    public void onRadioButtonClicked1(View view) {
        // True if the clicked radio button is checked.
        boolean checked = ((RadioButton) view).isChecked();

        // Check clicked radio button and update mSharedPreferences setting.
        switch (view.getId()) {
            // KILOMETERS is cleared on every mph click, while MILES is set only when the button
            // reports checked. Both puts go out in the same apply().
            case R.id.mphRadioButton1:
                if (checked) {
                    mEditor.putBoolean(MILES, true);
                }
                mEditor.putBoolean(KILOMETERS, false);
                mEditor.apply();
                break;

            // KILOMETERS is set on every kph click, while MILES is cleared only when the button
            // reports checked.
            case R.id.kphRadioButton2:
                if (checked) {
                    mEditor.putBoolean(MILES, false);
                }
                mEditor.putBoolean(KILOMETERS, true);
                mEditor.apply();
                break;
        }
    }

    /*
    * This method tracks the user's language preference radio button clicks.
    */

    public void onRadioButtonClicked2(View view) {

        // True if the clicked radio button is checked.
        boolean checked = ((RadioButton) view).isChecked();

        // Check clicked radio button and update mSharedPreferences setting.
        switch (view.getId()) {
            // SPANISH is cleared on every English click, while ENGLISH is set true only when the
            // button reports checked. Both puts go out in one apply().
            case R.id.englishRadioButton3:
                if (checked) {
                    mEditor.putBoolean(ENGLISH, true);
                }
                mEditor.putBoolean(SPANISH, false);
                mEditor.apply();
                break;

            // SPANISH is set on every Spanish click, and ENGLISH is cleared only when the button
            // reports checked. AboutActivity and CalibrateActivity read ENGLISH alone.
            case R.id.spanishRadioButton4:
                if (checked) {
                    mEditor.putBoolean(ENGLISH, false);
                }
                mEditor.putBoolean(SPANISH, true);
                mEditor.apply();
                break;
        }
    }

}
