package app.core2

suspend fun AppViewModel.toggleBusyJob() {
    // Passes true where handleIntentJob passes false.
    startAppLock(true)
}

/**
 * The block DialogClickHandler's default case launches in the view model's scope (Java: new ToggleBusyJob(model,
 * null), the null being the completion R8's frame took): the forced app lock, toggleBusyJob.
 */
class ToggleBusyJob(private val model: AppViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(model: AppViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.toggleBusyJob()
}
