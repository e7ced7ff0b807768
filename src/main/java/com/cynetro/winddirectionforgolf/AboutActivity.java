/*
 * Shows the About screen. onCreate inflates the layout, opens the shared preferences file and
 * binds three text views, then loadLanguage fills them in English or Spanish. The language comes
 * from the "english" boolean that OptionsActivity writes to the same preferences file, so a choice
 * made there is picked up each time this screen is created. The action bar gets a title but is
 * hidden at once.
 */
package com.cynetro.winddirectionforgolf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

/**
 * This activity displays a message describing app features.
 */

public class AboutActivity extends Activity {

    /**
     * Must match the file name used by OptionsActivity and CalibrateActivity, or the language
     * choice saved there would not be seen here.
     */
    private static final String PREFS_FILE = "com.cynetro.winddirectionforgolf.preferences";
    private SharedPreferences mSharedPreferences;

    TextView textView7;
    TextView textView10;
    TextView textView8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Initialize the shared preferences reference.
        mSharedPreferences = getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);

        // Initialize text views.
        textView7 = findViewById(R.id.textView7);
        textView8 = findViewById(R.id.textView8);
        textView10 = findViewById(R.id.textView10);

        // Called only after the preferences and all three text views are assigned, since
        // loadLanguage dereferences each of them.
        loadLanguage();

        ActionBar actionBar = getActionBar();
        actionBar.setTitle("About");
        actionBar.hide();

    }

    /*
   * This method sets English or Spanish language
   */
    public void loadLanguage() {

        // A missing key defaults to true, so with no saved choice the screen shows English.
        boolean englishB = mSharedPreferences.getBoolean("english", true);

        if (englishB) {
            textView7.setText("Weather data is provided by Dark Sky");
            textView8.setText("Application version");
            textView10.setText("The weather information from Dark Sky's website may be different from the information obtained by the app.  If you click on the link at the bottom of the main activity screen, you will be taken to the Dark Sky website.  The Dark Sky website uses your network to obtain GPS coordinates.  It then displays weather information using those coordinates.  This app uses the actual GPS coordinates of your phone.  It uses those coordinates to retrieve accurate wind information for your precise location.");
        } else {
            textView7.setText("Los datos meteorologicos son proporcionados por Dark Sky");
            textView8.setText("Version de la aplicacion");
            textView10.setText("La informacion meteorologica del sitio web de Dark Sky puede ser diferente de la informacion obtenida por esta aplicacion. Si hace clic en el enlace en la parte inferior de la pantalla de actividad principal, usted sera llevado a la pagina web de Dark Sky. El sitio web de Dark Sky utiliza tu red para obtener coordenadas GPS. Entonces muestra informacion meteorologica usando esas coordenadas. Esta aplicacion utiliza las coordenadas GPS reales de tu telefono para obtener informacion exacta sobre el viento para su ubicacion precisa.");
        }
    }

}
