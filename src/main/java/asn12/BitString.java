/*
 * BIT STRING element that keeps its tag, raw content bytes and logger without decoding the bits.
 * Equality and hashing cover all three fields.
 */
package asn12;

import tags.Asn1Tag;

import bytes.ByteSource;

import kotlin.jvm.internal.Intrinsics;

public final class BitString extends Asn1Element {
    public final ByteSource content;
    public final Asn1Logger logger;
    public final Asn1Tag tag;

    public BitString(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger logger) {
        // A null logger fails here with an exception naming the parameter, instead of failing at a
        // later use.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.tag = asn1Tag;
        this.content = byteSource;
        this.logger = logger;
    }

    @Override // asn12.Asn1Element
    public final ByteSource getContent() {
        return this.content;
    }

    @Override // asn12.Asn1Element
    public final Asn1Tag getTag() {
        return this.tag;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitString)) {
            return false;
        }
        BitString bitString = (BitString) other;
        if (!Intrinsics.areEqual(this.tag, bitString.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, bitString.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logger, bitString.logger)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier mix, ((tag*31 + content)*31) + logger, over the same three
        // fields that equals compares.
        return this.logger.hashCode() + ((this.content.hashCode() + (this.tag.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The text is the fixed type name only and shows no content bytes, so different bit
        // strings print alike.
        return "BIT STRING";
    }
}
