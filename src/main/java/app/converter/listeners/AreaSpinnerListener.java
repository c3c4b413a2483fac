/*
 * Reacts to a new unit picked in either area spinner by making the fragment recompute its
 * conversion factor and then the converted value. Mode is stored, but nothing shown here depends
 * on it.
 */
package app.converter.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.AreaConverterFragment;

public final class AreaSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AreaConverterFragment fragment;
    public final int mode;

    public AreaSpinnerListener(AreaConverterFragment fragment, int mode) {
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

        AreaConverterFragment fragment = this.fragment;

        // The position and view arguments are ignored and the fragment works from its own state,
        // so one listener can serve both spinners.
        fragment.updateConversionFactor();
        fragment.convertValue();

    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // Nothing happens when the selection is cleared, for every mode.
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
