package sources;

/**
 * The network a social post comes from, as the social post binding (ArticleHeaderBinding) picks the
 * source icon by it: 1 twitter, 2 instagram, 4 and 5 facebook, 6 linkedin, 7 yammer, 8 youtube; the
 * others show none. Read from the source's raw type by {@link sourcelookup.SourceTypeResolver#fromRawType}.
 * GUESS: the binding's switch numbers are taken as the ordinals; which raw types fall in 0/3 and which
 * facebook types in 4/5 is a guess (0 the app's own sources, 3 the reporter, 4 pages and posts, 5 profiles).
 */
public enum SourceType {
    OWN,
    TWITTER,
    INSTAGRAM,
    REPORTER,
    FACEBOOK_PAGE,
    FACEBOOK_PROFILE,
    LINKEDIN,
    YAMMER,
    YOUTUBE;

    /** The lookup by raw type, under the name the binding reads it (SourceType.Companion). */
    public static final sourcelookup.SourceTypeResolver Companion = new sourcelookup.SourceTypeResolver();
}
