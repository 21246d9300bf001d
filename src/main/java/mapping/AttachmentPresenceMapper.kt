package mapping

/**
 * The conversation screen's attachment-to-flag mapping (R8's merged one-argument lambda, built with its kind; the
 * screen builds kind 17): whether an attachment is picked, as the attachment row's visibility reads it
 * (ConversationViewModel.attachmentPresence = attachment.map(...)).
 */
class AttachmentPresenceMapper(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != null
}
