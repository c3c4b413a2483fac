/*
 * Drives the clear, share and swap buttons of the length screen. Mode 0 clears both text fields, 1
 * shares the last conversion, and any other value exchanges the spinner selections. Every branch
 * reads the fragment's public fields, so the views must be bound and the fragment attached before
 * a click. The swap branch finishes with updateConversionFactor followed by convert, the same pair
 * LengthSpinnerListener calls, where the other screens' listeners use convertValue.
 */
package app.converter.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.telrevo.unitconverterapp.R;
import com.telrevo.unitconverterapp.fragments.LengthConverterFragment;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class LengthClickListener implements View.OnClickListener {

    /**
     * Fragment that supplies the views, the stored conversion strings and the recalculation
     * methods.
     */
    public final LengthConverterFragment fragment;
    /**
     * Fixed at construction: 0 clears, 1 shares, and every other value swaps.
     */
    public final int mode;


    /**
     * Both arms store the same fragment, so mode only takes effect in onClick.
     */
    public LengthClickListener(LengthConverterFragment fragment, int mode) {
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
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                LengthConverterFragment fragment = this.fragment;
                // A null fragment reference throws here, before any field is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText fromField = fragment.etUnitFrom;
                if (fromField == null) {
                    // An unbound view is reported as an uninitialized property; the throw null
                    // after it is unreachable and only satisfies the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
                    throw null;
                }
                Editable editable = fromField.getText();
                // Clearing happens in place on the Editable, and a null Editable is skipped.
                if (editable != null) {
                    editable.clear();
                }
                EditText toField = fragment.etUnitTo;
                if (toField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    throw null;
                }
                Editable editable2 = toField.getText();
                if (editable2 != null) {
                    editable2.clear();
                }
            }
            case 1 -> {
                LengthConverterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a share click on a detached fragment fails here.
                Context context = fragment.requireContext();
                String input = fragment.lastInput;
                String result = fragment.lastResult;
                String from = fragment.fromUnit;
                String to = fragment.toUnit;

                String packageName = fragment.requireContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

                String shareHeader = fragment.getString(R.string.share_subject);
                Intrinsics.checkNotNullExpressionValue(shareHeader, "getString(...)");

                String shareFooter = fragment.getString(R.string.share_chooser_title);
                Intrinsics.checkNotNullExpressionValue(shareFooter, "getString(...)");

                // lastInput, lastResult and both unit names are passed as they stand, along with
                // the package name and two resource strings.
                AppUtils.shareConversion(context, input, result, from, to, packageName, shareHeader, shareFooter);
            }
            default -> {
                LengthConverterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // swap the selected units of both spinners
                AdapterView fromSpinner = fragment.spFromUnit;
                if (fromSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
                    throw null;
                }
                // Both positions are read first so neither is lost. From at 0 and to at 3 end as
                // from 3 and to 0.
                int fromPosition = fromSpinner.getSelectedItemPosition();
                AdapterView toSpinner = fragment.spToUnit;
                if (toSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
                    throw null;
                }
                int toPosition = toSpinner.getSelectedItemPosition();
                AdapterView fromSpinner2 = fragment.spFromUnit;
                if (fromSpinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
                    throw null;
                }
                // The from spinner field is read again and null-checked before it receives the old
                // to position.
                fromSpinner2.setSelection(toPosition);
                AdapterView toSpinner2 = fragment.spToUnit;
                if (toSpinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
                    throw null;
                }
                toSpinner2.setSelection(fromPosition);
                // The factor is updated before convert so that the result is recomputed for the
                // swapped pair.
                fragment.updateConversionFactor();
                fragment.convert();
            }
        }
    }
}
