// androidx.compose.foundation.layout.PaddingValues under its R8 name (a lazy list's contentPadding).
package F

typealias l0_2 = androidx.compose.foundation.layout.PaddingValues
