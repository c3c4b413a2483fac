package com.telrevo.unitconverterapp.fragments;

import T0.h;
import T0.t_2;

import V0.i_2;

import android.view.View;

import androidx.fragment.app.Fragment;

import c0.B_2;

import com.telrevo.unitconverterapp.R;

import kotlinx.coroutines.internal.j_2;
import kotlinx.coroutines.scheduling.d_2;

import listeners.ScreenLaunchBlock;
import app.converter.listeners.UnitNavigationClickListener;

import m1.S_2;
import m1.c0_2;
import m1.n_2;
import m1.r_2;

import n1.c;

import o.a_2;

/**
 * Home screen with one button per converter. Each button gets a navigation listener with its own
 * index.
 */
public final class HomeScreenFragment extends Fragment {
    public a_2 btnLengthConverter, btnAreaConverter, btnWeightConverter, btnTemperatureConverter, btnSpeedConverter, btnVolumeConverter, btnTimeConverter, btnCookingConverter;

    public HomeScreenFragment() {
        Y = R.layout.home_screen_stub;
    }

    @Override
    public final void D(View view) {
        B_2 navController = h.j(view);

        btnLengthConverter = view.findViewById(R.id.btn_length_converter);
        btnAreaConverter = view.findViewById(R.id.btn_area_converter);
        btnWeightConverter = view.findViewById(R.id.btn_weight_converter);
        btnTemperatureConverter = view.findViewById(R.id.btn_temperature_converter);
        btnSpeedConverter = view.findViewById(R.id.btn_speed_converter);
        btnVolumeConverter = view.findViewById(R.id.btn_volume_converter);
        btnTimeConverter = view.findViewById(R.id.btn_time_converter);
        btnCookingConverter = view.findViewById(R.id.btn_cooking_converter);

        // Builds a coroutine scope and starts the screen's launch block in it.
        d_2 initialScheduler = m1.B_2.a;
        c dispatcher = j_2.a;
        i_2 scopeContext = dispatcher;
        // An S_2 element is added only when the dispatcher holds nothing under r_2.b, so an
        // existing one is kept.
        if (dispatcher.e(r_2.b) == null) {
            scopeContext = h.H(dispatcher, new S_2(null));
        }
        ScreenLaunchBlock launchBlock = new ScreenLaunchBlock(this, null);
        V0.j_2 emptyContext = V0.j_2.a;
        i_2 combinedContext;
        if (!(Boolean) scopeContext.d(Boolean.FALSE, n_2.c)) {
            combinedContext = scopeContext.f(emptyContext);
        } else {
            combinedContext = ((i_2) scopeContext.d(emptyContext, new n_2(2, 1))).f(emptyContext);
        }
        d_2 fallbackScheduler = m1.B_2.a;
        // fallbackScheduler is added only when the context is not already it and holds nothing
        // under V0.e_2.a.
        i_2 coroutineContext = combinedContext != fallbackScheduler && combinedContext.e(V0.e_2.a) == null ? combinedContext.f(fallbackScheduler) : combinedContext;
        m1.a_2 coroutine = new c0_2(coroutineContext, true);
        int startMode = s.e_2.a(1);
        t_2 unit = t_2.a;
        launch: {
            // Start modes 0, 2 and 3 each start the block differently. Mode 1 starts nothing here,
            // and any other value throws.
            if (startMode != 0) {
                if (startMode != 1) {
                    if (startMode != 2) {
                        if (startMode != 3) {
                            throw new T0.d_2();
                        }
                        Object result;
                        try {
                            i_2 context = coroutine.b;
                            Object previousState = kotlinx.coroutines.internal.a_2.f(context, null);
                            // The saved state is restored in finally, so it comes back even when
                            // the block throws.
                            try {
                                result = launchBlock.e(coroutine, coroutine);
                            } finally {
                                kotlinx.coroutines.internal.a_2.a(context, previousState);
                            }
                        } catch (Throwable e) {
                            coroutine.c(h.i(e));
                            break launch;
                        }
                        // COROUTINE_SUSPENDED means the block has not finished yet, so the
                        // coroutine is completed here only with a finished result.
                        if (result != W0.a_2.COROUTINE_SUSPENDED) {
                            coroutine.c(result);
                        }
                    } else {
                        h.t(launchBlock.k(coroutine, coroutine)).c(unit);
                    }
                }
            } else {
                try {
                    kotlinx.coroutines.internal.a_2.b(h.t(launchBlock.k(coroutine, coroutine)), unit, null);
                } catch (Throwable e) {
                    coroutine.c(h.i(e));
                    throw e;
                }
            }
        }

        // Indexes 0 to 7 are distinct per button. When startMode is 3, the launch block has
        // already run on this thread up to its first suspension before these listeners are set.
        btnLengthConverter.setOnClickListener(new UnitNavigationClickListener(navController, 0));
        btnAreaConverter.setOnClickListener(new UnitNavigationClickListener(navController, 1));
        btnWeightConverter.setOnClickListener(new UnitNavigationClickListener(navController, 2));
        btnTemperatureConverter.setOnClickListener(new UnitNavigationClickListener(navController, 3));
        btnSpeedConverter.setOnClickListener(new UnitNavigationClickListener(navController, 4));
        btnVolumeConverter.setOnClickListener(new UnitNavigationClickListener(navController, 5));
        btnTimeConverter.setOnClickListener(new UnitNavigationClickListener(navController, 6));
        btnCookingConverter.setOnClickListener(new UnitNavigationClickListener(navController, 7));
    }
}
