package socket.util;

/**
 * Receives the int values read from a buffer, one call each.
 */
public interface IntVisitor {
    void visitInt(Buffer buffer, int value);
}
