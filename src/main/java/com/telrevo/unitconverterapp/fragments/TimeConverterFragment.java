/*
 * Converts a non-negative number between seconds, minutes, hours and days on an Android fragment
 * screen. onCreateView inflates the layout, binds the two unit spinners, the two text fields,
 * three buttons and the precision seek bar, and attaches listener objects to them.
 * updateConversionFactor turns the two spinner selections into one multiplier stored in
 * conversionFactor. convert multiplies the typed value by that field and writes the result,
 * rounded to decimalPlaces digits, into the output field. Both methods read view fields that are
 * only assigned in onCreateView, so they must not run before it.
 */
package com.telrevo.unitconverterapp.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.telrevo.unitconverterapp.R;

import app.converter.listeners.ConverterSeekBarListener;
import app.converter.listeners.ConverterTextWatcher;
import app.converter.listeners.TimeClickListener;
import app.converter.listeners.TimeSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

import kotlin.text.StringsKt;

/**
 * Every view field starts null and is assigned in onCreateView. Each access below checks for null
 * and throws an uninitialized-property exception rather than a NullPointerException.
 */
public final class TimeConverterFragment extends Fragment {
    public EditText fromValueInput;
    public Spinner fromUnitSpinner;
    /**
     * Holds the first word of the source spinner's label, such as "Minutes", as set by
     * updateConversionFactor.
     */
    public String selectedFromUnit = "";
    public EditText toValueField;
    public Spinner toUnitSpinner;
    public String selectedToUnit = "";
    public SeekBar precisionSeekBar;
    public Button clearButton;
    public Button sendButton;
    public Button swapButton;
    /**
     * Multiplier from the source unit to the target unit. It stays 1.0 until
     * updateConversionFactor runs, so before then convert copies the input through unchanged.
     */
    public double conversionFactor = 1.0;
    /**
     * Number of fraction digits convert forces into the output pattern; the default 4 gives the
     * pattern "#.0000".
     */
    public int decimalPlaces = 4;
    /**
     * Set together with lastResult only after a successful conversion. convert empties both first,
     * so after empty, unparsable or negative input both read as empty.
     */
    public String lastValidInput = "";
    public String lastResult = "";
    /**
     * The word before the first space in each label must equal a case string in
     * updateConversionFactor; a label that matches no case falls to the default factor 1.0.
     */
    public final String[] unitLabels = {"Seconds (s)", "Minutes (min)", "Hours (hr)", "Days (d)"};

    public final void convert() {
        // Cleared up front so a failed or empty conversion never leaves the previous input and
        // result pair in place.
        lastResult = "";
        lastValidInput = "";
        EditText fromInput = fromValueInput;
        if (fromInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
            throw null;
        }
        String input = fromInput.getText().toString();
        // Empty input skips parsing and drops to the end of the method, which blanks the output
        // field.
        if (input.length() > 0) {
            double value;
            try {
                // Text that Double.parseDouble rejects, such as "." or "1,5", shows the literal
                // message Invalid Input instead of a result.
                value = Double.parseDouble(input);
            } catch (NumberFormatException e) {
                EditText toField = toValueField;
                if (toField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    throw null;
                }
                toField.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                return;
            }
            try {
                // Negative numbers are not converted; a message taken from string resources is
                // shown in the output field instead.
                if (value < 0.0) {
                    EditText toField = toValueField;
                    if (toField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                        throw null;
                    }
                    toField.setText(SpannableStringBuilder.valueOf(getString(R.string.negative_input_message)));
                    return;
                }
                double result = value * conversionFactor;
                // The pattern "#." followed by decimalPlaces zeros prints exactly that many
                // fraction digits, rounded half-even by DecimalFormat's default. For example, 90
                // minutes to hours is 90 × 0.016666… = 1.5, printed as "1.5000". The "#" integer
                // part drops a leading zero, so 30 seconds to minutes prints ".5000".
                String formatted = new DecimalFormat("#." + StringsKt.repeat("0", decimalPlaces)).format(result);
                EditText toField = toValueField;
                if (toField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    throw null;
                }
                toField.setText(SpannableStringBuilder.valueOf(formatted));
                Intrinsics.checkNotNull(formatted);
                // Stored only after the output field already shows the formatted value.
                lastResult = formatted;
                lastValidInput = input;
                return;
            } catch (NumberFormatException e) {
                // Fall through and clear the output field
            }
        }
        // Reached for empty input and from the catch above; both cases leave the output field
        // empty.
        EditText toField = toValueField;
        if (toField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
            throw null;
        }
        toField.setText(SpannableStringBuilder.valueOf(""));
    }

    // Reads both selected units and stores the factor that converts the source unit into the target unit
    public final void updateConversionFactor() {
        Spinner fromSpinner = fromUnitSpinner;
        if (fromSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }
        // The label is split on spaces and the first piece kept, so "Minutes (min)" becomes
        // "Minutes", the key the switch below matches. getSelectedItem is used directly, so the
        // spinner needs an adapter and a current selection.
        selectedFromUnit = StringsKt.split(fromSpinner.getSelectedItem().toString(), new String[]{" "}, false, 0).get(0);
        Spinner toSpinner = toUnitSpinner;
        if (toSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }
        selectedToUnit = StringsKt.split(toSpinner.getSelectedItem().toString(), new String[]{" "}, false, 0).get(0);
        double factor;
        // Each pair gives how many target units one source unit equals; for example, Days to Hours
        // is 24, so 2 days convert to 48. Choosing the same unit on both sides reaches an inner
        // default and yields 1.0.
        switch (selectedFromUnit) {
            case "Minutes":
                switch (selectedToUnit) {
                    case "Seconds":
                        factor = 60.0;
                        break;
                    case "Hours":
                        factor = 0.016666666666666666;
                        break;
                    case "Days":
                        factor = 0.0006944444444444445;
                        break;
                    default:
                        factor = 1.0;
                        break;
                }
                break;
            case "Seconds":
                switch (selectedToUnit) {
                    case "Minutes":
                        factor = 0.016666666666666666;
                        break;
                    case "Hours":
                        // Equals 1/3600, since an hour holds 3600 seconds.
                        factor = 0.0002777777777777778;
                        break;
                    case "Days":
                        // Equals 1/86400, the same count of seconds per day used for Days to
                        // Seconds below.
                        factor = 1.1574074074074073e-05;
                        break;
                    default:
                        factor = 1.0;
                        break;
                }
                break;
            case "Days":
                switch (selectedToUnit) {
                    case "Minutes":
                        factor = 1440.0;
                        break;
                    case "Seconds":
                        factor = 86400.0;
                        break;
                    case "Hours":
                        factor = 24.0;
                        break;
                    default:
                        factor = 1.0;
                        break;
                }
                break;
            case "Hours":
                switch (selectedToUnit) {
                    case "Minutes":
                        factor = 60.0;
                        break;
                    case "Seconds":
                        factor = 3600.0;
                        break;
                    case "Days":
                        factor = 0.041666666666666664;
                        break;
                    default:
                        factor = 1.0;
                        break;
                }
                break;
            default:
                factor = 1.0;
                break;
        }
        // Only the factor is stored here; the output field changes only when convert runs again.
        conversionFactor = factor;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.time_converter, container, false);

        // Each lookup is checked for non-null, so a layout missing one of these ids fails at this
        // point with an exception.
        View findViewById = view.findViewById(R.id.spinnerUnitFrom);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        fromUnitSpinner = (Spinner) findViewById;

        View findViewById2 = view.findViewById(R.id.spinnerUnitTo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        toUnitSpinner = (Spinner) findViewById2;

        View findViewById3 = view.findViewById(R.id.EditTextFrom);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        fromValueInput = (EditText) findViewById3;

        View findViewById4 = view.findViewById(R.id.EditTextTo);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        toValueField = (EditText) findViewById4;

        View findViewById5 = view.findViewById(R.id.btnSwap);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        swapButton = (Button) findViewById5;

        View findViewById6 = view.findViewById(R.id.btnClear);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        clearButton = (Button) findViewById6;

        View findViewById7 = view.findViewById(R.id.btnSend);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        sendButton = (Button) findViewById7;

        View findViewById8 = view.findViewById(R.id.seekBarDecimalPrecision);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        precisionSeekBar = (SeekBar) findViewById8;

        // One adapter over unitLabels feeds both spinners, so both list the same four units in the
        // same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, unitLabels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinner = fromUnitSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }
        spinner.setAdapter(adapter);

        Spinner toSpinner = toUnitSpinner;
        if (toSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }
        toSpinner.setAdapter(adapter);

        Spinner fromSpinner = fromUnitSpinner;
        if (fromSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }
        // Both spinners get the same listener class with this fragment; the index argument 0 or 1
        // is the only thing telling the two apart.
        fromSpinner.setOnItemSelectedListener(new TimeSelectionListener(this, 0));

        Spinner toSpinner2 = toUnitSpinner;
        if (toSpinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }
        toSpinner2.setOnItemSelectedListener(new TimeSelectionListener(this, 1));

        EditText fromInput = fromValueInput;
        if (fromInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
            throw null;
        }
        fromInput.addTextChangedListener(new ConverterTextWatcher(6, this));

        Button clear = clearButton;
        if (clear == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
            throw null;
        }
        // The three buttons share one listener class, told apart only by the index 0, 1 or 2.
        clear.setOnClickListener(new TimeClickListener(this, 0));

        Button send = sendButton;
        if (send == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
        send.setOnClickListener(new TimeClickListener(this, 1));

        Button swap = swapButton;
        if (swap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
            throw null;
        }
        swap.setOnClickListener(new TimeClickListener(this, 2));

        SeekBar seekBar = precisionSeekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarDecimalPrecision");
            throw null;
        }
        seekBar.setOnSeekBarChangeListener(new ConverterSeekBarListener(6, this));

        // By this point every view field has been assigned, so convert and updateConversionFactor
        // can run without the uninitialized-property exceptions.
        return view;
    }
}
