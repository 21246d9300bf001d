// kotlin.jvm.functions.Function1 under its R8 name, as the Kotlin composables cast
// a remembered lazy-list content lambda to it (NewGroupConversationPropertiesFragment: `as sb.k<*, *>`).
package sb

typealias k<P, R> = (P) -> R
