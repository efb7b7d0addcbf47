package app.data2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.fragment.app.w_2;
import androidx.lifecycle.LiveData;

import f.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.BookLessonPart;
import app.data.MyConceptData;
import app.data.WhereAreAll;

import d2.d_2;

import t0.j_2;
import t0.m_2;
import t0.o_2;
import t0.p_2;

import p.c_2;

import v0.b_2;

import app.db.g_2;

/**
 * This is our DAO, Data Access Object.
 *
 * Reads the whereami, fbquestions and mcquestions tables and updates the
 * concept and test locks in whereami.
 */
public final class LessonDao implements FbDao {
    /**
     * The single database that every read and write in this class goes through. The six statement
     * holders below are all built on it.
     */
    public final m_2 database;

    public final UpdateConceptLock updateConceptLock;

    public final UpdateTestLock updateTestLock;

    public final UnlockById unlockById;

    public final LockUpToId lockUpToId;

    public final UnlockAll unlockAll;

    public final UnlockByIdOnly unlockByIdOnly;

    {
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        final AtomicBoolean atomicBoolean3 = new AtomicBoolean(false);
    }

    public LessonDao(m_2 database) {
        this.database = database;
        final m_2 database2 = database;
        updateConceptLock = new UpdateConceptLock(database2);
        updateTestLock = new UpdateTestLock(database2);
        unlockById = new UnlockById(database2);
        lockUpToId = new LockUpToId(database2);
        unlockAll = new UnlockAll(database2);
        unlockByIdOnly = new UnlockByIdOnly(database2);
    }

    @Override
    public final List<FbData> getFbData(final int book, final int lesson, final int part) {
        final o_2 acquire = o_2.d("SELECT * FROM fbquestions WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.s(1, book);
        acquire.s(2, lesson);
        acquire.s(3, part);
        database.b();
        Cursor query = this.database.n(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "book");
            int columnIndex3 = b_2.a(query, "lesson");
            int columnIndex4 = b_2.a(query, "part");
            int columnIndex5 = b_2.a(query, "instruction");
            int columnIndex6 = b_2.a(query, "question");
            int columnIndex7 = b_2.a(query, "img");
            int columnIndex8 = b_2.a(query, "right_answer");
            int columnIndex9 = b_2.a(query, "display_sentence");
            int columnIndex10 = b_2.a(query, "word1");
            int columnIndex11 = b_2.a(query, "word2");
            int columnIndex12 = b_2.a(query, "word3");
            int columnIndex13 = b_2.a(query, "word4");
            int columnIndex14 = b_2.a(query, "word5");
            int columnIndex15 = b_2.a(query, "word6");
            int columnIndex16 = b_2.a(query, "word7");
            int columnIndex17 = b_2.a(query, "word8");
            int columnIndex18 = b_2.a(query, "word9");
            int columnIndex19 = b_2.a(query, "word10");
            // The list is sized to the row count up front, so it never has to grow while rows are
            // added.
            ArrayList<FbData> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final int id = query.getInt(columnIndex);
                final int rowBook = query.getInt(columnIndex2);
                final int rowLesson = query.getInt(columnIndex3);
                final int rowPart = query.getInt(columnIndex4);
                String instruction;
                if (query.isNull(columnIndex5)) {
                    instruction = null;
                } else {
                    instruction = query.getString(columnIndex5);
                }
                String question;
                if (query.isNull(columnIndex6)) {
                    question = null;
                } else {
                    question = query.getString(columnIndex6);
                }
                String img;
                if (query.isNull(columnIndex7)) {
                    img = null;
                } else {
                    img = query.getString(columnIndex7);
                }
                String rightAnswer;
                if (query.isNull(columnIndex8)) {
                    rightAnswer = null;
                } else {
                    rightAnswer = query.getString(columnIndex8);
                }
                String displaySentence;
                if (query.isNull(columnIndex9)) {
                    displaySentence = null;
                } else {
                    displaySentence = query.getString(columnIndex9);
                }
                String word1;
                if (query.isNull(columnIndex10)) {
                    word1 = null;
                } else {
                    word1 = query.getString(columnIndex10);
                }
                String word2;
                if (query.isNull(columnIndex11)) {
                    word2 = null;
                } else {
                    word2 = query.getString(columnIndex11);
                }
                String word3;
                if (query.isNull(columnIndex12)) {
                    word3 = null;
                } else {
                    word3 = query.getString(columnIndex12);
                }
                String word4;
                if (query.isNull(columnIndex13)) {
                    word4 = null;
                } else {
                    word4 = query.getString(columnIndex13);
                }
                String word5;
                if (query.isNull(columnIndex14)) {
                    word5 = null;
                } else {
                    word5 = query.getString(columnIndex14);
                }
                String word6;
                if (query.isNull(columnIndex15)) {
                    word6 = null;
                } else {
                    word6 = query.getString(columnIndex15);
                }
                String word7;
                if (query.isNull(columnIndex16)) {
                    word7 = null;
                } else {
                    word7 = query.getString(columnIndex16);
                }
                String word8;
                if (query.isNull(columnIndex17)) {
                    word8 = null;
                } else {
                    word8 = query.getString(columnIndex17);
                }
                String word9;
                if (query.isNull(columnIndex18)) {
                    word9 = null;
                } else {
                    word9 = query.getString(columnIndex18);
                }
                String word10;
                if (query.isNull(columnIndex19)) {
                    word10 = null;
                } else {
                    word10 = query.getString(columnIndex19);
                }
                list.add(new FbData(id, rowBook, rowLesson, rowPart, instruction, question, img, rightAnswer, displaySentence, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10));
            }
            return list;
        } finally {
            query.close();
            acquire.i();
        }
    }

    @Override
    public final List<MyConceptData> getQuestions(final int book, final int lesson, final int part) {
        final o_2 acquire = o_2.d("SELECT id, book, lesson, part, concept_name, concept_desc, book || '.' || lesson || '.' || part as bookLessonPart from whereami WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.s(1, book);
        acquire.s(2, lesson);
        acquire.s(3, part);
        database.b();
        Cursor query = this.database.n(acquire);
        try {
            ArrayList<MyConceptData> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final int id = query.getInt(0);
                final int rowBook = query.getInt(1);
                final int rowLesson = query.getInt(2);
                final int rowPart = query.getInt(3);
                String conceptName;
                if (query.isNull(4)) {
                    conceptName = null;
                } else {
                    conceptName = query.getString(4);
                }
                String conceptDesc;
                if (query.isNull(5)) {
                    conceptDesc = null;
                } else {
                    conceptDesc = query.getString(5);
                }
                String bookLessonPart;
                // SQLite's || yields NULL if any operand is NULL, so this column can be NULL even
                // though it is computed.
                if (query.isNull(6)) {
                    bookLessonPart = null;
                } else {
                    bookLessonPart = query.getString(6);
                }
                list.add(new MyConceptData(id, rowBook, rowLesson, rowPart, conceptName, conceptDesc, bookLessonPart));
            }
            return list;
        } finally {
            query.close();
            acquire.i();
        }
    }

    @Override
    public final LiveData<List<WhereAreAll>> observeItems() {
        final o_2 acquire = o_2.d("SELECT id, book, lesson, part, test_lock, concept_lock, concept_name, keywords, book || '.' || lesson || '.' || part as bookLessonPart FROM whereami", 0);
        final j_2 tracker = this.database.e;
        final String[] tableNames = {"whereami"};
        final Callable<List<WhereAreAll>> callable = new Callable<List<WhereAreAll>>() {
            @Override
            public final List<WhereAreAll> call() {
                final Cursor query = database.n(acquire);
                try {
                    final ArrayList<WhereAreAll> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        final int id = query.getInt(0);
                        final int book = query.getInt(1);
                        final int lesson = query.getInt(2);
                        final int part = query.getInt(3);
                        final int testLock = query.getInt(4);
                        final int conceptLock = query.getInt(5);
                        String conceptName;
                        if (query.isNull(6)) {
                            conceptName = null;
                        } else {
                            conceptName = query.getString(6);
                        }
                        String keywords;
                        if (query.isNull(7)) {
                            keywords = null;
                        } else {
                            keywords = query.getString(7);
                        }
                        String bookLessonPart;
                        if (query.isNull(8)) {
                            bookLessonPart = null;
                        } else {
                            bookLessonPart = query.getString(8);
                        }
                        // WhereAreAll takes bookLessonPart before keywords, while the cursor has
                        // keywords first. The argument order must follow the constructor, not the
                        // column order.
                        list.add(new WhereAreAll(id, book, lesson, part, testLock, conceptLock, conceptName, bookLessonPart, keywords));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }

            // The query is shared by every run of the LiveData, so it is released only here.
            @Override
            public final void finalize() {
                acquire.i();
            }
        };
        final w_2 dispatcher = tracker.i;
        // Every dependent table must be known to the tracker. An unknown name throws
        // IllegalArgumentException before any LiveData is built.
        final String[] resolveTableNames = tracker.e(tableNames);
        for (int length = resolveTableNames.length, i = 0; i < length; ++i) {
            final String s = resolveTableNames[i];
            // Names are lowercased with Locale.US so the key match doesn't vary with the device
            // locale.
            final Locale us = Locale.US;
            if (!tracker.a.containsKey(s.toLowerCase(us))) {
                throw new IllegalArgumentException(f_2.a("There is no table with name ", s));
            }
        }
        // Throws NullPointerException right here if the tracker has no dispatcher.
        dispatcher.getClass();
        return new p_2<>((m_2) dispatcher.e, dispatcher, callable, resolveTableNames);
    }

    @Override
    public final Object loadAll(final d_2<? super List<BookLessonPart>> continuation) {
        final o_2 acquire = o_2.d("SELECT book, lesson, part FROM whereami", 0);
        return c_2.i(this.database, new CancellationSignal(), new Callable<List<BookLessonPart>>() {
            @Override
            public final List<BookLessonPart> call() {
                final Cursor query = database.n(acquire);
                try {
                    final ArrayList<BookLessonPart> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        final int book = query.getInt(0);
                        final int lesson = query.getInt(1);
                        final int part = query.getInt(2);
                        list.add(new BookLessonPart(book, lesson, part));
                    }
                    return list;
                } finally {
                    query.close();
                    // The query is released after the first run, so this callable must be invoked
                    // only once.
                    acquire.i();
                }
            }
        }, continuation);
    }

    @Override
    public final WhereAreAll getItem(final int book, final int lesson, final int part) {
        final o_2 acquire = o_2.d("SELECT id, book, lesson, part, test_lock, concept_lock, concept_name, keywords, book || '.' || lesson || '.' || part as bookLessonPart FROM whereami WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.s(1, book);
        acquire.s(2, lesson);
        acquire.s(3, part);
        database.b();
        Cursor query = this.database.n(acquire);
        try {
            String keywords;
            if (query.moveToFirst()) {
                final int id = query.getInt(0);
                final int rowBook = query.getInt(1);
                final int rowLesson = query.getInt(2);
                final int rowPart = query.getInt(3);
                final int testLock = query.getInt(4);
                final int conceptLock = query.getInt(5);
                String conceptName;
                if (query.isNull(6)) {
                    conceptName = null;
                } else {
                    conceptName = query.getString(6);
                }
                if (query.isNull(7)) {
                    keywords = null;
                } else {
                    keywords = query.getString(7);
                }
                String bookLessonPart;
                if (query.isNull(8)) {
                    bookLessonPart = null;
                } else {
                    bookLessonPart = query.getString(8);
                }
                return new WhereAreAll(id, rowBook, rowLesson, rowPart, testLock, conceptLock, conceptName, bookLessonPart, keywords);
            }
            return null;
        } finally {
            query.close();
            acquire.i();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        final UnlockAll unlockAll = this.unlockAll;
        final g_2 acquire = unlockAll.a();
        // The write runs inside a transaction opened after the statement is taken. Ending the
        // transaction and handing the statement back both sit in finally, so a failing update
        // still returns the statement.
        database.c();
        try {
            acquire.z();
            database.o();
        } finally {
            database.k();
            unlockAll.d(acquire);
        }
    }

    @Override
    public final Object countItems(final int book, final int lesson, final d_2<? super Integer> continuation) {
        final o_2 acquire = o_2.d("SELECT part FROM whereami WHERE book = ? AND lesson = ? LIMIT 1", 2);
        // The arguments are bound before the callable is scheduled. The query is released after
        // its single run.
        acquire.s(1, book);
        acquire.s(2, lesson);
        return c_2.i(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public final Integer call() {
                final Cursor query = database.n(acquire);
                try {
                    if (query.moveToFirst() && !query.isNull(0)) {
                        return query.getInt(0);
                    }
                    return null;
                }
                finally {
                    query.close();
                    acquire.i();
                }
            }
        }, continuation);
    }

    @Override
    public final void deleteById(final int id) {
        database.b();
        final LockUpToId lockUpToId = this.lockUpToId;
        final g_2 acquire = lockUpToId.a();
        acquire.s(1, id);
        database.c();
        try {
            acquire.z();
            database.o();
        } finally {
            database.k();
            lockUpToId.d(acquire);
        }
    }

    @Override
    public final void deleteByBook(final int id) {
        database.b();
        final UnlockById unlockById = this.unlockById;
        final g_2 acquire = unlockById.a();
        acquire.s(1, id);
        database.c();
        try {
            acquire.z();
            database.o();
        } finally {
            database.k();
            unlockById.d(acquire);
        }
    }

    @Override
    public final void updateItem(final int book, final int lesson, final int part) {
        database.b();
        final UpdateConceptLock updateConceptLock = this.updateConceptLock;
        final g_2 acquire = updateConceptLock.a();
        acquire.s(1, book);
        acquire.s(2, lesson);
        acquire.s(3, part);
        database.c();
        try {
            acquire.z();
            database.o();
        } finally {
            database.k();
            updateConceptLock.d(acquire);
        }
    }

    @Override
    public final List<McData> getMcData(final int book, final int lesson, final int part) {
        final o_2 acquire = o_2.d("SELECT * FROM mcquestions WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.s(1, book);
        acquire.s(2, lesson);
        acquire.s(3, part);
        database.b();
        Cursor query = this.database.n(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "book");
            int columnIndex3 = b_2.a(query, "lesson");
            int columnIndex4 = b_2.a(query, "part");
            int columnIndex5 = b_2.a(query, "instruction");
            int columnIndex6 = b_2.a(query, "question");
            int columnIndex7 = b_2.a(query, "img");
            int columnIndex8 = b_2.a(query, "answer1");
            int columnIndex9 = b_2.a(query, "answer2");
            int columnIndex10 = b_2.a(query, "answer3");
            int columnIndex11 = b_2.a(query, "answer4");
            ArrayList<McData> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final int id = query.getInt(columnIndex);
                final int rowBook = query.getInt(columnIndex2);
                final int rowLesson = query.getInt(columnIndex3);
                final int rowPart = query.getInt(columnIndex4);
                String instruction;
                if (query.isNull(columnIndex5)) {
                    instruction = null;
                } else {
                    instruction = query.getString(columnIndex5);
                }
                String question;
                if (query.isNull(columnIndex6)) {
                    question = null;
                } else {
                    question = query.getString(columnIndex6);
                }
                String img;
                if (query.isNull(columnIndex7)) {
                    img = null;
                } else {
                    img = query.getString(columnIndex7);
                }
                String answer1;
                if (query.isNull(columnIndex8)) {
                    answer1 = null;
                } else {
                    answer1 = query.getString(columnIndex8);
                }
                String answer2;
                if (query.isNull(columnIndex9)) {
                    answer2 = null;
                } else {
                    answer2 = query.getString(columnIndex9);
                }
                String answer3;
                if (query.isNull(columnIndex10)) {
                    answer3 = null;
                } else {
                    answer3 = query.getString(columnIndex10);
                }
                String answer4;
                if (query.isNull(columnIndex11)) {
                    answer4 = null;
                } else {
                    answer4 = query.getString(columnIndex11);
                }
                list.add(new McData(id, rowBook, rowLesson, rowPart, instruction, question, img, answer1, answer2, answer3, answer4));
            }
            return list;
        } finally {
            query.close();
            acquire.i();
        }
    }

    @Override
    public final void deleteWhere(int book, int lesson, int part) {
        database.b();
        final UpdateTestLock updateTestLock = this.updateTestLock;
        final g_2 acquire = updateTestLock.a();
        acquire.s(1, book);
        acquire.s(2, lesson);
        acquire.s(3, part);
        database.c();
        try {
            acquire.z();
            database.o();
        } finally {
            database.k();
            updateTestLock.d(acquire);
        }
    }

    @Override
    public final void deleteByPart(int id) {
        database.b();
        final UnlockByIdOnly unlockByIdOnly = this.unlockByIdOnly;
        final g_2 acquire = unlockByIdOnly.a();
        acquire.s(1, id);
        database.c();
        try {
            acquire.z();
            database.o();
        } finally {
            database.k();
            unlockByIdOnly.d(acquire);
        }
    }

    @Override
    public final WhereAreAll getItemById(final int id) {
        final o_2 acquire = o_2.d("SELECT id, book, lesson, part, test_lock, concept_lock, concept_name, keywords, book || '.' || lesson || '.' || part as bookLessonPart FROM whereami WHERE id = ?", 1);
        acquire.s(1, id);
        database.b();
        Cursor query = database.n(acquire);
        try {
            String keywords;
            if (query.moveToFirst()) {
                final int rowId = query.getInt(0);
                final int book = query.getInt(1);
                final int lesson = query.getInt(2);
                final int part = query.getInt(3);
                final int testLock = query.getInt(4);
                final int conceptLock = query.getInt(5);
                String conceptName;
                if (query.isNull(6)) {
                    conceptName = null;
                } else {
                    conceptName = query.getString(6);
                }
                if (query.isNull(7)) {
                    keywords = null;
                } else {
                    keywords = query.getString(7);
                }
                String bookLessonPart;
                if (query.isNull(8)) {
                    bookLessonPart = null;
                } else {
                    bookLessonPart = query.getString(8);
                }
                return new WhereAreAll(rowId, book, lesson, part, testLock, conceptLock, conceptName, bookLessonPart, keywords);
            }
            return null;
        } finally {
            query.close();
            acquire.i();
        }
    }
}
