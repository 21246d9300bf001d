/*
 * Serializes values into protobuf wire format on the current output stream. Each field key is the
 * tag from the ProtobufAnnotation in a FieldDescriptor's properties, shifted left by 3 and
 * combined with the wire type. writeObject picks how to write a value by its runtime type:
 * strings, collections, maps, numbers, booleans, byte arrays, registered encoders, enums, or the
 * fallback encoder. Nested messages and map entries go through writeNested, which swaps output to
 * a counting stream to learn the length first and restores it afterwards. When the boolean flag on
 * the write methods is true, a zero or empty value is dropped entirely.
 */
package protobuf.encoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtoEnum;

import app.json2.MapEntryEncoder;
import encoding.FieldDescriptor;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;
import encoding.ValueEncoder2;
import maps.MapUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements FieldEncoder {
   public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
   /**
    * Encoder used for each map entry that writeObject writes.
    */
   public static final MapEntryEncoder noOpEncoder;
   /**
    * Descriptors named key and value, with tags 1 and 2.
    */
   public static final FieldDescriptor keyFieldDescriptor;
   public static final FieldDescriptor valueFieldDescriptor;
   /**
    * Not final, because writeNested replaces it with a counting stream during the measuring pass.
    */
   public OutputStream output;
   /**
    * Looked up by the value's exact class, so a subclass does not match an entry registered for
    * its parent.
    */
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   public final ObjectEncoder fallbackEncoder;
   /**
    * One context shared by every value-encoder call; writeObject resets it before each use.
    */
   public final ValueContext valueContext;

   static {
      HashMap hashMap = MapUtil.hashMapOf(ProtobufAnnotation.class, new ProtobufConfig(1));
      keyFieldDescriptor = new FieldDescriptor("key", MapUtil.unmodifiableCopy(hashMap));
      hashMap = MapUtil.hashMapOf(ProtobufAnnotation.class, new ProtobufConfig(2));
      valueFieldDescriptor = new FieldDescriptor("value", MapUtil.unmodifiableCopy(hashMap));
      noOpEncoder = new MapEntryEncoder(1);
   }

   public ProtobufEncoder(ByteArrayOutputStream outputStream, HashMap map, HashMap map1, ObjectEncoder objectEncoder) {
      this.valueContext = new ValueContext(this);
      this.output = outputStream;
      this.objectEncoders = map;
      this.valueEncoders = map1;
      this.fallbackEncoder = objectEncoder;
   }

   /**
    * Throws EncodingException when the descriptor carries no ProtobufAnnotation, so every field
    * that is written needs one.
    */
   public static int fieldTag(FieldDescriptor fieldDescriptor) {
      ProtobufAnnotation annotation = (ProtobufAnnotation)fieldDescriptor.properties.get(ProtobufAnnotation.class);
      if (annotation != null) {
         return ((ProtobufConfig)annotation).tag;
      } else {
         throw new EncodingException("Field has no @Protobuf config");
      }
   }

   @Override
   public final FieldEncoder encodeLong(FieldDescriptor fieldDescriptor, long n) throws IOException {
      // Zero is never written. Otherwise the key uses wire type 0 (tag << 3) and the value follows
      // as a varint, so a negative long takes ten bytes.
      if (n == 0L) {
         return this;
      } else {
         ProtobufAnnotation annotation = (ProtobufAnnotation)fieldDescriptor.properties.get(ProtobufAnnotation.class);
         if (annotation != null) {
            this.writeVarint32(((ProtobufConfig)annotation).tag << 3);
            this.writeVarint64(n);
            return this;
         } else {
            throw new EncodingException("Field has no @Protobuf config");
         }
      }
   }

   @Override
   public final FieldEncoder encodeInt(FieldDescriptor fieldDescriptor, int n) throws IOException {
      this.writeInt(fieldDescriptor, n, true);
      return this;
   }

   @Override
   public final FieldEncoder encodeDouble(FieldDescriptor fieldDescriptor, double n) throws IOException {
      this.writeDouble(fieldDescriptor, n, true);
      return this;
   }

   @Override
   public final FieldEncoder encodeBoolean(FieldDescriptor fieldDescriptor, boolean b) throws IOException {
      this.writeInt(fieldDescriptor, b ? 1 : 0, true);
      return this;
   }

   public final void writeDouble(FieldDescriptor fieldDescriptor, double n, boolean doNotSkipDefaultValue) throws IOException {
      // Since -0.0 == 0.0 in Java, negative zero is skipped too; otherwise the key uses wire type
      // 1, followed by 8 little-endian bytes.
      if (doNotSkipDefaultValue && n == (double)0.0F) {
         return;
      } else {
         this.writeVarint32(fieldTag(fieldDescriptor) << 3 | 1);
         this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(n).array());
      }
   }

   public final void writeInt(FieldDescriptor fieldDescriptor, int whatever0, boolean doNotSkipDefaultValue) throws IOException {
      if (doNotSkipDefaultValue && whatever0 == 0) {
         return;
      } else {
         ProtobufAnnotation annotation = (ProtobufAnnotation)fieldDescriptor.properties.get(ProtobufAnnotation.class);
         if (annotation != null) {
            this.writeVarint32(((ProtobufConfig)annotation).tag << 3);
            // Written as a 32-bit varint: -1 produces four 0xFF bytes then 0x0F, five bytes in
            // all.
            this.writeVarint32(whatever0);
         } else {
            throw new EncodingException("Field has no @Protobuf config");
         }
      }
   }

   @Override
   public final FieldEncoder encodeObject(FieldDescriptor fieldDescriptor, Object object) throws IOException {
      this.writeObject(fieldDescriptor, object, true);
      return this;
   }

   public final void writeObject(FieldDescriptor fieldDescriptor, Object object, boolean doNotSkipDefaultValue) throws IOException {
      // A null value writes nothing.
      if (object != null) {
         if (object instanceof CharSequence) {
            CharSequence charSequence = (CharSequence)object;
            if (doNotSkipDefaultValue && charSequence.length() == 0) {
               return;
            }

            // For example, tag 3 and "hi" give key 26 (3 << 3 | 2), then length 2, then the two
            // UTF-8 bytes.
            this.writeVarint32(fieldTag(fieldDescriptor) << 3 | 2);
            byte[] array = charSequence.toString().getBytes(UTF8_CHARSET);
            this.writeVarint32(array.length);
            this.output.write(array);
         } else if (object instanceof Collection) {
            Iterator iterator = ((Collection)object).iterator();

            while(iterator.hasNext()) {
               // Elements are written with the flag false, so a zero or empty element still emits
               // a repeated entry under the same tag.
               this.writeObject(fieldDescriptor, iterator.next(), false);
            }
         } else if (object instanceof Map) {
            Iterator iterator = ((Map)object).entrySet().iterator();

            while(iterator.hasNext()) {
               // Each entry is written as a length-delimited nested message, even when it is
               // empty.
               this.writeNested(noOpEncoder, fieldDescriptor, iterator.next(), false);
            }
         } else {
            if (object instanceof Double) {
               this.writeDouble(fieldDescriptor, (Double)object, doNotSkipDefaultValue);
            } else if (object instanceof Float) {
               float floatValue = (Float)object;
               if (!doNotSkipDefaultValue || floatValue != 0.0F) {
                  // Floats use wire type 5 with 4 little-endian bytes.
                  this.writeVarint32(fieldTag(fieldDescriptor) << 3 | 5);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
               }
            } else {
               if (object instanceof Number) {
                  // Any other Number, including Integer, Short and Byte, is widened to long and
                  // written as a varint.
                  long longValue = ((Number)object).longValue();
                  if (!doNotSkipDefaultValue || longValue != 0L) {
                     ProtobufAnnotation annotation = (ProtobufAnnotation)fieldDescriptor.properties.get(ProtobufAnnotation.class);
                     if (annotation != null) {
                        this.writeVarint32(((ProtobufConfig)annotation).tag << 3);
                        this.writeVarint64(longValue);
                     } else {
                        throw new EncodingException("Field has no @Protobuf config");
                     }
                  }
               } else {
                  if (object instanceof Boolean) {
                     this.writeInt(fieldDescriptor, (Boolean)object ? 1 : 0, doNotSkipDefaultValue);
                     return;
                  }

                  if (!(object instanceof byte[])) {
                     // Tries exact-class object encoders first, then value encoders, then
                     // ProtoEnum, then Enum, and only then the fallback encoder.
                     ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(object.getClass());
                     if (objectEncoder != null) {
                        this.writeNested(objectEncoder, fieldDescriptor, object, doNotSkipDefaultValue);
                     } else {
                        ValueEncoder2 valueEncoder2 = (ValueEncoder2)this.valueEncoders.get(object.getClass());
                        if (valueEncoder2 != null) {
                           ValueContext valueContext = this.valueContext;
                           // done is cleared so the value encoder may write exactly one value for
                           // this field, with the caller's flag passed as inline.
                           valueContext.done = false;
                           valueContext.fieldDescriptor = fieldDescriptor;
                           valueContext.inline = doNotSkipDefaultValue;
                           valueEncoder2.encode(object, valueContext);
                        } else if (object instanceof ProtoEnum) {
                           // Both enum branches pass true regardless of the caller's flag, so a
                           // number or ordinal of 0 is not written.
                           this.writeInt(fieldDescriptor, ((ProtoEnum)object).getNumber(), true);
                        } else if (object instanceof Enum) {
                           this.writeInt(fieldDescriptor, ((Enum)object).ordinal(), true);
                        } else {
                           this.writeNested(this.fallbackEncoder, fieldDescriptor, object, doNotSkipDefaultValue);
                        }
                     }
                  } else {
                     byte[] bytes = (byte[])object;
                     // An empty array is dropped only when the flag is true.
                     if (!doNotSkipDefaultValue || bytes.length != 0) {
                        this.writeVarint32(fieldTag(fieldDescriptor) << 3 | 2);
                        this.writeVarint32(bytes.length);
                        this.output.write(bytes);
                     }
                  }
               }
            }
         }
      }

   }

   // Encodes once into a counting stream to learn the length prefix, then encodes for real.
   public final void writeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object object, boolean doNotSkipDefaultValue) throws IOException {
      CountingOutputStream countingOutputStream = new CountingOutputStream();
      countingOutputStream.count = 0L;
      long count;

      try {
         OutputStream outputStream = this.output;
         this.output = countingOutputStream;

         try {
            // During this pass, any inner writeNested swaps in its own counter and then restores
            // this one, so the count covers the whole subtree.
            objectEncoder.encode(object, this);
         } finally {
            // Restoring in finally keeps output pointing at the real stream even when the encoder
            // throws.
            this.output = outputStream;
         }

         count = countingOutputStream.count;
      } catch (Throwable throwable) {
         try {
            countingOutputStream.close();
         } catch (Throwable throwable0) {
            throwable.addSuppressed(throwable0);
         }
         throw throwable;
      }

      countingOutputStream.close();
      // An empty nested message is omitted only when the flag is true; map entries and collection
      // elements pass false, so they keep their key and a zero length.
      if (doNotSkipDefaultValue && count == 0L) {
         return;
      }

      this.writeVarint32(fieldTag(fieldDescriptor) << 3 | 2);
      this.writeVarint64(count);
      // The encoder must write the same bytes on both passes, or the length prefix will not match
      // the body.
      objectEncoder.encode(object, this);
   }

   public final void writeVarint32(int i32) throws IOException {
      while((i32 & -128) != 0L) {
         // Emits 7 bits per byte, low bits first, with the high bit set while more bytes follow:
         // 300 becomes 0xAC then 0x02.
         this.output.write(i32 & 127 | 128);
         i32 >>>= 7;
      }

      this.output.write(i32 & 127);
   }

   public final void writeVarint64(long n) throws IOException {
      long mask = -128L;

      while((n & mask) != 0L) {
         this.output.write((int)n & 127 | 128);
         n >>>= 7;
      }

      this.output.write((int)n & 127);
   }
}
