/*
 * Builds the launcher screen: the toolbar becomes the action bar, the list shows the categories
 * string array in order, and a tap starts CategoryActivity.
 */
package com.torlara.popularcinema;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The launcher: lists the categories; row N opens CategoryActivity with "which" = N.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ListView categories = findViewById(R.id.category_list);
        categories.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
        categories.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(HomeActivity.this, CategoryActivity.class);
            // The zero-based position is sent as a String, not an int, so the receiver must read
            // it with getStringExtra; the fourth row (position 3) sends "3".
            intent.putExtra("which", String.valueOf(position));
            startActivity(intent);
        });
    }
}
