/*
 * Recomputes the speed conversion whenever a unit is picked in one of SpeedConverterFragment's
 * spinners. Each selection refreshes the fragment's factor and then converts, in that order, while
 * losing a selection does nothing.
 */
package app.converter.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.SpeedConverterFragment;

public final class SpeedSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int action;
    public final SpeedConverterFragment fragment;

    public SpeedSelectionListener(SpeedConverterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private final void ignoreSelection(AdapterView adapterView) {
    }

    private final void ignoreDeselection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Both branches make the same two calls, so the action code given at construction does not
        // change the result.
        switch (this.action) {
            case 0:
                SpeedConverterFragment fragment = this.fragment;
                // The factor is refreshed first so that convert works from the newly selected
                // units.
                fragment.updateFactor();
                fragment.convert();
                return;
            default:
                SpeedConverterFragment fragment2 = this.fragment;
                fragment2.updateFactor();
                fragment2.convert();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int action = this.action;
    }
}
