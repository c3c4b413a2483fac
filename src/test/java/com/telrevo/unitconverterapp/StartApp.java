package com.telrevo.unitconverterapp;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints the texts of the screen it shows:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppScreens app = new AppScreens();
        System.out.println("Shown: " + app.shown().getClass().getSimpleName());
        for (TextView view : AppScreens.views(app.shown().requireView(), TextView.class)) {
            System.out.println(view.getText());
        }
    }
}
