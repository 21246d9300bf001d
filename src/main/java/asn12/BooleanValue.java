/*
 * BOOLEAN element whose value is read from its content on first use and then cached. It defines no
 * equals or hashCode, so instances compare by identity.
 */
package asn12;

import app.chat.TableSectionProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import bytes.ByteSource;

import tags.Asn1Tag;

public final class BooleanValue extends Asn1Element {
    public final Lazy booleanValue;
    public final ByteSource content;
    public final Asn1Tag tag;

    public BooleanValue(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger asn1Logger) {
        this.tag = asn1Tag;
        this.content = byteSource;
        byteSource.size();
        // Content longer than one byte is accepted here, not rejected; only its length is checked.
        if (byteSource.size() > 1) {
            asn1Logger.getClass();
        }
        this.booleanValue = LazyKt.lazy(new TableSectionProvider(this, 20));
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
        return "BOOLEAN " + ((Boolean) this.booleanValue.getValue()).booleanValue();
    }
}
