/*
 * Open database handle that compiles SQL into a Cursor2 and must be closed.
 */
package app.database;

public interface Statement extends AutoCloseable {

	Cursor2 prepare(String sql);
}
