package encoding;

/**
 * Encodes an object as named fields into the encoder context it is given; on the protobuf side
 * that context is a {@link FieldEncoder}. Same contract as firebase-encoders' ObjectEncoder.
 */
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
