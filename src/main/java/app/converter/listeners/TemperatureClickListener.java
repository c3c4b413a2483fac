/*
 * Handles the temperature converter's buttons by reading and changing a
 * TemperatureConverterFragment directly through its public fields. Each instance is built with one
 * fixed action code, so each button needs its own listener. onClick branches on that code: it
 * empties both text fields, hands the stored conversion to AppUtils.shareConversion, or swaps the
 * two unit spinners and reruns the conversion.
 */
package app.converter.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.telrevo.unitconverterapp.R;
import com.telrevo.unitconverterapp.fragments.TemperatureConverterFragment;

import utils.AppUtils;

public final class TemperatureClickListener implements View.OnClickListener {

    // 0 clears both fields, 1 shares the result, anything else swaps the units
    public final int action;
    /**
     * The fragment whose views and saved conversion strings every branch reads; it is held for the
     * listener's whole lifetime.
     */
    public final TemperatureConverterFragment fragment;

    public TemperatureClickListener(TemperatureConverterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The Editables are cleared in place, and a null one is skipped so that the second
                // field is still cleared.
                TemperatureConverterFragment fragment = this.fragment;
                EditText fromEditText = fragment.fromEditText;
                Editable fromText = fromEditText.getText();
                if (fromText != null) {
                    fromText.clear();
                }
                EditText toEditText = fragment.toEditText;
                Editable toText = toEditText.getText();
                if (toText != null) {
                    toText.clear();
                }
                return;

            case 1:
                TemperatureConverterFragment fragment1 = this.fragment;
                // requireContext throws when the fragment is not attached, so sharing can only
                // happen while the fragment is attached.
                Context context = fragment1.requireContext();
                // The values sent come from the fragment's saved strings rather than from the text
                // fields, so they are whatever the fragment last stored.
                String inputText = fragment1.inputText;
                String resultText = fragment1.resultText;
                String fromUnit = fragment1.fromUnit;
                String toUnit = fragment1.toUnit;
                String packageName = fragment1.requireContext().getPackageName();
                String subject = fragment1.getString(R.string.share_subject);
                String title = fragment1.getString(R.string.share_chooser_title);
                AppUtils.shareConversion(context, inputText, resultText, fromUnit, toUnit, packageName, subject, title);
                return;

            default:
                TemperatureConverterFragment fragment2 = this.fragment;
                AdapterView fromSpinner = fragment2.fromSpinner;
                // Both positions are captured before either spinner is changed. For example, from
                // 1 and to 3 end up as from 3 and to 1.
                int fromPosition = fromSpinner.getSelectedItemPosition();
                AdapterView toSpinner = fragment2.toSpinner;
                int toPosition = toSpinner.getSelectedItemPosition();
                AdapterView fromSpinner1 = fragment2.fromSpinner;
                fromSpinner1.setSelection(toPosition);
                AdapterView toSpinner1 = fragment2.toSpinner;
                toSpinner1.setSelection(fromPosition);
                // No factor step runs here; convert is called straight after the swap.
                fragment2.convert();
                return;
        }
    }
}
