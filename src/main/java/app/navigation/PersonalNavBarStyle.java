package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.channels.ConversationItem;
import app.mapping.ConversationType;

/**
 * Navigation bar style that records whether the conversation is a personal one.
 */
public final class PersonalNavBarStyle
extends BaseNavBarStyle {
    public final boolean personal;

    public PersonalNavBarStyle(ConversationItem conversationContext) {
        super(conversationContext);
        Intrinsics.checkNotNullParameter(conversationContext, "context");
        // Computed once at construction; a later change of conversation type is not reflected.
        boolean bl = conversationContext.conversation.getType() == ConversationType.PERSONAL;
        this.personal = bl;
    }

    /** The conversation name's text style in the bar (StatusAvatarBinding): the bar's text style (FONT/TEXT_COLOR, mapped to the top bar's title font and text colour). */
    public final app.style.TextStyle getNameTextStyle() {
        return getTextStyle();
    }
}
