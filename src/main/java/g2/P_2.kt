// androidx.lifecycle.LiveData under its R8 name, for the Kotlin files that import g2.P_2 (d() = getValue, f = observe).
package g2

typealias P_2 = androidx.lifecycle.LiveData<*>
