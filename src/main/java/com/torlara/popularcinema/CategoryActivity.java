/*
 * Shows a grid of stream items for one category, chosen by the "which" string extra. onCreate sets
 * up the toolbar and grid. If the network is available, it builds one request URL from the
 * category and the ApiToken parts and hands it to LoadStreamsTask. The task fetches on a worker
 * thread, then on the main thread parses the "STREAME" array into MovieItem objects, appends them
 * to streams, and rebuilds the adapter. The menu's search box opens SearchActivity with the typed
 * text. Back and Up both go to HomeActivity.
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

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {

    /**
     * Replaced by a new instance on every refreshAdapter call rather than notified of changes.
     */
    MovieAdapter adapter;
    String category;
    /**
     * Created in onCreate before any request starts, because onPostExecute appends to it without a
     * null check.
     */
    ArrayList<MovieItem> streams;
    /**
     * Static, so all instances of this class share one value; every onCreate overwrites it from
     * ApiToken.prefix before any URL is built.
     */
    public static String sessionToken;
    public RecyclerView moviesList;
    private ProgressBar progressBar;
    private LinearLayout notFoundLayout;

    /**
     * The inner class is non-static so its callbacks can reach the activity's views and list.
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a worker
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadStreamsTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Only the first argument is read; each execute call below passes exactly one URL.
            return NetworkUtils.fetchData(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Loading ends before the empty check, so the progress bar hides and the list is shown
            // even when nothing came back.
            setLoading(false);
            // A null or empty body shows the not-found layout and returns without setting any
            // adapter.
            if (result == null || result.length() == 0) {
                notFoundLayout.setVisibility(View.VISIBLE);
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(result);
                // getJSONArray throws JSONException if "STREAME" is missing or is not an array;
                // the catch below handles that.
                JSONArray jsonArray = jsonObject.getJSONArray("STREAME");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    MovieItem item = new MovieItem();
                    // Every key is required, and each getter throws on an absent key. "Counter" is
                    // matched with its capital C.
                    item.setId(obj.getInt("id"));
                    item.setChannelTitle(obj.getString("channel_title"));
                    item.setChannelRating(obj.getString("channel_rating"));
                    item.setCounter(obj.getString("Counter"));
                    item.setChannelThumbnail(obj.getString("channel_thumbnail"));
                    item.setImgBackground(obj.getString("imgbackground"));
                    streams.add(item);
                }
            } catch (JSONException e) {
                // The exception is only printed and parsing stops. Items added before the failure
                // are kept, so if the third element lacks "imgbackground", the grid shows the
                // first two.
                e.printStackTrace();
            }

            // Also reached after a parse failure or an empty array; with zero items,
            // refreshAdapter makes the not-found layout visible.
            refreshAdapter();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }
    }

    /**
     * Binds a fresh adapter over the shared list. Zero items makes the not-found layout VISIBLE;
     * one or more makes it GONE.
     */
    private void refreshAdapter() {
        adapter = new MovieAdapter(this, streams);
        moviesList.setAdapter(adapter);
        notFoundLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * true shows only the progress bar. false hides it and shows the list but leaves the not-found
     * layout alone, so the caller decides it.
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
        // Does not call super, so this code does not finish the activity directly. With
        // FLAG_ACTIVITY_CLEAR_TOP, a HomeActivity already in the task has every activity above it,
        // this one included, closed. Without SINGLE_TOP, a standard-mode HomeActivity is also
        // recreated.
        Intent intent = new Intent(CategoryActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityLogged(this, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as SearchActivity; the toolbar, progressBar, lyt_not_found and
        // vertical_courses_list views all come from it.
        setContentView(R.layout.yfochpqic);

        new MuyancakDbHelper(CategoryActivity.this);
        // Must run before the request URLs below, which read sessionToken.
        sessionToken = ApiToken.prefix;

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setTitleTextColor(Color.WHITE);
            Drawable upArrow = toolbar.getNavigationIcon();
            // SRC_ATOP paints white only where the icon is opaque, so the arrow keeps its shape
            // and turns white.
            upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }

        // Null when the extra is absent; the Objects.equals checks below accept that.
        category = getIntent().getStringExtra("which");
        streams = new ArrayList<>();
        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);
        moviesList = findViewById(R.id.vertical_courses_list);

        // The column count comes from an integer resource, so it can differ by resource qualifier.
        int mNoOfColumns = getResources().getInteger(R.integer.number_of_column);
        moviesList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mNoOfColumns);
        moviesList.setLayoutManager(gridLayoutManager);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        moviesList.addItemDecoration(itemDecoration);

        // Without a network no task starts, and nothing in this method changes any view's
        // visibility.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // "which" must be one of the strings "0" to "12". Each maps to exactly one query
            // parameter: 0 latest, 1 featured, 2 trending, 3 action, 4 animation, 5 adventure, 6
            // thriller, 7 romance, 8 horror, 9 family, 10 crime, 11 scifi, 12 fantasy. Parameter
            // values are sent as written. Objects.equals lets a null extra fall through without
            // throwing. Any other value, or an int extra read as a string, sends no request, so no
            // progress bar appears and the not-found layout stays hidden.
            if (Objects.equals(category, "0")) {
                // Every branch has the same shape: base, R.string.direct, one category parameter,
                // then "&uqbjfjsby=" followed by sessionToken, ApiToken.middle and ApiToken.suffix
                // joined with no separator. For "0" the query becomes "?latest=00&uqbjfjsby=" plus
                // the three parts.
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?latest=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "1")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?featured=000&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "2")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?trending=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "3")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?action=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "4")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?animation=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "5")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?adventure=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "6")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?thriller=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "7")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?romance=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "8")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?horror=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "9")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?family=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "10")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?crime=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "11")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?scifi=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            } else if (Objects.equals(category, "12")) {
                new LoadStreamsTask().execute("https://api.example/shine/" + getString(R.string.direct)
                        + "?fantasy=00&uqbjfjsby=" + sessionToken + ApiToken.middle + ApiToken.suffix);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        MenuItem settingItem = menu.findItem(R.id.setting);

        // The cast requires the search item's action view to be an androidx SearchView; any other
        // view type throws ClassCastException here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean queryTextFocused) {
                // Losing focus collapses the item and clears the text without submitting it, since
                // setQuery is called with false.
                if (!queryTextFocused) {
                    MenuItemCompat.collapseActionView(searchItem);
                    searchView.setQuery("", false);
                    searchView.setQueryHint("Search...");
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The raw text goes under "cai"; SearchActivity does the space replacement and
                // encoding.
                Intent searchIntent = new Intent(CategoryActivity.this, SearchActivity.class);
                searchIntent.putExtra("cai", query);
                startActivityLogged(CategoryActivity.this, searchIntent);
                // Clearing focus fires the focus listener above, which collapses the search item
                // and empties it.
                searchView.clearFocus();
                // false leaves the SearchView free to run its own default submit handling after
                // this listener.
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
                // Returning false does not consume the click, so it still reaches
                // onOptionsItemSelected, which passes it to super.
                Intent settingsIntent = new Intent(CategoryActivity.this, SettingsActivity.class);
                startActivityLogged(CategoryActivity.this, settingsIntent);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's Up arrow uses the same HomeActivity navigation as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
