/*
 * Launch.main stores its arguments in a system property and runs the run test through JUnitCore,
 * then exits with 0 on success and 1 on any failure after printing each trace. The run test reads
 * the property back, opens or taps for each step and keeps the current screen in mActivity, so an
 * Activity step must come before any tap. After every step, print walks the screen's view tree
 * from its content root.
 */
package com.cynetro.winddirectionforgolf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/*
 *  The start: runs the screens under Robolectric, the host here. Each argument is a step: a word
 *  ending in "Activity" opens that screen, any other word taps the view of that id name on the
 *  current screen. The screen is printed after each step.
 */

@RunWith(RobolectricTestRunner.class)
public class Launch {

    // Robolectric loads this class again in its own class loader, so the steps go by property.
    private static final String STEPS = "launch.steps";

    /**
     * The screen opened by the latest Activity step; taps and printing use it, and it stays null
     * until one is opened.
     */
    private Activity mActivity;

    public static void main(String[] args) {
        // Joined with single spaces so the test can split them again on whitespace.
        System.setProperty(STEPS, String.join(" ", args));
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // With no steps the property is empty and the split yields one empty string, which the
        // check below skips; trimming first keeps leading spaces from making such an empty first
        // token.
        for (String step : System.getProperty(STEPS, "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.endsWith("Activity")) {
                // The name is looked up in this class's package, and asSubclass fails with
                // ClassCastException for a class that is not an Activity.
                Class<? extends Activity> activityClass =
                        Class.forName(getClass().getPackage().getName() + "." + step).asSubclass(Activity.class);
                // setup drives the screen through create, start and resume, so its views are
                // filled before taps and printing.
                mActivity = Robolectric.buildActivity(activityClass).setup().get();
            } else {
                if (mActivity == null) {
                    throw new IllegalStateException("No screen is open to tap " + step);
                }
                View view = mActivity.findViewById(
                        mActivity.getResources().getIdentifier(step, "id", mActivity.getPackageName()));
                if (view == null) {
                    throw new IllegalArgumentException("No view " + step + " on this screen");
                }
                view.performClick();
            }
            System.out.println("== " + step);
            print(mActivity.findViewById(android.R.id.content));
        }
    }

    /*
     *  Prints each TextView below the given view in layout order, with the state of a button.
     */
    private void print(View view) {
        // Views without an id are skipped, because getResourceEntryName needs a real resource id.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            String line = mActivity.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((TextView) view).getText();
            if (view instanceof CompoundButton) {
                line += ((CompoundButton) view).isChecked() ? " [x]" : " [ ]";
            }
            System.out.println(line);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
