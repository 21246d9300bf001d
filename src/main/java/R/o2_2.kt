// androidx.compose.material.Typography under its R8 name (the value of R.p2_2.b, LocalTypography). Its
// styles keep the class order under R8's field names (e = h5, i = body1, j = body2, k_2 = button, l = caption),
// as the screens use them: a section title in l, action texts in k_2.
package R

typealias o2_2 = androidx.compose.material.Typography
