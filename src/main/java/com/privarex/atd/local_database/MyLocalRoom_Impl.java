package com.privarex.atd.local_database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t0.e_2;
import t0.j_2;
import t0.n_2;

import app.db.d_2;

import localdao.ConceptDao;
import localdao.ConceptDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyLocalRoom_Impl extends MyLocalRoom {
    public volatile ConceptDaoImpl dao;

    @Override
    public final d_2 e(e_2 configuration) {
        final n_2 _openCallback = new n_2(configuration, new n_2.a_2() {
            @Override
            public final void e() {
            }

            @Override
            public final void a(w0.c_2 db) {
                x0.a_2 _db = (x0.a_2) db;
                _db.o("CREATE TABLE IF NOT EXISTS `mylocaldata` (`id` INTEGER NOT NULL, `appversion` INTEGER NOT NULL, `book` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `part` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash string passed to n_2 below. Changing
                // the table definition means changing both, together with the expected columns in
                // g.
                _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7dd5b24e8d4e22217974e33881ea2f6')");
            }

            @Override
            public final void b(w0.c_2 db) {
                ((x0.a_2) db).o("DROP TABLE IF EXISTS `mylocaldata`");
                if (MyLocalRoom_Impl.this.g != null) {
                    for (int i_1 = 0, _size = MyLocalRoom_Impl.this.g.size(); i_1 < _size; i_1++) {
                        // null check on each registered callback
                        MyLocalRoom_Impl.this.g.get(i_1).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                if (MyLocalRoom_Impl.this.g != null) {
                    for (int i_1 = 0, _size = MyLocalRoom_Impl.this.g.size(); i_1 < _size; i_1++) {
                        MyLocalRoom_Impl.this.g.get(i_1).getClass();
                    }
                }
            }

            @Override
            public final void d(w0.c_2 db) {
                MyLocalRoom_Impl.this.a = db;
                MyLocalRoom_Impl.this.l(db);
                if (MyLocalRoom_Impl.this.g != null) {
                    for (int i_1 = 0, _size = MyLocalRoom_Impl.this.g.size(); i_1 < _size; i_1++) {
                        MyLocalRoom_Impl.this.g.get(i_1).getClass();
                    }
                }
            }

            @Override
            public final void f(w0.c_2 db) {
                v0.c_2.a(db);
            }

            @Override
            public final n_2.b_2 g(w0.c_2 db) {
                // The expected schema must mirror the CREATE statement in a. Every column is a
                // non-null INTEGER, and only id has primary-key position 1.
                final HashMap<String, v0.d_2.a_2> _columnsMylocaldata = new HashMap<String, v0.d_2.a_2>(5);
                _columnsMylocaldata.put("id", new v0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMylocaldata.put("appversion", new v0.d_2.a_2("appversion", "INTEGER", true, 0, null, 1));
                _columnsMylocaldata.put("book", new v0.d_2.a_2("book", "INTEGER", true, 0, null, 1));
                _columnsMylocaldata.put("lesson", new v0.d_2.a_2("lesson", "INTEGER", true, 0, null, 1));
                _columnsMylocaldata.put("part", new v0.d_2.a_2("part", "INTEGER", true, 0, null, 1));
                // The table declares no foreign keys or indices, so these sets stay empty. An
                // index added to the CREATE statement must also be added here, or validation
                // fails.
                final HashSet<v0.d_2.b_2> _foreignKeysMylocaldata = new HashSet<v0.d_2.b_2>(0);
                final HashSet<v0.d_2.d_3> _indicesMylocaldata = new HashSet<v0.d_2.d_3>(0);
                final v0.d_2 _infoMylocaldata = new v0.d_2("mylocaldata", _columnsMylocaldata, _foreignKeysMylocaldata, _indicesMylocaldata);
                final v0.d_2 _existingMylocaldata = v0.d_2.a(db, "mylocaldata");
                // Any mismatch is reported as a failure carrying both the expected and the found
                // table description, instead of an exception here.
                if (!_infoMylocaldata.equals(_existingMylocaldata)) {
                    return new n_2.b_2(false, "mylocaldata(com.privarex.atd.local_database.MyLocalData).\n"
                            + " Expected:\n" + _infoMylocaldata + "\n"
                            + " Found:\n" + _existingMylocaldata);
                }
                return new n_2.b_2(true, null);
            }
        }, "a7dd5b24e8d4e22217974e33881ea2f6", "6161c2a8794b08e39f3cbf523c16b124");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The helper cannot be built without a context, so this fails before any SQLite
        // configuration is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final d_2.b_2 _sqliteConfig = new d_2.b_2(_context, _name, _openCallback);
        final d_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final j_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new j_2(this, _shadowTablesMap, _viewTables, "mylocaldata");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ConceptDao needs no type converters, hence the empty list.
        _typeConvertersMap.put(ConceptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List f() {
        return Arrays.asList(new u0.b_2[0]);
    }

    @Override
    public final Set<Class<? extends u0.a_2>> g() {
        return new HashSet<Class<? extends u0.a_2>>();
    }

    @Override
    public final ConceptDao dao() {
        // Double-checked locking relies on dao being volatile. The unlocked read never sees a
        // half-built ConceptDaoImpl, and at most one is created per database.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new ConceptDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
