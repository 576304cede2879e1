/*
 * Opens ersre.db at version 1 with the same single table, monoeigfls. Rows go in through
 * insertRow, and an IDIkeh value is read back by its Tipe through findIdByType.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ErsreDbHelper extends SQLiteOpenHelper {
    public ErsreDbHelper (Context context) {
        super(context, "ersre.db", null, 1);
    }

    /**
     * Returns the new rowid from SQLiteDatabase.insert, or -1 when the insert fails; the writable
     * database stays open afterwards.
     */
    public long insertRow(String table, ContentValues contentValues,
                          String nullColumnHack) {
        return this.getWritableDatabase().insert(table,
                nullColumnHack, contentValues);
    }

    public String findIdByType(String type) {
        String query = "SELECT * FROM monoeigfls WHERE Tipe = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null type into the text "null", so a null argument matches only
        // rows whose Tipe is that text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(type)});
        String result = "";
        if (cursor.moveToFirst()) {
            // When several rows share the Tipe, each one overwrites result, so the last row the
            // cursor returns wins; with no match, the empty string comes back.
            do {
                result = cursor.getString(cursor.getColumnIndexOrThrow("IDIkeh"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        String query = "CREATE TABLE " + "monoeigfls"
                + "(Tipe TEXT,IDIkeh TEXT)";
        sQLiteDatabase.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        String query = "DROP TABLE IF EXISTS monoeigfls";
        sQLiteDatabase.execSQL(query);
        this.onCreate(sQLiteDatabase);
    }
}
