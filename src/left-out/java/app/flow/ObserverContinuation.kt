package app.flow

import app.actions.DispatchLambda
import app.size.ConverterSource
import kotlinx.coroutines.channels.awaitClose
import com.bumptech.glide.h_2
import com.bumptech.glide.l_2
import com.bumptech.glide.o_2
import kotlinx.coroutines.channels.ProducerScope

/**
 * Starts the request into a target bound to the producer scope and keeps the
 * scope open until it is closed, then hands the target to [callback].
 */
class ObserverContinuation(
    private val source: ConverterSource,
    private val listener: l_2,
    private val callback: o_2) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // The same target is passed as both the first and second argument of the request, so it
        // receives the result and also serves as the value handed on.
        val target = CornerRadius(scope, source)
        listener.F(target, target, listener, h_2(0))

        // The suspension lasts until the producer scope closes; only then does the dispatch run
        // with the callback and the target.
        scope.awaitClose(DispatchLambda(2, callback, target))
	}

}
