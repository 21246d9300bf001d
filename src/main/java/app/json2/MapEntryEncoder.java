package app.json2;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

import java.io.IOException;
import java.util.Map;

// Kind 1 writes a map entry as its key and value fields; every other kind rejects the object.
public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
      this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object ctx)
            throws IOException {
      switch (kind) {
        case 0:
          // Kind 0 is the fallback for types with no registered encoder, so reaching it means the
          // class had none.
          throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        case 1:
          {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            FieldEncoder encoder = (FieldEncoder) ctx;
            // Expects obj to be a Map.Entry and ctx a FieldEncoder; either mismatch throws
            // ClassCastException. Key and value are written as two named fields.
            encoder.encodeObject(protobuf.encoder.ProtobufEncoder.keyFieldDescriptor, entry.getKey());
            encoder.encodeObject(protobuf.encoder.ProtobufEncoder.valueFieldDescriptor, entry.getValue());
            return;
          }
        default:
          throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      }
    }
  }
