/*
 * Runs one search for the text in the "cai" extra and shows the matching stream items in a grid.
 * onCreate turns spaces into "*" and URL-encodes the text, then starts LoadStreamsTask with a URL
 * carrying it and the ApiToken parts. The task shows the progress bar, fetches on a worker thread,
 * parses the "STREAME" array into streams, and binds a new adapter. Submitting a new search from
 * the menu starts another SearchActivity. Back and Up return to HomeActivity.
 */
package com.torlara.popularcinema;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;

import lib.core.adapter.MovieAdapter;
import app.db.MuyancakDbHelper;
import lib.core.model.MovieItem;
import lib.core.util.ItemOffsetDecoration;
import lib.core.util.NetworkUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {

    MovieAdapter adapter;
    /**
     * A separate static from CategoryActivity's field of the same name; every onCreate here sets
     * it from ApiToken.prefix.
     */
    public static String sessionToken;

    public RecyclerView moviesList;
    /**
     * After onCreate it holds the encoded text, not what the user typed.
     */
    String query;
    ArrayList<MovieItem> streams;

    private ProgressBar progressBar;
    private LinearLayout notFoundLayout;

    /**
     * Non-static so the callbacks can use the activity's views and list. Only the pre and post
     * callbacks touch views; doInBackground runs off the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadStreamsTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return NetworkUtils.fetchData(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setLoading(false);
            // An empty or null body shows the not-found layout and leaves the list without an
            // adapter.
            if (result == null || result.length() == 0) {
                notFoundLayout.setVisibility(View.VISIBLE);
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("STREAME");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    MovieItem item = new MovieItem();
                    item.setId(obj.getInt("id"));
                    item.setChannelTitle(obj.getString("channel_title"));
                    item.setChannelRating(obj.getString("channel_rating"));
                    item.setCounter(obj.getString("Counter"));
                    item.setChannelThumbnail(obj.getString("channel_thumbnail"));
                    item.setImgBackground(obj.getString("imgbackground"));
                    streams.add(item);
                }
            } catch (JSONException e) {
                // Only printed; items parsed before the failing element stay in streams and are
                // still displayed.
                e.printStackTrace();
            }

            refreshAdapter();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }
    }

    private void refreshAdapter() {
        adapter = new MovieAdapter(this, streams);
        moviesList.setAdapter(adapter);
        // An empty result, including one left empty by a parse failure, shows the not-found
        // layout.
        notFoundLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding the not-found layout while loading keeps it from showing under the progress bar. The
     * false branch leaves it for the caller to set.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            moviesList.setVisibility(View.GONE);
            notFoundLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            moviesList.setVisibility(View.VISIBLE);
        }
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SearchActivity.this, HomeActivity.class);
        // SINGLE_TOP together with CLEAR_TOP lets a standard-mode HomeActivity already in the task
        // receive the intent without being recreated, while everything above it is closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityLogged(this, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yfochpqic);

        new MuyancakDbHelper(SearchActivity.this);
        sessionToken = ApiToken.prefix;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Set before setSupportActionBar so the toolbar takes this title instead of a default one.
        toolbar.setTitle(getString(R.string.menu_search));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = toolbar.getNavigationIcon();
            upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            toolbar.setTitleTextColor(Color.WHITE);
        }

        // The extra is required. If it is absent, getStringExtra returns null and the replace call
        // below throws NullPointerException.
        query = getIntent().getStringExtra("cai");
        // Spaces become "*" before the text goes into the query string, so "dark night" is sent as
        // "dark*night". The result is then URL-encoded, which leaves "*" as it is.
        query = URLEncoder.encode(query.replace(" ", "*"));
        streams = new ArrayList<>();

        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);
        moviesList = findViewById(R.id.vertical_courses_list);
        int mNoOfColumns = getResources().getInteger(R.integer.number_of_column);
        moviesList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        moviesList.setLayoutManager(gridLayoutManager);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        moviesList.addItemDecoration(itemDecoration);

        if (NetworkUtils.isNetworkAvailable(this)) {
            // The encoded text fills the cai parameter. For example, "tom & jerry" becomes
            // "tom*&*jerry" and then "tom*%26*jerry", so the ampersand cannot start a new
            // parameter.
            new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct) + "?cai="
                    + query + "&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        MenuItem settingItem = menu.findItem(R.id.setting);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean queryTextFocused) {
                if (!queryTextFocused) {
                    // Losing focus collapses the box and clears it without submitting.
                    MenuItemCompat.collapseActionView(searchItem);
                    searchView.setQuery("", false);
                    searchView.setQueryHint("Search...");
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // No flags are set, so each submit puts a new SearchActivity on top of this one.
                Intent searchIntent = new Intent(SearchActivity.this, SearchActivity.class);
                searchIntent.putExtra("cai", query);
                startActivityLogged(SearchActivity.this, searchIntent);
                // Clearing focus triggers the focus listener, which collapses and empties the
                // search box.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        settingItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent settingsIntent = new Intent(SearchActivity.this, SettingsActivity.class);
                // false leaves the click unconsumed, so onOptionsItemSelected also receives it and
                // hands it to super.
                startActivityLogged(SearchActivity.this, settingsIntent);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up shares the back key's HomeActivity navigation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
