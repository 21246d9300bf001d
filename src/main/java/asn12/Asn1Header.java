/*
 * Immutable record of a parsed ASN.1 header: its tag, the number of bytes the header takes, and
 * the number of content bytes that follow. Equality, hashing and the text form all use these three
 * fields.
 */
package asn12;

import tags.Asn1Tag;

import support.BackgroundAdapters;

import compose.ComposeReconciler;

import kotlin.jvm.internal.Intrinsics;

public final class Asn1Header {
    public final int dataLength;
    public final int headerLength;
    public final Asn1Tag tag;

    public Asn1Header(Asn1Tag asn1Tag, int i, int i2) {
        this.tag = asn1Tag;
        this.headerLength = i;
        this.dataLength = i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asn1Header)) {
            return false;
        }
        Asn1Header asn1Header = (Asn1Header) other;
        if (!Intrinsics.areEqual(this.tag, asn1Header.tag)) {
            return false;
        }
        if (this.headerLength != asn1Header.headerLength) {
            return false;
        }
        if (this.dataLength != asn1Header.dataLength) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The tag hash times 31 is combined with headerLength, and dataLength's hash is added, so
        // headers that are equal under equals also hash alike.
        return Integer.hashCode(this.dataLength) + ComposeReconciler.combineHash(this.headerLength, this.tag.hashCode() * 31, 31);
    }

    public final String toString() {
        // Produces text such as ASN1Header(tag=..., headerLength=2, dataLength=5). The final
        // number and the closing parenthesis are appended by the helper.
        StringBuilder sb = new StringBuilder("ASN1Header(tag=");
        sb.append(this.tag);
        sb.append(", headerLength=");
        sb.append(this.headerLength);
        sb.append(", dataLength=");
        return BackgroundAdapters.appendIntAndChar(sb, this.dataLength, ')');
    }
}
