/*
 * Opens CategoryActivity and SearchActivity with their extras, waits for MovieApiServer's answer,
 * and compares the grid's "title (rating)" cells and the not-found panel with what that server
 * returns from its catalogue.
 */
package com.torlara.popularcinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import movieapi.MovieApiServer;

/** Browsing a category and searching, against the movie API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void startApi() throws Exception {
        // Calling this before every test costs little: start() returns at once after the server
        // has been started in this JVM.
        MovieApiServer.start();
    }

    private static Activity load(Class<? extends Activity> type, String extra, String value)
            throws InterruptedException {
        Activity screen = Screens.open(type, new Intent().putExtra(extra, value));
        Screens.waitUntilLoaded(screen);
        return screen;
    }

    private static int notFound(Activity screen) {
        return screen.findViewById(R.id.lyt_not_found).getVisibility();
    }

    @Test
    public void actionCategoryShowsTheActionMoviesNewestFirst() throws Exception {
        // "3" is the category the home list's fourth row opens; the cells must come in falling id
        // order, as the server sorts them.
        Activity screen = load(CategoryActivity.class, "which", "3");
        assertEquals(Arrays.asList("Dark Water Run (6.5)", "Rust & Thunder (6.9)", "Iron Harbor (7.1)"),
                Screens.cells(screen));
        assertEquals(View.GONE, notFound(screen));
    }

    @Test
    public void unknownCategorySendsNoRequest() {
        // No waitUntilLoaded here: with no request sent there is nothing to wait for, and the
        // screen must already be idle and empty.
        Activity screen = Screens.open(CategoryActivity.class, new Intent().putExtra("which", "99"));
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, notFound(screen));
        assertNull(((RecyclerView) screen.findViewById(R.id.vertical_courses_list)).getAdapter());
    }

    @Test
    public void searchSendsEveryWordAndShowsTheMatches() throws Exception {
        Activity screen = load(SearchActivity.class, "cai", "night train");
        assertEquals(Collections.singletonList("The Last Night Train (7.8)"), Screens.cells(screen));
        // MovieApiServer keeps only the text before the first raw "&" of the query, so this match
        // needs the "&" to arrive encoded inside the search value.
        screen = load(SearchActivity.class, "cai", "& thunder");
        assertEquals(Collections.singletonList("Rust & Thunder (6.9)"), Screens.cells(screen));
    }

    @Test
    public void searchWithNoMatchShowsNotFound() throws Exception {
        Activity screen = load(SearchActivity.class, "cai", "zebra");
        assertEquals(View.VISIBLE, notFound(screen));
        assertEquals(Collections.emptyList(), Screens.cells(screen));
    }

    @Test
    public void toolbarSearchHoldsTheSearchField() {
        Activity screen = Screens.open(CategoryActivity.class, new Intent().putExtra("which", "99"));
        // search_src_text is the text field inside AppCompat's SearchView, so this shows the
        // toolbar's search item holds one.
        assertNotNull(Screens.toolbarSearch(screen).findViewById(R.id.search_src_text));
    }
}
