// What FormDismissCell calls, under the names it uses.
package app.inserts.forms

import app.channels.ContextNode
import app.core2.UiEventSender

/** The form cells' style (minimum width, close button), as FormDismissCell names it: CloseCircledStyle, the style SurveyViewItem reads. */
typealias FormCellStyle = CloseCircledStyle

/** The sender the dismiss dialog is shown through: the node's UI event sender (getPreferences, as ConversationListViewModel shows its dialogs). */
internal fun ContextNode.getServiceDispatcher(): UiEventSender = getPreferences()
