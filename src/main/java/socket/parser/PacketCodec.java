/*
 * Converts packets to and from a text form whose first character is a numeric type code and whose
 * rest is the payload. Type names and codes sit in two static tables filled in the static block,
 * one for each direction. decode returns the one shared error packet for any input it cannot map.
 * encode writes byte payloads to the sink unchanged and otherwise writes the code followed by the
 * payload text.
 */
package socket.parser;

import socket.util.CodeMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PacketCodec {
    public static final CodeMap packetTypes = new CodeMap();
    public static final HashMap packetTypeNames = new HashMap();
    public static final Packet errorPacket = new Packet("parser error", "error");

    public static Packet decode(String str) {
        Object obj;
        try {
            // An empty string throws here and becomes -1; a non-digit gives -1 or a value of 10
            // and up, which the size check rejects.
            char charAt = str.charAt(0);
            obj = Integer.valueOf(Character.getNumericValue(charAt));
        } catch (IndexOutOfBoundsException unused) {
            obj = -1;
        }
        int intValue = ((Number) obj).intValue();
        if (intValue >= 0) {
            HashMap hashMap = packetTypeNames;
            // Seven names are registered, so only codes 0 to 6 decode: "4hi" becomes message with
            // data "hi", "2" becomes ping with null data, "9" becomes the error packet.
            if (intValue < hashMap.size()) {
                if (str.length() > 1) {
                    return new Packet(str.substring(1), (String) hashMap.get(
                            intValue));
                }
                return new Packet(null, (String) hashMap.get(intValue));
            }
        }
        return errorPacket;
    }

    public static void encode(Packet packet, PacketSink packetSink) {
        if (packet.data instanceof byte[]) {
            packetSink.write( packet.data);
            return ;
        }
        Object obj4 = (Object) packetTypes.get(packet.type);
        String str2 = java.lang.String.valueOf(obj4);
        Object obj5 = packet.data;
        // Null data encodes as the code alone, so a ping becomes "2" and a message "hi" becomes
        // "4hi".
        String concat = str2.concat(obj5 != null ? java.lang.String.valueOf(obj5) : "");
        packetSink.write( concat);
    }

    static {
        packetTypes.put("open", 0);
        packetTypes.put("close", 1);
        packetTypes.put("ping", 2);
        packetTypes.put("pong", 3);
        packetTypes.put("message", 4);
        packetTypes.put("upgrade", 5);
        packetTypes.put("noop", 6);
        // Reverse lookup: numeric code to packet type name
        for (Map.Entry entry : (Set<Map.Entry>) packetTypes.entrySet()) {
            // The reverse keys are the boxed Integer codes, matching decode's lookup by int.
            packetTypeNames.put(entry.getValue(), entry.getKey());
        }
    }
}
