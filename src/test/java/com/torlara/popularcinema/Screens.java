/*
 * Drives real activities under Robolectric: open builds and resumes one, waitUntilLoaded polls
 * until a list screen settles, cells binds each adapter position to read back what the grid shows,
 * and the search helpers work the toolbar's SearchView. Each step idles the main looper, because
 * work posted to the UI thread runs only when the test lets it.
 */
package com.torlara.popularcinema;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Drives the screens as a user would, for the tests and RunApp. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist on return.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits (at most 15 s) until a list screen's request has been answered. */
    static void waitUntilLoaded(Activity activity) throws InterruptedException {
        View progressBar = activity.findViewById(R.id.progressBar);
        View notFound = activity.findViewById(R.id.lyt_not_found);
        RecyclerView list = activity.findViewById(R.id.vertical_courses_list);
        // 1500 rounds with a 10 ms sleep give the 15 s; if the screen never settles, the loop ends
        // without error and the caller's assertions decide.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Settled means the progress bar is gone and either an adapter was set or the
            // not-found panel is showing.
            if (progressBar.getVisibility() == View.GONE
                    && (list.getAdapter() != null || notFound.getVisibility() == View.VISIBLE)) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** Each grid cell as "title (rating)", as the adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> cells(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.vertical_courses_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> cells = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder per position, made through the adapter itself, reads each bound text
            // without laying out or scrolling the list; a null adapter gives an empty list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            cells.add(((TextView) holder.itemView.findViewById(R.id.channel_title)).getText() + " ("
                    + ((TextView) holder.itemView.findViewById(R.id.channel_rating)).getText() + ")");
        }
        return cells;
    }

    static SearchView toolbarSearch(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
    }

    /** Submits the text in the toolbar search and returns the intent the screen started. */
    static Intent submitSearch(Activity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The search item is expanded first, as a tap would do, before the query is set and
        // submitted in one call.
        toolbar.getMenu().findItem(R.id.search).expandActionView();
        toolbarSearch(activity).setQuery(text, true);
        // Robolectric gives null here if the submit started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }
}
