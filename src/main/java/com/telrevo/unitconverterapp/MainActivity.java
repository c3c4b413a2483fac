package com.telrevo.unitconverterapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The launcher screen. Its layout hosts the navigation graph, which opens on the home screen.
 */
public final class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
