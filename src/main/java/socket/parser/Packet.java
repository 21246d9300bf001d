/*
 * Immutable pair of a packet type name and its optional payload.
 */
package socket.parser;

public final class Packet {
    public final Object data;
    public final String type;

    public Packet(Object data, String type) {
        this.type = type;
        this.data = data;
    }
}
