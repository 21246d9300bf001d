/*
 * Maps each style type to the name of its style section in the remote configuration. Each constant
 * carries one string, key, set once in the constructor. The enum has no lookup by key, so code
 * matching a configuration string must compare key itself.
 */
package app.style;

/**
 * The style types: key names the style section of the remote configuration that a cell, screen or
 * layout of the type reads. NONE reads no section.
 */
public enum ColorLevel {
    NONE("none"),
    AD("ad"),
    AGENDA("agenda"),
    AGENDA_LIST_HEADER("agendaListHeader"),
    AGENDA_ROW("agendaRow"),
    ARTICLE_CARD("articleCard"),
    ARTICLE_CELL("articleCell"),
    ARTICLE_ROW("articleRow"),
    BLOCK_CONTENT("blockContent"),
    BULLETIN("bulletin"),
    BULLETIN_CAROUSEL("bulletinCarousel"),
    CAROUSEL("carousel"),
    CAROUSEL_ITEM("carouselItem"),
    CHANNELS_GRID("channelsGrid"),
    CHANNELS_SECTION_HEADER("channelsSectionHeader"),
    CHANNEL_FRAMED_TITLE_THUMB("channelFramedTitleThumb"),
    CHANNEL_ICON_THUMB("channelIconThumb"),
    CHANNEL_THUMB("channelThumb"),
    CHANNEL_TITLE_THUMB("channelTitleThumb"),
    COMMENTS_VIEW("commentsView"),
    COMPACT_ARTICLE_CELL("compactArticleCell"),
    EVENT_CHANNEL_THUMB("eventChannelThumb"),
    EVENT_HEADER("eventHeader"),
    EVENT_TICKET("eventTicket"),
    FORM("form"),
    IMAGE_CELL_ITEM("imageCellItem"),
    LIST("list"),
    LOGIN_BUTTON("loginButton"),
    MAGAZINE_VIEW("magazineView"),
    MISC("misc"),
    NAVIGATION_BAR("navigationBar"),
    NIKOS_BOX("nikosBox"),
    PIN_CODE("pinCode"),
    PROFILE_CARD("profileCard"),
    PROFILE_DETAIL("profileDetail"),
    QUIZ("quiz"),
    SEARCH_RESULT_CELL("searchResultCell"),
    SECTION_HEADER("sectionHeader"),
    SETTINGS_HEADER("settingsHeader"),
    SOCIAL_CELL("socialCell"),
    TAB_BAR("tabBar"),
    WEB_VIEW_TAB("webViewTab"),
    WELCOME_STEP("welcomeStep"),
    WELCOME_VIEW("welcomeView"),
    WIZARD("wizard"),
    // The article screens' bar and page styles (ArticleToolBarTheme, ArticleMetaProvider).
    TOOL_BAR("toolBar"),
    DETAIL_MAGAZINE("detailMagazine"),
    ARTICLE_DETAIL("articleDetail");

    /**
     * Each key is the constant's name in lowerCamelCase, e.g. AGENDA_LIST_HEADER gives
     * "agendaListHeader" and WEB_VIEW_TAB gives "webViewTab". A new constant should follow this
     * pattern to match its configuration section.
     */
    public final String key;

    /**
     * Stores the key as given, without checks, so two constants could share a key unnoticed.
     */
    ColorLevel(String key) {
        this.key = key;
    }
}
