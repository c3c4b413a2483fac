/*
 * Recomputes the cooking screen's conversion factor and then its converted value whenever either
 * unit spinner gets a new selection. The mode field is kept, but neither callback shown here
 * branches on it for any different effect.
 */
package app.converter.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.CookingMeasurementConverterFragment;

public final class CookingSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CookingMeasurementConverterFragment fragment;
    public final int mode;

    public CookingSpinnerListener(CookingMeasurementConverterFragment fragment, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.fragment = fragment;
                return;
            default:
                this.fragment = fragment;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {

        CookingMeasurementConverterFragment fragment = this.fragment;

        // The arguments are not used; the fragment reads the current selections itself, so the
        // same listener can sit on both spinners.
        fragment.updateConversionFactor();
        fragment.convertValue();

    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // Nothing is done when the selection is cleared, for every mode.
        switch (mode) {
            case 0 -> {
            }
            default -> {
            }
        }
    }

    private void handleFromSelection(AdapterView parent) {
    }

    private void handleToSelection(AdapterView parent) {
    }

}
