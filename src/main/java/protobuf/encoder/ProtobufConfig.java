/*
 * Annotation instance that carries a protobuf field tag, with the int encoding fixed at DEFAULT.
 * ProtobufEncoder stores it in field descriptor properties under ProtobufAnnotation and reads the
 * tag back to build each field key.
 */
package protobuf.encoder;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufConfig implements ProtobufAnnotation {
   public final int tag;

   public ProtobufConfig(int tag) {
      this.tag = tag;
   }

   @Override
   public final Class annotationType() {
      return ProtobufAnnotation.class;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof ProtobufAnnotation) {
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation)object;
            ProtobufConfig protobufConfig = (ProtobufConfig)protobufAnnotation;
            // Both sides of the encoding comparison are DEFAULT, so equality rests on the tag
            // alone.
            if (this.tag == protobufConfig.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
   }

   @Override
   public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
   }
}
