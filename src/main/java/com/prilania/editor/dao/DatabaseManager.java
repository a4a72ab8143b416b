/*
 * Room database holding the Note table, with Converters for field types Room cannot store
 * directly. getInstance builds it lazily under double-checked locking, so all callers share one
 * instance.
 */
package com.prilania.editor.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.prilania.editor.entitys.Converters;
import com.prilania.editor.entitys.Note;

/**
 * The app's Room database, one instance per process. Queries are allowed on the main thread,
 * where the screens call them.
 */
@Database(entities = {Note.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class DatabaseManager extends RoomDatabase {
    private static final String DATABASE_NAME = "note.db";
    // volatile so that a thread reading outside the lock sees the database only once it is fully
    // built.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the database from holding on to whichever
                    // activity asked first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract NoteDao getNoteDao();
}
