/*
 * A query supplies its SQL text and binds its own parameters.
 */
package app.db;

public interface SqlQuery {
    void bindTo(ParamBinder statement);
    String getSql();
}
