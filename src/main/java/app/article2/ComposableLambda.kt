// The composable lambda ComposableIcons builds in R8's constructor form, new ComposableLambda(block, key, tracked)
// (ComposableLambdaImpl(key, tracked, block) with its arguments permuted; the impl is final and internal to the
// runtime): each instance is the runtime's own composableLambdaInstance(key, tracked, block), handed on whole.
package app.article2

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(block: Any, key: Int, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
