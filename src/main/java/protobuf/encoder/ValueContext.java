/*
 * Context handed to a registered value encoder so it can write one value into the field
 * ProtobufEncoder selected. Before each use, ProtobufEncoder sets fieldDescriptor and inline and
 * clears done. inline is passed on as the skip-if-default flag.
 */
package protobuf.encoder;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ValueEncoder;

import java.io.IOException;

public final class ValueContext implements ValueEncoder {
   public FieldDescriptor fieldDescriptor;
   public boolean done = false;
   public boolean inline = false;
   public final ProtobufEncoder encoder;

   public ValueContext(ProtobufEncoder encoder) {
      this.encoder = encoder;
   }

   @Override
   public final ValueEncoder encodeString(String value) throws IOException {
      // A second value for the same field throws EncodingException.
      if (this.done) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.done = true;
         this.encoder.writeObject(this.fieldDescriptor, value, this.inline);
         return this;
      }
   }

   @Override
   public final ValueEncoder encodeBooleanValue(boolean value) throws IOException {
      if (this.done) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
      this.done = true;
      this.encoder.writeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
      return this;
   }
}
