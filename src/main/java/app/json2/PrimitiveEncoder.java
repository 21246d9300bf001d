package app.json2;

import java.io.IOException;

// Kind 0 writes a String value; every other kind writes a Boolean value.
public final class PrimitiveEncoder
      implements com.google.firebase.encoders.ValueEncoder {
    public final int kind;

    public PrimitiveEncoder(int kind) {
      this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object ctx)
        throws IOException {
      // ctx must be a ValueEncoderContext and obj must match the kind, or the cast throws ClassCastException.
      // Negative kinds also take the Boolean branch.
      switch (kind) {
        case 0:
          {
            String value = (String) obj;
            ((com.google.firebase.encoders.ValueEncoderContext) ctx).add(value);
            return;
          }
        default:
          {
            Boolean value = (Boolean) obj;
            ((com.google.firebase.encoders.ValueEncoderContext) ctx).add(value);
            return;
          }
      }
    }
  }
