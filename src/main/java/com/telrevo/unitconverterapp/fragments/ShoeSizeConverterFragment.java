/*
 * Converts a shoe size between seven sizing systems by adding a fixed offset that depends on the
 * chosen from/to pair. onCreateView wires the two unit spinners, the input field, three buttons
 * and a precision seek bar to listener objects, and each of those listeners is given this
 * fragment. updateConversionFactor reads both spinner selections, stores the matching offset in
 * sizeOffset and then calls convert. convert parses the input, adds the offset and writes the
 * formatted result to the output field. The fields are public so the listeners can reach them, and
 * both conversion methods depend on the views that onCreateView assigns.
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

import kotlin.text.StringsKt;

import java.text.DecimalFormat;

import app.converter.listeners.ConverterSeekBarListener;
import app.converter.listeners.ConverterTextWatcher;
import app.converter.listeners.ShoeSizeClickListener;

import selection.SpinnerItemSelectedListener;

public final class ShoeSizeConverterFragment extends Fragment {
    /**
     * These view fields stay null until onCreateView assigns them, so any method here that reads
     * them only works after the view has been created.
     */
    public Spinner fromUnitSpinner;
    public Spinner toUnitSpinner;
    public EditText unitFromInput;
    public EditText unitToOutput;
    public Button clearButton;
    public Button swapButton;
    public Button sendButton;
    public SeekBar decimalPrecisionSeekBar;
    /**
     * These fields hold the formatted text and the raw input of the last successful conversion.
     * convert empties both first, so after an empty, unparseable or negative input they are "".
     */
    public String lastResult;
    public String lastInput;
    /**
     * convert adds this value to the entered number. Only the constructor and
     * updateConversionFactor assign it.
     */
    public double sizeOffset;
    /**
     * This count gives the number of '0' characters after the point in the DecimalFormat pattern,
     * so 4 gives "#.0000".
     */
    public int decimalPlaces;
    /**
     * These hold the text of each spinner's selected item as read in updateConversionFactor. They
     * stay "" until that method first runs.
     */
    public String fromUnit;
    public String toUnit;
    /**
     * These strings must match the equals() literals in updateConversionFactor character for
     * character. A name that matches none of them keeps the 0.0 fallback offset.
     */
    public final String[] unitNames = {"US Men", "US Women", "UK Men", "UK Women", "EU", "JP", "IN"};
    /**
     * This listener is created once in the constructor and attached to both spinners, so a single
     * instance gets the selection events from either spinner.
     */
    public final SpinnerItemSelectedListener spinnerItemSelectedListener;

    /**
     * Fragment subclasses need a public no-argument constructor so the framework can re-create
     * them. All setup that needs views therefore waits for onCreateView.
     */
    public ShoeSizeConverterFragment() {
        // This starts at the same value as the fallback in updateConversionFactor, so a conversion
        // that runs before any spinner selection adds nothing.
        this.sizeOffset = 0.0;
        this.lastResult = "";
        this.lastInput = "";
        // This value is the number of fraction digits whenever a result is formatted.
        this.decimalPlaces = 4;
        this.fromUnit = "";
        this.toUnit = "";
        // The listener receives this fragment before any view exists, so its views are still null
        // until onCreateView has run.
        this.spinnerItemSelectedListener = new SpinnerItemSelectedListener(1, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would give the view a second parent.
        View view = inflater.inflate(R.layout.fragment_shoe_size_conversions, parentView, false);
        this.fromUnitSpinner = view.findViewById(R.id.unitFromSpinner);
        this.toUnitSpinner = view.findViewById(R.id.unitToSpinner);
        this.unitFromInput = view.findViewById(R.id.unitFromInput);
        this.unitToOutput = view.findViewById(R.id.unitToOutput);
        this.swapButton = view.findViewById(R.id.swapButton);
        this.clearButton = view.findViewById(R.id.clearButton);
        this.sendButton = view.findViewById(R.id.sendButton);
        this.decimalPrecisionSeekBar = view.findViewById(R.id.seekBarDecimalPrecision);
        // A single adapter over unitNames backs both spinners, so both show the same seven names
        // in the same order.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, this.unitNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fromUnitSpinner.setAdapter(arrayAdapter);
        this.toUnitSpinner.setAdapter(arrayAdapter);
        this.fromUnitSpinner.setOnItemSelectedListener(spinnerItemSelectedListener);
        this.toUnitSpinner.setOnItemSelectedListener(spinnerItemSelectedListener);
        // The input field, the buttons and the seek bar each get a listener that holds this
        // fragment, which lets them reach its public fields and methods.
        this.unitFromInput.addTextChangedListener(new ConverterTextWatcher(3, this));
        // Clear, send and swap use the same listener class and differ only in the integer passed
        // with the fragment: 0, 1 and 2 in that order.
        this.clearButton.setOnClickListener(new ShoeSizeClickListener(this, 0));
        this.sendButton.setOnClickListener(new ShoeSizeClickListener(this, 1));
        this.swapButton.setOnClickListener(new ShoeSizeClickListener(this, 2));
        this.decimalPrecisionSeekBar.setOnSeekBarChangeListener(new ConverterSeekBarListener(3, this));
        return view;
    }

    /**
     * Works out sizeOffset from the current names with two nested switches, the outer one on
     * fromUnit and the inner one on toUnit. A pair with the same name on both sides has no inner
     * case, so it keeps 0.0 and the output equals the input.
     */
    public final void updateConversionFactor() {
        // getSelectedItem() is called on fields assigned in onCreateView(). Calling this method
        // before that has run throws a NullPointerException.
        this.fromUnit = this.fromUnitSpinner.getSelectedItem().toString();
        this.toUnit = this.toUnitSpinner.getSelectedItem().toString();
        // Unit pairs without a listed offset fall back to 0.0
        this.sizeOffset = 0.0d;
        String str = this.fromUnit;
        // Each case value is paired with an equals() check on one unit name, and only an exact
        // name match assigns an offset. For example, UK Men to JP takes the first outer case,
        // passes equals("UK Men"), and the inner JP case sets 26.0. An input of 8 then shows
        // 34.0000.
        switch (str.hashCode()) {
            case -1791194836:
                if (str.equals("UK Men")) {
                    String str2 = this.toUnit;
                    switch (str2.hashCode()) {
                        case -1783806668:
                            if (str2.equals("US Men")) {
                                this.sizeOffset = 0.5d;
                                // Each inner break leaves only the inner switch, and the break
                                // after each outer block ends the outer switch. Control then
                                // reaches the convert call.
                                break;
                            }
                            break;
                        case -536721444:
                            if (str2.equals("US Women")) {
                                this.sizeOffset = 1.5d;
                                break;
                            }
                            break;
                        case 2224:
                            if (str2.equals("EU")) {
                                // UK Men to EU adds 40.5, while US Men to EU adds 40.0, so the
                                // same input of 8 shows 48.5000 and 48.0000 depending on the
                                // source system.
                                this.sizeOffset = 40.5d;
                                break;
                            }
                            break;
                        case 2341:
                            if (str2.equals("IN")) {
                                this.sizeOffset = 7.0d;
                                break;
                            }
                            break;
                        case 2374:
                            if (str2.equals("JP")) {
                                this.sizeOffset = 26.0d;
                                break;
                            }
                            break;
                        case 953183700:
                            if (str2.equals("UK Women")) {
                                this.sizeOffset = 0.5d;
                                break;
                            }
                            break;
                    }
                }
                break;
            case -1783806668:
                if (str.equals("US Men")) {
                    String str3 = this.toUnit;
                    switch (str3.hashCode()) {
                        case -1791194836:
                            if (str3.equals("UK Men")) {
                                this.sizeOffset = 0.5d;
                                break;
                            }
                            break;
                        case -536721444:
                            if (str3.equals("US Women")) {
                                this.sizeOffset = 1.5d;
                                break;
                            }
                            break;
                        case 2224:
                            if (str3.equals("EU")) {
                                this.sizeOffset = 40.0d;
                                break;
                            }
                            break;
                        case 2341:
                            if (str3.equals("IN")) {
                                this.sizeOffset = 7.0d;
                                break;
                            }
                            break;
                        case 2374:
                            if (str3.equals("JP")) {
                                this.sizeOffset = 25.0d;
                                break;
                            }
                            break;
                        case 953183700:
                            str3.equals("UK Women");
                            break;
                    }
                }
                break;
            case -536721444:
                if (str.equals("US Women")) {
                    String str4 = this.toUnit;
                    switch (str4.hashCode()) {
                        case -1791194836:
                            if (str4.equals("UK Men")) {
                                this.sizeOffset = -2.0d;
                                break;
                            }
                            break;
                        case -1783806668:
                            if (str4.equals("US Men")) {
                                this.sizeOffset = -1.5d;
                                break;
                            }
                            break;
                        case 2224:
                            if (str4.equals("EU")) {
                                this.sizeOffset = 39.0d;
                                break;
                            }
                            break;
                        case 2341:
                            if (str4.equals("IN")) {
                                this.sizeOffset = 6.5d;
                                break;
                            }
                            break;
                        case 2374:
                            if (str4.equals("JP")) {
                                this.sizeOffset = 24.5d;
                                break;
                            }
                            break;
                        case 953183700:
                            // This case is set to 0.0 explicitly, the same as the fallback, so
                            // this pair converts size for size.
                            if (str4.equals("UK Women")) {
                                this.sizeOffset = 0.0d;
                                break;
                            }
                            break;
                    }
                }
                break;
            case 2224:
                if (str.equals("EU")) {
                    // Most offsets from EU are large negatives, which map a size near 40 back to a
                    // small number. For example, 42 to US Men gives 42 - 40 = 2.0000.
                    String str5 = this.toUnit;
                    switch (str5.hashCode()) {
                        case -1791194836:
                            if (str5.equals("UK Men")) {
                                this.sizeOffset = -40.5d;
                                break;
                            }
                            break;
                        case -1783806668:
                            if (str5.equals("US Men")) {
                                this.sizeOffset = -40.0d;
                                break;
                            }
                            break;
                        case -536721444:
                            if (str5.equals("US Women")) {
                                this.sizeOffset = -39.0d;
                                break;
                            }
                            break;
                        case 2341:
                            if (str5.equals("IN")) {
                                this.sizeOffset = -40.0d;
                                break;
                            }
                            break;
                        case 2374:
                            if (str5.equals("JP")) {
                                this.sizeOffset = -15.0d;
                                break;
                            }
                            break;
                        case 953183700:
                            if (str5.equals("UK Women")) {
                                this.sizeOffset = -41.0d;
                                break;
                            }
                            break;
                    }
                }
                break;
            case 2341:
                if (str.equals("IN")) {
                    String str6 = this.toUnit;
                    switch (str6.hashCode()) {
                        case -1791194836:
                            if (str6.equals("UK Men")) {
                                this.sizeOffset = 6.5d;
                                break;
                            }
                            break;
                        case -1783806668:
                            if (str6.equals("US Men")) {
                                this.sizeOffset = 7.0d;
                                break;
                            }
                            break;
                        case -536721444:
                            if (str6.equals("US Women")) {
                                this.sizeOffset = 7.5d;
                                break;
                            }
                            break;
                        case 2224:
                            if (str6.equals("EU")) {
                                this.sizeOffset = 40.0d;
                                break;
                            }
                            break;
                        case 2374:
                            if (str6.equals("JP")) {
                                this.sizeOffset = 25.0d;
                                break;
                            }
                            break;
                        case 953183700:
                            if (str6.equals("UK Women")) {
                                this.sizeOffset = 7.0d;
                                break;
                            }
                            break;
                    }
                }
                break;
            case 2374:
                if (str.equals("JP")) {
                    String str7 = this.toUnit;
                    switch (str7.hashCode()) {
                        case -1791194836:
                            if (str7.equals("UK Men")) {
                                this.sizeOffset = -26.0d;
                                break;
                            }
                            break;
                        case -1783806668:
                            if (str7.equals("US Men")) {
                                this.sizeOffset = -25.0d;
                                break;
                            }
                            break;
                        case -536721444:
                            if (str7.equals("US Women")) {
                                this.sizeOffset = -24.5d;
                                break;
                            }
                            break;
                        case 2224:
                            // JP to EU adds 15, so 25 gives 40.0000.
                            if (str7.equals("EU")) {
                                this.sizeOffset = 15.0d;
                                break;
                            }
                            break;
                        case 2341:
                            if (str7.equals("IN")) {
                                this.sizeOffset = -25.0d;
                                break;
                            }
                            break;
                        case 953183700:
                            if (str7.equals("UK Women")) {
                                this.sizeOffset = -26.5d;
                                break;
                            }
                            break;
                    }
                }
                break;
            case 953183700:
                if (str.equals("UK Women")) {
                    String str8 = this.toUnit;
                    switch (str8.hashCode()) {
                        case -1791194836:
                            if (str8.equals("UK Men")) {
                                this.sizeOffset = 0.5d;
                                break;
                            }
                            break;
                        case -1783806668:
                            str8.equals("US Men");
                            break;
                        case -536721444:
                            if (str8.equals("US Women")) {
                                this.sizeOffset = 0.0d;
                                break;
                            }
                            break;
                        case 2224:
                            if (str8.equals("EU")) {
                                this.sizeOffset = 41.0d;
                                break;
                            }
                            break;
                        case 2341:
                            if (str8.equals("IN")) {
                                this.sizeOffset = 6.5d;
                                break;
                            }
                            break;
                        case 2374:
                            if (str8.equals("JP")) {
                                this.sizeOffset = 26.5d;
                                break;
                            }
                            break;
                    }
                }
                break;
        }
        // Converting right away makes the output follow the newly chosen pair without the user
        // editing the input again.
        convert();
    }

    /**
     * Recomputes the output from the input text and the stored sizeOffset without reading the
     * spinners. A new spinner selection therefore only counts once updateConversionFactor has
     * refreshed the offset.
     */
    public final void convert() {
        // Both fields are reset first, so every path that does not reach the success return leaves
        // them empty.
        this.lastResult = "";
        this.lastInput = "";
        String input = this.unitFromInput.getText().toString();
        // Empty text skips parsing and falls through to the final line, which clears the output.
        if (input.length() > 0) {
            double value;
            try {
                // parseDouble ignores leading and trailing whitespace and accepts forms such as
                // "1e1". Text such as ".", "-" or "abc" throws, and the output shows the fixed
                // message while both last* fields stay empty.
                value = Double.parseDouble(input);
            } catch (NumberFormatException unused) {
                this.unitToOutput.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                return;
            }
            try {
                // Only values below zero are rejected here. Zero passes and gets the offset added
                // like any other size.
                if (value < 0.0d) {
                    this.unitToOutput.setText(SpannableStringBuilder.valueOf(getString(R.string.error_negative_input)));
                    return;
                }
                // The offset is added, not multiplied. For example, UK Men to EU with input 8
                // gives 8 + 40.5 = 48.5, and EU to JP with input 42 gives 42 - 15 = 27. The result
                // is formatted with decimalPlaces fraction digits.
                String result = new DecimalFormat("#." + StringsKt.repeat("0", this.decimalPlaces)).format(value + this.sizeOffset);
                // DecimalFormat rounds extra digits half-even and uses the default locale's
                // decimal separator. Because the integer part of the pattern is "#", a result
                // below 1 has no leading zero, so 0.5 prints as .5000.
                this.unitToOutput.setText(SpannableStringBuilder.valueOf(result));
                // This is the only place that sets these two fields, and it runs after the output
                // text has been written.
                this.lastResult = result;
                this.lastInput = input;
                return;
            } catch (NumberFormatException unused) {
                // A failure after parsing only clears the output below
            }
        }
        // Reached for empty input and when a NumberFormatException is caught after parsing. In
        // both cases the output is emptied and lastResult and lastInput remain "".
        this.unitToOutput.setText(SpannableStringBuilder.valueOf(""));
    }
}
