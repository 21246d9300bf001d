package tags;

import com.appmattus.certificatetransparency.internal.utils.asn1.header.TagClass;
import com.appmattus.certificatetransparency.internal.utils.asn1.header.TagForm;

import java.math.BigInteger;

/**
 * The identifier of an ASN.1 element: its class, its form and its tag number. tagNumber is null
 * when the number does not fit in a long; tagBigNumber always holds it.
 */
public final class Asn1Tag {
    public final TagClass tagClass;
    public final TagForm tagForm;
    public final BigInteger tagBigNumber;
    public final Long tagNumber;

    public Asn1Tag(TagClass tagClass, TagForm tagForm, BigInteger tagBigNumber) {
        this.tagClass = tagClass;
        this.tagForm = tagForm;
        this.tagBigNumber = tagBigNumber;
        this.tagNumber = tagBigNumber.bitLength() < 64 ? Long.valueOf(tagBigNumber.longValue()) : null;
    }

    /** True when the tag number equals the given number. */
    public final boolean hasTagNumber(int number) {
        return this.tagNumber != null && this.tagNumber.longValue() == number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asn1Tag)) {
            return false;
        }
        Asn1Tag tag = (Asn1Tag) other;
        return this.tagClass == tag.tagClass && this.tagForm == tag.tagForm && this.tagBigNumber.equals(tag.tagBigNumber);
    }

    @Override
    public final int hashCode() {
        return (this.tagClass.hashCode() * 31 + this.tagForm.hashCode()) * 31 + this.tagBigNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "ASN1HeaderTag(tagClass=" + this.tagClass + ", tagForm=" + this.tagForm + ", tagNumber=" + this.tagBigNumber + ")";
    }
}
