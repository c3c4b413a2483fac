/*
 * Converts a speed typed into one text field into another unit and shows it in a second field,
 * inside an Android fragment. onCreateView inflates the layout, keeps references to two unit
 * spinners, two text fields, three buttons and a seek bar, fills both spinners from one nine-unit
 * list and attaches listener objects to them. updateFactor reads the two selected units and stores
 * a single multiplier in factor. convert parses the input, multiplies it by that stored factor,
 * formats it with precision fraction digits and writes the text to the second field. convert never
 * reads the spinners, so updateFactor must run after a unit changes for the output to match the
 * chosen pair. A successful conversion also leaves the raw input and the formatted output in
 * inputText and resultText.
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
import app.converter.listeners.SpeedClickListener;
import app.converter.listeners.SpeedSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SpeedConverterFragment extends Fragment {

    /**
     * Multiplier used by convert. It starts at 1.0, so a convert before any updateFactor call
     * echoes the input value, e.g. 12 shows as 12.0000 at precision 4.
     */
    public double factor;
    /**
     * Text of the source spinner's selected item as of the last updateFactor call. Within this
     * class only updateFactor reads it, to pick the outer case of its lookup.
     */
    public String fromUnit;
    /**
     * Raw text of the last successful conversion. convert empties it at the start of every call
     * and sets it again only after writing a result, so an empty, unparsable or negative input
     * leaves it empty.
     */
    public String inputText;
    public EditText fromEditText;
    public EditText toEditText;
    public Button clearButton;
    public Button swapButton;
    public Button sendButton;
    public SeekBar precisionSeekBar;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    /**
     * One adapter in onCreateView feeds these strings to both spinners, so the two lists hold the
     * same nine entries in the same order. Each string must match the literals in updateFactor
     * exactly, because text with any other spelling gets the 1.0 default.
     */
    public final String[] unitNames;
    /**
     * Number of zeros after the decimal point in the pattern that convert builds, so 4 gives
     * "#.0000". convert reads it fresh on every call, so a new value takes effect at the next
     * conversion.
     */
    public int precision;
    /**
     * Formatted output paired with inputText. It is set in the same success step and cleared in
     * the same opening step of convert.
     */
    public String resultText;
    public String toUnit;

    public SpeedConverterFragment() {
        super();
        this.factor = 1.0;
        this.precision = 4;
        this.fromUnit = "";
        this.toUnit = "";
        this.inputText = "";
        this.resultText = "";
        this.unitNames = new String[]{
                "km/h", "m/s", "miles/h", "ft/s", "knots", "cm/s", "in/s", "km/min", "miles/s"
        };
    }

    /**
     * Reads the source field, multiplies by factor and writes the formatted text to the target
     * field. Empty, unparsable and negative input each end the call early with the target blanked
     * or showing a message. The spinners are not consulted, so the result is only right for the
     * current pair if updateFactor ran after the last selection change.
     */
    public final void convert() {
        double inputValue;
        String formattedResult;
        // Both are cleared before any check, so after an early return they read as empty rather
        // than holding an earlier result.
        this.resultText = "";
        this.inputText = "";

        EditText editText = this.fromEditText;
        // A null field here means onCreateView has not run yet, because the view fields are
        // assigned only there.
        if (editText == null) {
            // Throws UninitializedPropertyAccessException with the view id as its message, so the
            // method stops before editText is dereferenced.
            Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
        }

        String inputStr = editText.getText().toString();
        if (inputStr.length() > 0) {
            try {
                try {
                    // parseDouble accepts signed and exponent forms such as "1e3", which gives
                    // 1000. Text it rejects lands in the catch just below.
                    inputValue = Double.parseDouble(inputStr);
                } catch (NumberFormatException e) {
                    // From here on, editText is reused for the output field on every branch, so it
                    // no longer refers to the input field.
                    editText = this.toEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    }

                    // The message goes into the output field and the method returns before the
                    // multiply. resultText and inputText therefore keep the empty values set at
                    // the start.
                    editText.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                    return;
                }

                // Negative speeds are rejected.
                if (inputValue < 0) {
                    editText = this.toEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                    }

                    // getString loads the localized invalid_input resource and requires the
                    // fragment to be attached to a context.
                    editText.setText(SpannableStringBuilder.valueOf(this.getString(R.string.invalid_input)));
                    return;
                }

                // With km/h to m/s selected, factor is 0.2777777777777778, so an input of 36 gives
                // a product of about 10, which the next lines show as 10.0000 at precision 4.
                double result = inputValue * this.factor;
                // The pattern is "#." followed by precision zeros. The fraction therefore always
                // shows exactly that many digits, and the optional "#" integer digit lets values
                // below 1 print without a leading zero, so 0.5 becomes ".5000". DecimalFormat
                // rounds half-even and uses the default locale's decimal separator.
                DecimalFormat decimalFormat = new DecimalFormat("#." + StringsKt.repeat("0", this.precision));
                formattedResult = decimalFormat.format(result);
                editText = this.toEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                }

                // The output field is updated before the two record fields, so they are only
                // filled once the result is on screen.
                editText.setText(SpannableStringBuilder.valueOf(formattedResult));

                Intrinsics.checkNotNull(formattedResult);
                this.resultText = formattedResult;
                this.inputText = inputStr;
            } catch (NumberFormatException ignored) {
                editText = this.toEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
                }

                editText.setText(SpannableStringBuilder.valueOf(""));
            }
        } else {
            // Empty input is not treated as an error. The output field is blanked, and the two
            // record fields stay empty from the clear at the top.
            editText = this.toEditText;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etUnitTo");
            }

            editText.setText(SpannableStringBuilder.valueOf(""));
        }
    }

    /**
     * Stores both selected unit strings and the multiplier for that pair in factor. Every path
     * assigns factor and then returns. The outer switch keys on the source text's hashCode and the
     * inner switch on the target's, and each case confirms the match with equals. A different
     * string that shares a hash therefore still gets 1.0. Each source case holds up to eight
     * target cases, one per other unit.
     */
    public final void updateFactor() {
        Spinner spinner = this.fromSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
        }

        Object selectedItem = spinner.getSelectedItem();
        // getSelectedItem returns null when a spinner has no selection, so this toString relies on
        // the non-empty adapter set in onCreateView.
        this.fromUnit = selectedItem.toString();
        spinner = this.toSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
        }

        selectedItem = spinner.getSelectedItem();
        this.toUnit = selectedItem.toString();
        // Multiplier from the source unit to the target unit; unlisted pairs (same unit too) use 1.0.
        switch (this.fromUnit.hashCode()) {
            // From km/h, the m/s factor is 1/3.6, cm/s is 100 times that, and km/min is 1/60, e.g.
            // 90 km/h becomes 1.5000 km/min.
            case 3293947:
                if (fromUnit.equals("km/h")) {
                    switch (toUnit.hashCode()) {
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 0.000172603;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                // 100 km/h times 0.621371 gives 62.1371 miles/h at precision 4.
                                this.factor = 0.621371;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                // 100 km/h times 10.936132983377078 is about 1093.6133 in/s at
                                // precision 4.
                                this.factor = 10.936132983377078;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                this.factor = 0.016666666666666666;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 27.77777777777778;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 0.911344;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                this.factor = 0.2777777777777778;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                // 100 km/h times 0.539957 gives 53.9957 knots.
                                this.factor = 0.539957;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                // Reached when the hash matched but the text did not. factor is reset to 1.0 here
                // rather than keeping the previous pair's value, and the same holds for each such
                // fallback below.
                this.factor = 1.0;
                return;
            // From miles/s, the factors are 1609.344 for m/s and 3600 for miles/h, so 0.5 miles/s
            // becomes 1800.0000 miles/h.
            case 1062575522:
                if (fromUnit.equals("miles/s")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 3128.3144708423326;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                // 63360 is 5280 feet times 12 inches, the inches in one mile.
                                this.factor = 63360.0;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                this.factor = 96.56064;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 160934.4;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                // 1 mile/s shows as 5280.0262 ft/s at precision 4.
                                this.factor = 5280.026188929897;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                this.factor = 1609.344;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                // 3600 is the number of seconds in an hour, so 1 mile/s is 3600
                                // miles/h.
                                this.factor = 3600.0;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                this.factor = 5793.640192413228;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From miles/h, 60 miles/h to km/h gives 60 × 1.60934 = 96.5604.
            case 1062575511:
                if (fromUnit.equals("miles/h")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 0.868976;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                // 10 miles/h times 17.6 gives 176.0000 in/s.
                                this.factor = 17.6;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                this.factor = 0.026822;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 44.7041;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 1.46667;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                // In exponent form 2.77778e-04 is 0.000277778, about 1/3600, close
                                // to the reciprocal of the miles/s to miles/h factor.
                                this.factor = 2.77778e-04;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                this.factor = 0.44704;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                this.factor = 1.60934;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From ft/s, the factors are 12 for in/s and 30.48 for cm/s, so 10 ft/s becomes
            // 120.0000 in/s or 304.8000 cm/s.
            case 3151730:
                if (fromUnit.equals("ft/s")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 0.592484;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                this.factor = 12.0;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                this.factor = 0.018288;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 30.48;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 0.000189393;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                // 100 ft/s times 0.3048 gives 30.4800 m/s.
                                this.factor = 0.3048;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                // 1.09728 is twelve times the in/s to km/h factor 0.09144,
                                // matching 12 inches to the foot.
                                this.factor = 1.09728;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                // 88 ft/s times 0.681818 is 59.999984, which rounds to 60.0000
                                // miles/h at precision 4.
                                this.factor = 0.681818;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From knots, the km/h factor is 1.852, so 10 knots shows 18.5200.
            case 102204139:
                if (fromUnit.equals("knots")) {
                    switch (toUnit.hashCode()) {
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                this.factor = 20.2539;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                this.factor = 0.0308667;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 51.4444;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 1.68781;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 3.19661e-04;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                // 10 knots times 0.514444 gives 5.1444 m/s.
                                this.factor = 0.514444;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                this.factor = 1.852;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                this.factor = 1.15078;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From m/s, the factors are 3.6 for km/h and 100 for cm/s, so 5 m/s shows as 18.0000
            // km/h after formatting.
            case 106321:
                if (fromUnit.equals("m/s")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 1.94384;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                this.factor = 39.3701;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                // 50 m/s times 0.06 gives 3.0000 km/min.
                                this.factor = 0.06;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 100.0;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 3.28084;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 0.000621371;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                this.factor = 3.6;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                this.factor = 2.23694;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From cm/s, the km/h and miles/h factors are the m/s ones divided by 100: 0.036
            // against 3.6, and 0.0223694 against 2.23694.
            case 3055630:
                if (fromUnit.equals("cm/s")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 0.0194444;
                                return;
                            }

                            this.factor = 1.0;
                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                this.factor = 0.393701;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                // 0.0006 is the m/s to km/min factor 0.06 divided by 100, so 5000
                                // cm/s gives 3.0000 km/min.
                                this.factor = 0.0006;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 0.0328084;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 6.21371e-06;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                this.factor = 0.01;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                this.factor = 0.036;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                this.factor = 0.0223694;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From in/s, the factors are 2.54 for cm/s and 0.0254 for m/s. The ft/s factor
            // 0.0833333 is about one twelfth.
            case 3235337:
                if (fromUnit.equals("in/s")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 0.0493737;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case -1129476059:
                            if (toUnit.equals("km/min")) {
                                this.factor = 0.001524;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                // 10 in/s times 2.54 gives 25.4000 cm/s.
                                this.factor = 2.54;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 0.0833333;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 1.57828e-05;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                this.factor = 0.0254;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                this.factor = 0.09144;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                this.factor = 0.0568182;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // From km/min, the factors are 60 for km/h and 16.666... for m/s (1000 / 60), so 2
            // km/min gives 120.0000 km/h.
            case -1129476059:
                if (fromUnit.equals("km/min")) {
                    switch (toUnit.hashCode()) {
                        case 102204139:
                            if (toUnit.equals("knots")) {
                                this.factor = 32.3974;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3235337:
                            if (toUnit.equals("in/s")) {
                                this.factor = 656.168;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3055630:
                            if (toUnit.equals("cm/s")) {
                                this.factor = 1666.6666666666667;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3151730:
                            if (toUnit.equals("ft/s")) {
                                this.factor = 54.6807;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575522:
                            if (toUnit.equals("miles/s")) {
                                this.factor = 0.0103562;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 106321:
                            if (toUnit.equals("m/s")) {
                                this.factor = 16.666666666666668;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 3293947:
                            if (toUnit.equals("km/h")) {
                                // 60 is the minutes in an hour, the reverse of the km/h to km/min
                                // factor 1/60.
                                this.factor = 60.0;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        case 1062575511:
                            if (toUnit.equals("miles/h")) {
                                this.factor = 37.2823;
                            } else {
                                this.factor = 1.0;
                            }

                            return;
                        default:
                            this.factor = 1.0;
                            return;
                    }
                }

                this.factor = 1.0;
                return;
            // Any source text not matched above ends here with 1.0, so convert then shows the
            // input value itself, formatted.
            default:
                this.factor = 1.0;
                return;
        }
    }

    /**
     * Inflates the layout and assigns every view field that convert and updateFactor dereference,
     * so those methods depend on this having run first.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns root and the framework adds it to
        // container itself.
        View root = inflater.inflate(R.layout.number_converter_layout, container, false);
        View child = root.findViewById(R.id.spFromUnit);
        // Throws if the layout has no view with this id, so a missing or renamed id fails at
        // creation rather than later in convert.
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
        // A single adapter over unitNames is shared by both spinners. requireContext throws
        // IllegalStateException if the fragment is not attached.
        ArrayAdapter adapter = new ArrayAdapter(this.requireContext(), android.R.layout.simple_spinner_item, this.unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.fromSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
        }

        spinner.setAdapter(adapter);
        spinner = this.toSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
        }

        spinner.setAdapter(adapter);
        spinner = this.fromSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
        }

        // Each listener gets this fragment, and because its fields and methods are public, the
        // listener can reach updateFactor, convert and the state they use.
        spinner.setOnItemSelectedListener(new SpeedSelectionListener(this, 0));
        spinner = this.toSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
        }

        spinner.setOnItemSelectedListener(new SpeedSelectionListener(this, 1));
        EditText editText = this.fromEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etUnitFrom");
        }

        // The temperature fragment constructs the same watcher and seek-bar listener classes with
        // 5 instead of 4 as the first argument.
        editText.addTextChangedListener(new ConverterTextWatcher(4, this));
        Button button = this.clearButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
        }

        // Clear, send and swap share one listener class, told apart by 0, 1 and 2.
        button.setOnClickListener(new SpeedClickListener(this, 0));
        button = this.sendButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
        }

        button.setOnClickListener(new SpeedClickListener(this, 1));
        button = this.swapButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
        }

        button.setOnClickListener(new SpeedClickListener(this, 2));
        SeekBar seekBar = this.precisionSeekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarDecimalPrecision");
        }

        // precision stays at the constructor's 4 until some code assigns it. Nothing in this
        // method reads the seek bar's position.
        seekBar.setOnSeekBarChangeListener(new ConverterSeekBarListener(4, this));
        return root;
    }
}
