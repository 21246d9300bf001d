/*
 * Maps each page of database messages into OriginalMessageItem rows, keeping the last mapped row
 * in owner.composerState so that neighbouring rows can be compared. Kind 0 runs on a whole page
 * list and clears that state. The other kind wraps one MessageWithSender and then adjusts the
 * previous row: its name is hidden when both rows share a sender and shown otherwise. Its
 * expandedState is set when the two creation dates fall on different calendar days. System
 * messages are returned but never become the previous row, so rows must be mapped in list order.
 */
package app.conversation;

import app.actions.MessageActions;

import app.data.sync.OriginalMessageItem;

import app.article.model.MessageWithSender;

import app.mapping.ChatMessage;

import app.mapping.MessageType;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.arch.core.util.Function;

import app.config.UrlPolicy;

import app.util.FlowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class MessageListMapper implements Function {

    public final int kind;

    public final ConversationViewModel owner;

    public MessageListMapper(ConversationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p1) {

        switch (kind) {

            // a new list starts: forget the previously mapped item
            case 0:
            {
                final List d = (List) p1;
                // Without this reset, the first row of a page would be compared with the last row
                // mapped from an earlier list.
                owner.composerState = null;
                return d;
            }

            // wrap a message and update the grouping flags of the previous item
            default:
            {
                final MessageWithSender message = (MessageWithSender) p1;

                final ConversationViewModel viewModel = owner;
                // The rows share the view model's pendingFile as their selected-message id (typed Uri there; the rows
                // write message ids into it, MediaGestureListener), hence the raw type.
                final OriginalMessageItem composerState = new OriginalMessageItem(message.getMessage(), message.getSenderProfile(), viewModel.appContainer, new MessageActions(2, viewModel, ConversationViewModel.class, "replyToMessage", "replyToMessage(Lcom/renmetix/androidcore/engine/database/entity/Message;Lcom/renmetix/androidcore/engine/database/entity/Profile;)V", 0, 5), (MutableLiveData) viewModel.pendingFile);
                // The row mapped just before this one, or null at the start of a page.
                final OriginalMessageItem existingComposer = viewModel.composerState;

                ChatMessage currentMessage = composerState.message;
                if (existingComposer != null) {
                    ChatMessage existingMessage = existingComposer.message;
                    String existingSender;
                    if (existingMessage != null) {
                        existingSender = existingMessage.getFromId();
                    } else {
                        existingSender = null;
                    }

                    // Equal sender ids, including both null, count as a run from the same sender.
                    if (Intrinsics.areEqual(existingSender, currentMessage.getFromId())) {
                        final OriginalMessageItem oldI = viewModel.composerState;
                        if (oldI != null) {
                            MutableLiveData sender = oldI.nameVisibleState;
                            if (sender != null) {
                                FlowUtils.update(sender, false);
                            }
                        }

                        final OriginalMessageItem it = composerState;
                        final Boolean hidden = false;
                        // Only a row that continues a same-sender run gets loadingState and
                        // errorState set false here.
                        FlowUtils.update(it.loadingState, hidden);

                        final OriginalMessageItem item = composerState;
                        FlowUtils.update(item.errorState, hidden);

                    } else {

                        final OriginalMessageItem previous = viewModel.composerState;
                        if (previous != null) {
                            MutableLiveData sender = previous.nameVisibleState;
                            if (sender != null) {
                                // A change of sender makes the previous row show its name.
                                FlowUtils.update(sender, true);
                            }
                        }
                    }


                    Date messageReceiveDate = currentMessage.getCdate();
                    // A row without cdate leaves the previous row's expandedState unchanged.
                    if (messageReceiveDate != null) {

                        OriginalMessageItem oldInstance = viewModel.composerState;
                        boolean needToTranslateFrom;
                        MutableLiveData observable;
                        if (oldInstance != null && (observable = oldInstance.expandedState) != null) {

                            Date previousReceiveDate = oldInstance.message != null ? oldInstance.message.getCdate() : null;

                            if (previousReceiveDate != null) {
                                // (An unused read of a static lazy, UrlPolicy.dateFormatter, which exists nowhere, is dropped.)
                                Calendar oldDate = Calendar.getInstance();
                                oldDate.setTime(previousReceiveDate);
                                Calendar newDate = Calendar.getInstance();
                                newDate.setTime(messageReceiveDate);
                                // Compares year, month and day in the default time zone; 23:59 on
                                // one day and 00:01 on the next differ, so the flag becomes true.
                                needToTranslateFrom = ((oldDate.get(Calendar.YEAR) != newDate.get(Calendar.YEAR)) || (oldDate.get(Calendar.MONTH) != newDate.get(Calendar.MONTH)) || (oldDate.get(Calendar.DAY_OF_MONTH) != newDate.get(Calendar.DAY_OF_MONTH)));
                            } else {
                                // A previous row without a date gets false.
                                needToTranslateFrom = false;
                            }

                            FlowUtils.update(observable, needToTranslateFrom);
                        }
                    }
                }

                // System messages are skipped here, so the next row is compared with the last
                // non-system row.
                if (currentMessage.getType() != MessageType.SYSTEM) {
                    viewModel.composerState = composerState;
                }

                return composerState;
            }
        }
    }
}
