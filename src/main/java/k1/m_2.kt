// androidx.compose.ui.unit.LayoutDirection under its R8 name (the value of N0.o0_2.n, LocalLayoutDirection).
package k1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
