package com.torlara.popularcinema;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import movieapi.MovieApiServer;

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=RunApp [-Dtap=N [-Dsearch="words"]].
 * Prints the home screen's rows; -Dtap=N taps row N and prints the screen it opens; -Dsearch then
 * submits the words in that screen's toolbar search and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        MovieApiServer.start();
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        ListView rows = home.findViewById(R.id.category_list);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(i + ": " + rows.getItemAtPosition(i));
        }
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        int row = Integer.parseInt(tap);
        rows.performItemClick(rows, row, rows.getItemIdAtPosition(row));
        Activity screen = show(shadowOf(home).getNextStartedActivity());
        String search = System.getProperty("search");
        if (search != null) {
            show(Screens.submitSearch(screen, search));
        }
    }

    private static Activity show(Intent intent) throws Exception {
        System.out.println("-> " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
        Activity screen = Screens.open(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent);
        Screens.waitUntilLoaded(screen);
        View notFound = screen.findViewById(R.id.lyt_not_found);
        if (notFound.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) ((ViewGroup) notFound).getChildAt(0)).getText());
        }
        for (String cell : Screens.cells(screen)) {
            System.out.println("  " + cell);
        }
        return screen;
    }
}
