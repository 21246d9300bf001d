/*
 * OBJECT IDENTIFIER element that turns its content into dotted text on first use. decodeOid reads
 * base-128 arcs in which bit 0x80 marks continuation, and it splits the first arc in two by the
 * 40-per-root rule. It switches from long to BigInteger arithmetic when an arc grows too large for
 * a long.
 */
package asn12;

import kotlin.LazyKt;

import app.chat.TableSectionProvider;

import kotlin.Lazy;

import java.math.BigInteger;

import bytes.ByteSource;

import tags.Asn1Tag;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectIdentifier extends Asn1Element {
    public final ByteSource content;
    public final Asn1Logger logger;
    public final Lazy oidString = LazyKt.lazy(new TableSectionProvider(this, 23));
    public final Asn1Tag tag;

    public ObjectIdentifier(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger asn1Logger) {
        this.tag = asn1Tag;
        this.content = byteSource;
        this.logger = asn1Logger;
    }

    @Override // asn12.Asn1Element
    public final ByteSource getContent() {
        return this.content;
    }

    @Override // asn12.Asn1Element
    public final Asn1Tag getTag() {
        return this.tag;
    }

    public final void checkRedundantPadding(ByteSource byteSource, int i) {
        int i2 = i + 1;
        // Matches two 0x80 bytes starting at index i, which would be redundant zero groups at the
        // start of an arc; the check needs i + 1 in range and does nothing otherwise.
        if (i2 < byteSource.size() && (byteSource.get(i) & 255) == 128 && (byteSource.get(i2) & 255) == 128) {
            this.logger.getClass();
        }
    }

    public final String decodeOid(ByteSource byteSource) {
        StringBuilder sb = new StringBuilder();
        checkRedundantPadding(byteSource, 0);
        BigInteger bigInteger = null;
        int i = 0;
        boolean z = true;
        long j = 0;
        while (i < byteSource.size()) {
            byte b = byteSource.get(i);
            boolean z2 = false;
            // 72057594037927808 is 2^56 minus 128, the largest accumulator for which adding seven
            // bits and shifting left by seven still fits in a long; above it, BigInteger takes
            // over.
            if (j <= 72057594037927808L) {
                BigInteger bigInteger2 = bigInteger;
                long j2 = j + (b & Byte.MAX_VALUE);
                boolean z3 = (b & 128) == 0;
                if (z3) {
                    // First arc: values below 40 are root 0, values below 80 are root 1, and
                    // larger values are root 2 with 80 subtracted. For example, bytes 0x2A 0x03
                    // give 42, which becomes 1.2, then .3 is added, making 1.2.3.
                    if (z) {
                        if (j2 < 40) {
                            sb.append('0');
                        } else if (j2 < 80) {
                            sb.append('1');
                            j2 -= 40;
                        } else {
                            sb.append('2');
                            j2 -= 80;
                        }
                        z = false;
                    }
                    sb.append('.').append(j2);
                    checkRedundantPadding(byteSource, i + 1);
                    j = 0;
                    bigInteger = bigInteger2;
                } else {
                    // A continuation byte shifts the accumulated bits up seven places, so 0x81
                    // 0x00 gives 1 << 7 = 128.
                    j = j2 << 7;
                    bigInteger = bigInteger2;
                }
            } else {
                if (bigInteger == null) {
                    bigInteger = BigInteger.valueOf(j);
                }
                Intrinsics.checkNotNull(bigInteger);
                // OR acts as addition here because the accumulator was shifted left by seven,
                // leaving its low seven bits zero.
                BigInteger or = bigInteger.or(BigInteger.valueOf(b & Byte.MAX_VALUE));
                if ((b & 128) == 0) {
                    z2 = true;
                }
                if (z2) {
                    // A first arc this large is always at least 80, so it is root 2.
                    if (z) {
                        sb.append('2');
                        or = or.subtract(BigInteger.valueOf(80L));
                        z = false;
                    }
                    sb.append('.').append(or);
                    checkRedundantPadding(byteSource, i + 1);
                    j = 0;
                    bigInteger = null;
                } else {
                    bigInteger = or.shiftLeft(7);
                }
            }
            i++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public final String toString() {
        return "OBJECT IDENTIFIER " + ((String) this.oidString.getValue());
    }
}
