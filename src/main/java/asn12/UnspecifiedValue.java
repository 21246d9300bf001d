/*
 * Element that keeps its content undecoded, together with its tag and logger. All three fields are
 * used for equality and hashing, and the text shows the tag number and the content as hex.
 */
package asn12;

import collections.CollectionsKt;

import kotlin.text.HexExtensionsKt;

import bytes.ByteSource;

import tags.Asn1Tag;

import kotlin.text.HexFormat;

import kotlin.jvm.internal.Intrinsics;

public final class UnspecifiedValue extends Asn1Element {
    public final ByteSource content;
    public final Asn1Logger logger;
    public final Asn1Tag tag;

    public UnspecifiedValue(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger logger) {
        // A null logger fails here with an exception naming the parameter.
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
        if (!(other instanceof UnspecifiedValue)) {
            return false;
        }
        UnspecifiedValue unspecifiedValue = (UnspecifiedValue) other;
        if (!Intrinsics.areEqual(this.tag, unspecifiedValue.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, unspecifiedValue.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logger, unspecifiedValue.logger)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.logger.hashCode() + ((this.content.hashCode() + (this.tag.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UNSPECIFIED(");
        // tagBigNumber is printed rather than tagNumber because the encoder falls back to
        // tagBigNumber when tagNumber is null.
        sb.append(this.tag.tagBigNumber).append(") 0x");
        ByteSource byteSource = this.content;
        Intrinsics.checkNotNullParameter(byteSource, "<this>");
        // The bytes are copied into an array for hex formatting, so tag 4 with content 0x01 0xAB
        // prints UNSPECIFIED(4) 0x01ab, and empty content prints only the 0x prefix.
        byte[] bytes = CollectionsKt.toByteArray(CollectionsKt.toList(byteSource));
        HexFormat hexFormat = HexFormat.Companion.getDefault();
        sb.append(HexExtensionsKt.toHexString(bytes, hexFormat));
        return sb.toString();
    }
}
