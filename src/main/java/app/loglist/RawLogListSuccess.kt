/*
 * Holds a log list and its signature as byte arrays. It overrides equality, hashing and printing
 * to use array contents, because arrays compare by identity by default.
 */
package app.loglist

data class RawLogListSuccess(
    val logList: ByteArray,
    val signature: ByteArray,
) : RawLogListResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime class rejects subclass instances.
        if (javaClass != other?.javaClass) return false
        other as RawLogListSuccess
        if (!logList.contentEquals(other.logList)) return false
        if (!signature.contentEquals(other.signature)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = logList.contentHashCode()
        // The hashes of both arrays are combined with the 31 multiplier, so equal contents give
        // equal hashes.
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String =
        "Success(logList=${logList.contentToString()}, signature=${signature.contentToString()})"
}
