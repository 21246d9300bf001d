// kotlin.jvm.functions.Function0 under its R8 name (the Kotlin files use it for click callbacks returning Unit).
package sb

typealias a_2 = () -> Unit
