/*
 * Reruns one converter screen's conversion after each edit of a text field. Mode chooses which
 * fragment type the stored Fragment is cast to, in the same order the seek bar listener uses: 0
 * area, 1 cooking, 2 length, 3 shoe size, 4 speed, 5 temperature, 6 time, 7 volume, anything else
 * weight. Only afterTextChanged does work. A fragment that does not match the mode fails with a
 * ClassCastException on the first edit.
 */
package app.converter.listeners;

import android.text.Editable;
import android.text.TextWatcher;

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

public final class ConverterTextWatcher implements TextWatcher {

    public final Fragment fragment;
    public final int mode;

    /**
     * Every arm stores the same fragment, so construction is identical for all modes.
     */
    public ConverterTextWatcher(int mode, Fragment fragment) {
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing is recorded before a change, for any mode.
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
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing happens during a change either; work waits until the edit is complete.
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
    public void afterTextChanged(Editable s) {
        // Runs for every change to the Editable, programmatic ones included, such as clearing or
        // setting text. Code that writes to a watched field should therefore expect a conversion
        // to follow, and each keystroke triggers one full conversion.
        switch (mode) {
            case 0 -> ((AreaConverterFragment) this.fragment).convertValue();
            case 1 -> ((CookingMeasurementConverterFragment) this.fragment).convertValue();
            case 2 -> ((LengthConverterFragment) this.fragment).convert();
            case 3 -> ((ShoeSizeConverterFragment) this.fragment).convert();
            case 4 -> ((SpeedConverterFragment) this.fragment).convert();
            case 5 -> ((TemperatureConverterFragment) this.fragment).convert();
            case 6 -> ((TimeConverterFragment) this.fragment).convert();
            case 7 -> ((VolumeConverterFragment) this.fragment).convert();
            // Modes above 7, and negative ones, fall through to the weight screen.
            default -> ((WeightConverterFragment) this.fragment).convertValue();
        }
    }
}
