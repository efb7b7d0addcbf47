package com.privarex.atd.local_database;

/**
 * The one row of the local "mylocaldata" table: the app version the content was last built for and
 * the last part reached.
 */
public final class MyLocalData {
    public final int id;
    // stored in the appversion column
    public final int version;
    public final int book;
    public final int lesson;
    public final int part;

    public MyLocalData(int id, int version, int book, int lesson, int part) {
        this.id = id;
        this.version = version;
        this.book = book;
        this.lesson = lesson;
        this.part = part;
    }

    // A first-run row: the content's first part, and a version old enough to build the content.
    public MyLocalData() {
        this(0, 0, 1, 0, 1);
    }
}
