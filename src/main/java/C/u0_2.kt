// androidx.compose.foundation.gestures.Orientation under its R8 name (Vertical/Horizontal keep their names).
package C

typealias u0_2 = androidx.compose.foundation.gestures.Orientation
