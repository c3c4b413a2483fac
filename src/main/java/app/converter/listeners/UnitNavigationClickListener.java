/*
 * Sends the user from the home screen to a converter screen. Each tile gets its own instance with
 * a fixed mode, and a click hands the NavController a navigation action chosen by that mode. The
 * directions carry no arguments, so each destination starts without any input from the home
 * screen.
 */
package app.converter.listeners;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.telrevo.unitconverterapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the home screen tiles. Mode picks the navigation action: 0 length, 1 cooking, 2
 * speed, 3 temperature, 4 time, 5 shoe, 6 region, 7 weight, 8 volume, and any other value area.
 */
public final class UnitNavigationClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and read on every click to choose the destination.
     */
    public final int mode;
    /**
     * Controller that performs the navigation; the same instance may be shared by every tile.
     */
    public final NavController navController;


    /**
     * Every arm stores the same controller, so construction does not depend on mode.
     */
    public UnitNavigationClickListener(NavController navController, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.navController = navController;
                return;
            case 1:
                this.navController = navController;
                return;
            case 2:
                this.navController = navController;
                return;
            case 3:
                this.navController = navController;
                return;
            case 4:
                this.navController = navController;
                return;
            case 5:
                this.navController = navController;
                return;
            case 6:
                this.navController = navController;
                return;
            default:
                this.navController = navController;
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the controller for null and then navigates. NavController.navigate
        // throws IllegalArgumentException when the current destination has no such action, for
        // example if a second tap lands after the first one has already left the home screen.
        switch (mode) {
            case 0 -> {
                NavController navController = this.navController;
                // Throws at once if the controller reference is null, rather than failing inside
                // navigate.
                Intrinsics.checkNotNullParameter(navController, "$navController");

                // ActionOnlyNavDirections wraps just the action id, with an empty arguments
                // bundle.
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_length));
            }
            case 1 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_converter_cooking));
            }
            case 2 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_speed));
            }
            case 3 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_temperature));
            }
            case 4 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_time));
            }
            case 5 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_shoe));
            }
            case 6 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_region));
            }
            case 7 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_weight));
            }
            case 8 -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_volume));
            }
            default -> {
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // Modes such as 9 or -1 land here as well as any other unlisted value.
                navController.navigate(new ActionOnlyNavDirections(R.id.action_to_converter_area));
            }
        }
    }
}
