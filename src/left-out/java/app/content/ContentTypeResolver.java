package app.content;

/**
 * R8-merged static helpers its callers name ContentTypeResolver (TableSection keeps one instance as
 * its companion). Written so far: the content type
 * lookup by key.
 */
public final class ContentTypeResolver {
    public ContentTypeResolver() {}

    /** The content type the API key names, or null when none has it. */
    public static ContentType resolve(String key) {
        return ContentType.fromString(key);
    }
}
