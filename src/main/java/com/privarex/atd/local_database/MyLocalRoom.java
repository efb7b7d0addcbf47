package com.privarex.atd.local_database;

import android.content.Context;

import t0.l_2;
import t0.m_2;

import localdao.ConceptDao;

public abstract class MyLocalRoom extends m_2 {
    public abstract ConceptDao dao();

    public static volatile MyLocalRoom instance = null;

    // Creates the "localdata" database once and hands out the shared instance.
    public static final class DatabaseProvider {
        public final MyLocalRoom getInstance(Context context) {
            MyLocalRoom database;
            // The read and the create both happen under the provider's lock, so concurrent first
            // calls build the database only once. The application context keeps the shared
            // instance from holding on to an activity.
            synchronized (this){
                database = instance;
                if(database == null){
                    m_2.a_2 builder = l_2.a(context.getApplicationContext(), MyLocalRoom.class, "localdata");
                    builder.b();
                    database = (MyLocalRoom) builder.a();
                    instance = database;
                }
            }
            return database;
        }
    }

    public static final DatabaseProvider provider = new DatabaseProvider();

}
