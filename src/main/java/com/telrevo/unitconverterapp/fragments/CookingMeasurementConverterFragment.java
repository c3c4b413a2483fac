/*
 * Converts a cooking volume typed into the first field into a second unit chosen by spinner.
 * updateConversionFactor reads both spinner labels and sets conversionRatio from a nested lookup.
 * convertValue multiplies the parsed input by that ratio, formats it to `precision` decimals,
 * writes it to etUnitTo and records inputValue and outputValue. The public fields are shared state
 * for the listeners wired in onCreateView, each of which receives this fragment and a mode number.
 * conversionRatio must be set for the current pair before convertValue's output is right; until
 * updateConversionFactor runs it stays 1.0.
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

import app.converter.listeners.ConverterSeekBarListener;
import app.converter.listeners.ConverterTextWatcher;
import app.converter.listeners.CookingClickListener;
import app.converter.listeners.CookingSpinnerListener;

import java.text.DecimalFormat;

public final class CookingMeasurementConverterFragment extends Fragment {
    public EditText etUnitFrom, etUnitTo;
    public Button btnClear, btnSend, btnSwap;
    public SeekBar seekBarDecimalPrecision;
    /**
     * Multiplier from unitFrom to unitTo, i.e. how many target units make one source unit; 1.0
     * leaves the number unchanged.
     */
    public double conversionRatio = 1.0;
    /**
     * Count of zeros after the point in the output pattern: 4 gives "#.0000".
     */
    public int precision = 4;
    /**
     * Labels here must match the case strings in updateConversionFactor exactly; a label with no
     * match falls to a ratio of 1.0.
     */
    public final String[] unitOptions = {"Cups", "Tablespoons", "Teaspoons", "Milliliters", "Liters", "Fluid Ounces (fl oz)", "Pints", "Quarts", "Gallons"};
    public String unitFrom = "", unitTo = "";
    /**
     * Set together only after a successful conversion and cleared at the start of every
     * convertValue call, so both are empty after blank, negative or unparsable input.
     */
    public String inputValue = "", outputValue = "";
    public Spinner spFromUnit, spToUnit;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.cooking_measurement_converter_stub, container, false);

        spFromUnit = view.findViewById(R.id.sp_unit_from);
        spToUnit = view.findViewById(R.id.sp_unit_to);
        etUnitFrom = view.findViewById(R.id.et_unit_from);
        etUnitTo = view.findViewById(R.id.et_unit_to);
        btnSwap = view.findViewById(R.id.btn_swap);
        btnClear = view.findViewById(R.id.btn_clear);
        btnSend = view.findViewById(R.id.btn_send);
        seekBarDecimalPrecision = view.findViewById(R.id.seek_bar_decimal_precision);

        // One adapter feeds both spinners, so both list unitOptions in the same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, unitOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFromUnit.setAdapter(adapter);
        spToUnit.setAdapter(adapter);

        // Mode 0 marks the source spinner and mode 1 the target spinner.
        spFromUnit.setOnItemSelectedListener(new CookingSpinnerListener(this, 0));

        spToUnit.setOnItemSelectedListener(new CookingSpinnerListener(this, 1));

        // Only the source field is watched; etUnitTo is written by convertValue.
        etUnitFrom.addTextChangedListener(new ConverterTextWatcher(1, this));

        // Modes 0, 1 and 2 tell apart the clear, send and swap buttons.
        btnClear.setOnClickListener(new CookingClickListener(this, 0));

        btnSend.setOnClickListener(new CookingClickListener(this, 1));

        btnSwap.setOnClickListener(new CookingClickListener(this, 2));

        seekBarDecimalPrecision.setOnSeekBarChangeListener(new ConverterSeekBarListener(1, this));

        return view;
    }

    public final void convertValue() {
        // Reset first so every early or failing path below leaves both empty.
        outputValue = "";
        inputValue = "";

        String valueText = etUnitFrom.getText().toString();

        // Blank input clears the output without trying to parse.
        if (valueText.length() > 0) {
            try {
                // Text such as "abc" throws NumberFormatException and is handled by the catch
                // below.
                double value = Double.parseDouble(valueText);

                // Zero passes this check and converts to zero; only values below zero take the
                // message branch.
                if (!(value < 0)) {

                    double result = value * conversionRatio;
                    // Example: 2 cups to milliliters with precision 4 gives 2 × 236.588 = 473.176,
                    // formatted as "473.1760". The "#" integer part prints no leading zero, so 0.5
                    // becomes ".5000", and the default locale decides the decimal separator.
                    DecimalFormat df = new DecimalFormat("#." + StringsKt.repeat("0", precision));
                    String formattedResult = df.format(result);
                    etUnitTo.setText(SpannableStringBuilder.valueOf(formattedResult));

                    outputValue = formattedResult;
                    inputValue = valueText;
                } else {
                    // The message goes into the output field and inputValue and outputValue stay
                    // empty.
                    etUnitTo.setText(SpannableStringBuilder.valueOf(getString(R.string.negative_number_converter_message)));
                }
            } catch (NumberFormatException e) {
                etUnitTo.setText(SpannableStringBuilder.valueOf("Invalid Input"));
            }
        } else {
            etUnitTo.setText(SpannableStringBuilder.valueOf(""));
        }
    }

    /**
     * Uses an outer switch on the source label and an inner switch on the target label. Each inner
     * default covers the same-unit pair, so Cups to Cups gives 1.0. Example: Liters to Cups sets
     * 4.22675, so convertValue turns 2 into 8.4535. Nothing here calls convertValue, so the output
     * field keeps its old text until convertValue runs again.
     */
    public final void updateConversionFactor() {

        // Both labels are re-read on each call, so the ratio always follows the spinners' current
        // selections, whichever one changed.
        unitFrom = spFromUnit.getSelectedItem().toString();
        unitTo = spToUnit.getSelectedItem().toString();

        switch (unitFrom) {
            case "Cups":
                switch (unitTo) {
                    case "Milliliters": conversionRatio = 236.588; break;
                    case "Liters": conversionRatio = 0.236588; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 8.0; break;
                    case "Pints": conversionRatio = 0.5; break;
                    case "Quarts": conversionRatio = 0.25; break;
                    case "Gallons": conversionRatio = 0.0625; break;
                    case "Tablespoons": conversionRatio = 16.0; break;
                    case "Teaspoons": conversionRatio = 48.0; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Milliliters":
                switch (unitTo) {
                    case "Cups": conversionRatio = 0.00422675; break;
                    case "Liters": conversionRatio = 0.001; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 0.033814; break;
                    case "Pints": conversionRatio = 0.00211338; break;
                    case "Quarts": conversionRatio = 0.00105669; break;
                    case "Gallons": conversionRatio = 0.000264172; break;
                    case "Tablespoons": conversionRatio = 0.067628; break;
                    case "Teaspoons": conversionRatio = 0.202884; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Liters":
                switch (unitTo) {
                    case "Milliliters": conversionRatio = 1000.0; break;
                    case "Cups": conversionRatio = 4.22675; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 33.814; break;
                    case "Pints": conversionRatio = 2.11338; break;
                    case "Quarts": conversionRatio = 1.05669; break;
                    case "Gallons": conversionRatio = 0.264172; break;
                    case "Tablespoons": conversionRatio = 67.628; break;
                    case "Teaspoons": conversionRatio = 202.884; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Fluid Ounces (fl oz)":
                switch (unitTo) {
                    // 1/8.0 = 0.125 cups per fluid ounce, the inverse of the 8.0 in the Cups
                    // block.
                    case "Cups": conversionRatio = 1 / 8.0; break;
                    case "Milliliters": conversionRatio = 29.5735; break;
                    case "Liters": conversionRatio = 0.0295735; break;
                    case "Pints": conversionRatio = 0.5 / 8.0; break;
                    case "Quarts": conversionRatio = 0.25 / 8.0; break;
                    // 0.25/32.0 = 0.0078125, i.e. 128 fluid ounces per gallon.
                    case "Gallons": conversionRatio = 0.25 / 32.0; break;
                    case "Tablespoons": conversionRatio = 2.0; break;
                    case "Teaspoons": conversionRatio = 6.0; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Pints":
                switch (unitTo) {
                    case "Cups": conversionRatio = 2.0; break;
                    case "Milliliters": conversionRatio = 473.176; break;
                    case "Liters": conversionRatio = 0.473176; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 16.0; break;
                    case "Quarts": conversionRatio = 0.5; break;
                    case "Gallons": conversionRatio = 0.125; break;
                    case "Tablespoons": conversionRatio = 32.0; break;
                    case "Teaspoons": conversionRatio = 96.0; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Quarts":
                switch (unitTo) {
                    case "Milliliters": conversionRatio = 946.352; break;
                    case "Cups": conversionRatio = 4.0; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 32.0; break;
                    case "Pints": conversionRatio = 2.0; break;
                    case "Liters": conversionRatio = 0.946352; break;
                    case "Gallons": conversionRatio = 1 / 4.0; break;
                    case "Tablespoons": conversionRatio = 64.0; break;
                    case "Teaspoons": conversionRatio = 192.0; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Gallons":
                switch (unitTo) {
                    case "Milliliters": conversionRatio = 3785.41; break;
                    case "Cups": conversionRatio = 16.0; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 128.0; break;
                    // 1/0.125 = 8.0 pints per gallon.
                    case "Pints": conversionRatio = 1 / 0.125; break;
                    case "Quarts": conversionRatio = 4.0; break;
                    case "Liters": conversionRatio = 3.78541; break;
                    case "Tablespoons": conversionRatio = 256.0; break;
                    case "Teaspoons": conversionRatio = 768.0; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Tablespoons":
                switch (unitTo) {
                    case "Milliliters": conversionRatio = 14.7868; break;
                    case "Cups": conversionRatio = 1 / 16.0; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 0.5; break;
                    // 0.5/16.0 = 0.03125 pints per tablespoon, since a pint is 32 tablespoons.
                    case "Pints": conversionRatio = 0.5 / 16.0; break;
                    case "Quarts": conversionRatio = 0.25 / 16.0; break;
                    // 0.25/64.0 = 0.00390625 gallons per tablespoon, i.e. 256 tablespoons per
                    // gallon.
                    case "Gallons": conversionRatio = 0.25 / 64.0; break;
                    case "Liters": conversionRatio = 0.0147868; break;
                    case "Teaspoons": conversionRatio = 3.0; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            case "Teaspoons":
                switch (unitTo) {
                    case "Milliliters": conversionRatio = 4.92892; break;
                    // Written as decimals here, 0.0208333 near 1/48 and 0.166667 near 1/6, while
                    // the lines below use exact fractions.
                    case "Cups": conversionRatio = 0.0208333; break;
                    case "Fluid Ounces (fl oz)": conversionRatio = 0.166667; break;
                    case "Pints": conversionRatio = 1 / 96.0; break;
                    case "Quarts": conversionRatio = 1 / 192.0; break;
                    case "Gallons": conversionRatio = 1 / 768.0; break;
                    case "Liters": conversionRatio = 0.00492892; break;
                    case "Tablespoons": conversionRatio = 0.333333; break;
                    default: conversionRatio = 1.0; break;
                }
                break;

            // A source label outside the nine cases leaves the value unchanged.
            default:
                conversionRatio = 1.0;
                break;
        }
    }
}
