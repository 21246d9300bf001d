package app.items

import app.article3.MediaAttachmentState
import app.channels.ContextNode
import app.groupchat.GroupPropertiesViewModel
import app.quiz.DispatchTask

/**
 * The deferred values GroupPropertiesViewModel builds by kind (R8's merged lambda class):
 * kind 16, (view model, profile), is DispatchTask's kind 16 (the profile's selected state over the
 * view model's selectedProfiles), the task ProfileNode.create takes; kind 15, (node, view model), is
 * the group image picker the view model's uploader reads (imageUri, showPicker, url).
 */
class ItemCreationCallback(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /** The same kind as the DispatchTask ProfileNode.create takes. */
    val task: DispatchTask
        get() = DispatchTask(kind, first, second)

    override fun invoke(): Any? = when (kind) {
        // Guess: the uploader's readers are MediaAttachmentState's (imported as ImageSource), built over
        // the node in the view model's style; its third argument (attachmentLimit) is unused by it.
        15 -> MediaAttachmentState(first as ContextNode, (second as GroupPropertiesViewModel).createStyle(), 1)
        else -> task.invoke()
    }
}
