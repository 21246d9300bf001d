/*
 * PRINTABLE STRING element whose text is decoded from its content on first use and then cached. It
 * keeps no logger and compares by identity.
 */
package asn12;

import kotlin.LazyKt;

import app.chat.TableSectionProvider;

import kotlin.Lazy;

import bytes.ByteSource;

import tags.Asn1Tag;

public final class PrintableString extends Asn1Element {
    public final ByteSource content;
    /**
     * The lazy is created by the field initializer, before the constructor sets content; decoding
     * waits until the value is first read.
     */
    public final Lazy printableString = LazyKt.lazy(new TableSectionProvider(this, 24));
    public final Asn1Tag tag;

    public PrintableString(Asn1Tag asn1Tag, ByteSource byteSource) {
        this.tag = asn1Tag;
        this.content = byteSource;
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
        return "PRINTABLE STRING " + ((String) this.printableString.getValue());
    }
}
