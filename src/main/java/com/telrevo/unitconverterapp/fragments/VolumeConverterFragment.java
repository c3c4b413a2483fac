/*
 * Converts a typed volume between thirteen units and shows the result rounded to a chosen number
 * of decimals. onCreateView inflates the layout, binds the views into fields, fills both spinners
 * from one adapter and attaches listener objects that are each given this fragment.
 * updateConversionFactor turns the two spinner selections into one multiplier stored in
 * conversionFactor. convert then multiplies the parsed input by that stored factor and formats it
 * with decimalPrecision. convert does not recompute the factor, so a changed unit pair shows in
 * the output only after updateConversionFactor runs and convert runs again.
 */
package com.telrevo.unitconverterapp.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.telrevo.unitconverterapp.R;

import app.converter.listeners.ConverterSeekBarListener;
import app.converter.listeners.ConverterTextWatcher;
import app.converter.listeners.VolumeClickListener;
import app.converter.listeners.VolumeSelectionListener;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each view field stays null until onCreateView assigns it, and every read of one is guarded by a
 * Kotlin Intrinsics call that throws an uninitialized-property exception naming the view.
 */
public final class VolumeConverterFragment extends Fragment {

    /**
     * Source of the number to convert; convert reads its text and onCreateView attaches a text
     * watcher to it.
     */
    public EditText inputEditText;
    /**
     * Written only by convert, with the formatted result, an error message, or an empty string.
     */
    public EditText outputEditText;
    public Button clearButton;
    public Button sendButton;
    public Button swapButton;
    /**
     * Both spinners share one adapter over unitNames, so a position means the same unit in either
     * spinner.
     */
    public Spinner fromUnitSpinner;
    public Spinner toUnitSpinner;
    public SeekBar precisionSeekBar;

    /**
     * Each label is "Name (symbol)". updateConversionFactor keeps only the text before " (", so
     * that prefix must match a case label in its switch exactly. The array order is the spinner
     * position order.
     */
    public final String[] unitNames = {
        "Liters (L)", "Milliliters (mL)", "Cubic Meters (m³)", "Cubic Feet (ft³)",
        "Cubic Inches (in³)", "Gallons (gal)", "Quarts (qt)", "Cubic Yards (yd³)",
        "Barrels (bbl)", "Pints (pt)", "Teaspoons (tsp)", "Tablespoons (tbsp)",
        "Fluid Ounces (fl oz)"
    };

    /**
     * Multiplier from the from-unit to the to-unit. It is 1.0 until updateConversionFactor runs,
     * and updateConversionFactor also leaves 1.0 when both spinners show the same unit.
     */
    public double conversionFactor = 1.0;
    /**
     * Number of zeros written after "#." in the format pattern, so 4 gives "#.0000". It must not
     * be negative, because Kotlin's repeat rejects a negative count.
     */
    public int decimalPrecision = 4;
    /**
     * Unit names without the symbol, set by updateConversionFactor; this class only writes them.
     */
    public String fromUnit = "";
    public String toUnit = "";
    /**
     * Cleared at the start of every convert call and set only after a successful conversion. After
     * empty, unparsable or negative input, both lastInput and lastResult are "".
     */
    public String lastInput = "";
    public String lastResult = "";

    /**
     * Reads the input, rejects unparsable and negative values, multiplies by conversionFactor,
     * rounds to decimalPrecision places and writes the text to the output field. Only the success
     * path records lastInput and lastResult.
     */
    public final void convert() {
        lastResult = "";
        lastInput = "";

        // editText2 is reused as the target output field in each branch below, so it is assigned
        // just before each setText.
        EditText editText1 = inputEditText;
        EditText editText2 = null;
        if (editText1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
            throw null;
        }

        String inputText = editText1.getText().toString();
        // Empty input skips parsing and falls through to the code at the end that clears the
        // output.
        if (inputText.length() > 0) {
            double numericValue;
            try {
                // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3";
                // text like "abc" throws and takes the catch branch.
                numericValue = Double.parseDouble(inputText);
            } catch (NumberFormatException e) {
                EditText editText = outputEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                } else {
                    editText2 = editText;
                }
                // The parse-failure message is a literal here, while the negative-value message
                // below comes from a string resource.
                editText2.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                return;
            }
            try {
                // Zero is accepted; only values below zero are refused.
                if (numericValue < 0.0) {
                    EditText editText = outputEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    } else {
                        editText2 = editText;
                    }
                    editText2.setText(SpannableStringBuilder.valueOf(getString(R.string.invalid_positive_input)));
                    return;
                }

                // Example: input "3" with Gallons to Liters gives 3 × 3.78541 = 11.35623.
                double result = numericValue * conversionFactor;
                StringBuilder decimalPattern = new StringBuilder("#.");
                // With decimalPrecision 4 the pattern is "#.0000", which always prints four
                // decimals and rounds half-even, so 11.35623 becomes "11.3562". The "#" integer
                // digit drops a leading zero, so 2 L to gal (0.528344) shows ".5283".
                decimalPattern.append(StringsKt.repeat("0", decimalPrecision));
                // A new DecimalFormat is built on each call, so a precision change takes effect on
                // the next conversion.
                DecimalFormat formatter = new DecimalFormat(decimalPattern.toString());
                String formattedResult = formatter.format(result);

                EditText editText3 = outputEditText;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                } else {
                    editText2 = editText3;
                }
                // The output field is written before the last values are recorded; a failure in
                // setText would leave lastInput and lastResult empty.
                editText2.setText(SpannableStringBuilder.valueOf(formattedResult));

                Intrinsics.checkNotNull(formattedResult);
                lastResult = formattedResult;
                lastInput = inputText;
                // Returning here keeps the clearing step below from erasing the result just
                // written.
                return;
            } catch (NumberFormatException e) {
                // a failed conversion leaves the output empty
            }
        }

        // Reached only when the input is empty; the output is cleared, so no stale result remains.
        editText1 = outputEditText;
        if (editText1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
        } else {
            editText2 = editText1;
        }
        editText2.setText(SpannableStringBuilder.valueOf(""));
    }

    /**
     * Reads both spinner labels, stores their bare names in fromUnit and toUnit, and picks the
     * from-to multiplier from a nested string switch. The outer switch selects the source unit and
     * the inner switch selects the target unit. The result is written only to conversionFactor.
     */
    public final void updateConversionFactor() {
        AdapterView adapterViewFrom = fromUnitSpinner;
        if (adapterViewFrom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }

        // Splitting "Cubic Feet (ft³)" on " (" gives ["Cubic Feet", "ft³)"], so element 0 is the
        // bare name. getSelectedItem must not be null; with no selection the toString call throws.
        List<String> fromUnitParts = StringsKt.split(adapterViewFrom.getSelectedItem().toString(), new String[]{" ("}, false, 0);
        String fromUnitName = fromUnitParts.get(0);
        fromUnit = fromUnitName;

        AdapterView adapterViewTo = toUnitSpinner;
        if (adapterViewTo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }

        List<String> toUnitParts = StringsKt.split(adapterViewTo.getSelectedItem().toString(), new String[]{" ("}, false, 0);
        String toUnitName = toUnitParts.get(0);
        toUnit = toUnitName;

        // Stays 1.0 when no inner case matches. That happens when both units are the same, because
        // no inner switch lists its own outer unit, and when a name matches no case at all.
        double factor = 1.0;
        // String switches compare with equals, so the case labels must match the label prefixes in
        // unitNames exactly, including capitalisation and spaces.
        switch (fromUnitName) {
            // Each direction has its own entry. Liters to Milliliters is 1000.0 and Milliliters to
            // Liters is 0.001, so changing one value leaves its reverse as it was.
            case "Liters":
                switch (toUnitName) {
                    case "Milliliters": factor = 1000.0; break;
                    case "Cubic Meters": factor = 0.001; break;
                    case "Cubic Feet": factor = 0.0353147; break;
                    case "Cubic Inches": factor = 61.0237; break;
                    case "Gallons": factor = 0.264172; break;
                    case "Quarts": factor = 1.05669; break;
                    case "Cubic Yards": factor = 0.00130795; break;
                    case "Barrels": factor = 0.00628981; break;
                    case "Pints": factor = 2.11338; break;
                    case "Teaspoons": factor = 202.884; break;
                    case "Tablespoons": factor = 67.6281; break;
                    case "Fluid Ounces": factor = 33.8140; break;
                }
                break;
            case "Milliliters":
                switch (toUnitName) {
                    case "Liters": factor = 0.001; break;
                    case "Cubic Meters": factor = 1e-6; break;
                    case "Cubic Feet": factor = 3.53147e-5; break;
                    case "Cubic Inches": factor = 0.0610237; break;
                    case "Gallons": factor = 0.000264172; break;
                    case "Quarts": factor = 0.00105669; break;
                    case "Cubic Yards": factor = 1.30795e-6; break;
                    case "Barrels": factor = 6.28981e-6; break;
                    case "Pints": factor = 0.00211338; break;
                    case "Teaspoons": factor = 0.202884; break;
                    case "Tablespoons": factor = 0.0676281; break;
                    case "Fluid Ounces": factor = 0.0338140; break;
                }
                break;
            case "Cubic Meters":
                switch (toUnitName) {
                    case "Liters": factor = 1000.0; break;
                    case "Milliliters": factor = 1e6; break;
                    case "Cubic Feet": factor = 35.3147; break;
                    case "Cubic Inches": factor = 61023.7; break;
                    case "Gallons": factor = 264.172; break;
                    case "Quarts": factor = 1056.69; break;
                    case "Cubic Yards": factor = 1.30795; break;
                    case "Barrels": factor = 6.28981; break;
                    case "Pints": factor = 2113.38; break;
                    case "Teaspoons": factor = 202884.0; break;
                    case "Tablespoons": factor = 67628.1; break;
                    case "Fluid Ounces": factor = 33814.0; break;
                }
                break;
            // Example: Cubic Feet to Cubic Inches is 1728.0 (12 × 12 × 12), so 2 ft³ converts to
            // 3456 in³.
            case "Cubic Feet":
                switch (toUnitName) {
                    case "Liters": factor = 28.3168; break;
                    case "Milliliters": factor = 28316.8; break;
                    case "Cubic Meters": factor = 0.0283168; break;
                    case "Cubic Inches": factor = 1728.0; break;
                    case "Gallons": factor = 7.48052; break;
                    case "Quarts": factor = 29.9221; break;
                    case "Cubic Yards": factor = 0.037037; break;
                    case "Barrels": factor = 0.178108; break;
                    case "Pints": factor = 59.8442; break;
                    case "Teaspoons": factor = 5745.04; break;
                    case "Tablespoons": factor = 1915.01; break;
                    case "Fluid Ounces": factor = 957.506; break;
                }
                break;
            case "Cubic Inches":
                switch (toUnitName) {
                    case "Liters": factor = 0.0163871; break;
                    case "Milliliters": factor = 16.3871; break;
                    case "Cubic Meters": factor = 1.63871e-5; break;
                    case "Cubic Feet": factor = 0.000578704; break;
                    case "Gallons": factor = 0.004329; break;
                    case "Quarts": factor = 0.017316; break;
                    case "Cubic Yards": factor = 2.14335e-5; break;
                    case "Barrels": factor = 0.000103072; break;
                    case "Pints": factor = 0.034632; break;
                    case "Teaspoons": factor = 3.32468; break;
                    case "Tablespoons": factor = 1.10823; break;
                    case "Fluid Ounces": factor = 0.554113; break;
                }
                break;
            // Example: Gallons to Quarts is 4.0 and Quarts to Gallons is 0.25; these two values
            // multiply to exactly 1.
            case "Gallons":
                switch (toUnitName) {
                    case "Liters": factor = 3.78541; break;
                    case "Milliliters": factor = 3785.41; break;
                    case "Cubic Meters": factor = 0.00378541; break;
                    case "Cubic Feet": factor = 0.134; break;
                    case "Cubic Inches": factor = 231.0; break;
                    case "Quarts": factor = 4.0; break;
                    case "Cubic Yards": factor = 0.00495113; break;
                    case "Barrels": factor = 0.0238095; break;
                    case "Pints": factor = 8.0; break;
                    case "Teaspoons": factor = 768.0; break;
                    case "Tablespoons": factor = 256.0; break;
                    case "Fluid Ounces": factor = 128.0; break;
                }
                break;
            case "Quarts":
                switch (toUnitName) {
                    case "Liters": factor = 0.946353; break;
                    case "Milliliters": factor = 946.353; break;
                    case "Cubic Meters": factor = 0.000946353; break;
                    case "Cubic Feet": factor = 0.0334201; break;
                    case "Cubic Inches": factor = 57.75; break;
                    case "Gallons": factor = 0.25; break;
                    case "Cubic Yards": factor = 0.00123778; break;
                    case "Barrels": factor = 0.00595238; break;
                    case "Pints": factor = 2.0; break;
                    case "Teaspoons": factor = 192.0; break;
                    case "Tablespoons": factor = 64.0; break;
                    case "Fluid Ounces": factor = 32.0; break;
                }
                break;
            case "Cubic Yards":
                switch (toUnitName) {
                    case "Liters": factor = 764.555; break;
                    case "Milliliters": factor = 764555.0; break;
                    case "Cubic Meters": factor = 0.764555; break;
                    case "Cubic Feet": factor = 27.0; break;
                    case "Cubic Inches": factor = 46656.0; break;
                    case "Gallons": factor = 201.974; break;
                    case "Quarts": factor = 807.896; break;
                    case "Barrels": factor = 4.80891; break;
                    case "Pints": factor = 1615.79; break;
                    case "Teaspoons": factor = 155116.0; break;
                    case "Tablespoons": factor = 51705.4; break;
                    case "Fluid Ounces": factor = 25852.7; break;
                }
                break;
            // Example: Barrels to Gallons is 42.0, so 0.5 bbl becomes 21 gal.
            case "Barrels":
                switch (toUnitName) {
                    case "Liters": factor = 158.987; break;
                    case "Milliliters": factor = 158987.0; break;
                    case "Cubic Meters": factor = 0.158987; break;
                    case "Cubic Feet": factor = 5.614; break;
                    case "Cubic Inches": factor = 9702.0; break;
                    case "Gallons": factor = 42.0; break;
                    case "Quarts": factor = 168.0; break;
                    case "Cubic Yards": factor = 0.207948; break;
                    case "Pints": factor = 336.0; break;
                    case "Teaspoons": factor = 32256.0; break;
                    case "Tablespoons": factor = 10752.0; break;
                    case "Fluid Ounces": factor = 5376.0; break;
                }
                break;
            case "Pints":
                switch (toUnitName) {
                    case "Liters": factor = 0.473176; break;
                    case "Milliliters": factor = 473.176; break;
                    case "Cubic Meters": factor = 0.000473176; break;
                    case "Cubic Feet": factor = 0.0167101; break;
                    case "Cubic Inches": factor = 28.875; break;
                    case "Gallons": factor = 0.125; break;
                    case "Quarts": factor = 0.5; break;
                    case "Cubic Yards": factor = 0.000618891; break;
                    case "Barrels": factor = 0.00297619; break;
                    case "Teaspoons": factor = 96.0; break;
                    case "Tablespoons": factor = 32.0; break;
                    case "Fluid Ounces": factor = 16.0; break;
                }
                break;
            case "Teaspoons":
                switch (toUnitName) {
                    case "Liters": factor = 0.00492892; break;
                    case "Milliliters": factor = 4.92892; break;
                    case "Cubic Meters": factor = 4.92892e-6; break;
                    case "Cubic Feet": factor = 0.000174063; break;
                    case "Cubic Inches": factor = 0.300781; break;
                    case "Gallons": factor = 0.00130208; break;
                    case "Quarts": factor = 0.00520833; break;
                    case "Cubic Yards": factor = 6.44679e-6; break;
                    case "Barrels": factor = 3.1002e-5; break;
                    case "Pints": factor = 0.0104167; break;
                    case "Tablespoons": factor = 0.333333; break;
                    case "Fluid Ounces": factor = 0.166667; break;
                }
                break;
            case "Tablespoons":
                switch (toUnitName) {
                    case "Liters": factor = 0.0147868; break;
                    case "Milliliters": factor = 14.7868; break;
                    case "Cubic Meters": factor = 1.47868e-5; break;
                    case "Cubic Feet": factor = 0.00052219; break;
                    case "Cubic Inches": factor = 0.902344; break;
                    case "Gallons": factor = 0.00390625; break;
                    case "Quarts": factor = 0.015625; break;
                    case "Cubic Yards": factor = 1.93404e-5; break;
                    case "Barrels": factor = 9.3006e-5; break;
                    case "Pints": factor = 0.03125; break;
                    case "Teaspoons": factor = 3.0; break;
                    case "Fluid Ounces": factor = 0.5; break;
                }
                break;
            case "Fluid Ounces":
                switch (toUnitName) {
                    case "Liters": factor = 0.0295735; break;
                    case "Milliliters": factor = 29.5735; break;
                    case "Cubic Meters": factor = 2.95735e-5; break;
                    case "Cubic Feet": factor = 0.00104438; break;
                    case "Cubic Inches": factor = 1.80469; break;
                    case "Gallons": factor = 0.0078125; break;
                    case "Quarts": factor = 0.03125; break;
                    case "Cubic Yards": factor = 3.86807e-5; break;
                    case "Barrels": factor = 0.000186012; break;
                    case "Pints": factor = 0.0625; break;
                    case "Teaspoons": factor = 6.0; break;
                    case "Tablespoons": factor = 2.0; break;
                }
                break;
        }

        // Only the field changes here; nothing in this method calls convert.
        conversionFactor = factor;
    }

    /**
     * Inflates the layout, binds every view field by id, gives both spinners the unit adapter,
     * then attaches the selection, text, click and seek-bar listeners. Each listener receives this
     * fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null inflater.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false, so the returned view is not added to viewGroup here; it is only
        // returned to the caller.
        View rootView = layoutInflater.inflate(R.layout.fragment_volume_converter, viewGroup, false);

        View view3 = rootView.findViewById(R.id.sp_volume_from_unit);

        // Throws if the layout lacks the id. The cast below throws ClassCastException if the view
        // found has a different type.
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        fromUnitSpinner = (Spinner) view3;

        View view4 = rootView.findViewById(R.id.sp_volume_to_unit);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        toUnitSpinner = (Spinner) view4;

        View view5 = rootView.findViewById(R.id.et_volume_unit_from);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        inputEditText = (EditText) view5;

        View view6 = rootView.findViewById(R.id.et_volume_unit_to);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        outputEditText = (EditText) view6;

        View view7 = rootView.findViewById(R.id.btn_volume_swap);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");

        swapButton = (Button) view7;
        View view8 = rootView.findViewById(R.id.btn_volume_clear);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");

        clearButton = (Button) view8;
        View view9 = rootView.findViewById(R.id.btn_volume_send);
        Intrinsics.checkNotNullExpressionValue(view9, "findViewById(...)");

        sendButton = (Button) view9;
        View view10 = rootView.findViewById(R.id.sb_volume_precision);
        Intrinsics.checkNotNullExpressionValue(view10, "findViewById(...)");
        precisionSeekBar = (SeekBar) view10;

        // requireContext throws IllegalStateException when the fragment is not attached. One
        // adapter instance serves both spinners, so the positions stay aligned with unitNames.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, unitNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinner1 = fromUnitSpinner;
        if (spinner1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }

        // The adapters are set before the selection listeners are attached below.
        spinner1.setAdapter(arrayAdapter);
        Spinner spinner2 = toUnitSpinner;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }

        spinner2.setAdapter(arrayAdapter);

        AdapterView spFromUnit = fromUnitSpinner;
        if (spFromUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }

        // The two spinner listeners are the same class and differ only in the integer argument, 0
        // for the from-spinner and 1 for the to-spinner.
        spFromUnit.setOnItemSelectedListener(new VolumeSelectionListener(this, 0));

        AdapterView spToUnit = toUnitSpinner;
        if (spToUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }

        spToUnit.setOnItemSelectedListener(new VolumeSelectionListener(this, 1));

        EditText rootEditText = inputEditText;
        if (rootEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
            throw null;
        }

        // The text watcher goes on the input field only; the output field gets no listener.
        rootEditText.addTextChangedListener(new ConverterTextWatcher(7, this));

        Button clear = clearButton;
        if (clear == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
            throw null;
        }

        // The clear, send and swap buttons each get a VolumeClickListener that differs only in the
        // integer argument: 0, 1 and 2.
        clear.setOnClickListener(new VolumeClickListener(this, 0));

        Button send = sendButton;
        if (send == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }

        send.setOnClickListener(new VolumeClickListener(this, 1));

        Button swap = swapButton;
        if (swap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
            throw null;
        }

        swap.setOnClickListener(new VolumeClickListener(this, 2));

        SeekBar seekBarDecimalPrecision = precisionSeekBar;
        if (seekBarDecimalPrecision == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarDecimalPrecision");
            throw null;
        }

        // The seek-bar listener is built with the same integer argument and fragment as the text
        // watcher above.
        seekBarDecimalPrecision.setOnSeekBarChangeListener(new ConverterSeekBarListener(7, this));

        // All view fields are assigned by this point, so later listener callbacks can read them
        // without hitting the uninitialized-property throws.
        return rootView;
    }
}
