package app.article4;

/**
 * The action types of the page's action links (AppConstants.ACTION, "o4c-action://?type=...&id=..."),
 * under the name WebViewInterceptor.routeUrl reads them by; the switch over them is
 * MediaTypeSwitchMaps.conversationTypeMap, whose one case is this enum's first constant. The only
 * type the tree names is the agenda item's (AgendaItem builds "type=addAgendaItemToCalendar"), and
 * routeUrl's lookup compares every constant with that one key, so the enum holds that one type.
 */
public enum ConversationViewModel {
    ADD_AGENDA_ITEM_TO_CALENDAR("addAgendaItemToCalendar");

    public final String key;

    ConversationViewModel(String key) {
        this.key = key;
    }
}
