// androidx.compose.ui.text.TextStyle under its R8 name, for the Kotlin files that name the type as X0.J_2.
package X0

typealias J_2 = androidx.compose.ui.text.TextStyle
