/*
 * Shows a layout holding only a toolbar, set as the action bar with an Up arrow, and Up closes the
 * screen.
 */
package com.torlara.popularcinema;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The settings screen: its toolbar shows the settings title, and Up returns.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen started this one instead of starting a new one.
        finish();
        return true;
    }
}
