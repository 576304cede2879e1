/*
 * Stores movie entries in the table sikokbagi of kayangamak.db. insertRow adds a row, getAllItems
 * turns each row into a MovieItem, exists checks for an id, and deleteById removes it. Each read
 * or delete opens the writable database and closes it before returning, while insertRow leaves it
 * open.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.MovieItem;

import java.util.ArrayList;

public class KayangamakDbHelper extends SQLiteOpenHelper {
    public KayangamakDbHelper (Context context) {
        super(context, "kayangamak.db", null, 1);
    }

    public long insertRow(String table, ContentValues contentValues,
                          String nullColumnHack) {
        return this.getWritableDatabase().insert(table,
                nullColumnHack, contentValues);
    }

    /**
     * Rows come back in whatever order SQLite yields, since the query has no ORDER BY; an empty
     * table gives an empty list, never null.
     */
    public ArrayList<MovieItem> getAllItems() {
        ArrayList<MovieItem> itemList = new ArrayList<MovieItem>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * "
                + " FROM " + "sikokbagi";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                MovieItem movie = new MovieItem();
                movie.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                movie.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                movie.setRating(cursor.getString(cursor.getColumnIndexOrThrow("rating")));
                movie.setLiat(cursor.getString(cursor.getColumnIndexOrThrow("liat")));
                movie.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                itemList.add(movie);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return itemList;
    }

    public boolean exists(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT id FROM "
                + " sikokbagi "
                + " WHERE id = :id ";
        // :id is a SQLite named parameter, and the single element of the argument array is bound
        // to it as the first parameter.
        Cursor cursor = db.rawQuery(query, new String[]{id});
        // True when at least one row matches; the cursor is closed before the result is returned.
        boolean found = cursor.moveToFirst();
        cursor.close();
        db.close();
        return found;
    }

    public void deleteById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM "
                + " sikokbagi "
                + " WHERE id = ?";
        // The id is bound as text, but the id column has INTEGER affinity, so SQLite compares
        // numerically: "12" removes rows stored as 12, and every matching row goes, not just one.
        db.execSQL(query, new Object[]{id});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        String query = "CREATE TABLE " + "sikokbagi"
                + "(id INTEGER,title TEXT,rating TEXT,liat TEXT,image TEXT)";
        sQLiteDatabase.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        String query = "DROP TABLE IF EXISTS sikokbagi";
        sQLiteDatabase.execSQL(query);
        this.onCreate(sQLiteDatabase);
    }
}
