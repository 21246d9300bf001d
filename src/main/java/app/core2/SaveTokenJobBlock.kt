package app.core2

import kotlinx.coroutines.CoroutineScope

/**
 * The block ActivityResultCallback launches in the view model's scope when the push token
 * changed: runs [saveTokenJob] with the new token.
 */
class SaveTokenJob(
    private val viewModel: AppViewModel,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launcher calls: R8's lambda constructor with the continuation last (always null). */
    constructor(viewModel: AppViewModel, token: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, token)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveTokenJob(token)
}
