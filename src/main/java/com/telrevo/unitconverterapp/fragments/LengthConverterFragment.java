/*
 * Converts a non-negative length typed into one field into another unit and shows it in a second
 * field, rounded to a chosen number of decimals. onCreateView inflates the layout, fills both
 * spinners from unitNames through one shared adapter, and attaches listener objects to the
 * spinners, the input field, the buttons and the seek bar, each built with this fragment and an
 * integer code. convert reads the input, multiplies it by conversionFactor and writes the
 * formatted text, recording lastInput and lastResult only on success. convert uses whatever factor
 * updateConversionFactor last stored, so that method has to run after a selection changes for the
 * result to match the current unit pair.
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
import app.converter.listeners.LengthClickListener;
import app.converter.listeners.LengthSpinnerListener;

import java.text.DecimalFormat;

import kotlin.text.StringsKt;

public final class LengthConverterFragment extends Fragment {
    /**
     * These view fields start as null and are assigned only in onCreateView, so convert and
     * updateConversionFactor, which dereference them, need the view to have been created first.
     */
    public Spinner spFromUnit;
    public Spinner spToUnit;
    public EditText etUnitFrom;
    public EditText etUnitTo;
    public Button btnSwap;
    public Button btnClear;
    public Button btnSend;
    public SeekBar seekBarDecimalPrecision;

    /**
     * This is the multiplier from one fromUnit to toUnit; at 1.0 convert writes back the input
     * value itself, only reformatted.
     */
    public double conversionFactor = 1.0;  // Default conversion factor
    /**
     * This is the number of zeros after the point in convert's pattern, so 4 gives "#.0000" and
     * 2.5 shows as "2.5000".
     */
    public int decimalPlaces = 4;          // Default decimal precision

    /**
     * These hold the selected display strings, which updateConversionFactor compares literally, so
     * they only match when they equal unitNames entries exactly.
     */
    public String fromUnit = "";
    public String toUnit = "";
    /**
     * Both are cleared at the start of every convert call and set only after a successful format,
     * so they stay empty for empty, unparseable or negative input.
     */
    public String lastInput = "";
    public String lastResult = "";

    /**
     * This array sets the item order of both spinners, and the same strings are the case labels in
     * updateConversionFactor; an entry renamed here but not there falls back to a factor of 1.0.
     */
    public final String[] unitNames = new String[]{
            "Meters (m)",
            "Kilometers (km)",
            "Centimeters (cm)",
            "Millimeters (mm)",
            "Miles (mi)",
            "Yards (yd)",
            "Feet (ft)",
            "Inches (in)"
    };

    // Handles unit conversion logic
    public final void convert() {
        // Clearing first means an early return below leaves no earlier input and result pair
        // behind.
        lastInput = "";
        lastResult = "";

        String input = etUnitFrom.getText().toString();
        if (input.length() > 0) {
            try {
                double value;
                try {
                    // parseDouble also accepts forms such as "1e3", which gives 1000.0, and
                    // ignores surrounding whitespace.
                    value = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    // Text that cannot be parsed, such as "12a" or ".", shows the literal "Invalid
                    // Input" and returns with lastInput and lastResult still empty.
                    etUnitTo.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                    return;
                }
                // Only values below zero are rejected; an input of 0 passes and converts to 0.
                if (value < 0) {
                    etUnitTo.setText(SpannableStringBuilder.valueOf(getString(R.string.toast_negative_tempreture_error)));
                    return;
                }
                // For example, "5" with the kilometers-to-meters factor 1000.0 gives 5000.0.
                double result = value * this.conversionFactor;
                DecimalFormat decimalFormat = new DecimalFormat("#." + StringsKt.repeat("0", decimalPlaces));
                // DecimalFormat rounds half-even by default, so 1 mile to kilometers with factor
                // 1.60934 and 4 places shows "1.6093"; the "#" before the point allows no leading
                // zero, so 0.5 shows as ".5000".
                String formattedResult = decimalFormat.format(result);
                etUnitTo.setText(SpannableStringBuilder.valueOf(formattedResult));
                lastResult = formattedResult;
                lastInput = input;
            } catch (NumberFormatException e) {
                etUnitTo.setText(SpannableStringBuilder.valueOf(""));
            }
        } else {
            // An empty field blanks the output instead of reporting an error.
            etUnitTo.setText(SpannableStringBuilder.valueOf(""));
        }
    }

    // Updates the conversion factor based on selected units
    public final void updateConversionFactor() {
        // getSelectedItem returns the unitNames string at the selected adapter position.
        fromUnit = spFromUnit.getSelectedItem().toString();
        toUnit = spToUnit.getSelectedItem().toString();

        // Same or unmatched units convert one to one
        conversionFactor = 1.0;
        // The outer switch picks the source unit and the inner one the target; for example, Feet
        // to Inches sets 12.0, so "3" becomes "36.0000" at 4 places.
        switch (fromUnit) {
            case "Meters (m)":
                // No inner switch has a default, and none lists its own unit, so a same-unit pair
                // keeps the 1.0 set above.
                switch (toUnit) {
                    case "Kilometers (km)": conversionFactor = 0.001; break;
                    case "Centimeters (cm)": conversionFactor = 100.0; break;
                    case "Millimeters (mm)": conversionFactor = 1000.0; break;
                    case "Miles (mi)": conversionFactor = 0.000621371; break;
                    case "Yards (yd)": conversionFactor = 1.09361; break;
                    case "Feet (ft)": conversionFactor = 3.28084; break;
                    case "Inches (in)": conversionFactor = 39.3701; break;
                }
                // Without this break, control would fall into the Kilometers case, whose inner
                // switch could overwrite the factor just set.
                break;
            case "Kilometers (km)":
                switch (toUnit) {
                    case "Meters (m)": conversionFactor = 1000.0; break;
                    case "Centimeters (cm)": conversionFactor = 100000.0; break;
                    case "Millimeters (mm)": conversionFactor = 1000000.0; break;
                    case "Miles (mi)": conversionFactor = 0.621371; break;
                    case "Yards (yd)": conversionFactor = 1093.61; break;
                    case "Feet (ft)": conversionFactor = 3280.84; break;
                    case "Inches (in)": conversionFactor = 39370.1; break;
                }
                break;
            case "Centimeters (cm)":
                switch (toUnit) {
                    case "Meters (m)": conversionFactor = 0.01; break;
                    case "Kilometers (km)": conversionFactor = 0.00001; break;
                    case "Millimeters (mm)": conversionFactor = 10.0; break;
                    case "Miles (mi)": conversionFactor = 0.00000621371; break;
                    case "Yards (yd)": conversionFactor = 0.01094; break;
                    case "Feet (ft)": conversionFactor = 0.03281; break;
                    case "Inches (in)": conversionFactor = 0.3937; break;
                }
                break;
            case "Millimeters (mm)":
                switch (toUnit) {
                    case "Meters (m)": conversionFactor = 0.001; break;
                    case "Kilometers (km)": conversionFactor = 0.000001; break;
                    case "Centimeters (cm)": conversionFactor = 0.1; break;
                    case "Miles (mi)": conversionFactor = 0.000000621371; break;
                    case "Yards (yd)": conversionFactor = 0.00109361; break;
                    case "Feet (ft)": conversionFactor = 0.00328084; break;
                    case "Inches (in)": conversionFactor = 0.03937; break;
                }
                break;
            case "Miles (mi)":
                switch (toUnit) {
                    // Each factor is the number of target units in one source unit, so 1 mile
                    // equals 1609.34 meters here.
                    case "Meters (m)": conversionFactor = 1609.34; break;
                    case "Kilometers (km)": conversionFactor = 1.60934; break;
                    case "Centimeters (cm)": conversionFactor = 160934.0; break;
                    case "Millimeters (mm)": conversionFactor = 1609344.0; break;
                    case "Yards (yd)": conversionFactor = 1760.0; break;
                    case "Feet (ft)": conversionFactor = 5280.0; break;
                    case "Inches (in)": conversionFactor = 63360.0; break;
                }
                break;
            case "Yards (yd)":
                switch (toUnit) {
                    case "Meters (m)": conversionFactor = 0.9144; break;
                    case "Kilometers (km)": conversionFactor = 0.0009144; break;
                    case "Centimeters (cm)": conversionFactor = 91.44; break;
                    case "Millimeters (mm)": conversionFactor = 914.4; break;
                    case "Miles (mi)": conversionFactor = 0.000568182; break;
                    case "Feet (ft)": conversionFactor = 3.0; break;
                    case "Inches (in)": conversionFactor = 36.0; break;
                }
                break;
            case "Feet (ft)":
                switch (toUnit) {
                    case "Meters (m)": conversionFactor = 0.3048; break;
                    case "Kilometers (km)": conversionFactor = 0.0003048; break;
                    case "Centimeters (cm)": conversionFactor = 30.48; break;
                    case "Millimeters (mm)": conversionFactor = 304.8; break;
                    case "Miles (mi)": conversionFactor = 0.000189394; break;
                    case "Yards (yd)": conversionFactor = 0.333333; break;
                    case "Inches (in)": conversionFactor = 12.0; break;
                }
                break;
            case "Inches (in)":
                switch (toUnit) {
                    case "Meters (m)": conversionFactor = 0.0254; break;
                    case "Kilometers (km)": conversionFactor = 0.0000254; break;
                    case "Centimeters (cm)": conversionFactor = 2.54; break;
                    case "Millimeters (mm)": conversionFactor = 25.4; break;
                    case "Miles (mi)": conversionFactor = 0.0000157828; break;
                    case "Yards (yd)": conversionFactor = 0.0277778; break;
                    case "Feet (ft)": conversionFactor = 0.0833333; break;
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_length, container, false);

        // Initialize UI components
        this.spFromUnit = view.findViewById(R.id.spFromUnitLength);
        this.spToUnit = view.findViewById(R.id.spToUnitLength);
        this.etUnitFrom = view.findViewById(R.id.etUnitFrom);
        this.etUnitTo = view.findViewById(R.id.etUnitTo);
        this.btnSwap = view.findViewById(R.id.btnSwap);
        this.btnClear = view.findViewById(R.id.btnClear);
        this.btnSend = view.findViewById(R.id.btnSend);
        // Each id must exist in fragment_length, or findViewById returns null and the listener
        // setup below fails on that field.
        this.seekBarDecimalPrecision = view.findViewById(R.id.seekBarDecimalPreceision);

        // Initialize spinner adapter
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, unitNames);
        // Both spinners share one adapter, so a given position means the same unitNames entry in
        // either spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spFromUnit.setAdapter(adapter);
        this.spToUnit.setAdapter(adapter);

        // Setup spinner listeners
        this.spFromUnit.setOnItemSelectedListener(new LengthSpinnerListener(this, 0));
        // Each listener receives this fragment and a distinct integer, so one listener class
        // serves both spinners and can tell them apart.
        this.spToUnit.setOnItemSelectedListener(new LengthSpinnerListener(this, 1));

        // Setup text watcher
        this.etUnitFrom.addTextChangedListener(new ConverterTextWatcher(2, this));

        // Setup button click listeners
        this.btnClear.setOnClickListener(new LengthClickListener(this, 0));
        // The three buttons share LengthClickListener and differ only by the integer code passed
        // with the fragment.
        this.btnSend.setOnClickListener(new LengthClickListener(this, 1));
        this.btnSwap.setOnClickListener(new LengthClickListener(this, 2));

        // Setup seek bar listener
        this.seekBarDecimalPrecision.setOnSeekBarChangeListener(new ConverterSeekBarListener(2, this));

        // The fields above keep references to widgets inside this returned view, which the
        // listeners reach through the fragment.
        return view;
    }
}
