// androidx.navigation.fragment.NavHostFragment under its R8 name (its V() is navController).
package q2

typealias j = androidx.navigation.fragment.NavHostFragment
