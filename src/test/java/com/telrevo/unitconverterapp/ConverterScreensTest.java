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
    private final AppScreens app = new AppScreens();
    private Spinner from, to;
    private EditText input, output;
    private SeekBar precision;
    private List<Button> buttons;

    private void open(int homeButton) {
        View root = app.open(homeButton).requireView();
        List<Spinner> spinners = AppScreens.views(root, Spinner.class);
        List<EditText> fields = AppScreens.views(root, EditText.class);
        from = spinners.get(0);
        to = spinners.get(1);
        input = fields.get(0);
        output = fields.get(1);
        precision = AppScreens.views(root, SeekBar.class).get(0);
        buttons = AppScreens.views(root, Button.class);
    }

    private void tap(String label) {
        for (Button button : buttons) {
            if (button.getText().toString().equals(label)) {
                button.performClick();
                AppScreens.idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private String convert(int fromUnit, int toUnit, String value) {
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
        assertEquals(4, precision.getProgress());
        assertEquals(result, convert(fromUnit, toUnit, value));

        tap("Share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share conversion via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Unit Conversion", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(shared));
        assertTrue(text, text.contains("com.telrevo.unitconverterapp"));

        tap("Swap");
        assertEquals(toUnit, from.getSelectedItemPosition());
        assertEquals(fromUnit, to.getSelectedItemPosition());
        assertEquals(swapped, output.getText().toString());

        precision.setProgress(2);
        assertEquals(swappedAt2, output.getText().toString());

        tap("Clear");
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());

        input.setText("abc");
        assertEquals("Invalid Input", output.getText().toString());
        input.setText("-1");
        assertEquals(negativeMessage, output.getText().toString());
        input.setText("");
        assertEquals("", output.getText().toString());
    }

    @Test
    public void length() {
        check(R.id.btn_length_converter, 4, 1, "2.5", "4.0233", "2.5 Miles (mi) = 4.0233 Kilometers (km)",
                "1.5534", "1.55", "Length cannot be negative");
    }

    @Test
    public void area() {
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
        check(R.id.btn_temperature_converter, 0, 1, "100", "212.0000", "100 Celsius = 212.0000 Fahrenheit",
                "37.7778", "37.78", "-18.33");
    }

    @Test
    public void speed() {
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
        check(R.id.btn_shoe_size_converter, 2, 4, "8", "48.5000", "8 UK Men = 48.5000 EU",
                "14.5000", "14.50", "Shoe size cannot be negative");
    }

    @Test
    public void kelvinBelowZeroHasItsOwnMessage() {
        open(R.id.btn_temperature_converter);
        assertEquals("Invalid: Kelvin cannot be less than 0.", convert(2, 0, "-1"));
        assertEquals("26.8500", convert(2, 0, "300"));
    }
}
