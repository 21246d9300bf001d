/*
 * Time element whose Instant is parsed from its content on first use and then cached; toString
 * forces that parse.
 */
package asn12;

import app.chat.TableSectionProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.time.Instant;

import bytes.ByteSource;

import tags.Asn1Tag;

import kotlin.jvm.internal.Intrinsics;

public final class TimeValue extends Asn1Element {
    public final ByteSource content;
    public final Lazy instant;
    public final Asn1Tag tag;

    public TimeValue(Asn1Tag asn1Tag, ByteSource byteSource) {
        this.tag = asn1Tag;
        this.content = byteSource;
        this.instant = LazyKt.lazy(new TableSectionProvider(this, 27));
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
        Object value = this.instant.getValue();
        // If the provider yields a null Instant, this throws a NullPointerException naming
        // getValue(...), so toString fails instead of printing null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return "TIME " + ((Instant) value);
    }
}
