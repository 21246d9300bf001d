/*
 * Builds values on demand for the conversation view model, and kind selects which one: a
 * NotificationsManager for the app context, a MediaItemPager over the container sized by
 * pagingConfig.pageSize, a PreferenceListener of kind 1, or, by default, the container's
 * unavailable-member LiveData passed to h0_2.l with a ConversationStateMapper of kind 1.
 */
package app.conversation;

import app.conversations.PreferenceListener;

import app.core2.AppServices;

import app.data.sync.MediaItemPager;

import androidx.lifecycle.LiveData;

import g2.h0_2;

import notifications.NotificationsManager;

import kotlin.jvm.functions.Function0;

public final class ConversationValueSupplier implements Function0 {

    public final int kind;

    public final ConversationViewModel owner;

    public ConversationValueSupplier(ConversationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new NotificationsManager(owner.appContainer.getRootContext().getAppServices().context);

            case 1:
                return new MediaItemPager(owner.appContainer, h0_2.j(owner), owner.pagingConfig.pageSize);

            case 2:
                return new PreferenceListener(owner, 1);

            default:
                return h0_2.l((LiveData) owner.appContainer.unavailableMembers.getValue(), new ConversationStateMapper(owner, 1));
        }
    }
}
