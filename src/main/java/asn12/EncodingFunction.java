/*
 * Computes the parts of an element's definite-length encoding on demand, one part per index:
 * length octets, identifier octets, total encoded size, and the full encoding as a byte source
 * that joins identifier, length and content. Asn1Element wraps each part in a Lazy. The size and
 * full-encoding cases read the identifier and length lazies, so those are computed once and
 * shared.
 */
package asn12;

import kotlin.collections.ArraysKt;

import collections.CollectionsKt;

import bytes.ByteArraySource;

import java.math.BigInteger;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import bytes.ByteSource;

import bytes.CompositeByteSource;

import kotlin.jvm.internal.Intrinsics;

import tags.Asn1Tag;

import kotlin.jvm.functions.Function0;

public final class EncodingFunction implements Function0 {
    public final int caseIndex;
    public final Asn1Element element;

    public EncodingFunction(Asn1Element asn1Element, int i) {
        this.caseIndex = i;
        this.element = asn1Element;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        final Asn1Element asn1Element = this.element;
        int i2 = 1;
        switch (i) {
            case 0:
                // length octets
                byte[] bArr;
                // Sizes below 128 use the short form, so 100 becomes the single byte 0x64. From
                // 128 up, a lead byte of 0x80 plus the count of following big-endian length bytes
                // is used, so 300 becomes 0x82 0x01 0x2C.
                if (asn1Element.getContent().size() < 128) {
                    bArr = new byte[]{(byte) asn1Element.getContent().size()};
                } else if (asn1Element.getContent().size() <= 255) {
                    bArr = new byte[]{-127, (byte) asn1Element.getContent().size()};
                } else if (asn1Element.getContent().size() <= 65535) {
                    bArr = new byte[]{-126, (byte) (asn1Element.getContent().size() >> 8), (byte) asn1Element.getContent().size()};
                } else if (asn1Element.getContent().size() <= 16777215) {
                    bArr = new byte[]{-125, (byte) (asn1Element.getContent().size() >> 16), (byte) (asn1Element.getContent().size() >> 8), (byte) asn1Element.getContent().size()};
                } else {
                    throw new IllegalArgumentException("Length too long");
                }
                return bArr;
            case 1:
                // identifier octets
                Asn1Tag tag = asn1Element.getTag();
                Long l = tag.tagNumber;
                // Class ordinals 0 to 3 map to the top-two-bit values 0x00, 0x40, 0x80 and 0xC0; i
                // is reused to hold this value.
                int i3 = tag.tagClass.ordinal();
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 == 3) {
                                i = 192;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            i = 128;
                        }
                    } else {
                        i = 64;
                    }
                } else {
                    i = 0;
                }
                // Form ordinal 1 sets bit 0x20; ordinal 0 leaves it clear.
                int i4 = tag.tagForm.ordinal();
                if (i4 != 0) {
                    if (i4 == 1) {
                        i2 = 32;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i2 = 0;
                }
                // Tag numbers up to 30 fit in the low five bits, so ordinals 0 and 1 with number
                // 16 give 0 + 32 + 16 = 0x30. Numbers 31 to 127 use the marker 31 followed by one
                // number byte.
                if (l == null || l.longValue() > 30) {
                    if (l == null || l.longValue() > 127) {
                        int i5 = i + i2 + 31;
                        BigInteger bigInteger = tag.tagBigNumber;
                        ArrayList arrayList = new ArrayList();
                        boolean z = true;
                        // Larger or missing numbers come from tagBigNumber in base-128 groups,
                        // least significant first. Only the first group stored lacks the 0x80
                        // continuation bit, because it ends up last after reversal. For 200 this
                        // yields the lead byte, then 0x81, then 0x48.
                        while (!Intrinsics.areEqual(bigInteger, BigInteger.ZERO)) {
                            arrayList.add(Byte.valueOf((byte) ((bigInteger.intValue() & 127) + (z ? 0 : 128))));
                            bigInteger = bigInteger.shiftRight(7);
                            Intrinsics.checkNotNullExpressionValue(bigInteger, "shiftRight(...)");
                            z = false;
                        }
                        arrayList.add(Byte.valueOf((byte) i5));
                        return CollectionsKt.toByteArray(CollectionsKt.reversed(arrayList));
                    }
                    return new byte[]{(byte) (i + i2 + 31), (byte) l.longValue()};
                }
                return new byte[]{(byte) ((i + i2) + l.longValue())};
            case 2:
                return asn1Element.getContent().size() + ((byte[]) asn1Element.encodedIdentifier.getValue()).length + ((byte[]) asn1Element.encodedLength.getValue()).length;
            default:
                return new CompositeByteSource(ArraysKt.asList(new ByteSource[]{ByteArraySource.of((byte[]) asn1Element.encodedIdentifier.getValue()), ByteArraySource.of((byte[]) asn1Element.encodedLength.getValue()), asn1Element.getContent()}));
        }
    }
}
