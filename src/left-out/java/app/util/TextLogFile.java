/*
 * Keeps a size-capped text log in a QueueFile on disk. Append writes one timestamped line per
 * message and then drops the oldest entries until the queue is within 64 KiB. Read joins every
 * stored entry into one UTF-8 string. Whichever call runs first opens the queue, and close nulls
 * it so the next call reopens the file. I/O failures are swallowed: read yields null, and append
 * skips the message.
 */
package app.util;

import app.common.Closeables;
import app.download.ProxyHolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class TextLogFile implements LogSink {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public QueueFile queue;
    public final File file;

    public TextLogFile(File file) {
        this.file = file;
    }

    @Override
    public final void close() {
        Closeables.closeQuietly(queue);
        // Clearing the field makes the next read or append reopen the file rather than use a
        // closed queue.
        queue = null;
    }

    @Override
    public final String read() {
        ProxyHolder value = null;
        // Read opens the queue only when the file already exists; otherwise it returns null.
        if (file.exists()) {
            if (queue == null) {
                try {
                    queue = new QueueFile(file);
                } catch (IOException e) {
                    Objects.toString(file);
                }
            }
            if (queue != null) {
                // Count is a one-element array so ChunkReader can report how many bytes it filled;
                // buffer is sized to the queue's used bytes.
                int[] count = new int[1];
                byte[] buffer = new byte[queue.usedBytes()];

                try {
                    queue.forEach(new ChunkReader(buffer, count));
                } catch (IOException e) {
                    // Ignore failures
                }
                value = new ProxyHolder(buffer, count[0]);
            }
        }
        // Only the first count bytes are decoded, so any unfilled tail of buffer is dropped.
        byte[] bytes = value == null ? null : Arrays.copyOf((byte[]) value.target, value.count);
        return bytes != null ? new String(bytes, UTF8_CHARSET) : null;
    }

    @Override
    public final void append(long timestamp, String message) {
        if (queue == null) {
            try {
                queue = new QueueFile(file);
            } catch (IOException e) {
                Objects.toString(file);
            }
        }
        if (queue != null) {
            try {
                String msg = message == null ? "null" : message;
                // For example, a 20000-character message keeps its last 16384 characters, prefixed
                // with "...".
                msg = msg.length() > 16384
                        ? "..." + msg.substring(msg.length() - 16384)
                        : msg;
                // CR and LF become spaces so each entry stays on one line; %n ends it.
                byte[] bytes = String.format(Locale.US, "%d %s%n",
                        timestamp,
                        msg.replaceAll("\r", " ").replaceAll("\n", " ")).getBytes(UTF8_CHARSET);
                queue.add(bytes);
                // Oldest entries are removed until used bytes are at most 65536; the isEmpty check
                // stops the loop on an empty queue.
                while (!queue.isEmpty()
                        && queue.usedBytes() > 64 * 1024) {
                    queue.remove();
                }
            } catch (IOException e) {
                // Ignore failures
            }
        }
    }
}
