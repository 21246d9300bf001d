package app.style

/** The kinds of screen element a style in the configuration can be given for. */
enum class StyleType {
    AGENDA,
    AGENDA_LIST_HEADER,
    AGENDA_ROW,
    BULLETIN_CAROUSEL,
    CAROUSEL,
    CAROUSEL_ITEM,
    EVENT_TICKET,
    FORM,
    LIST,
    MAGAZINE_VIEW,
    MISC,
    PIN_CODE,
    PROFILE_CARD,
    PROFILE_DETAIL,
    QUIZ,
    SEARCH_RESULT_CELL,
    SETTINGS_HEADER
}
