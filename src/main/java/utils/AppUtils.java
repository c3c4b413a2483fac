package utils;

import android.content.Context;
import android.content.Intent;

/**
 * Helpers shared by the converter screens.
 */
public final class AppUtils {

    /**
     * Opens Android's share chooser with a plain-text line such as "2 Miles (mi) = 3.2187
     * Kilometers (km)", followed by a link to the app's store page.
     */
    public static void shareConversion(Context context, String input, String result, String fromUnit, String toUnit, String packageName, String subject, String chooserTitle) {
        String text = input + " " + fromUnit + " = " + result + " " + toUnit
                + "\n\nhttps://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
