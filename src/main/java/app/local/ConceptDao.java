package app.local;

import com.privarex.atd.local_database.MyLocalData;

/**
 * Reads and writes the local state row. Every call returns its result directly.
 */
public interface ConceptDao {
    MyLocalData getStateData();

    void insertState(MyLocalData stateData);

    void updateState(MyLocalData stateData);

    void updateVersion(int version);

    void updateLocalState(int book, int lesson, int part);
}
