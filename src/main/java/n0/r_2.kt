// androidx.compose.ui.Modifier under its R8 name, for the Kotlin files that name the type as n0.r_2.
package n0

typealias r_2 = androidx.compose.ui.Modifier
