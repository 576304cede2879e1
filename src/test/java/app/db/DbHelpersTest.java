/*
 * Checks the app.db helpers on a Robolectric database: favourites kept by id, history listed
 * newest first with durations looked up by idmovie, and type-to-id lookups confined to their own
 * helper's database. Rows go in as ContentValues built by the three factories below, whose keys
 * must match the helpers' column names.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import app.model.MovieItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The four local stores. */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    /**
     * The row counts asserted below assume every store is empty when each test begins.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static ContentValues favourite(int id, String title) {
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("title", title);
        row.put("rating", "7.0");
        row.put("liat", "12");
        row.put("image", "img" + id);
        return row;
    }

    /**
     * durationfull is the duration with "0" appended, so history(9, "75") stores "75" and "750",
     * and image_bg becomes "bg9".
     */
    private static ContentValues history(int idmovie, String duration) {
        ContentValues row = new ContentValues();
        row.put("idmovie", idmovie);
        row.put("title", "movie " + idmovie);
        row.put("duration", duration);
        row.put("durationfull", duration + "0");
        row.put("image_bg", "bg" + idmovie);
        return row;
    }

    private static ContentValues type(String tipe, String id) {
        ContentValues row = new ContentValues();
        row.put("Tipe", tipe);
        row.put("IDIkeh", id);
        return row;
    }

    @Test
    public void favouritesStoreFindAndDeleteById() {
        KayangamakDbHelper db = new KayangamakDbHelper(context);
        db.insertRow("sikokbagi", favourite(5, "Orbit"), null);
        // A second row with the same id is kept, not replaced: three rows are expected, with the
        // first one inserted ("Orbit") listed first.
        db.insertRow("sikokbagi", favourite(5, "Orbit again"), null);
        db.insertRow("sikokbagi", favourite(8, "Crown"), null);

        ArrayList<MovieItem> all = db.getAllItems();
        assertEquals(3, all.size());
        assertEquals("Orbit", all.get(0).getTitle());
        assertEquals("img5", all.get(0).getImage());
        assertTrue(db.exists("5"));
        assertFalse(db.exists("6"));

        // Deleting id "5" must remove both rows with that id, leaving only id 8.
        db.deleteById("5");
        assertFalse(db.exists("5"));
        assertEquals(1, db.getAllItems().size());
        assertEquals(8, db.getAllItems().get(0).getId());
    }

    @Test
    public void historyListsNewestFirstAndDeletesByIdmovie() {
        MuyancakDbHelper db = new MuyancakDbHelper(context);
        db.insertRow("calianga", history(3, "40"), null);
        db.insertRow("calianga", history(9, "75"), null);

        // The row inserted last (idmovie 9) must come first, and getId carries the idmovie value.
        ArrayList<MovieItem> all = db.getAllItems();
        assertEquals(9, all.get(0).getId());
        assertEquals(3, all.get(1).getId());
        assertEquals("75", all.get(0).getDuration());
        assertEquals("750", all.get(0).getDurationFull());
        assertEquals("bg9", all.get(0).getImageBg());
        assertEquals("40", db.getDuration("3"));
        assertEquals("400", db.getDurationFull("3"));
        // An idmovie with no row gives null from both lookups.
        assertNull(db.getDuration("4"));
        assertNull(db.getDurationFull("4"));

        db.deleteById("9");
        assertEquals(1, db.getAllItems().size());
        assertEquals(3, db.getAllItems().get(0).getId());
    }

    @Test
    public void typeToIdFindsTheStoredIdOrNothing() {
        ErsreDbHelper db = new ErsreDbHelper(context);
        db.insertRow("monoeigfls", type("movie", "42"), null);
        assertEquals("42", db.findIdByType("movie"));
        // A missing type gives an empty string here, not null as the history lookups do.
        assertEquals("", db.findIdByType("series"));
    }

    @Test
    public void balamtinaIsASeparateStore() {
        BalamtinaDbHelper other = new BalamtinaDbHelper(context);
        // The row goes into BalamtinaDbHelper's own database under the same table name, and
        // ErsreDbHelper must still find nothing for "show".
        other.getWritableDatabase().insert("monoeigfls", null, type("show", "7"));
        other.close();
        assertEquals("", new ErsreDbHelper(context).findIdByType("show"));
    }
}
