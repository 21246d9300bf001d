package ct.model

/** The version of a signed certificate timestamp (RFC 6962, 3.2); number is its wire value. */
enum class SctVersion(val number: Int) {
    V1(0),
}
