/*
 * Checks which activity each move starts, with which extras and flags, by reading the intents
 * Robolectric records instead of opening the next screen. Category "99" makes that screen send no
 * request, and the server is started before each test so the search screen gets an answer.
 */
package com.torlara.popularcinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import movieapi.MovieApiServer;

/** The moves between the screens: home rows, toolbar search, settings, back and Up. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void startApi() throws Exception {
        MovieApiServer.start();
    }

    private static Activity category() {
        return Screens.open(CategoryActivity.class, new Intent().putExtra("which", "99"));
    }

    private static Activity search() {
        return Screens.open(SearchActivity.class, new Intent().putExtra("cai", "glass"));
    }

    private static void assertStarted(Class<?> type, Intent intent) {
        // Compares only the target class name, not extras or flags.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeListsTheCategoriesAndATapOpensOne() {
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        ListView rows = home.findViewById(R.id.category_list);
        // Thirteen rows must come from the categories array, with "Action" at zero-based position
        // 3.
        assertEquals(13, rows.getCount());
        assertEquals("Action", rows.getItemAtPosition(3));
        rows.performItemClick(rows, 3, rows.getItemIdAtPosition(3));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertStarted(CategoryActivity.class, started);
        assertEquals("3", started.getStringExtra("which"));
    }

    @Test
    public void toolbarSearchStartsSearchWithTheText() {
        // Both screens must pass the typed words unchanged to a new SearchActivity, so searching
        // from a search screen opens another one.
        for (Activity screen : new Activity[]{category(), search()}) {
            Intent started = Screens.submitSearch(screen, "ember crown");
            assertStarted(SearchActivity.class, started);
            assertEquals("ember crown", started.getStringExtra("cai"));
        }
    }

    @Test
    public void settingItemOpensSettings() {
        Activity screen = category();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.setting, 0);
        assertStarted(SettingsActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backAndUpReturnHome() {
        Object[][] cases = {
                {category(), Intent.FLAG_ACTIVITY_CLEAR_TOP},
                {search(), Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP}};
        for (Object[] c : cases) {
            Activity screen = (Activity) c[0];
            screen.onBackPressed();
            shadowOf(screen).clickMenuItem(android.R.id.home);
            // Back and Up each start one intent, recorded in order, so two are read and both must
            // carry the flags expected for that screen.
            for (int i = 0; i < 2; i++) {
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertStarted(HomeActivity.class, started);
                assertEquals(c[1], started.getFlags());
            }
        }
        // At least one of these moves must also write a log line under the tag passed here.
        assertFalse(ShadowLog.getLogsForTag("SafeDK").isEmpty());
    }
}
