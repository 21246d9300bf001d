package ct.model

/** The signature algorithm of a digitally-signed struct (RFC 5246, 7.4.1.4.1); number is its wire value. */
enum class SignatureAlgorithm(val number: Int) {
    ANONYMOUS(0),
    RSA(1),
    DSA(2),
    ECDSA(3),
}
