/*
 * Exposes a window of a byte array as a ByteSource, with offset and length marking the window over
 * the shared array. get and range check indexes against length and then add offset, so a range
 * taken from a range still reads the same array. The iterator walks indexes 0 to length-1 through
 * get.
 */
package bytes;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A {@link ByteSource} over a part of a byte array; ranges share the array.
 */
public final class ByteArraySource implements ByteSource {
    public final byte[] array;
    public final int offset;
    public final int length;

    /**
     * The constructor takes offset and length as given; only get and range compare indexes, and
     * only against length.
     */
    public ByteArraySource(byte[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    /** The whole array as a byte source. */
    public static ByteArraySource of(byte[] array) {
        return new ByteArraySource(array, 0, array.length);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public byte get(int index) {
        // Index 0 maps to array[offset]: with offset 4 and length 3, indexes 0..2 read
        // array[4..6], and index 3 throws.
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.length);
        }
        return this.array[this.offset + index];
    }

    @Override
    public ByteSource range(int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > this.length || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("Range " + fromIndex + ".." + toIndex + ", size " + this.length);
        }
        // Offsets add up, so range 1..3 of a source at offset 4 has offset 5 and length 2, reading
        // array[5] and array[6].
        return new ByteArraySource(this.array, this.offset + fromIndex, toIndex - fromIndex);
    }

    @Override
    public Iterator<Byte> iterator() {
        return new Iterator<Byte>() {
            private int next = 0;

            @Override
            public boolean hasNext() {
                return this.next < ByteArraySource.this.length;
            }

            @Override
            public Byte next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(this.next++);
            }
        };
    }
}
