/*
 * Home screen fragment whose layout is given to the Fragment constructor. Once the view exists,
 * onViewCreated looks up nine converter buttons. It then launches a ScreenLaunchBlock coroutine
 * for this fragment on the main dispatcher and attaches a UnitNavigationClickListener to each
 * button. Every listener shares the same NavController.
 */
package com.telrevo.unitconverterapp.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telrevo.unitconverterapp.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import listeners.ScreenLaunchBlock;
import app.converter.listeners.UnitNavigationClickListener;

/**
 * Home screen with one button per converter. Each button gets a navigation listener with the mode
 * of the screen it names.
 */
public final class HomeScreenFragment extends Fragment {
    public Button btnLengthConverter, btnAreaConverter, btnWeightConverter, btnTemperatureConverter, btnSpeedConverter, btnVolumeConverter, btnTimeConverter, btnCookingConverter, btnShoeSizeConverter;

    public HomeScreenFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so there is no onCreateView
        // override.
        super(R.layout.home_screen_stub);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation.findNavController walks up from this view to its navigation host and throws
        // IllegalStateException if none is found.
        NavController navController = Navigation.findNavController(view);

        btnLengthConverter = view.findViewById(R.id.btn_length_converter);
        btnAreaConverter = view.findViewById(R.id.btn_area_converter);
        btnWeightConverter = view.findViewById(R.id.btn_weight_converter);
        btnTemperatureConverter = view.findViewById(R.id.btn_temperature_converter);
        btnSpeedConverter = view.findViewById(R.id.btn_speed_converter);
        btnVolumeConverter = view.findViewById(R.id.btn_volume_converter);
        btnTimeConverter = view.findViewById(R.id.btn_time_converter);
        btnCookingConverter = view.findViewById(R.id.btn_cooking_converter);
        btnShoeSizeConverter = view.findViewById(R.id.btn_shoe_size_converter);

        // The scope is built here on Dispatchers.Main, and EmptyCoroutineContext adds no further
        // context. CoroutineStart.DEFAULT schedules the block for dispatch at once, so it runs
        // after onViewCreated returns rather than inside this call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenLaunchBlock(this, null));

        // Each button passes the mode that UnitNavigationClickListener maps to its screen.
        btnLengthConverter.setOnClickListener(new UnitNavigationClickListener(navController, 0));
        // Mode numbers do not follow button order. Length is 0, Cooking 1, Speed 2, Temperature 3,
        // Time 4, Shoe size 5, Weight 7, Volume 8 and Area 9, and no button here uses 6.
        btnAreaConverter.setOnClickListener(new UnitNavigationClickListener(navController, 9));
        btnWeightConverter.setOnClickListener(new UnitNavigationClickListener(navController, 7));
        btnTemperatureConverter.setOnClickListener(new UnitNavigationClickListener(navController, 3));
        btnSpeedConverter.setOnClickListener(new UnitNavigationClickListener(navController, 2));
        btnVolumeConverter.setOnClickListener(new UnitNavigationClickListener(navController, 8));
        btnTimeConverter.setOnClickListener(new UnitNavigationClickListener(navController, 4));
        btnCookingConverter.setOnClickListener(new UnitNavigationClickListener(navController, 1));
        btnShoeSizeConverter.setOnClickListener(new UnitNavigationClickListener(navController, 5));
    }
}
