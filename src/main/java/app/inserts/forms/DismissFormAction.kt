package app.inserts.forms

class DismissFormAction(private val cell: FormDismissCell) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launchers build it in, with the coroutine builder's unused continuation last. */
    constructor(cell: FormDismissCell, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(cell)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        val source = cell.getContext()
        val profile = source.getCurrentProfile()

        // Without a current player the form is not dismissed and nothing happens.
        if (profile != null) {
            profile.dismissForm(cell.insert, source)
        }
    }
}
