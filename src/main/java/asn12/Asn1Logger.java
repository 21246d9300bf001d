package asn12;

/**
 * Receives the warnings the ASN.1 elements raise while decoding malformed content.
 */
public interface Asn1Logger {
}
