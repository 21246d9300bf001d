package asn12;

import app.chat.TableSectionProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import bytes.ByteSource;

import tags.Asn1Tag;

/**
 * An ASN.1 NULL (universal tag 5). Its content is read on the first getValue of value
 * (TableSectionProvider kind 22 walks the bytes), as the tree's other element classes decode
 * lazily; the decoder makes one for tag 5 as the certificate-transparency library's ASN1Null.
 */
public final class NullValue extends Asn1Element {
    public final ByteSource content;
    public final Asn1Logger logger;
    public final Asn1Tag tag;
    public final Lazy value = LazyKt.lazy(new TableSectionProvider(this, 22));

    public NullValue(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger asn1Logger) {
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
        this.value.getValue();
        return "NULL";
    }
}
