/*
 * Recomputes the time conversion whenever a unit is chosen in one of TimeConverterFragment's
 * spinners. Each selection first calls updateConversionFactor and then convert, while losing a
 * selection does nothing.
 */
package app.converter.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.TimeConverterFragment;

public final class TimeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int action;
    public final TimeConverterFragment fragment;

    public TimeSelectionListener(TimeConverterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private final void ignoreSelection(AdapterView adapterView) {
    }

    private final void ignoreDeselection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The two branches are identical, so the action code fixed at construction does not alter
        // the result.
        switch (this.action) {
            case 0:
                TimeConverterFragment fragment = this.fragment;
                // The factor is updated before converting so that convert sees the newly chosen
                // units.
                fragment.updateConversionFactor();
                fragment.convert();
                return;
            default:
                TimeConverterFragment fragment2 = this.fragment;
                fragment2.updateConversionFactor();
                fragment2.convert();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int action = this.action;
    }
}
