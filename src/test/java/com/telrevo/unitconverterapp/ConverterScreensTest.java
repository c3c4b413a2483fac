/*
 * Drives each converter screen of the running app under Robolectric and checks the text it shows.
 * open taps a home button and binds the screen's two spinners, two text fields, seek bar and
 * buttons in layout order. convert and tap then act on those views. check takes one screen through
 * a fixed sequence in which later steps depend on state left by earlier ones, such as the
 * precision set before Clear. The factor tests reuse convert to pin single unit pairs to four
 * decimals.
 */
package com.telrevo.unitconverterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConverterScreensTest {
    /**
     * JUnit creates a new instance for every test method, so each test starts from a freshly
     * launched activity on the home screen.
     */
    private final AppScreens app = new AppScreens();
    private Spinner from, to;
    private EditText input, output;
    private SeekBar precision;
    private List<Button> buttons;

    private void open(int homeButton) {
        View root = app.open(homeButton).requireView();
        List<Spinner> spinners = AppScreens.views(root, Spinner.class);
        List<EditText> fields = AppScreens.views(root, EditText.class);
        // Binding by index takes the first spinner as the source unit and the second as the
        // target, the first text field as input and the second as the result, because
        // AppScreens.views walks the tree in layout order.
        from = spinners.get(0);
        to = spinners.get(1);
        input = fields.get(0);
        output = fields.get(1);
        precision = AppScreens.views(root, SeekBar.class).get(0);
        // Every Button on the screen, which tap searches by its visible label.
        buttons = AppScreens.views(root, Button.class);
    }

    private void tap(String label) {
        for (Button button : buttons) {
            // The label must match exactly; if no button carries it, the AssertionError fails the
            // test and names the missing label.
            if (button.getText().toString().equals(label)) {
                button.performClick();
                // Idling runs whatever the click posted to the main looper before the caller
                // checks results.
                AppScreens.idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private String convert(int fromUnit, int toUnit, String value) {
        // Each selection is followed by idle so the new units have taken effect before the input
        // changes. The result is then read straight from the output field.
        from.setSelection(fromUnit);
        AppScreens.idle();
        to.setSelection(toUnit);
        AppScreens.idle();
        input.setText(value);
        AppScreens.idle();
        return output.getText().toString();
    }

    /**
     * One screen through all its buttons: the conversion, share, swap, precision, clear, and the
     * empty, unparsable and negative inputs.
     */
    private void check(int homeButton, int fromUnit, int toUnit, String value, String result, String shared,
            String swapped, String swappedAt2, String negativeMessage) {
        open(homeButton);
        // A screen opens at precision 4, which is why each first result has four decimals.
        assertEquals(4, precision.getProgress());
        assertEquals(result, convert(fromUnit, toUnit, value));

        tap("Share");
        // Share starts a chooser, which the application shadow records. The ACTION_SEND intent it
        // wraps carries the subject and a line of input, source unit label, result and target unit
        // label, followed by a store link holding the package name.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share conversion via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Unit Conversion", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // startsWith rather than equals, because the text goes on with the store link; the full
        // text is the failure message.
        assertTrue(text, text.startsWith(shared));
        assertTrue(text, text.contains("com.telrevo.unitconverterapp"));

        // Swap exchanges the spinner positions and reconverts the same input, not the previous
        // result: on the length screen, 2.5 km to miles is 2.5 / 1.609344 = 1.5534.
        tap("Swap");
        assertEquals(toUnit, from.getSelectedItemPosition());
        assertEquals(fromUnit, to.getSelectedItemPosition());
        assertEquals(swapped, output.getText().toString());

        // Moving the seek bar reformats at once without idle, so 1.5534 becomes 1.55. The
        // precision stays at 2 for the rest of check.
        precision.setProgress(2);
        assertEquals(swappedAt2, output.getText().toString());

        tap("Clear");
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());

        // These setText calls have no idle after them, so they rely on the conversion running on
        // the text change itself. On temperature, "-1" is converted instead of rejected: -1 °F is
        // (-1 − 32) × 5/9 = -18.33 at the precision of 2 left from above.
        input.setText("abc");
        assertEquals("Invalid Input", output.getText().toString());
        input.setText("-1");
        assertEquals(negativeMessage, output.getText().toString());
        // Empty input clears the output instead of reporting an error.
        input.setText("");
        assertEquals("", output.getText().toString());
    }

    @Test
    public void length() {
        // 2.5 miles × 1.609344 = 4.02336, shown as 4.0233 at four decimals.
        check(R.id.btn_length_converter, 4, 1, "2.5", "4.0233", "2.5 Miles (mi) = 4.0233 Kilometers (km)",
                "1.5534", "1.55", "Length cannot be negative");
    }

    @Test
    public void area() {
        // Results below 1 have no leading zero: 2 square meters back in acres is about 0.000494,
        // shown as ".0005", and at two decimals as ".00".
        check(R.id.btn_area_converter, 4, 0, "2", "8093.7200", "2 Acres = 8093.7200 Square Meters (m²)",
                ".0005", ".00", "Area cannot be negative");
    }

    @Test
    public void weight() {
        check(R.id.btn_weight_converter, 2, 0, "10", "4.5359", "10 Pounds = 4.5359 Kilograms",
                "22.0462", "22.05", "Please enter a positive number");
    }

    @Test
    public void temperature() {
        // 100 °C gives 212; after the swap, 100 °F is (100 − 32) × 5/9 = 37.7778.
        check(R.id.btn_temperature_converter, 0, 1, "100", "212.0000", "100 Celsius = 212.0000 Fahrenheit",
                "37.7778", "37.78", "-18.33");
    }

    @Test
    public void speed() {
        // 100 km/h / 3.6 = 27.7778 m/s; after the swap, 100 m/s × 3.6 = 360.
        check(R.id.btn_speed_converter, 0, 1, "100", "27.7778", "100 km/h = 27.7778 m/s",
                "360.0000", "360.00", "Speed cannot be negative");
    }

    @Test
    public void volume() {
        check(R.id.btn_volume_converter, 0, 2, "1", ".0010", "1 Liters = .0010 Cubic Meters",
                "1000.0000", "1000.00", "Volume cannot be negative");
    }

    @Test
    public void time() {
        check(R.id.btn_time_converter, 1, 2, "90", "1.5000", "90 Minutes = 1.5000 Hours",
                "5400.0000", "5400.00", "Please enter a positive number");
    }

    @Test
    public void cooking() {
        check(R.id.btn_cooking_converter, 0, 3, "2", "473.1760", "2 Cups = 473.1760 Milliliters",
                ".0085", ".01", "Quantity cannot be negative");
    }

    @Test
    public void shoeSize() {
        // Shoe sizes differ by an added offset, not a factor: JP 27 is EU 42, and after the swap
        // EU 27 gives JP 12, both 15 apart.
        check(R.id.btn_shoe_size_converter, 5, 4, "27", "42.0000", "27 JP = 42.0000 EU",
                "12.0000", "12.00", "Shoe size cannot be negative");
    }

    @Test
    public void areaFactors() {
        open(R.id.btn_area_converter);
        // Each assertion pins one unit pair. Inputs such as 4840 or 3097600 are chosen so the
        // exact result is 1.0000, which checks the factor between the two units with no rounding.
        assertEquals("15500031.0000", convert(5, 7, "1"));
        assertEquals("1550003100.0000", convert(1, 7, "1"));
        assertEquals(".8361", convert(3, 5, "10000"));
        assertEquals("1.0000", convert(3, 4, "4840"));
        assertEquals("1.0000", convert(3, 6, "3097600"));
    }

    @Test
    public void weightFactors() {
        open(R.id.btn_weight_converter);
        assertEquals("10.0000", convert(4, 7, "1"));
        assertEquals("6350290.0000", convert(6, 5, "1"));
        assertEquals(".0635", convert(6, 7, "1"));
        assertEquals("15.7473", convert(7, 6, "1"));
        assertEquals("1.0000", convert(5, 7, "100000000"));
        assertEquals(".4536", convert(2, 4, "1000"));
        assertEquals(".0283", convert(3, 4, "1000"));
        assertEquals(".1000", convert(7, 4, "1"));
        assertEquals(".0064", convert(6, 4, "1"));
    }

    @Test
    public void speedFactors() {
        open(R.id.btn_speed_converter);
        assertEquals("10.9361", convert(0, 6, "1"));
        assertEquals("27.7778", convert(0, 5, "1"));
        // Together with the line above, this checks a pair in both directions: 27.7778 × .0360 =
        // 1.0000 within rounding.
        assertEquals(".0360", convert(5, 0, "1"));
        assertEquals(".0914", convert(6, 0, "1"));
        assertEquals("16.6667", convert(7, 1, "1"));
        assertEquals("32.3974", convert(7, 4, "1"));
        assertEquals("54.6807", convert(7, 3, "1"));
        assertEquals("3128.3145", convert(8, 4, "1"));
        assertEquals("96.5606", convert(8, 7, "1"));
        assertEquals("1609.3440", convert(8, 1, "1"));
        assertEquals("3600.0000", convert(8, 2, "1"));
        assertEquals("1.0000", convert(2, 8, "3600"));
        assertEquals("3.1966", convert(4, 8, "10000"));
        assertEquals(".0600", convert(5, 7, "100"));
        assertEquals("63360.0000", convert(8, 6, "1"));
        assertEquals("160934.4000", convert(8, 5, "1"));
        assertEquals(".6214", convert(5, 8, "100000"));
        assertEquals("4.9374", convert(6, 4, "100"));
        assertEquals(".1524", convert(6, 7, "100"));
        assertEquals("1.5783", convert(6, 8, "100000"));
        assertEquals("656.1680", convert(7, 6, "1"));
        assertEquals("1666.6667", convert(7, 5, "1"));
        assertEquals("1.0356", convert(7, 8, "100"));
        assertEquals("37.2823", convert(7, 2, "1"));
    }

    @Test
    public void volumeFactors() {
        open(R.id.btn_volume_converter);
        // Same pattern as the other factor tests; inputs such as 42, 168 or 28.875 make the result
        // exactly 1.0000.
        assertEquals("1000.0000", convert(12, 11, "500"));
        assertEquals("16.0000", convert(9, 12, "1"));
        assertEquals("1.0000", convert(10, 11, "3"));
        assertEquals("42.0000", convert(8, 5, "1"));
        assertEquals("9702.0000", convert(8, 4, "1"));
        assertEquals("1.0000", convert(5, 8, "42"));
        assertEquals("1.0000", convert(6, 8, "168"));
        assertEquals("201.9740", convert(7, 5, "1"));
        assertEquals("4.8089", convert(7, 8, "1"));
        assertEquals("1.0000", convert(4, 9, "28.875"));
        assertEquals("1.0000", convert(4, 7, "46656"));
        assertEquals(".1781", convert(3, 8, "1"));
        assertEquals("59.8442", convert(3, 9, "1"));
        assertEquals("957.5060", convert(3, 12, "1"));
        assertEquals("1.2378", convert(6, 7, "1000"));
    }

    @Test
    public void shoeSizeOffsets() {
        open(R.id.btn_shoe_size_converter);
        // The same unit on both spinners returns the input unchanged, a zero offset.
        assertEquals("9.0000", convert(0, 0, "9"));
        assertEquals("1.5000", convert(4, 2, "42"));
        assertEquals("2.0000", convert(5, 0, "27"));
    }

    @Test
    public void kelvinBelowZeroHasItsOwnMessage() {
        open(R.id.btn_temperature_converter);
        // Kelvin below zero gets its own message, although other temperature inputs may be
        // negative; 300 K converts to 300 − 273.15 = 26.85 °C.
        assertEquals("Invalid: Kelvin cannot be less than 0.", convert(2, 0, "-1"));
        assertEquals("26.8500", convert(2, 0, "300"));
    }
}
