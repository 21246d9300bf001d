package asn12

import bytes.ByteSource
import com.appmattus.certificatetransparency.internal.utils.asn1.header.TagClass
import com.appmattus.certificatetransparency.internal.utils.asn1.header.TagForm
import tags.Asn1Tag
import java.math.BigInteger

/**
 * Reads DER-encoded ASN.1 into the tree's element classes: ConstructedValue's children (TableSectionProvider
 * kind 26) are each read as a header, then as the element of the header's length. The dispatch by universal tag
 * number follows the certificate-transparency library's toAsn1 (1 BOOLEAN, 2 INTEGER, 3 BIT STRING, 5 NULL, 6 OID,
 * 12 and 19 the two string types, 16/17 SEQUENCE/SET, 23 time, anything else unspecified); its x509 Version and
 * Extensions element types are not in this tree, so those tags read as unspecified.
 */
object Asn1Decoder {

    /** The identifier and length octets at the start of bytes. */
    @JvmStatic
    fun header(bytes: ByteSource, logger: Asn1Logger): Asn1Header {
        if (bytes.size() < 2) throw IllegalStateException("End of input reached before message was fully decoded")
        val first = bytes.get(0).toInt() and 0xFF
        val tagClass = TagClass.entries[first shr 6]
        val tagForm = if (first and 0x20 != 0) TagForm.Constructed else TagForm.Primitive
        var index = 1
        var number = BigInteger.valueOf((first and 0x1F).toLong())
        if (first and 0x1F == 0x1F) {
            // High tag number form: base-128 digits, the top bit set on every byte but the last.
            number = BigInteger.ZERO
            do {
                val b = bytes.get(index++).toInt() and 0xFF
                number = number.shiftLeft(7).or(BigInteger.valueOf((b and 0x7F).toLong()))
            } while (b and 0x80 != 0)
        }
        val lengthByte = bytes.get(index++).toInt() and 0xFF
        val length = when {
            lengthByte < 0x80 -> lengthByte
            // DER has no indefinite length (0x80); GUESS: refused as the library's strict reader does.
            lengthByte == 0x80 -> throw IllegalStateException("Indefinite length is not supported")
            else -> {
                var value = 0
                repeat(lengthByte and 0x7F) { value = (value shl 8) or (bytes.get(index++).toInt() and 0xFF) }
                value
            }
        }
        return Asn1Header(Asn1Tag(tagClass, tagForm, number), index, length)
    }

    /** The element at the start of bytes, its content the length its header gives. */
    @JvmStatic
    fun decode(bytes: ByteSource, logger: Asn1Logger): Asn1Element {
        val header = header(bytes, logger)
        val tag = header.tag
        val content = bytes.range(header.headerLength, header.headerLength + header.dataLength)
        if (tag.tagClass != TagClass.Universal) return UnspecifiedValue(tag, content, logger)
        return when {
            tag.hasTagNumber(1) -> BooleanValue(tag, content, logger)
            tag.hasTagNumber(2) -> IntegerValue(tag, content, logger)
            tag.hasTagNumber(3) -> BitString(tag, content, logger)
            tag.hasTagNumber(5) -> NullValue(tag, content, logger)
            tag.hasTagNumber(6) -> ObjectIdentifier(tag, content, logger)
            // GUESS: PrintableStringValue (US-ASCII, kind 25) is the library's tag-12 string and PrintableString
            // (ISO-8859-1, kind 24) its tag-19 one, read off the charsets their lazies decode with.
            tag.hasTagNumber(12) -> PrintableStringValue(tag, content)
            tag.hasTagNumber(16) || tag.hasTagNumber(17) -> ConstructedValue(tag, content, logger)
            tag.hasTagNumber(19) -> PrintableString(tag, content)
            tag.hasTagNumber(23) -> TimeValue(tag, content)
            else -> UnspecifiedValue(tag, content, logger)
        }
    }
}
