// androidx.compose.ui.graphics.vector.ImageVector under its R8 name (the cached material icons, e.g. ContentConverter.sharedStore).
package A0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
