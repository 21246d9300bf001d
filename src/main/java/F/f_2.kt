// androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name (the row arrangement parameter).
package F

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
