/*
 * Reruns the temperature conversion whenever a unit is selected in one of
 * TemperatureConverterFragment's spinners. It calls convert directly with no factor step, and
 * losing a selection does nothing.
 */
package app.converter.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.TemperatureConverterFragment;

public final class TemperatureSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int action;
    public final TemperatureConverterFragment fragment;

    public TemperatureSelectionListener(TemperatureConverterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private final void ignoreSelection(AdapterView adapterView) {
    }

    private final void ignoreDeselection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Both branches call convert, so the action code passed at construction has no effect on
        // the outcome.
        switch (this.action) {
            case 0:
                this.fragment.convert();
                return;
            default:
                this.fragment.convert();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int action = this.action;
    }
}
