package bytes;

/**
 * Read-only bytes of an ASN.1 encoding, read by index; iterating gives the bytes in order.
 */
public interface ByteSource extends Iterable<Byte> {
    int size();

    byte get(int index);

    /** The bytes from fromIndex (inclusive) to toIndex (exclusive), without copying. */
    ByteSource range(int fromIndex, int toIndex);
}
