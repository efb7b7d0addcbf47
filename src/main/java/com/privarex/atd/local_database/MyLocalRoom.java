/*
 * Room database with one abstract accessor for a ConceptDao. The nested provider builds a single
 * database file named "localdata" the first time it is asked, keeps it in the static volatile
 * field, and returns that same object on every later call through the static provider.
 */
package com.privarex.atd.local_database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.local.ConceptDao;

public abstract class MyLocalRoom extends RoomDatabase {
    public abstract ConceptDao dao();

    /**
     * Stays null until the first getInstance call, then holds the only built database. It is
     * volatile so a reader outside the lock sees a fully built object.
     */
    public static volatile MyLocalRoom instance = null;

    // Creates the "localdata" database once and hands out the shared instance.
    public static final class DatabaseProvider {
        public final MyLocalRoom getInstance(Context context) {
            MyLocalRoom database;
            // The lock is the provider object itself, so only callers going through the same
            // provider, such as the static one below, are kept from building two databases.
            synchronized (this){
                database = instance;
                if(database == null){
                    // The application context is used so the database never keeps an Activity or
                    // Fragment context alive.
                    RoomDatabase.Builder<MyLocalRoom> builder = Room.databaseBuilder(context.getApplicationContext(), MyLocalRoom.class, "localdata");
                    builder.allowMainThreadQueries();
                    database = builder.build();
                    instance = database;
                }
            }
            return database;
        }
    }

    public static final DatabaseProvider provider = new DatabaseProvider();

}
