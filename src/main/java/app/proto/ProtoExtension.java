/*
 * Thin concrete builder for Tink's shaded protobuf lite messages, starting from the message passed
 * to the constructor.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ProtoExtension extends Builder {
    public ProtoExtension(GeneratedMessageLite message) {
        super(message);
    }
}
