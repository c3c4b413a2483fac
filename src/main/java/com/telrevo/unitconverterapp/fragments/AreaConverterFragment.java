/*
 * Converts an area value typed into one field into another unit and shows it, formatted to a
 * chosen number of decimal places, in a second field. onCreateView binds the layout's spinners,
 * fields, buttons and seek bar, and hands each control a listener object from
 * app.converter.listeners that receives this fragment plus an integer code. updateConversionFactor
 * turns the two spinner selections into one multiplier stored in conversionFactor, and
 * convertValue multiplies the parsed input by it. The public fields are the state the listeners
 * and these two methods share, so the factor must be updated before converting for the result to
 * match the chosen units.
 */
package com.telrevo.unitconverterapp.fragments;

import android.text.SpannableStringBuilder;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.telrevo.unitconverterapp.R;

import app.converter.listeners.AreaConverterClickListener;
import app.converter.listeners.AreaSpinnerListener;
import app.converter.listeners.ConverterSeekBarListener;
import app.converter.listeners.ConverterTextWatcher;

import java.text.DecimalFormat;

import kotlin.text.StringsKt;

public final class AreaConverterFragment extends Fragment {
    /**
     * Starts at 1.0, so a conversion before any factor update returns the input value unchanged.
     */
    public double conversionFactor = 1.0;
    /**
     * Sets how many zeros follow the decimal point in the output pattern; 4 gives the pattern
     * "#.0000".
     */
    public int decimalPlaces = 4;
    /**
     * Hold the selected spinner texts, which updateConversionFactor uses as switch keys.
     */
    public String fromUnit = "", toUnit = "";
    /**
     * Both are cleared at the start of every convertValue call and set again only after a
     * successful conversion, so they are empty after empty, unparsable or negative input.
     */
    public String lastInput = "", lastResult = "";

    public Spinner fromUnitSpinner, toUnitSpinner;
    public EditText fromInputField, toOutputField;
    public Button swapButton, clearButton, sendButton;
    public SeekBar precisionSeekBar;

    /**
     * These strings must match the case labels in updateConversionFactor character for character,
     * including the superscript, or the lookup falls through to a factor of 1.
     */
    public final String[] unitNames = {
            "Square Meters (m²)", "Square Kilometers (km²)", "Square Feet (ft²)", "Square Yards (yd²)",
            "Acres", "Hectares", "Square Miles (mi²)", "Square Inches (in²)"
    };

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment returns
        // it.
        android.view.View root = inflater.inflate(R.layout.fragment_area_converter, container, false);

        //initialises views from layout
        fromUnitSpinner = root.findViewById(R.id.fromUnit);
        toUnitSpinner = root.findViewById(R.id.toUnit);
        fromInputField = root.findViewById(R.id.etUnitFrom);
        toOutputField = root.findViewById(R.id.etUnitTo);
        swapButton = root.findViewById(R.id.btnSwap);
        clearButton = root.findViewById(R.id.btnClear);
        sendButton = root.findViewById(R.id.btnSend);
        precisionSeekBar = root.findViewById(R.id.seekBarDecimalPrecision);

        //sets up adapter for unit spinners
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromUnitSpinner.setAdapter(adapter);
        toUnitSpinner.setAdapter(adapter);

        //listens for spinner selection changes
        fromUnitSpinner.setOnItemSelectedListener(new AreaSpinnerListener(this, 0));
        toUnitSpinner.setOnItemSelectedListener(new AreaSpinnerListener(this, 1));

        //listens for input changes
        fromInputField.addTextChangedListener(new ConverterTextWatcher(0, this));

        //clear button
        clearButton.setOnClickListener(new AreaConverterClickListener(this, 0));
        //send button
        sendButton.setOnClickListener(new AreaConverterClickListener(this, 1));
        //swap button
        swapButton.setOnClickListener(new AreaConverterClickListener(this, 2));

        //listens for decimal precision changes
        precisionSeekBar.setOnSeekBarChangeListener(new ConverterSeekBarListener(0, this));

        return root;
    }

    //converts input using the current conversion factor
    public final void convertValue() {
        String inputStr;
        double inputValue;

        // Resetting before parsing means every early exit below leaves no stale input or result
        // behind.
        lastResult = ""; //resets last result
        lastInput = "";  //resets last input
        inputStr = fromInputField.getText().toString(); //gets input string
        // An empty field clears the output instead of showing an error.
        if (inputStr.length() > 0) {
            try {
                try {
                    inputValue = Double.parseDouble(inputStr); //parses input number
                } catch (NumberFormatException e) {
                    // Text that does not parse as a double shows this message and returns at once,
                    // leaving lastInput and lastResult empty.
                    toOutputField.setText(SpannableStringBuilder.valueOf("Invalid Input")); //error for invalid input
                    return;
                }
                // Zero passes this check and converts to zero; only values below zero get the
                // negative-value message.
                if (inputValue < 0) {
                    toOutputField.setText(SpannableStringBuilder.valueOf(getString(R.string.negative_value_msg))); //error for negative value
                } else {
                    double result = inputValue * conversionFactor; //multiplies input by conversion factor
                    // With decimalPlaces 4 the pattern is "#.0000": 3 m² to ft² is 3 × 10.7639 =
                    // 32.2917, shown as "32.2917". Because the integer part is "#", a result below
                    // 1 such as 0.5 shows as ".5000" with no leading zero.
                    DecimalFormat df = new DecimalFormat("#." + StringsKt.repeat("0", decimalPlaces)); //sets output format
                    String formatted = df.format(result); //formats result
                    toOutputField.setText(SpannableStringBuilder.valueOf(formatted)); //displays result
                    lastResult = formatted; //stores result
                    lastInput = inputStr; //stores input
                }
            } catch (NumberFormatException e) {
                toOutputField.setText(SpannableStringBuilder.valueOf("")); //clears output field
            }
        } else {
            toOutputField.setText(SpannableStringBuilder.valueOf(""));//clears output field
        }
    }

    //sets conversion factor based on selected input and output area units
    public final void updateConversionFactor() {
        // Both spinners share an adapter built from unitNames, so these texts are always entries
        // of that array.
        fromUnit = fromUnitSpinner.getSelectedItem().toString(); //from input area unit from spinner
        toUnit = toUnitSpinner.getSelectedItem().toString(); //to input area unit from spinner

        //calculates conversion factor by switch from-to logic for different area units
        switch (fromUnit) {
            case "Square Meters (m²)":
                conversionFactor = switch (toUnit) {
                    case "Square Kilometers (km²)" -> 0.000001;
                    case "Square Feet (ft²)" -> 10.7639;
                    case "Square Yards (yd²)" -> 1.19599;
                    case "Acres" -> 0.000247105;
                    case "Hectares" -> 0.0001;
                    case "Square Miles (mi²)" -> 3.861e-7;
                    case "Square Inches (in²)" -> 1550.0031;
                    default -> 1;
                };
                break;
            case "Square Kilometers (km²)":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 1000000;
                    case "Square Feet (ft²)" -> 10760000;
                    case "Square Yards (yd²)" -> 1196000;
                    case "Acres" -> 247.105;
                    case "Hectares" -> 100;
                    case "Square Miles (mi²)" -> 0.3861;
                    // This value still fits in an int, whose maximum is 2147483647, so it needs no
                    // suffix.
                    case "Square Inches (in²)" -> 1550003100;
                    default -> 1;
                };
                break;
            case "Square Feet (ft²)":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 0.092903;
                    case "Square Kilometers (km²)" -> 9.2903e-8;
                    case "Square Yards (yd²)" -> 0.111111;
                    case "Acres" -> 2.2957e-5;
                    case "Hectares" -> 9.2903e-6;
                    case "Square Miles (mi²)" -> 3.587e-8;
                    case "Square Inches (in²)" -> 144;
                    default -> 1;
                };
                break;
            case "Square Yards (yd²)":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 0.836127;
                    case "Square Feet (ft²)" -> 9;
                    case "Square Kilometers (km²)" -> 8.3613e-7;
                    case "Acres" -> 0.000206612;
                    case "Hectares" -> 8.3613e-5;
                    case "Square Miles (mi²)" -> 3.2283e-7;
                    case "Square Inches (in²)" -> 1296;
                    default -> 1;
                };
                break;
            case "Acres":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 4046.86;
                    case "Square Feet (ft²)" -> 43560;
                    case "Square Kilometers (km²)" -> 0.00404686;
                    case "Square Yards (yd²)" -> 4840;
                    case "Hectares" -> 0.404686;
                    case "Square Miles (mi²)" -> 0.0015625;
                    case "Square Inches (in²)" -> 6272640;
                    default -> 1;
                };
                break;
            case "Hectares":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 10000;
                    case "Square Feet (ft²)" -> 107639.104;
                    case "Square Kilometers (km²)" -> 0.01;
                    case "Square Yards (yd²)" -> 11959.9;
                    case "Acres" -> 2.47105;
                    case "Square Miles (mi²)" -> 0.003861;
                    case "Square Inches (in²)" -> 15500031;
                    default -> 1;
                };
                break;
            case "Square Miles (mi²)":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 2589990;
                    case "Square Feet (ft²)" -> 27880000;
                    case "Square Kilometers (km²)" -> 2.58999;
                    case "Square Yards (yd²)" -> 3097600;
                    case "Acres" -> 640;
                    case "Hectares" -> 258.999;
                    // The d suffix is required because 4014400000 is larger than the int maximum
                    // and would not compile as an int literal.
                    case "Square Inches (in²)" -> 4014400000d;
                    default -> 1;
                };
                break;
            case "Square Inches (in²)":
                conversionFactor = switch (toUnit) {
                    case "Square Meters (m²)" -> 0.00064516;
                    case "Square Feet (ft²)" -> 0.00694444;
                    case "Square Kilometers (km²)" -> 0.00000000064516;
                    case "Square Yards (yd²)" -> 0.000771605;
                    case "Acres" -> 1.5942e-7;
                    case "Hectares" -> 0.000000064516;
                    case "Square Miles (mi²)" -> 0.00000000024901;
                    default -> 1;
                };
                break;
            // A source text outside the eight cases leaves the factor at 1.0, so the output would
            // equal the input.
            default:
                conversionFactor = 1.0;
                break;
        }
    }
}
