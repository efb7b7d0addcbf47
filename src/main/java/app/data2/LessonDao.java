/*
 * Reads question rows from the fbquestions and mcquestions tables and lesson rows from the
 * whereami table, and updates the concept_lock and test_lock columns in whereami, all through the
 * one RoomDatabase given to the constructor. Each read acquires a pooled RoomSQLiteQuery and binds
 * the book, lesson and part values, or an id. It then maps each cursor row into a data object,
 * closes the cursor and releases the query. Each write borrows one of six SharedSQLiteStatement
 * helpers built in the constructor, runs it inside a database transaction and then hands it back.
 * observeItems returns LiveData that reruns its query when whereami changes, and loadAll and
 * countItems run their query through CoroutinesRoom and return the suspend result.
 */
package app.data2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.BookLessonPart;
import app.data.MyConceptData;
import app.data.WhereAreAll;

import kotlin.coroutines.Continuation;

/**
 * This is our DAO, Data Access Object.
 *
 * Reads the whereami, fbquestions and mcquestions tables and updates the
 * concept and test locks in whereami.
 */
public final class LessonDao implements FbDao {
    /**
     * Supplies every cursor, transaction and invalidation tracker used here, and all six statement
     * helpers below are built against this same instance.
     */
    public final RoomDatabase database;

    /**
     * Used only by updateItem. It sets concept_lock to 2 for one book, lesson and part.
     */
    public final UpdateConceptLock updateConceptLock;

    /**
     * Used only by deleteWhere. It sets test_lock to 2 for one book, lesson and part.
     */
    public final UpdateTestLock updateTestLock;

    /**
     * Used only by deleteByBook. It sets both locks to 0 on the row whose id matches.
     */
    public final UnlockById unlockById;

    /**
     * Used only by deleteById. It sets both locks to 2 on every row with an id up to the bound
     * value.
     */
    public final LockUpToId lockUpToId;

    /**
     * Used only by deleteAll. It sets both locks to 1 on every row.
     */
    public final UnlockAll unlockAll;

    /**
     * Used only by deleteByPart. It sets both locks to 0 on the row whose id matches, the same
     * effect as unlockById.
     */
    public final UnlockByIdOnly unlockByIdOnly;

    {
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        final AtomicBoolean atomicBoolean3 = new AtomicBoolean(false);
    }

    /**
     * Each helper holds one compiled UPDATE that it lends out through acquire and release, so
     * every write reuses its statement instead of preparing new SQL on each call.
     */
    public LessonDao(RoomDatabase database) {
        this.database = database;
        final RoomDatabase database2 = database;
        updateConceptLock = new UpdateConceptLock(database2);
        updateTestLock = new UpdateTestLock(database2);
        unlockById = new UnlockById(database2);
        lockUpToId = new LockUpToId(database2);
        unlockAll = new UnlockAll(database2);
        unlockByIdOnly = new UnlockByIdOnly(database2);
    }

    /**
     * Returns every fbquestions row whose book, lesson and part all equal the arguments, as FbData
     * in cursor order. When nothing matches, the result is an empty list, not null. The query runs
     * synchronously on the calling thread.
     */
    @Override
    public final List<FbData> getFbData(final int book, final int lesson, final int part) {
        // The second argument to acquire is the number of placeholders. It must match the three
        // bindLong calls below, which count from 1 in the order book, lesson, part.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM fbquestions WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // If it is, the call throws IllegalStateException before any SQL runs.
        database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // SELECT * leaves the column order to the table definition, so each column is looked
            // up by name. If a column is missing, getColumnIndexOrThrow throws
            // IllegalArgumentException before any row is read, and the finally block still cleans
            // up.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "book");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "lesson");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "part");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "instruction");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "question");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "img");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "right_answer");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "display_sentence");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "word1");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "word2");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "word3");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "word4");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "word5");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "word6");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "word7");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "word8");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "word9");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "word10");
            // The list is presized to the cursor's row count so it never has to grow while it
            // fills.
            ArrayList<FbData> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final int id = query.getInt(columnIndex);
                final int rowBook = query.getInt(columnIndex2);
                final int rowLesson = query.getInt(columnIndex3);
                final int rowPart = query.getInt(columnIndex4);
                String instruction;
                // Each text column is tested with isNull first, so an SQL NULL becomes a Java
                // null. The four int columns above are read with getInt and have no null check.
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
                // The constructor arguments follow the column lookups above: id, book, lesson,
                // part, then instruction, question, img, right_answer and display_sentence, then
                // word1 to word10.
                list.add(new FbData(id, rowBook, rowLesson, rowPart, instruction, question, img, rightAnswer, displaySentence, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the whereami rows matching book, lesson and part as MyConceptData. Each carries a
     * text label built by the query; when nothing matches, the result is an empty list.
     */
    @Override
    public final List<MyConceptData> getQuestions(final int book, final int lesson, final int part) {
        // The label is built in SQL. For example, book 2, lesson 5 and part 1 give the text 2.5.1
        // in column 6. In SQLite, concatenating with a NULL operand yields NULL, so the label can
        // be null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, book, lesson, part, concept_name, concept_desc, book || '.' || lesson || '.' || part as bookLessonPart from whereami WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            ArrayList<MyConceptData> list = new ArrayList<>(query.getCount());
            // Columns are read by fixed positions 0 to 6 because the SELECT names them in that
            // order. Reordering or adding columns in the SQL means changing these indexes.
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
                if (query.isNull(6)) {
                    bookLessonPart = null;
                } else {
                    bookLessonPart = query.getString(6);
                }
                // The label from column 6 goes last, after the concept name and description.
                list.add(new MyConceptData(id, rowBook, rowLesson, rowPart, conceptName, conceptDesc, bookLessonPart));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Builds LiveData over every whereami row, with both lock values and the same computed label,
     * without running any SQL now. Room's InvalidationTracker reruns the callable when whereami is
     * written while the LiveData is observed, and each run emits a fresh list.
     */
    @Override
    public final LiveData<List<WhereAreAll>> observeItems() {
        // There are no placeholders, so nothing is bound, and the one query object can be run
        // again on every refresh.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, book, lesson, part, test_lock, concept_lock, concept_name, keywords, book || '.' || lesson || '.' || part as bookLessonPart FROM whereami", 0);
        final InvalidationTracker tracker = this.database.getInvalidationTracker();
        // Only writes to the tables named here trigger a refresh, so changes to fbquestions or
        // mcquestions do not.
        final String[] tableNames = {"whereami"};
        final Callable<List<WhereAreAll>> callable = new Callable<List<WhereAreAll>>() {
            @Override
            public final List<WhereAreAll> call() {
                // Each refresh opens its own cursor from the shared query and closes it in
                // finally, but keeps the query for the next refresh.
                final Cursor query = database.query(acquire);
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
                        // The WhereAreAll constructor takes bookLessonPart before keywords, the
                        // reverse of their column positions 7 and 8. Swapping these would put the
                        // wrong strings into each field.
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
                acquire.release();
            }
        };
        // An unknown table name throws IllegalArgumentException before any LiveData is built.
        return tracker.createLiveData(tableNames, false, callable);
    }

    /**
     * A suspending read of the book, lesson and part of every whereami row, returned as
     * BookLessonPart values. The Object result is what CoroutinesRoom.execute returns: either the
     * finished list or Kotlin's coroutine-suspended marker.
     */
    @Override
    public final Object loadAll(final Continuation<? super List<BookLessonPart>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT book, lesson, part FROM whereami", 0);
        // false runs the callable outside a transaction, and the CancellationSignal lets Room
        // cancel the running query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<BookLessonPart>>() {
            @Override
            public final List<BookLessonPart> call() {
                final Cursor query = database.query(acquire);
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
                    // The query is released right after this single run, unlike in observeItems,
                    // because this callable runs only once.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the first whereami row matching book, lesson and part as WhereAreAll, or null when
     * none matches. Any further matching rows are ignored.
     */
    @Override
    public final WhereAreAll getItem(final int book, final int lesson, final int part) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, book, lesson, part, test_lock, concept_lock, concept_name, keywords, book || '.' || lesson || '.' || part as bookLessonPart FROM whereami WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            String keywords;
            // On an empty cursor moveToFirst returns false, which skips the mapping and leads to
            // the null return below.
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
                // The argument order is the same as in observeItems: the computed label comes
                // before keywords.
                return new WhereAreAll(id, rowBook, rowLesson, rowPart, testLock, conceptLock, conceptName, bookLessonPart, keywords);
            }
            return null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Sets concept_lock and test_lock to 1 on every whereami row and removes no rows. The update
     * is all or nothing because it runs in one transaction.
     */
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        final UnlockAll unlockAll = this.unlockAll;
        final SupportSQLiteStatement acquire = unlockAll.acquire();
        // If setTransactionSuccessful is not reached before endTransaction, the update is rolled
        // back. An exception from executeUpdateDelete skips that call, so a failed update leaves
        // whereami unchanged.
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returns the statement to its helper for reuse by the next call. This happens after
            // endTransaction, even when the update failed.
            unlockAll.release(acquire);
        }
    }

    /**
     * A suspending lookup that yields the part value of one whereami row with the given book and
     * lesson; it does not count rows. It yields null when no row matches or that part is NULL. For
     * example, if the matching rows have parts 3 and 4, the result is whichever of those SQLite
     * returns first, since the query has no ORDER BY.
     */
    @Override
    public final Object countItems(final int book, final int lesson, final Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT part FROM whereami WHERE book = ? AND lesson = ? LIMIT 1", 2);
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public final Integer call() {
                final Cursor query = database.query(acquire);
                try {
                    // isNull is checked because getInt cannot express NULL. The boxed Integer
                    // return type is what lets both the no-row case and the NULL case come back as
                    // null.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        return query.getInt(0);
                    }
                    return null;
                }
                finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Sets concept_lock and test_lock to 2 on every whereami row whose id is less than or equal to
     * the argument, and deletes nothing. For example, id 4 updates the rows with ids 1 to 4 and
     * any lower ids, and leaves id 5 and above unchanged.
     */
    @Override
    public final void deleteById(final int id) {
        database.assertNotSuspendingTransaction();
        final LockUpToId lockUpToId = this.lockUpToId;
        final SupportSQLiteStatement acquire = lockUpToId.acquire();
        acquire.bindLong(1, id);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            lockUpToId.release(acquire);
        }
    }

    /**
     * Matches by id, not by book. It sets concept_lock and test_lock to 0 on the one whereami row
     * whose id equals the argument, and an unknown id updates nothing without any error.
     */
    @Override
    public final void deleteByBook(final int id) {
        database.assertNotSuspendingTransaction();
        final UnlockById unlockById = this.unlockById;
        final SupportSQLiteStatement acquire = unlockById.acquire();
        acquire.bindLong(1, id);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            unlockById.release(acquire);
        }
    }

    /**
     * Sets only concept_lock to 2 on the whereami rows matching book, lesson and part, leaving
     * test_lock unchanged. If no row matches, nothing is updated and no error is raised.
     */
    @Override
    public final void updateItem(final int book, final int lesson, final int part) {
        database.assertNotSuspendingTransaction();
        final UpdateConceptLock updateConceptLock = this.updateConceptLock;
        final SupportSQLiteStatement acquire = updateConceptLock.acquire();
        // The bind indexes must follow the placeholder order in the UPDATE of UpdateConceptLock:
        // book, then lesson, then part.
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateConceptLock.release(acquire);
        }
    }

    /**
     * Returns every mcquestions row matching book, lesson and part as McData in cursor order, or
     * an empty list when nothing matches. It uses the same acquire, bind, map and release steps as
     * getFbData.
     */
    @Override
    public final List<McData> getMcData(final int book, final int lesson, final int part) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mcquestions WHERE book = ? AND lesson = ? AND part = ?", 3);
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "book");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "lesson");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "part");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "instruction");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "question");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "img");
            // The four answer columns are looked up by name like the rest, because SELECT * gives
            // no fixed column order.
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "answer1");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "answer2");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "answer3");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "answer4");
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
                // The constructor arguments are the ids and keys, then instruction, question and
                // img, then answer1 to answer4.
                list.add(new McData(id, rowBook, rowLesson, rowPart, instruction, question, img, answer1, answer2, answer3, answer4));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Sets only test_lock to 2 on the whereami rows matching book, lesson and part, leaving
     * concept_lock unchanged. It deletes no rows.
     */
    @Override
    public final void deleteWhere(int book, int lesson, int part) {
        database.assertNotSuspendingTransaction();
        final UpdateTestLock updateTestLock = this.updateTestLock;
        final SupportSQLiteStatement acquire = updateTestLock.acquire();
        // The bind order book, lesson, part must match the placeholders in UpdateTestLock.
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateTestLock.release(acquire);
        }
    }

    /**
     * Sets both locks to 0 on the whereami row whose id equals the argument. This has the same
     * effect as deleteByBook but goes through the separate UnlockByIdOnly helper.
     */
    @Override
    public final void deleteByPart(int id) {
        database.assertNotSuspendingTransaction();
        final UnlockByIdOnly unlockByIdOnly = this.unlockByIdOnly;
        final SupportSQLiteStatement acquire = unlockByIdOnly.acquire();
        acquire.bindLong(1, id);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            unlockByIdOnly.release(acquire);
        }
    }

    /**
     * Returns the whereami row with this id as WhereAreAll, mapped the same way as in getItem, or
     * null when no row has that id.
     */
    @Override
    public final WhereAreAll getItemById(final int id) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, book, lesson, part, test_lock, concept_lock, concept_name, keywords, book || '.' || lesson || '.' || part as bookLessonPart FROM whereami WHERE id = ?", 1);
        acquire.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor query = database.query(acquire);
        try {
            String keywords;
            // Only the first row is read, because the lookup is by id and the other matching
            // methods here also take a single row.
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
            acquire.release();
        }
    }
}
