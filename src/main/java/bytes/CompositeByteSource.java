/*
 * Joins several ByteSources into one, end to end, without copying their bytes. size adds up the
 * parts' sizes. get walks the parts and subtracts each size until the index falls inside one.
 * range clips each overlapping part and wraps the pieces in a new composite. Sizes are summed
 * again on every call.
 */
package bytes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The parts' bytes one after the other, read as one source.
 */
public final class CompositeByteSource implements ByteSource {
    public final List<ByteSource> parts;

    public CompositeByteSource(List<ByteSource> parts) {
        this.parts = parts;
    }

    @Override
    public int size() {
        int size = 0;
        for (ByteSource part : this.parts) {
            size += part.size();
        }
        return size;
    }

    @Override
    public byte get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index " + index);
        }
        int offset = index;
        for (ByteSource part : this.parts) {
            // With parts of sizes 3 and 5, index 4 is not below 3, so offset becomes 1 and byte 1
            // of the second part is returned; an empty part is passed over.
            if (offset < part.size()) {
                return part.get(offset);
            }
            offset -= part.size();
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size());
    }

    @Override
    public ByteSource range(int fromIndex, int toIndex) {
        ArrayList<ByteSource> ranged = new ArrayList<>();
        int start = 0;
        for (ByteSource part : this.parts) {
            int end = start + part.size();
            // Each part covers start to end in composite indexes, and clipping to it then shifting
            // by start gives the part's own range: 2..6 over sizes 3 and 5 takes 2..3 of the first
            // part and 0..3 of the second.
            int from = Math.max(fromIndex, start);
            int to = Math.min(toIndex, end);
            if (from < to) {
                ranged.add(part.range(from - start, to - start));
            }
            start = end;
        }
        return new CompositeByteSource(ranged);
    }

    @Override
    public Iterator<Byte> iterator() {
        // Every byte is copied into a list first, so the iterator keeps the bytes the parts held
        // when iterator() was called.
        ArrayList<Byte> bytes = new ArrayList<>();
        for (ByteSource part : this.parts) {
            for (Byte b : part) {
                bytes.add(b);
            }
        }
        return bytes.iterator();
    }
}
