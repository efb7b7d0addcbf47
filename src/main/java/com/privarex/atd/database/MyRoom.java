package com.privarex.atd.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.data2.FbDao;

public abstract class MyRoom extends RoomDatabase {
    public abstract FbDao dao();

    public static volatile MyRoom instance = null;

    // Opens the content database "content" once and hands out the shared instance. A new database
    // file is filled from the content.sql asset when it is created.
    public static final class DatabaseProvider {
        public final MyRoom getInstance(Context context) {
            MyRoom database;
            synchronized (this) {
                database = instance;
                if (database == null) {
                    final Context appContext = context.getApplicationContext();
                    RoomDatabase.Builder<MyRoom> builder = Room.databaseBuilder(appContext, MyRoom.class, "content");
                    builder.addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            fillFromAsset(appContext, db);
                        }
                    });
                    database = builder.build();
                    instance = database;
                }
            }
            return database;
        }

        // Deletes the content database, so that the next open builds it afresh from the asset.
        public final MyRoom updateDatabase(Context context) {
            synchronized (this) {
                if (instance != null) {
                    instance.close();
                    instance = null;
                }
                context.getApplicationContext().deleteDatabase("content");
            }
            return getInstance(context);
        }
    }

    public static final DatabaseProvider provider = new DatabaseProvider();

    // Runs the asset's statements; each one ends with ';' at the end of a line.
    static void fillFromAsset(Context context, SupportSQLiteDatabase db) {
        String sql;
        try (InputStream input = context.getAssets().open("content.sql")) {
            sql = new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("content.sql asset cannot be read", e);
        }
        for (String statement : sql.replaceAll("(?m)^--.*$", "").split(";\\s*\\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }
}
