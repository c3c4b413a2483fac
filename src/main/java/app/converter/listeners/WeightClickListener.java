/*
 * Handles the weight converter's buttons by reading and changing a WeightConverterFragment
 * directly through its public fields. Each instance keeps one fixed action code, so each button
 * has its own listener. onClick branches on that code: it empties the input and output fields,
 * shares the stored conversion through AppUtils.shareConversion, or swaps the two unit spinners
 * and recomputes with convertValue.
 */
package app.converter.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.telrevo.unitconverterapp.R;
import com.telrevo.unitconverterapp.fragments.WeightConverterFragment;

import utils.AppUtils;

public final class WeightClickListener implements View.OnClickListener {

    // 0 clears both fields, 1 shares the result, anything else swaps the units
    public final int action;
    /**
     * The fragment whose views and stored conversion strings every branch accesses; it lives as
     * long as the listener.
     */
    public final WeightConverterFragment fragment;

    public WeightClickListener(WeightConverterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The Editables are cleared in place, and a null one is skipped so that the output
                // field is still cleared.
                WeightConverterFragment fragment = this.fragment;
                EditText fromEditText = fragment.inputFrom;
                Editable fromText = fromEditText.getText();
                if (fromText != null) {
                    fromText.clear();
                }
                EditText toEditText = fragment.outputTo;
                Editable toText = toEditText.getText();
                if (toText != null) {
                    toText.clear();
                }
                return;

            case 1:
                WeightConverterFragment fragment1 = this.fragment;
                // requireContext throws when the fragment is detached, so sharing works only while
                // the fragment is attached.
                Context context = fragment1.requireContext();
                // The text sent is built from the fragment's stored lastInput and lastResult
                // rather than the live fields, so it matches whatever the fragment last saved.
                String lastInput = fragment1.lastInput;
                String lastResult = fragment1.lastResult;
                String fromUnit = fragment1.fromUnit;
                String toUnit = fragment1.toUnit;
                String packageName = fragment1.requireContext().getPackageName();
                String subject = fragment1.getString(R.string.share_subject);
                String title = fragment1.getString(R.string.share_chooser_title);
                AppUtils.shareConversion(context, lastInput, lastResult, fromUnit, toUnit, packageName, subject, title);
                return;

            default:
                WeightConverterFragment fragment2 = this.fragment;
                AdapterView spFromUnit = fragment2.spFromUnit;
                // Both positions are read before either is set. For example, from 1 and to 3
                // become from 3 and to 1.
                int fromPosition = spFromUnit.getSelectedItemPosition();
                AdapterView spToUnit = fragment2.spToUnit;
                int toPosition = spToUnit.getSelectedItemPosition();
                AdapterView spFromUnit1 = fragment2.spFromUnit;
                spFromUnit1.setSelection(toPosition);
                AdapterView spToUnit1 = fragment2.spToUnit;
                spToUnit1.setSelection(fromPosition);
                // updateConversionFactor runs before convertValue so that the conversion uses
                // state derived from the swapped units.
                fragment2.updateConversionFactor();
                fragment2.convertValue();
                return;
        }
    }
}
