/*
 * Data-access contract for records addressed by book, lesson and part numbers. It reads FbData,
 * McData, MyConceptData and WhereAreAll rows, deletes rows by several keys, and exposes
 * observeItems as LiveData. countItems and loadAll follow the Kotlin suspend convention: each
 * takes a Continuation and returns Object.
 */
package app.data2;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.BookLessonPart;
import app.data.MyConceptData;
import app.data.WhereAreAll;
import kotlin.coroutines.Continuation;

public interface FbDao {
    List<FbData> getFbData(int book, int lesson, int part);

    void updateItem(int book, int lesson, int part);

    List<MyConceptData> getQuestions(int book, int lesson, int part);

    void deleteByPart(int part);

    void deleteByBook(int book);

    void deleteById(int id);

    void deleteAll();

    void deleteWhere(int book, int lesson, int part);

    WhereAreAll getItemById(int id);

    WhereAreAll getItem(int book, int lesson, int part);

    LiveData<List<WhereAreAll>> observeItems();

    Object countItems(int book, int lesson, Continuation<? super Integer> continuation);

    Object loadAll(Continuation<? super List<BookLessonPart>> continuation);

    List<McData> getMcData(int book, int lesson, int part);
}
