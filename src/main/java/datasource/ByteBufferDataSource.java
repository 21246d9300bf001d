package datasource;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media read straight from a ByteBuffer (the data source Glide's VideoDecoder.ByteBufferInitializer
 * builds): reads position the buffer at the requested offset, and the size is the buffer's limit.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] target, int offset, int size) {
        // Past the end there is nothing left to read.
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
