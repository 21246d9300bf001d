/*
 * Wraps an ASN.1 element for navigation. children() views a sequence's elements as wrapped
 * queries, and stringValue() reads character or text strings. Equality and hashing delegate to the
 * wrapped node.
 */
package asn1

import asn1model.Asn1CharacterString
import asn1model.Asn1Element
import asn1model.Asn1Sequence
import asn1model.Asn1TextString

class Asn1Query(val node: Asn1Element) {

    fun children(): List<Asn1Query> {
        // The cast throws ClassCastException when the node is not a sequence.
        return (node as Asn1Sequence).elements().map { child -> Asn1Query(child) }
    }

    fun stringValue(): String {
        return when (val n = node) {
            is Asn1CharacterString -> n.decodedValue.value as String
            is Asn1TextString -> n.decodedText.value as String
            else -> throw IllegalStateException("Unsupported string object $n")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Asn1Query) {
            return false
        }
        // Two queries are equal when their nodes are equal, even if they are separate wrappers.
        return node == other.node
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }

    override fun toString(): String {
        return "ASN1Query(obj=$node)"
    }

}
