/*
 * Recomputes the length screen's conversion factor and then calls convert each time either unit
 * spinner settles on a new item. Mode is recorded, but no callback shown here depends on it.
 */
package app.converter.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.LengthConverterFragment;

public final class LengthSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final LengthConverterFragment fragment;
    public final int mode;

    public LengthSpinnerListener(LengthConverterFragment fragment, int mode) {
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

        LengthConverterFragment fragment = this.fragment;

        // The selected position is ignored; the fragment works from its own spinner state, which
        // lets one listener serve both spinners.
        fragment.updateConversionFactor();
        fragment.convert();

    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // An emptied selection leaves everything unchanged, for every mode.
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
