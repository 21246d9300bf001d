package app.proto;

import com.google.crypto.tink.shaded.protobuf.w_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class ProtoExtension extends w_2 {
    public ProtoExtension(y_2 message) {
        super(message);
    }
}
