// androidx.compose.ui.text.font.FontWeight under its R8 name (its l is weight; l_2.m is the weight Android draws as bold).
package b1

typealias l_2 = androidx.compose.ui.text.font.FontWeight
