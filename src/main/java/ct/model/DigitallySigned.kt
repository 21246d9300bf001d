/*
 * Holds a hash algorithm, a signature algorithm and the raw signature bytes. Equality, hashing and
 * toString are written by hand because a data class would treat the ByteArray by identity. Here
 * two instances are equal, and hash alike, when their algorithms match and their signatures match
 * byte for byte, and toString prints the bytes themselves.
 */
package ct.model

data class DigitallySigned(
    val hashAlgorithm: HashAlgorithm,
    val signatureAlgorithm: SignatureAlgorithm,
    val signature: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DigitallySigned

        if (hashAlgorithm != other.hashAlgorithm) return false
        if (signatureAlgorithm != other.signatureAlgorithm) return false
        if (!signature.contentEquals(other.signature)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hashAlgorithm.hashCode()
        result = 31 * result + signatureAlgorithm.hashCode()
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String =
        "DigitallySigned(hashAlgorithm=$hashAlgorithm, signatureAlgorithm=$signatureAlgorithm, signature=${signature.contentToString()})"
}
