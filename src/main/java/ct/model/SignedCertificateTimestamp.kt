/*
 * Groups a version, a log id, a timestamp, a signature and extension bytes. Equality checks every
 * field. It relies on LogId and DigitallySigned to compare their bytes by content, and compares
 * the extensions with contentEquals. Two timestamps decoded separately from the same data
 * therefore count as equal.
 */
package ct.model

import java.time.Instant

data class SignedCertificateTimestamp(
    val sctVersion: SctVersion,
    val id: LogId,
    val timestamp: Instant,
    val signature: DigitallySigned,
    val extensions: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignedCertificateTimestamp

        if (sctVersion != other.sctVersion) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (signature != other.signature) return false
        if (!extensions.contentEquals(other.extensions)) return false

        return true
    }

    /**
     * Combines the field hashes as result = 31 * result + next, in the same field order as equals,
     * so equal instances always hash the same.
     */
    override fun hashCode(): Int {
        var result = sctVersion.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + extensions.contentHashCode()
        return result
    }

    override fun toString(): String =
        "SignedCertificateTimestamp(sctVersion=$sctVersion, id=$id, timestamp=$timestamp, signature=$signature, extensions=${extensions.contentToString()})"
}
