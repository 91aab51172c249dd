/*
 * Stores video records in a local SQLite database for an Android app, in ten tables that all share
 * one schema: a favourites table (fvrttable_*) and a download table (downloadtable_*) for each of
 * the suffixes p, l, f, q and d. Callers add rows with the insert methods, read them back newest
 * first as VideoColumname objects with the list methods, and use the isFavourite methods to test
 * whether a given id is already in a favourites table. Each method opens the database through
 * getWritableDatabase, so the first call on a fresh install runs onCreate, and a call after the
 * stored schema version changes runs onUpgrade before the query. The unique id column is the
 * shared rule: it stops the same id being stored twice in one table.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.ArrayList;

/**
 * Subclass of the platform SQLiteOpenHelper, which owns the open database handle and calls
 * onCreate or onUpgrade when the file is opened. Every public method is a fixed copy of a pattern,
 * with only the table name changed.
 */
public final class VideoDbHelper extends SQLiteOpenHelper {
    public VideoDbHelper(Context context) {
        // The database file name and schema version 2 are fixed here. When the file does not
        // exist, the helper runs onCreate. When the file was written with an older version number,
        // it runs onUpgrade, and that wipes all stored rows.
        super(context, "LanteRio1.db", null, 2);
    }

    /**
     * Returns every row of downloadtable_p, or an empty list when the table has no rows.
     */
    public final ArrayList listDownloadP() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            // The query sorts on uniqid in descending order. Because uniqid is AUTOINCREMENT, each
            // new row gets a larger value than any earlier one, so the most recently inserted row
            // comes first. The writable handle is used only to read here.
            cursor = getWritableDatabase().rawQuery("select * from " + "downloadtable_p" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                // The indexes follow the column order in the create statement: 0 is uniqid and is
                // skipped, 1 is id, 2 is title, and so on up to 10, which is pic. Adding, removing
                // or reordering columns in onCreate shifts these positions without any error, so
                // the mapping must be changed at the same time.
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor on both the normal return and any exception
            // thrown while the rows are read.
            cursor.close();
        }
    }

    /**
     * Same as listDownloadP, but reads downloadtable_q, newest first.
     */
    public final ArrayList listDownloadQ() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "downloadtable_q" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Lists the favourites stored in fvrttable_d, newest first, using the same column positions as
     * the download lists.
     */
    public final ArrayList listFavouritesD() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "fvrttable_d" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Lists fvrttable_f, newest first. Rows removed by deleteFavouriteF no longer appear here.
     */
    public final ArrayList listFavouritesF() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "fvrttable_f" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Lists fvrttable_p, newest first.
     */
    public final ArrayList listFavouritesP() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "fvrttable_p" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Lists fvrttable_q, newest first.
     */
    public final ArrayList listFavouritesQ() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "fvrttable_q" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns true when fvrttable_d holds a row whose id equals num, and false otherwise. Because
     * id is unique, at most one row can match.
     */
    public final Boolean isFavouriteD(Integer num) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursor = null;

        try {
            // The number is joined directly into the SQL text. For example, num 42 gives "...WHERE
            // id=42". A null num gives "id=null", which matches no rows in SQL, so the method
            // returns false.
            cursor = writableDatabase.rawQuery("SELECT * FROM " + "fvrttable_d" + " WHERE " + "id" + "=" + num, null);
            // The answer depends only on the row count. The moveToFirst call that follows does not
            // change the result.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        } finally {
            cursor.close();
        }

    }

    /**
     * Membership test against fvrttable_f. It works the same way as isFavouriteD.
     */
    public final Boolean isFavouriteF(Integer num) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursor = null;

        try {
            cursor = writableDatabase.rawQuery("SELECT * FROM " + "fvrttable_f" + " WHERE " + "id" + "=" + num, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        } finally {
            cursor.close();
        }

    }

    /**
     * Membership test against fvrttable_p.
     */
    public final Boolean isFavouriteP(Integer num) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursor = null;

        try {
            cursor = writableDatabase.rawQuery("SELECT * FROM " + "fvrttable_p" + " WHERE " + "id" + "=" + num, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        } finally {
            cursor.close();
        }

    }

    /**
     * Membership test against fvrttable_q.
     */
    public final Boolean isFavouriteQ(Integer num) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursor = null;

        try {
            cursor = writableDatabase.rawQuery("SELECT * FROM " + "fvrttable_q" + " WHERE " + "id" + "=" + num, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return true;
            }
            return false;
        } finally {
            cursor.close();
        }

    }

    /**
     * Adds one row to downloadtable_d. The ten arguments map, in order, to id, title, video_url,
     * thumb_url, language, t, u_id, firstname, lastname and pic. uniqid is left out, so SQLite
     * assigns the next increasing value.
     */
    public final void insertDownloadD(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);
        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        // SQLiteDatabase.insert returns -1 instead of throwing when a constraint fails. This
        // method ignores that result, so a second insert with an id that already exists, or a null
        // id, leaves the table unchanged and the caller is not told.
        writableDatabase.insert("downloadtable_d", null, contentValues);
    }

    /**
     * Same column mapping as insertDownloadD, but writes to downloadtable_f.
     */
    public final void insertDownloadF(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);
        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        writableDatabase.insert("downloadtable_f", null, contentValues);
    }

    /**
     * Same column mapping as insertDownloadD, but writes to downloadtable_p.
     */
    public final void insertDownloadP(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);
        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        writableDatabase.insert("downloadtable_p", null, contentValues);
    }

    /**
     * Same column mapping as insertDownloadD, but writes to downloadtable_q.
     */
    public final void insertDownloadQ(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);
        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        writableDatabase.insert("downloadtable_q", null, contentValues);
    }

    /**
     * Adds a row to fvrttable_d and reports whether it was stored. The arguments use the same
     * column order as the download inserts.
     */
    public final Boolean insertFavouriteD(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        long j;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);

        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        // insert returns the new row id, or -1 when the row is rejected. For example, adding id 42
        // when 42 is already a favourite breaks the unique constraint, gives -1, and the method
        // returns false. The first insert of 42 returns true.
        j = writableDatabase.insert("fvrttable_d", null, contentValues);
        if (j == -1) {
        } else {
            return true;
        }
        return false;
    }

    /**
     * Adds a favourite to fvrttable_f. It returns false when the id is already present or the row
     * is rejected for any other reason.
     */
    public final Boolean insertFavouriteF(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        long j;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);

        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        j = writableDatabase.insert("fvrttable_f", null, contentValues);
        if (j == -1) {
        } else {
            return true;
        }
        return false;
    }

    /**
     * Adds a favourite to fvrttable_p. It returns true only when insert gives back a real row id.
     */
    public final Boolean insertFavouriteP(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        long j;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);

        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        j = writableDatabase.insert("fvrttable_p", null, contentValues);
        if (j == -1) {
        } else {
            return true;
        }
        return false;
    }

    /**
     * Adds a favourite to fvrttable_q. It uses the same -1 check as the other favourite inserts.
     */
    public final Boolean insertFavouriteQ(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        long j;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", num);

        contentValues.put("title", str);
        contentValues.put("video_url", str2);
        contentValues.put("thumb_url", str3);
        contentValues.put("language", str4);
        contentValues.put("t", str5);
        contentValues.put("u_id", str6);
        contentValues.put("firstname", str7);
        contentValues.put("lastname", str8);
        contentValues.put("pic", str9);
        j = writableDatabase.insert("fvrttable_q", null, contentValues);
        if (j == -1) {
        } else {
            return true;
        }
        return false;
    }

    /**
     * Removes the fvrttable_f row whose id equals num. If no row matches, nothing is deleted and
     * no error is raised.
     */
    public final void deleteFavouriteF(int num) {

        // The id is passed as a bound argument instead of being joined into the SQL. It is bound
        // as text, and the INTEGER affinity of the id column lets the text "42" match the stored
        // integer 42.
        String[] whereArgs = {Integer.toString(num)};
        getWritableDatabase().delete("fvrttable_f", "id = ?", whereArgs);
    }

    /**
     * Returns the rows of downloadtable_d, newest first, with the same column positions as the
     * other lists.
     */
    public final ArrayList listDownloadD() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "downloadtable_d" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the rows of downloadtable_f, newest first.
     */
    public final ArrayList listDownloadF() {
        Cursor cursor = null;
        try {
            ArrayList arrayList = new ArrayList();

            cursor = getWritableDatabase().rawQuery("select * from " + "downloadtable_f" + " ORDER BY " + "uniqid" + " DESC", null);
            while (cursor.moveToNext()) {
                arrayList.add(new VideoColumname(cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Each statement builds the same eleven-column schema. uniqid is the autoincrementing key
        // that sets list order, and id is the not-null unique value used by lookups, deletes and
        // duplicate rejection. The tables differ only in name.
        sQLiteDatabase.execSQL("create table fvrttable_p (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table downloadtable_p (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table fvrttable_l (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table downloadtable_l (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table fvrttable_f (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table downloadtable_f (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table fvrttable_q (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table downloadtable_q (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        // All ten tables must exist before any accessor runs. Every accessor names its table
        // directly, and querying a table that was not created throws an exception.
        sQLiteDatabase.execSQL("create table fvrttable_d (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");
        sQLiteDatabase.execSQL("create table downloadtable_d (uniqid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,id INTEGER not null unique,title TEXT,video_url TEXT,thumb_url TEXT,language TEXT,t TEXT,u_id TEXT,firstname TEXT,lastname TEXT,pic TEXT)");


    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // An upgrade keeps no data: every table is dropped and then rebuilt empty. IF EXISTS lets
        // the drops succeed even when a table is not present in the old file.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "fvrttable_p");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "downloadtable_p");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "downloadtable_l");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "fvrttable_l");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "downloadtable_f");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "fvrttable_f");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "downloadtable_q");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "fvrttable_q");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "downloadtable_d");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "fvrttable_d");

        // The tables are rebuilt only after all of them have been dropped. Running onCreate first
        // would fail because its create statements do not allow a table that already exists.
        onCreate(sQLiteDatabase);
    }
}
