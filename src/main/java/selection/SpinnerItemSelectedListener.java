package selection;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.unitconverterapp.fragments.ShoeSizeConverterFragment;

/**
 * Serves both unit spinners of the shoe size screen. A selection on either recomputes the offset,
 * which also converts.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ShoeSizeConverterFragment fragment;

    public SpinnerItemSelectedListener(int mode, ShoeSizeConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        fragment.updateConversionFactor();
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
