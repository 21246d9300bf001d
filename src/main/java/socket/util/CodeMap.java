package socket.util;

import java.util.HashMap;

/**
 * Packet type name to its numeric code, as the packet codec encodes it.
 */
public class CodeMap extends HashMap {
}
