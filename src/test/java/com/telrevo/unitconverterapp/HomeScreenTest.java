/*
 * Checks navigation from the home screen. After launch the home screen is shown, and each
 * converter button must open the fragment class paired with it. A back press must then return to
 * home. Each round starts from home, so a button that left the app on another screen would also
 * fail the following round.
 */
package com.telrevo.unitconverterapp;

import static org.junit.Assert.assertEquals;

import com.telrevo.unitconverterapp.fragments.AreaConverterFragment;
import com.telrevo.unitconverterapp.fragments.CookingMeasurementConverterFragment;
import com.telrevo.unitconverterapp.fragments.HomeScreenFragment;
import com.telrevo.unitconverterapp.fragments.LengthConverterFragment;
import com.telrevo.unitconverterapp.fragments.ShoeSizeConverterFragment;
import com.telrevo.unitconverterapp.fragments.SpeedConverterFragment;
import com.telrevo.unitconverterapp.fragments.TemperatureConverterFragment;
import com.telrevo.unitconverterapp.fragments.TimeConverterFragment;
import com.telrevo.unitconverterapp.fragments.VolumeConverterFragment;
import com.telrevo.unitconverterapp.fragments.WeightConverterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachButtonOpensTheConverterItNames() {
        AppScreens app = new AppScreens();
        assertEquals(HomeScreenFragment.class, app.shown().getClass());
        // Each row pairs a button id with the fragment class it should open; the array is
        // Object[][], so the id is cast back to Integer below.
        Object[][] buttons = {
                {R.id.btn_length_converter, LengthConverterFragment.class},
                {R.id.btn_area_converter, AreaConverterFragment.class},
                {R.id.btn_weight_converter, WeightConverterFragment.class},
                {R.id.btn_temperature_converter, TemperatureConverterFragment.class},
                {R.id.btn_speed_converter, SpeedConverterFragment.class},
                {R.id.btn_volume_converter, VolumeConverterFragment.class},
                {R.id.btn_time_converter, TimeConverterFragment.class},
                {R.id.btn_cooking_converter, CookingMeasurementConverterFragment.class},
                {R.id.btn_shoe_size_converter, ShoeSizeConverterFragment.class},
        };
        for (Object[] button : buttons) {
            assertEquals(button[1], app.open((Integer) button[0]).getClass());
            // Back pops the navigation entry, and idle runs the pending main-looper work so
            // shown() reports the home fragment again.
            app.activity.onBackPressed();
            AppScreens.idle();
            assertEquals(HomeScreenFragment.class, app.shown().getClass());
        }
    }
}
