package app.inserts.forms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * FormInsert.isAlreadyCompleted's check, under the name it calls: runs FormCheckContinuation (true when a stored
 * analytics event of msgtype "form" carries this form's id) and hands on its result.
 */
internal class SubmitCheck(private val form: BaseBlock) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Boolean = coroutineScope {
        (FormCheckContinuation(form, null) as suspend (CoroutineScope) -> Any?).invoke(this) as Boolean
    }
}
