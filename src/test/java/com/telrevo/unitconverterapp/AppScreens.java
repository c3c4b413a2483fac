package com.telrevo.unitconverterapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Drives the app as it is joined: MainActivity, its navigation host and the screen it shows.
 */
final class AppScreens {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    AppScreens() {
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    Fragment shown() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the home screen button with the given id and returns the screen it opens. */
    Fragment open(int buttonId) {
        shown().requireView().findViewById(buttonId).performClick();
        idle();
        return shown();
    }

    /** The views of the given type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
