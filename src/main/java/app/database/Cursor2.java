/*
 * Prepared-statement cursor: bind parameters, step through rows with moveToNext, read columns,
 * then reset or close.
 */
package app.database;

public interface Cursor2 extends AutoCloseable {

	void bindString(int index, String value);

	// Reads column 0 as a boolean.
	default boolean getBoolean() {
		// Any nonzero value, such as 2, reads as true.
		return getLong(0) != 0;
	}

	String getString(int index);

	/**
	 * Note the order: bindLong and bindDouble take the value first and the index second, unlike
	 * bindString and bindBlob.
	 */
	void bindLong(long value, int index);

	void bindBlob(int index, byte[] value);

	void bindDouble(double value, int index);

	int getColumnCount();

	String getColumnName(int index);

	long getLong(int index);

	void bindNull(int index);

	boolean isNull(int index);

	boolean moveToNext();

	void reset();
}
