// SLF4J's org.slf4j.Logger under its R8 name (vd is org.slf4j), narrowed by R8 to the calls kept on the
// event-recording logger merged into app.messaging3.QueueLogger: a logs a message with one argument,
// b and c log a plain message (which of debug/info/warn each stands for R8 left no trace of).
package vd;

public interface a_2 {
  void a(Object argument, String message);

  void b(String message);

  void c(String message);

  String getName();
}
