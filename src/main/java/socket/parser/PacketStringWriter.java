/*
 * Appends encoded packets and integers to a shared StringBuilder. visitInt puts ", " before every
 * value except the first, while write appends the string and then character 30 only once first is
 * false.
 */
package socket.parser;

import socket.util.Buffer;
import socket.util.IntVisitor;

public final class PacketStringWriter implements PacketSink, IntVisitor {
    public final StringBuilder builder;
    public boolean first;

    public PacketStringWriter(StringBuilder builder, boolean first) {
        this.builder = builder;
        this.first = first;
    }

    public PacketStringWriter(StringBuilder builder) {
        // Starting with first true means the first visited int gets no leading separator.
        this.first = true;
        this.builder = builder;
    }

    @Override
    public void visitInt(Buffer buffer, int value) {
        if (this.first) {
            this.first = false;
        } else {
            this.builder.append(", ");
        }
        this.builder.append(value);
    }

    @Override
    public void write(Object obj) {
        String str = (String) obj;
        StringBuilder sb = this.builder.append(str);
        if (!this.first) {
            sb.append((char) 30);
        }

    }
}
