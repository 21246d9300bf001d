/*
 * Maps one LiveData value to a derived value for a single message item, with the mode held in
 * owner. Mode 0 turns a Boolean into a number chosen by conversation type. Mode 1 picks a
 * background resource id. Any other mode tells whether a given id is this message's id.
 */
package app.data.sync;

import app.mapping.ConversationType;
import app.mapping.MessageType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyMapper
implements Function1 {
    public final OriginalMessageItem circuitOwner;
    public final int owner;

    public PropertyMapper(OriginalMessageItem originalMessageItem, int mapping) {
        this.owner = mapping;
        this.circuitOwner = originalMessageItem;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.owner) {
            case 0: {
                Boolean value = (Boolean)object;
                // Only TRUE gives the first number: 48 in a group and 16 otherwise. False or null
                // give 53 or 21.
                return this.circuitOwner.conversationContext.conversation.getType() == ConversationType.GROUP
                        ? Intrinsics.areEqual(value, Boolean.TRUE) ? 48 : 53
                        : Intrinsics.areEqual(value, Boolean.TRUE) ? 16 : 21;
            }
            case 1: {
                Boolean value = (Boolean)object;
                OriginalMessageItem item = this.circuitOwner;
                // hideBackground is checked first and gives transparent. A system message or an
                // explicit FALSE gives the fallback id. Otherwise, null included, the id depends
                // on isFromCurrentUser.
                return item.hideBackground ? android.R.color.transparent
                        : item.message.getType() != MessageType.SYSTEM && !Intrinsics.areEqual(value, Boolean.FALSE)
                        ? item.isFromCurrentUser ? 2131230937 : 2131230936 : 2131230992;
            }
            default:
                // A null id matches only when the message id is null too.
                return Intrinsics.areEqual((String)object, this.circuitOwner.message.getId());
        }
    }
}
