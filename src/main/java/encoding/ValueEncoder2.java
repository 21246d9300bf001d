package encoding;

/**
 * Encodes an object as one bare value into the value context it is given; on the protobuf side
 * that context is a {@link ValueEncoder}. Same contract as firebase-encoders' ValueEncoder.
 */
public interface ValueEncoder2 extends com.google.firebase.encoders.ValueEncoder {
}
