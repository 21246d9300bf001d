/*
 * Opens a database by name and returns it as a Statement.
 */
package app.database;

public interface DatabaseOpener {

	Statement open(String dbName);
}
