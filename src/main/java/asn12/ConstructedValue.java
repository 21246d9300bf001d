/*
 * SEQUENCE or SET element whose children are parsed from its content the first time getElements is
 * called and then cached, so later calls and toString reuse one list. Equality and hashing use
 * tag, content and logger, not the parsed children.
 */
package asn12;

import kotlin.LazyKt;

import app.chat.TableSectionProvider;

import app.db.query.StringsKt;

import app.feed.ui.ValueMapper;

import kotlin.Lazy;

import collections.CollectionsKt;

import java.util.List;

import bytes.ByteSource;

import tags.Asn1Tag;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructedValue extends Asn1Element {
    public final ByteSource content;
    public final Asn1Logger logger;
    /**
     * This lazy is initialized at declaration, before the constructor body sets content. That
     * works because the list is built only when first read, after construction.
     */
    public final Lazy lazyElements = LazyKt.lazy(new TableSectionProvider(this, 26));
    public final Asn1Tag tag;

    public ConstructedValue(Asn1Tag asn1Tag, ByteSource byteSource, Asn1Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.tag = asn1Tag;
        this.content = byteSource;
        this.logger = logger;
    }

    @Override // asn12.Asn1Element
    public final ByteSource getContent() {
        return this.content;
    }

    @Override // asn12.Asn1Element
    public final Asn1Tag getTag() {
        return this.tag;
    }

    public final List getElements() {
        return (List) this.lazyElements.getValue();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructedValue)) {
            return false;
        }
        ConstructedValue constructedValue = (ConstructedValue) other;
        if (!Intrinsics.areEqual(this.tag, constructedValue.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, constructedValue.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logger, constructedValue.logger)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.logger.hashCode() + ((this.content.hashCode() + (this.tag.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Only tag number 16 is labeled SEQUENCE; every other tag number, not just 17, prints as
        // SET.
        String str = this.tag.hasTagNumber(16) ? "SEQUENCE" : "SET";
        int size = getElements().size();
        List elements = getElements();
        // Each child's mapped text is joined with newlines after a leading newline, and the whole
        // block is indented by two spaces. A two-child sequence therefore prints a header line
        // such as SEQUENCE (2 elem) followed by two indented child lines.
        String children = StringsKt.prependIndent(CollectionsKt.joinToString$default(elements, "\n", "\n", null, new ValueMapper(2), 28), "  ");
        return str + " (" + size + " elem)" + children;
    }
}
