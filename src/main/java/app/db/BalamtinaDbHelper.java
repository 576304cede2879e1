/*
 * Creates and maintains the SQLite file balamtina.db at schema version 1, holding one table,
 * monoeigfls, with text columns Tipe and IDIkeh. It defines only the schema and offers no query
 * methods of its own.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BalamtinaDbHelper extends SQLiteOpenHelper {
    public BalamtinaDbHelper (Context context) {
        super(context, "balamtina.db", null, 1);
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
