/*
 * Base for decoded ASN.1 values. Subclasses supply a tag and content bytes, and lazily computed
 * fields derive the identifier octets, the length octets and the full encoding from them.
 */
package asn12;

import kotlin.LazyKt;

import kotlin.Lazy;

import bytes.ByteSource;

import tags.Asn1Tag;

public abstract class Asn1Element {
    public final Lazy encodedIdentifier;
    public final Lazy encodedLength;

    public Asn1Element() {
        LazyKt.lazy(new EncodingFunction(this, 2));
        // None of these lazies is evaluated here. This matters because the subclass fields read by
        // getTag and getContent are assigned only after this constructor returns.
        this.encodedLength = LazyKt.lazy(new EncodingFunction(this, 0));
        this.encodedIdentifier = LazyKt.lazy(new EncodingFunction(this, 1));
        this.encoded = LazyKt.lazy(new EncodingFunction(this, 3));
    }

    public abstract ByteSource getContent();

    public abstract Asn1Tag getTag();

    public final Lazy encoded;
}
