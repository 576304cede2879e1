/*
 * Keeps the movie table calianga in muyancak.db, with a short and a full duration per movie, and
 * looks up and deletes rows by idmovie rather than id. getDuration and getDurationFull each read
 * one column for one movie, getAllItems loads every row with the highest idmovie first, and
 * deleteById removes rows by idmovie. Each of these four closes the database when done.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.MovieItem;

import java.util.ArrayList;

public class MuyancakDbHelper extends SQLiteOpenHelper {
    public MuyancakDbHelper (Context context) {
        super(context, "muyancak.db", null, 1);
    }

    /**
     * Returns the rowid from SQLiteDatabase.insert, or -1 on failure; the caller picks the table
     * and columns, so nothing here ties rows to calianga.
     */
    public long insertRow(String table, ContentValues contentValues,
                          String nullColumnHack) {
        return this.getWritableDatabase().insert(table,
                nullColumnHack, contentValues);
    }

    /**
     * Returns the duration of the first row whose idmovie matches, or null when none does;
     * getColumnIndex cannot give -1 here because the query selects that column by name.
     */
    @SuppressLint("Range")
    public String getDuration(String idmovie) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT duration FROM calianga WHERE idmovie=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(idmovie)});
        String duration = null;
        if (cursor.moveToFirst()) {
            duration = cursor.getString(cursor.getColumnIndex("duration"));
        }
        cursor.close();
        db.close();
        return duration;
    }

    /**
     * Same lookup as getDuration but for the durationfull column, again null when no row matches.
     */
    @SuppressLint("Range")
    public String getDurationFull(String idmovie) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT durationfull FROM calianga WHERE idmovie=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(idmovie)});
        String durationFull = null;
        if (cursor.moveToFirst()) {
            durationFull = cursor.getString(cursor.getColumnIndex("durationfull"));
        }
        cursor.close();
        db.close();
        return durationFull;
    }

    /**
     * Sorting by idmovie DESC puts larger ids first, so rows with idmovie 7 and 42 come back as 42
     * then 7; idmovie, not the id column, becomes the MovieItem id.
     */
    public ArrayList<MovieItem> getAllItems() {
        ArrayList<MovieItem> itemList = new ArrayList<MovieItem>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * "
                + " FROM " + "calianga ORDER BY idmovie DESC";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                MovieItem movie = new MovieItem();
                movie.setId(cursor.getInt(cursor.getColumnIndexOrThrow("idmovie")));
                movie.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                movie.setRating(cursor.getString(cursor.getColumnIndexOrThrow("rating")));
                movie.setLiat(cursor.getString(cursor.getColumnIndexOrThrow("liat")));
                movie.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                movie.setImageBg(cursor.getString(cursor.getColumnIndexOrThrow("image_bg")));
                movie.setDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration")));
                movie.setDurationFull(cursor.getString(cursor.getColumnIndexOrThrow("durationfull")));
                itemList.add(movie);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return itemList;
    }

    public void deleteById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM "
                + " calianga "
                + " WHERE idmovie = ?";
        // Removes every row with that idmovie, since the table has no uniqueness constraint that
        // would limit it to one.
        db.execSQL(query, new Object[]{id});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Neither id nor idmovie is a primary key or unique, so inserting the same movie twice
        // stores two rows.
        String query = "CREATE TABLE " + "calianga"
                + "(id INTEGER,idmovie INTEGER,title TEXT,rating TEXT,liat TEXT,duration TEXT," +
                "image_bg TEXT,durationfull TEXT,image TEXT)";
        sQLiteDatabase.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        String query = "DROP TABLE IF EXISTS calianga";
        sQLiteDatabase.execSQL(query);
        this.onCreate(sQLiteDatabase);
    }
}
