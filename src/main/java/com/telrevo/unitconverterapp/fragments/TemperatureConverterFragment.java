/*
 * Converts a temperature typed into one field between Celsius, Fahrenheit and Kelvin and writes
 * the result to a second field, inside an Android fragment. onCreateView inflates the same layout
 * id as the speed fragment, stores the spinners, text fields, buttons and seek bar, and attaches
 * listener objects. convert reads both spinner selections on every call, applies an offset formula
 * for the pair rather than a single multiplier, and formats the value with precision fraction
 * digits. On success it also records the input and output strings.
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

import java.text.DecimalFormat;

import app.converter.listeners.ConverterSeekBarListener;
import app.converter.listeners.ConverterTextWatcher;
import app.converter.listeners.TemperatureClickListener;
import app.converter.listeners.TemperatureSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TemperatureConverterFragment extends Fragment {

    public Button clearButton;
    public EditText fromEditText;
    public String fromUnit;
    public String inputText;
    public SeekBar precisionSeekBar;
    public Button sendButton;
    public Button swapButton;
    public Spinner toSpinner;
    public EditText toEditText;
    /**
     * Each entry has a symbol after a space, and convert keeps only the text before it. The first
     * words must therefore stay "Celsius", "Fahrenheit" and "Kelvin" to match the comparisons.
     */
    public final String[] unitNames;
    /**
     * Sets the number of fraction zeros in the output pattern, so 4 gives "#.0000".
     */
    public int precision;
    public String resultText;
    public String toUnit;
    public Spinner fromSpinner;

    public TemperatureConverterFragment() {
        super();
        this.precision = 4;
        this.fromUnit = "";
        this.toUnit = "";
        this.inputText = "";
        this.resultText = "";
        this.unitNames = new String[]{"Celsius (°C)", "Fahrenheit (°F)", "Kelvin (K)"};
    }

    /**
     * Reads both spinners on every call, so no separate factor step is needed. There are no null
     * guards, so calling this before onCreateView throws NullPointerException. resultText and
     * inputText are not cleared first, so invalid input leaves their last successful values in
     * place.
     */
    public final void convert() {
        // Spinner entries look like "Celsius (°C)"; only the first word is the unit name.
        this.fromUnit = StringsKt.split(this.fromSpinner.getSelectedItem().toString(), new String[]{" "}, false, 0).get(0);
        this.toUnit = StringsKt.split(this.toSpinner.getSelectedItem().toString(), new String[]{" "}, false, 0).get(0);

        String inputStr = this.fromEditText.getText().toString();
        if (inputStr.length() > 0) {
            double inputValue;
            try {
                inputValue = Double.parseDouble(inputStr);
            } catch (NumberFormatException e) {
                this.toEditText.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                return;
            }

            // The check runs on the raw input before conversion, so 0 K passes and gives -273.1500
            // °C, while -1 K stops here. Only a Kelvin source is range-checked.
            if (Intrinsics.areEqual(this.fromUnit, "Kelvin") && inputValue < 0) {
                this.toEditText.setText(SpannableStringBuilder.valueOf("Invalid: Kelvin cannot be less than 0."));
                return;
            }

            // Because the result starts from the input, a same-unit pair or an unmatched name
            // returns the input unchanged apart from formatting, e.g. 25 Celsius to Celsius shows
            // 25.0000.
            double resultValue = inputValue;
            switch (fromUnit.hashCode()) {
                case -2051171159:
                    if (fromUnit.equals("Kelvin")) {
                        if (Intrinsics.areEqual(this.toUnit, "Celsius")) {
                            resultValue = inputValue - 273.15;
                        } else if (Intrinsics.areEqual(this.toUnit, "Fahrenheit")) {
                            resultValue = inputValue - 273.15;
                            // Kelvin to Fahrenheit goes through Celsius: 300 K is 26.85 °C, then 9
                            // × 26.85 / 5 + 32 = 80.33, shown as 80.3300.
                            resultValue = 9 * resultValue / 5 + 32;
                        }
                    }
                    break;
                case -1966947682:
                    if (fromUnit.equals("Celsius")) {
                        if (Intrinsics.areEqual(this.toUnit, "Fahrenheit")) {
                            // 100 °C gives 900 / 5 + 32 = 212, shown as 212.0000.
                            resultValue = 9 * inputValue / 5 + 32;
                        } else if (Intrinsics.areEqual(this.toUnit, "Kelvin")) {
                            resultValue = 273.15 + inputValue;
                        }
                    }
                    break;
                case 1855715958:
                    if (fromUnit.equals("Fahrenheit")) {
                        if (Intrinsics.areEqual(this.toUnit, "Celsius")) {
                            resultValue = 5 * (inputValue - 32) / 9;
                        } else if (Intrinsics.areEqual(this.toUnit, "Kelvin")) {
                            // 212 °F gives 5 × 180 / 9 = 100 °C, and adding 273.15 gives 373.1500
                            // K.
                            resultValue = 5 * (inputValue - 32) / 9;
                            resultValue += 273.15;
                        }
                    }
                    break;
            }

            // The optional "#" integer digit drops a leading zero, so -0.5 prints as "-.5000" at
            // precision 4.
            DecimalFormat decimalFormat = new DecimalFormat("#." + StringsKt.repeat("0", this.precision));
            String formattedResult = decimalFormat.format(resultValue);

            this.toEditText.setText(SpannableStringBuilder.valueOf(formattedResult));
            Intrinsics.checkNotNull(formattedResult);
            this.resultText = formattedResult;
            this.inputText = inputStr;
        } else {
            // Empty input blanks the output field and, like the error paths, leaves resultText and
            // inputText as they were.
            this.toEditText.setText(SpannableStringBuilder.valueOf(""));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.number_converter_layout, container, false);

        View child = root.findViewById(R.id.spFromUnit);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.fromSpinner = (Spinner) child;

        child = root.findViewById(R.id.spToUnit);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.toSpinner = (Spinner) child;

        child = root.findViewById(R.id.etUnitFrom);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.fromEditText = (EditText) child;

        child = root.findViewById(R.id.etUnitTo);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.toEditText = (EditText) child;

        child = root.findViewById(R.id.btnSwap);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.swapButton = (Button) child;

        child = root.findViewById(R.id.btnClear);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.clearButton = (Button) child;

        child = root.findViewById(R.id.btnSend);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.sendButton = (Button) child;

        child = root.findViewById(R.id.seekBarDecimalPrecision);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.precisionSeekBar = (SeekBar) child;

        // One adapter serves both spinners, so each offers the three scales in the same order.
        ArrayAdapter adapter = new ArrayAdapter(this.requireContext(), android.R.layout.simple_spinner_item, this.unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fromSpinner.setAdapter(adapter);
        this.toSpinner.setAdapter(adapter);

        this.fromSpinner.setOnItemSelectedListener(new TemperatureSelectionListener(this, 0));
        this.toSpinner.setOnItemSelectedListener(new TemperatureSelectionListener(this, 1));

        this.fromEditText.addTextChangedListener(new ConverterTextWatcher(5, this));

        this.clearButton.setOnClickListener(new TemperatureClickListener(this, 0));
        this.sendButton.setOnClickListener(new TemperatureClickListener(this, 1));
        this.swapButton.setOnClickListener(new TemperatureClickListener(this, 2));

        this.precisionSeekBar.setOnSeekBarChangeListener(new ConverterSeekBarListener(5, this));

        return root;
    }
}
