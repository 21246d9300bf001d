package asn12;

import com.appmattus.certificatetransparency.internal.utils.asn1.header.TagClass;
import com.appmattus.certificatetransparency.internal.utils.asn1.header.TagForm;

import java.math.BigInteger;

import bytes.ByteSource;

import tags.Asn1Tag;

/**
 * Reads DER-encoded ASN.1 into the tree's element classes: ConstructedValue's children (TableSectionProvider
 * kind 26) are each read as a header, then as the element of the header's length. The dispatch by universal tag
 * number follows the certificate-transparency library's toAsn1 (1 BOOLEAN, 2 INTEGER, 3 BIT STRING, 5 NULL, 6 OID,
 * 12 and 19 the two string types, 16/17 SEQUENCE/SET, 23 time, anything else unspecified); its x509 Version and
 * Extensions element types are not in this tree, so those tags read as unspecified. Java, as Asn1Tag: the
 * library's TagClass and TagForm are Kotlin-internal.
 */
public final class Asn1Decoder {
    private Asn1Decoder() {
    }

    /** The identifier and length octets at the start of bytes. */
    public static Asn1Header header(ByteSource bytes, Asn1Logger logger) {
        if (bytes.size() < 2) {
            throw new IllegalStateException("End of input reached before message was fully decoded");
        }
        int first = bytes.get(0) & 0xFF;
        TagClass tagClass = TagClass.values()[first >> 6];
        TagForm tagForm = (first & 0x20) != 0 ? TagForm.Constructed : TagForm.Primitive;
        int index = 1;
        BigInteger number = BigInteger.valueOf(first & 0x1F);
        if ((first & 0x1F) == 0x1F) {
            // High tag number form: base-128 digits, the top bit set on every byte but the last.
            number = BigInteger.ZERO;
            int b;
            do {
                b = bytes.get(index++) & 0xFF;
                number = number.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
            } while ((b & 0x80) != 0);
        }
        int lengthByte = bytes.get(index++) & 0xFF;
        int length;
        if (lengthByte < 0x80) {
            length = lengthByte;
        } else if (lengthByte == 0x80) {
            // DER has no indefinite length; GUESS: refused, as a strict DER reader does.
            throw new IllegalStateException("Indefinite length is not supported");
        } else {
            length = 0;
            for (int i = 0; i < (lengthByte & 0x7F); i++) {
                length = (length << 8) | (bytes.get(index++) & 0xFF);
            }
        }
        return new Asn1Header(new Asn1Tag(tagClass, tagForm, number), index, length);
    }

    /** The element at the start of bytes, its content the length its header gives. */
    public static Asn1Element decode(ByteSource bytes, Asn1Logger logger) {
        Asn1Header header = header(bytes, logger);
        Asn1Tag tag = header.tag;
        ByteSource content = bytes.range(header.headerLength, header.headerLength + header.dataLength);
        if (tag.tagClass != TagClass.Universal) {
            return new UnspecifiedValue(tag, content, logger);
        }
        if (tag.hasTagNumber(1)) return new BooleanValue(tag, content, logger);
        if (tag.hasTagNumber(2)) return new IntegerValue(tag, content, logger);
        if (tag.hasTagNumber(3)) return new BitString(tag, content, logger);
        if (tag.hasTagNumber(5)) return new NullValue(tag, content, logger);
        if (tag.hasTagNumber(6)) return new ObjectIdentifier(tag, content, logger);
        // GUESS: PrintableStringValue (US-ASCII, kind 25) is the library's tag-12 string and PrintableString
        // (ISO-8859-1, kind 24) its tag-19 one, read off the charsets their lazies decode with.
        if (tag.hasTagNumber(12)) return new PrintableStringValue(tag, content);
        if (tag.hasTagNumber(16) || tag.hasTagNumber(17)) return new ConstructedValue(tag, content, logger);
        if (tag.hasTagNumber(19)) return new PrintableString(tag, content);
        if (tag.hasTagNumber(23)) return new TimeValue(tag, content);
        return new UnspecifiedValue(tag, content, logger);
    }
}
