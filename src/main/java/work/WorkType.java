package work;

/**
 * The kinds of background work the app keeps pending (the tags its work requests carry and the pending-work
 * store is queried by): posting a chat message, posting an article, downloads.
 */
public enum WorkType {
    POST_MESSAGE,
    POST_ARTICLE,
    WORK_DOWNLOADS
}
