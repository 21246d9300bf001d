// androidx.compose.runtime.State under its R8 name, for the Kotlin files that name the type as a0.G0_2 (value read as Any?).
package a0

typealias G0_2 = androidx.compose.runtime.State<*>
