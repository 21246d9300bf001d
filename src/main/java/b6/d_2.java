// Crashlytics' log store interface (FileLogStore) under its R8 name, with the members the no-op store implements:
// a() closes the log, c() gives the log as a string, e(timestamp, message) writes an entry. The Crashlytics stand-in has
// no log store, so nothing hands these on.
package b6;

public interface d_2 {
  void a();

  String c();

  void e(long timestamp, String message);
}
