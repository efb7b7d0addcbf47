/*
 * A Closeable target that binds long values to positional statement parameters.
 */
package app.db;

import java.io.Closeable;

public interface ParamBinder extends Closeable {
	void bindLong(int position, long value);
}
