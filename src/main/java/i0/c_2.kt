// The composable lambda type under its R8 name: compose runtime 1.7+ has the public interface ComposableLambda (ComposableLambdaImpl is internal).
package i0

typealias c_2 = androidx.compose.runtime.internal.ComposableLambda
