/*
 * A compiled statement that binds long parameters, then runs an insert or an update/delete.
 */
package app.db;

public interface SqlStatement extends ParamBinder {
	long executeInsert();
	int executeUpdateDelete();
}
