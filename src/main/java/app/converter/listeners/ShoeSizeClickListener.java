/*
 * Handles the shoe size screen's clear, share and swap buttons, with mode deciding which: 0
 * empties the input and output fields, 1 shares the last conversion, and any other value exchanges
 * the two spinner selections. Every branch reads the fragment's public fields directly, so the
 * views must be bound and the fragment attached when a click arrives. The swap branch ends by
 * calling updateConversionFactor on the fragment.
 */
package app.converter.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.telrevo.unitconverterapp.R;
import com.telrevo.unitconverterapp.fragments.ShoeSizeConverterFragment;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class ShoeSizeClickListener implements View.OnClickListener {

    /**
     * Fragment holding the views, the last conversion strings and the factor method used by the
     * branches.
     */
    public final ShoeSizeConverterFragment fragment;
    /**
     * 0 clears, 1 shares, and every other value swaps.
     */
    public final int mode;


    /**
     * Both switch arms assign the same fragment; mode only matters in onClick.
     */
    public ShoeSizeClickListener(ShoeSizeConverterFragment fragment, int mode) {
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
                ShoeSizeConverterFragment fragment = this.fragment;
                // Throws if the fragment reference is null, before anything else runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText fromField = fragment.unitFromInput;
                if (fromField == null) {
                    // A view that was never bound is reported as an uninitialized property; the
                    // throw null after it never executes.
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
                    throw null;
                }
                Editable editable = fromField.getText();
                if (editable != null) {
                    // The input text is cleared in place, and a null Editable is skipped.
                    editable.clear();
                }
                EditText toField = fragment.unitToOutput;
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
                ShoeSizeConverterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // requireContext throws IllegalStateException if the fragment is detached, which
                // ends the share before any string is gathered.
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

                // The stored input, result and unit names go through unchanged, with the package
                // name and the two share texts from resources.
                AppUtils.shareConversion(context, input, result, from, to, packageName, shareHeader, shareFooter);
            }
            default -> {
                ShoeSizeConverterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // swap the selected units of both spinners
                AdapterView fromSpinner = fragment.fromUnitSpinner;
                if (fromSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
                    throw null;
                }
                // Both positions are read before any write, since a later read would see the
                // swapped value. From at 2 and to at 6 become from 6 and to 2.
                int fromPosition = fromSpinner.getSelectedItemPosition();
                AdapterView toSpinner = fragment.toUnitSpinner;
                if (toSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
                    throw null;
                }
                int toPosition = toSpinner.getSelectedItemPosition();
                AdapterView fromSpinner2 = fragment.fromUnitSpinner;
                if (fromSpinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
                    throw null;
                }
                // The spinner field is null-checked again before each setSelection.
                fromSpinner2.setSelection(toPosition);
                AdapterView toSpinner2 = fragment.toUnitSpinner;
                if (toSpinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
                    throw null;
                }
                toSpinner2.setSelection(fromPosition);
                fragment.updateConversionFactor();
            }
        }
    }
}
