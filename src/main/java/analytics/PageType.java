package analytics;

/**
 * The screen a page-view event is about (TrackedViewModel.getCurrentPage); pageType is the string sent
 * as "pageType". The files name it PageType, PageInfo (TrackedViewModel), ArticleFetchState and SourceType (PluginTab).
 */
public enum PageType {
    // The article detail screen (ArticleModel). Guess: its pageType string follows article_list.
    ARTICLE_DETAIL("article_detail"),
    ARTICLE_LIST("article_list"),
    COMMENTS("comments"),
    CONVERSATION("conversation"),
    GENERAL("general"),
    INDEX("index"),
    MESSENGER("messenger"),
    NOTIFICATION_CENTER("notification_center"),

    PEOPLE_FINDER("people_finder"),
    PLUGIN("plugin"),
    PROFILE("profile"),
    // The latest reactions screen (LatestReactionsViewModel). Guess: its pageType string is the
    // reactions tab's type ("reactions", TabType.REACTIONS).
    REACTIONS("reactions"),
    SEARCH("search"),
    SURVEY("survey"),
    WEB("web");


    public final String pageType;

    PageType(String pageType) {
        this.pageType = pageType;
    }

    /** Kotlin callers read it as value. */
    public String getValue() {
        return pageType;
    }
}
