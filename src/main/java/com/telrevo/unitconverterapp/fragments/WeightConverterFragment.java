/*
 * Converts a typed weight from one unit to another, picked in two spinners. onCreateView binds
 * every view, gives both spinners one adapter over unitNames, and hands this fragment to the
 * spinner, text, button and seek bar listeners. updateConversionFactor reads both spinner labels
 * and stores a multiplier in conversionFactor. convertValue parses the input, multiplies it by
 * that factor, formats it to decimalPrecision decimals, writes the output and records lastInput
 * and lastResult. updateConversionFactor never calls convertValue itself, so after a unit change
 * the output refreshes only when convertValue runs next.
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
import app.converter.listeners.WeightClickListener;
import app.converter.listeners.WeightSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

import kotlin.text.StringsKt;

public final class WeightConverterFragment extends Fragment {
    /**
     * Output field, bound in onCreateView; convertValue writes the result, an error message or an
     * empty string here.
     */
    public EditText outputTo;
    /**
     * Input field, bound in onCreateView; convertValue reads its raw text and stores it in
     * lastInput.
     */
    public EditText inputFrom;
    public Spinner spFromUnit;
    public Spinner spToUnit;
    public Button swapButton;
    public Button clearButton;
    public Button sendButton;
    /**
     * Multiplier applied to the parsed input; it starts at 1.0, so before updateConversionFactor
     * has run the output equals the input, formatted.
     */
    public double conversionFactor = 1.0;
    public SeekBar precisionSeekBar;
    /**
     * Count of zeros after the decimal point in the DecimalFormat pattern; the default 4 gives
     * "#.0000".
     */
    public int decimalPrecision = 4;
    /**
     * First word of the selected "from" label, e.g. "Kilograms" from "Kilograms (kg)"; it is empty
     * until updateConversionFactor runs.
     */
    public String fromUnit = "";
    public String toUnit = "";
    /**
     * Set only by a successful conversion and cleared at the start of each convertValue call, so
     * after a failure both lastInput and lastResult are empty.
     */
    public String lastInput = "";
    public String lastResult = "";
    /**
     * Spinner labels shared by both spinners through one adapter; the first word of each label
     * must exactly match a name tested in updateConversionFactor, or the pair falls back to factor
     * 1.0.
     */
    public final String[] unitNames = {
        "Kilograms (kg)",
        "Grams (g)",
        "Pounds (lb)",
        "Ounces (oz)",
        "Tons (t)",
        "Milligrams (mg)",
        "Stone (st)",
        "Quintals (q)"
    };

    /**
     * Clears the saved pair, reads the input, and ends in one of four outcomes: an empty output
     * for empty text, "Invalid Input" for unparseable text, the negative-input message, or the
     * formatted product of input and conversionFactor.
     */
    public final void convertValue() {
        // Cleared first so every early return below leaves no stale pair from an earlier
        // successful conversion.
        lastResult = "";
        lastInput = "";
        EditText editText = this.inputFrom;
        // Throws if onCreateView has not yet bound the field; the message uses the view id name
        // etUnitFrom.
        if (editText == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");

        String input = editText.getText().toString();
        int length = input.length();
        // Only non-empty text is parsed; an empty field falls to the else branch, which blanks the
        // output.
        if (length > 0) {
            try {
                double wv;
                try {
                    // Double.parseDouble also accepts forms such as "1e3" and ignores surrounding
                    // whitespace, so " 2 " parses to 2.0.
                    wv = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    editText = this.outputTo;
                    if (editText == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");

                    // The literal message is shown and the method returns, so lastInput and
                    // lastResult stay empty.
                    editText.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                    return;
                }

                // Negative values are rejected with a string resource; -0.0 is not less than 0.0,
                // so "-0" still converts.
                if (wv < 0.0) {
                    EditText output = this.outputTo;
                    if (output == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    output.setText(SpannableStringBuilder.valueOf(getString(R.string.negative_input_message)));
                    return;
                }

                // Example: 2 kg to pounds gives 2 × 2.20462 = 4.40924.
                wv *= conversionFactor;

                // Builds "#." followed by decimalPrecision zeros; with 4 that is "#.0000", which
                // always prints exactly four decimals.
                StringBuilder pattern = new StringBuilder();
                pattern.append("#.");
                pattern.append(StringsKt.repeat("0", decimalPrecision));
                DecimalFormat format = new DecimalFormat(pattern.toString());

                // Example: 4.40924 with "#.0000" prints "4.4092" under DecimalFormat's default
                // half-even rounding; because "#" sets no minimum integer digits, 0.5 prints as
                // ".5000" with no leading zero.
                String result = format.format(wv);


                editText = this.outputTo;
                if (editText == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");

                editText.setText(SpannableStringBuilder.valueOf(result));
                Intrinsics.checkNotNull(result);
                // The pair is saved only after the output has been written, so lastResult always
                // matches what is on screen.
                lastResult = result;
                lastInput = input;
                return;
            } catch (NumberFormatException e) {
                // Any later number failure just clears the output
                editText = this.outputTo;
                if (editText == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");

                editText.setText(SpannableStringBuilder.valueOf(""));
            }
        } else {
            // Empty input blanks the output instead of showing a message.
            editText = this.outputTo;
            if (editText == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");

            editText.setText(SpannableStringBuilder.valueOf(""));
        }
    }


    /**
     * Reads both spinner selections, keeps the text before the first space, and chooses the factor
     * from a nested switch on the from-unit and then the to-unit. Each case checks the string hash
     * first and confirms it with equals, so a colliding hash alone never selects a factor.
     * Example: "Pounds (lb)" to "Ounces (oz)" gives 16.0, so 3 lb converts to 48. The factors are
     * rounded, so a round trip is inexact: 1 kg to stone and back gives 0.15747 × 6.35029 ≈
     * 0.99998.
     */
    public final void updateConversionFactor() {
        Spinner spinner = this.spFromUnit;
        if (this.spFromUnit == null) Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");

        // The split with limit 0 returns the words of the label; element 0 is the unit name
        // without its bracketed abbreviation.
        this.fromUnit = StringsKt.split(spinner.getSelectedItem().toString(), new String[]{" "}, false, 0).get(0);
        spinner = this.spToUnit;
        if (this.spToUnit == null) Intrinsics.throwUninitializedPropertyAccessException("spToUnit");

        this.toUnit = StringsKt.split(spinner.getSelectedItem().toString(), new String[]{" "}, false, 0).get(0);
        String unit = this.fromUnit;
        // Pairs not listed below, same-unit pairs included, convert 1:1
        double factor = 1.0;
        // The outer switch selects the row for the from-unit; the inner switch only runs after
        // equals has confirmed the from-unit name.
        switch (unit.hashCode()) {
            case -1921837015:
                if (unit.equals("Ounces")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        // Ounce row: each factor is the number of target units in one ounce, e.g.
                        // 28.3495 grams.
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 0.0283495;
                            break;
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 0.0625;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 28349.5;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 28.3495;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 2.83495E-5;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 0.004464;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 2.83495E-4;
                            break;
                    }
                }
                break;
            // Pound row, e.g. 0.453592 kilograms and 16 ounces per pound.
            case -1898529913:
                if (unit.equals("Pounds")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 0.453592;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 453592.0;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 453.592;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 4.53592E-4;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 0.071429;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 16.0;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 0.004536;
                            break;
                    }
                }
                break;
            // Quintal row, taken here as 100 kg, so it is 0.1 tons and 100,000 grams.
            case -991334755:
                if (unit.equals("Quintals")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 100.0;
                            break;
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 220.462;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 1.0E8;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 100000.0;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 15.7473;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 3527.4;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 0.1;
                            break;
                    }
                }
                break;
            // Ton row, taken as 1000 kg, so it is 1.0E9 milligrams.
            case 2612640:
                if (unit.equals("Tons")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 1000.0;
                            break;
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 2204.62;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 1.0E9;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 1000000.0;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 157.473;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 35274.0;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 10.0;
                            break;
                    }
                }
                break;
            // Gram row; the factors are the kilogram row divided by 1000, e.g. 0.00220462 pounds.
            case 69062876:
                if (unit.equals("Grams")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 0.001;
                            break;
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 0.00220462;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 1000.0;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 0.035274;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 1.0E-6;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 1.5747E-4;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 1.0E-5;
                            break;
                    }
                }
                break;
            // Stone row: 14 pounds, 224 ounces and 6.35029 kilograms.
            case 80218181:
                if (unit.equals("Stone")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 6.35029;
                            break;
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 14.0;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 6350290.0;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 6350.29;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 224.0;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 0.0635029;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 0.00635029;
                            break;
                    }
                }
                break;
            // Kilogram row; there is no Kilograms case, so kg to kg keeps the default 1.0.
            case 533961243:
                if (unit.equals("Kilograms")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 2.20462;
                            break;
                        case 659953007:
                            if (unit.equals("Milligrams"))
                                factor = 1000000.0;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 1000.0;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 0.001;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 0.15747;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 35.274;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 0.01;
                            break;
                    }
                }
                break;
            // Milligram row; every factor is the gram factor times 0.001, e.g. 3.5274E-5 ounces.
            case 659953007:
                if (unit.equals("Milligrams")) {
                    unit = this.toUnit;
                    switch (unit.hashCode()) {
                        case 533961243:
                            if (unit.equals("Kilograms"))
                                factor = 1.0E-6;
                            break;
                        case -1898529913:
                            if (unit.equals("Pounds"))
                                factor = 2.20462E-6;
                            break;
                        case 69062876:
                            if (unit.equals("Grams"))
                                factor = 0.001;
                            break;
                        case 2612640:
                            if (unit.equals("Tons"))
                                factor = 1.0E-9;
                            break;
                        case 80218181:
                            if (unit.equals("Stone"))
                                factor = 1.5747E-7;
                            break;
                        case -1921837015:
                            if (unit.equals("Ounces"))
                                factor = 3.5274E-5;
                            break;
                        case -991334755:
                            if (unit.equals("Quintals"))
                                factor = 1.0E-8;
                            break;
                    }
                }
                break;
        }

        // The factor is only stored here; the output shows it once convertValue runs again.
        this.conversionFactor = factor;
    }

    /**
     * Inflates the layout, binds all eight views to fields, and then wires the listeners. Binding
     * has to come first, because each wiring step reads those fields and throws if they are still
     * unset.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_weight_converter, container, false);
        // Initialize UI components
        View unitFromSpinner = rootView.findViewById(R.id.spUnitFrom);
        // Throws if the layout lacks this id, so a renamed view id fails here rather than at a
        // later cast or call.
        Intrinsics.checkNotNullExpressionValue(unitFromSpinner, "findViewById(...)");
        this.spFromUnit = (Spinner) unitFromSpinner;

        View unitToSpinner = rootView.findViewById(R.id.spUnitTo);
        Intrinsics.checkNotNullExpressionValue(unitToSpinner, "findViewById(...)");
        this.spToUnit = (Spinner) unitToSpinner;

        View unitFrom = rootView.findViewById(R.id.etUnitFrom);
        Intrinsics.checkNotNullExpressionValue(unitFrom, "findViewById(...)");
        this.inputFrom = (EditText) unitFrom;

        View unitTo = rootView.findViewById(R.id.etUnitTo);
        Intrinsics.checkNotNullExpressionValue(unitTo, "findViewById(...)");
        this.outputTo = (EditText) unitTo;

        View btnSwap = rootView.findViewById(R.id.btnSwap);
        Intrinsics.checkNotNullExpressionValue(btnSwap, "findViewById(...)");
        this.swapButton = (Button) btnSwap;

        View btnClear = rootView.findViewById(R.id.btnClear);
        Intrinsics.checkNotNullExpressionValue(btnClear, "findViewById(...)");
        this.clearButton = (Button) btnClear;

        View btnSend = rootView.findViewById(R.id.btnSend);
        Intrinsics.checkNotNullExpressionValue(btnSend, "findViewById(...)");
        this.sendButton = (Button) btnSend;

        View seekBarDecimalPrecision = rootView.findViewById(R.id.seekBarDecimalPrecision);
        Intrinsics.checkNotNullExpressionValue(seekBarDecimalPrecision, "findViewById(...)");
        this.precisionSeekBar = (SeekBar) seekBarDecimalPrecision;

        // A single adapter is shared by both spinners, so they list the same units in the same
        // order.
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, this.unitNames);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinner = this.spFromUnit;
        if (this.spFromUnit == null) Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");

        spinner.setAdapter(adapter);

        spinner = this.spToUnit;
        if (this.spToUnit == null) Intrinsics.throwUninitializedPropertyAccessException("spToUnit");


        spinner.setAdapter(adapter);

        spinner = this.spFromUnit;
        if (this.spFromUnit == null) Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");

        // The same listener class serves both spinners; the second argument, 0 here and 1 for the
        // "to" spinner, tells the two instances apart.
        spinner.setOnItemSelectedListener(new WeightSelectionListener(this, 0));

        spinner = this.spToUnit;
        if (this.spToUnit == null) Intrinsics.throwUninitializedPropertyAccessException("spToUnit");

        spinner.setOnItemSelectedListener(new WeightSelectionListener(this, 1));

        EditText editText = this.inputFrom;
        if (this.inputFrom == null) Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");

        // The text watcher gets this fragment and the number 8; ConverterSeekBarListener below is
        // built with the same two arguments.
        editText.addTextChangedListener(new ConverterTextWatcher(8, this));

        View button = this.clearButton;
        if (this.clearButton == null) Intrinsics.throwUninitializedPropertyAccessException("btnClear");

        // One click listener class serves three buttons, with codes 0 for clear, 1 for send and 2
        // for swap.
        button.setOnClickListener(new WeightClickListener(this, 0));

        button = this.sendButton;
        if (this.sendButton == null) Intrinsics.throwUninitializedPropertyAccessException("btnSend");

        button.setOnClickListener(new WeightClickListener(this, 1));

        button = this.swapButton;
        if (this.swapButton == null) Intrinsics.throwUninitializedPropertyAccessException("btnSwap");

        button.setOnClickListener(new WeightClickListener(this, 2));


        SeekBar seekBar = this.precisionSeekBar;
        if (seekBar == null) Intrinsics.throwUninitializedPropertyAccessException("seekBarDecimalPrecision");

        seekBar.setOnSeekBarChangeListener(new ConverterSeekBarListener(8, this));

        // The returned root is the view the fragment framework attaches.
        return rootView;
    }
}
