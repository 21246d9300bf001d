/*
 * Receives encoded packets from PacketCodec.encode as strings or byte arrays.
 */
package socket.parser;

public interface PacketSink {
    void write(Object obj);
}
