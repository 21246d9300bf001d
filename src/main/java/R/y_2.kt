// androidx.compose.material.Colors under its R8 name (the value of R.A_2.a, LocalColors).
package R

typealias y_2 = androidx.compose.material.Colors
