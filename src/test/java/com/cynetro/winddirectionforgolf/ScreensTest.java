/*
 * Drives the real option, about and calibrate screens under Robolectric and checks their texts,
 * radio button states and the booleans they save. Taps on the options screen write to one
 * preferences file, and each check reopens a screen so that the state shown comes from those saved
 * values rather than from the tapped instance. The tests expect nothing to be saved when they
 * start, as the defaults tests show.
 */
package com.cynetro.winddirectionforgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    /**
     * The name must match the file the screens write to, or the preference asserts would read an
     * empty file and only ever see their defaults.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.cynetro.winddirectionforgolf.preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void optionsOpensWithDefaultsWhenNothingIsSaved() {
        OptionsActivity options = open(OptionsActivity.class);
        assertEquals("Options", text(options, R.id.textView11));
        assertTrue(checked(options, R.id.mphRadioButton1));
        assertFalse(checked(options, R.id.kphRadioButton2));
        assertTrue(checked(options, R.id.englishRadioButton3));
        assertFalse(checked(options, R.id.spanishRadioButton4));
    }

    @Test
    public void unitTapsAreSavedAndShownOnReopen() {
        open(OptionsActivity.class).findViewById(R.id.kphRadioButton2).performClick();
        // Each default is the opposite of the expected value, so a key that was never written
        // fails: kilometers passes only if true was stored, miles only if false was.
        assertTrue(prefs().getBoolean("kilometers", false));
        assertFalse(prefs().getBoolean("miles", true));
        // A new instance has to read the tapped choice back from preferences to show it checked.
        OptionsActivity reopened = open(OptionsActivity.class);
        assertTrue(checked(reopened, R.id.kphRadioButton2));
        assertFalse(checked(reopened, R.id.mphRadioButton1));

        // Tapping back to miles checks that the change works in both directions and that the old
        // key is turned off.
        reopened.findViewById(R.id.mphRadioButton1).performClick();
        assertTrue(prefs().getBoolean("miles", false));
        assertFalse(prefs().getBoolean("kilometers", true));
        reopened = open(OptionsActivity.class);
        assertTrue(checked(reopened, R.id.mphRadioButton1));
        assertFalse(checked(reopened, R.id.kphRadioButton2));
    }

    @Test
    public void spanishTapTurnsEveryScreenSpanishAndEnglishTapTurnsItBack() {
        // The tapped instance is thrown away; only what it saved matters to the screens opened
        // after it.
        open(OptionsActivity.class).findViewById(R.id.spanishRadioButton4).performClick();
        assertFalse(prefs().getBoolean("english", true));
        assertTrue(prefs().getBoolean("spanish", false));
        OptionsActivity options = open(OptionsActivity.class);
        assertEquals("Opciones", text(options, R.id.textView11));
        assertTrue(checked(options, R.id.spanishRadioButton4));
        assertFalse(checked(options, R.id.englishRadioButton3));
        // About and Calibrate, opened after the tap, read the language from the same preferences.
        assertEquals("Version de la aplicacion", text(open(AboutActivity.class), R.id.textView8));
        CalibrateActivity calibrate = open(CalibrateActivity.class);
        // Compared with the resource rather than a literal, so the test follows that string's
        // text.
        assertEquals(calibrate.getString(R.string.how_to_calibrate_spanish), text(calibrate, R.id.textView));
        assertEquals("2. Muevalo de lado a lado", text(calibrate, R.id.textView4));

        // The options screen opened while Spanish was set still saves the switch back to English.
        options.findViewById(R.id.englishRadioButton3).performClick();
        assertTrue(prefs().getBoolean("english", false));
        assertFalse(prefs().getBoolean("spanish", true));
        assertEquals("Options", text(open(OptionsActivity.class), R.id.textView11));
        assertEquals("Application version", text(open(AboutActivity.class), R.id.textView8));
    }

    @Test
    public void aboutShowsEnglishWhenNothingIsSaved() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("Weather data is provided by Dark Sky", text(about, R.id.textView7));
        assertEquals("Application version", text(about, R.id.textView8));
        // Only the start is checked, since the full text is long.
        assertTrue(text(about, R.id.textView10).startsWith("The weather information from Dark Sky's website"));
    }

    @Test
    public void calibrateShowsItsHeadingResourceAndEnglishSteps() {
        CalibrateActivity calibrate = open(CalibrateActivity.class);
        assertEquals("How to Calibrate", text(calibrate, R.id.textView));
        assertEquals("1. Tilt your phone forward and back", text(calibrate, R.id.textView3));
        assertEquals("3. And then tilt left and right", text(calibrate, R.id.textView5));
    }
}
