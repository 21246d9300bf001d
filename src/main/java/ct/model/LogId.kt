/*
 * Wraps a key id as bytes and compares, hashes and prints them by content, so two LogIds built
 * from separate but identical arrays are equal.
 */
package ct.model

data class LogId(val keyId: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogId

        if (!keyId.contentEquals(other.keyId)) return false

        return true
    }

    override fun hashCode(): Int = keyId.contentHashCode()

    override fun toString(): String = "LogId(keyId=${keyId.contentToString()})"
}
