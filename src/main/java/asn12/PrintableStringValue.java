/*
 * Second PRINTABLE STRING element built the same way, except that its lazy text is created in the
 * constructor. Its toString uses the same prefix as PrintableString.
 */
package asn12;

import kotlin.LazyKt;

import app.chat.TableSectionProvider;

import kotlin.Lazy;

import bytes.ByteSource;

import tags.Asn1Tag;

public final class PrintableStringValue extends Asn1Element {
    public final ByteSource content;
    public final Lazy printableText;
    public final Asn1Tag tag;

    public PrintableStringValue(Asn1Tag asn1Tag, ByteSource byteSource) {
        this.tag = asn1Tag;
        this.content = byteSource;
        // The lazy is created after content is set, though it would defer reading content in any
        // case.
        this.printableText = LazyKt.lazy(new TableSectionProvider(this, 25));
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
        return "PRINTABLE STRING " + ((String) this.printableText.getValue());
    }
}
