package socket.util;

/**
 * The buffer an {@link IntVisitor} is reading from.
 */
public class Buffer {
}
