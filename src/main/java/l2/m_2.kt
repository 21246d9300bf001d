// androidx.navigation.NavController under its R8 name.
package l2

typealias m_2 = androidx.navigation.NavController
