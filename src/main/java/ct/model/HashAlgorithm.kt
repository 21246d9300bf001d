package ct.model

/** The hash algorithm of a digitally-signed struct (RFC 5246, 7.4.1.4.1); number is its wire value. */
enum class HashAlgorithm(val number: Int) {
    NONE(0),
    MD5(1),
    SHA1(2),
    SHA224(3),
    SHA256(4),
    SHA384(5),
    SHA512(6),
}
