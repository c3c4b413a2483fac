/*
 * Turns a precision seek bar on any converter screen into a decimal-count setting. Each progress
 * change is written into the matching fragment's precision field, and that screen's conversion is
 * rerun at once. Mode is fixed at construction and picks which fragment type the stored Fragment
 * is cast to: 0 area, 1 cooking, 2 length, 3 shoe size, 4 speed, 5 temperature, 6 time, 7 volume,
 * and any other value weight. The mode and the fragment passed in must agree, because a mismatch
 * only shows up as a ClassCastException on the first progress change.
 */
package app.converter.listeners;

import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.telrevo.unitconverterapp.fragments.AreaConverterFragment;
import com.telrevo.unitconverterapp.fragments.CookingMeasurementConverterFragment;
import com.telrevo.unitconverterapp.fragments.LengthConverterFragment;
import com.telrevo.unitconverterapp.fragments.ShoeSizeConverterFragment;
import com.telrevo.unitconverterapp.fragments.SpeedConverterFragment;
import com.telrevo.unitconverterapp.fragments.TemperatureConverterFragment;
import com.telrevo.unitconverterapp.fragments.TimeConverterFragment;
import com.telrevo.unitconverterapp.fragments.VolumeConverterFragment;
import com.telrevo.unitconverterapp.fragments.WeightConverterFragment;

public final class ConverterSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Held as the base Fragment type so that one class can serve all nine screens;
     * onProgressChanged casts it according to mode.
     */
    public final Fragment fragment;
    public final int mode;


    /**
     * Every arm stores the same fragment, so mode takes effect only in the callbacks.
     */
    public ConverterSeekBarListener(int mode, Fragment fragment) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.fragment = fragment;
                return;
            case 1:
                this.fragment = fragment;
                return;
            case 2:
                this.fragment = fragment;
                return;
            case 3:
                this.fragment = fragment;
                return;
            case 4:
                this.fragment = fragment;
                return;
            case 5:
                this.fragment = fragment;
                return;
            case 6:
                this.fragment = fragment;
                return;
            case 7:
                this.fragment = fragment;
                return;
            default:
                this.fragment = fragment;
        }
    }

    @Override
    public void onProgressChanged(SeekBar s, int progress, boolean byUser) {
        // byUser is never checked, so a programmatic setProgress also stores the value and
        // converts, the same as a drag.
        switch (mode) {
            case 0 -> {
                AreaConverterFragment fragment = (AreaConverterFragment) this.fragment;
                // Progress is stored unchanged, so a bar moved to 3 stores 3 in the fragment
                // before the conversion runs.
                fragment.decimalPlaces = progress;
                fragment.convertValue();
            }
            case 1 -> {
                CookingMeasurementConverterFragment fragment = (CookingMeasurementConverterFragment) this.fragment;
                fragment.precision = progress;
                fragment.convertValue();
            }
            case 2 -> {
                LengthConverterFragment fragment = (LengthConverterFragment) this.fragment;
                fragment.decimalPlaces = progress;
                // Length, shoe size, speed, temperature, time and volume recompute through
                // convert, while area, cooking and weight use convertValue.
                fragment.convert();
            }
            case 3 -> {
                ShoeSizeConverterFragment fragment = (ShoeSizeConverterFragment) this.fragment;
                fragment.decimalPlaces = progress;

                fragment.convert();
            }
            case 4 -> {
                // Speed, temperature and cooking keep the count in precision, and volume and weight
                // in decimalPrecision. The other screens use decimalPlaces.
                SpeedConverterFragment fragment = (SpeedConverterFragment) this.fragment;
                fragment.precision = progress;
                fragment.convert();
            }
            case 5 -> {
                TemperatureConverterFragment fragment = (TemperatureConverterFragment) this.fragment;
                fragment.precision = progress;
                fragment.convert();
            }
            case 6 -> {
                TimeConverterFragment fragment = (TimeConverterFragment) this.fragment;
                fragment.decimalPlaces = progress;
                fragment.convert();
            }
            case 7 -> {
                VolumeConverterFragment fragment = (VolumeConverterFragment) this.fragment;
                fragment.decimalPrecision = progress;
                fragment.convert();
            }
            // Any mode outside 0 to 7, negative ones included, lands here and is cast to the
            // weight screen.
            default -> {
                WeightConverterFragment fragment = (WeightConverterFragment) this.fragment;
                fragment.decimalPrecision = progress;
                fragment.convertValue();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {
        // Starting a drag needs no work, because each intermediate value is already applied in
        // onProgressChanged.
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
            }
            case 3 -> {
            }
            case 4 -> {
            }
            case 5 -> {
            }
            case 6 -> {
            }
            case 7 -> {
            }
            default -> {
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {
        // Releasing the bar also needs no work, because the last progress value was already stored
        // and converted.
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
            }
            case 3 -> {
            }
            case 4 -> {
            }
            case 5 -> {
            }
            case 6 -> {
            }
            case 7 -> {
            }
            default -> {
            }
        }
    }

}
