package app.json2;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

// Kind 1 writes a map entry as its key and value fields; every other kind rejects the object.
public final class MapEntryEncoder implements m6.c_2 {
    public final int kind;

    public MapEntryEncoder(int kind) {
      this.kind = kind;
    }

    @Override
    public final void a(Object obj, Object ctx)
            throws IOException {
      switch (kind) {
        case 0:
          // Kind 0 is the fallback for types with no registered encoder, so reaching it means the
          // class had none.
          throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        case 1:
          {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            m6.d_2 encoder = (m6.d_2) ctx;
            // Expects obj to be a Map.Entry and ctx an m6.d_2; either mismatch throws
            // ClassCastException. Key and value are written as two named fields.
            encoder.g(p6.f_2.g, entry.getKey());
            encoder.g(p6.f_2.h, entry.getValue());
            return;
          }
        default:
          throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      }
    }
  }
