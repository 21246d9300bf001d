/*
 * INTEGER element whose BigInteger value is derived from its content on first use and then cached.
 * The logger is stored without a null check, and with no equals of its own, instances compare by
 * identity.
 */
package asn12;

import app.chat.TableSectionProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.math.BigInteger;

import bytes.ByteSource;

import tags.Asn1Tag;

public final class IntegerValue extends Asn1Element {
    public final ByteSource content;
    public final Asn1Logger logger;
    public final Lazy integerValue = LazyKt.lazy(new TableSectionProvider(this, 21));
    public final Asn1Tag tag;

    public IntegerValue(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger asn1Logger) {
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

    public final String toString() {
        // Building the text forces the lazy value, giving for example INTEGER 42.
        return "INTEGER " + ((BigInteger) this.integerValue.getValue());
    }
}
