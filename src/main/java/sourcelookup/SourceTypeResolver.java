package sourcelookup;

import app.sources.RawSourceType;
import sources.SourceType;

/** Maps a source's raw type (RawSourceType's codes) to the network its posts come from. */
public final class SourceTypeResolver {

    /** The network of this raw type, or null for an unknown or missing type. */
    public static SourceType fromRawType(String rawType) {
        RawSourceType type = RawSourceType.fromRawType(rawType);
        if (type == null) {
            return null;
        }
        switch (type) {
            case TWEET:
            case TWITTER:
            case TWITTER_FEATURE:
            case TWITTER_LIST:
            case TWITTER_TIMELINE:
            case TWITTER_TWEET:
                return SourceType.TWITTER;
            case INSTAGRAM:
            case INSTAGRAM_MEDIA:
            case INSTAGRAM_TAG:
                return SourceType.INSTAGRAM;
            case FACEBOOK_POST:
            case FACEBOOK_AD:
            case FACEBOOK_FANPAGE:
                return SourceType.FACEBOOK_PAGE;
            case FACEBOOK_PROFILE:
                return SourceType.FACEBOOK_PROFILE;
            case LINKED_IN:
            case LINKEDIN_GROUP:
                return SourceType.LINKEDIN;
            case YAMMER_POST:
                return SourceType.YAMMER;
            case YOUTUBE:
                return SourceType.YOUTUBE;
            case REPORTER:
                return SourceType.REPORTER;
            default:
                return SourceType.OWN;
        }
    }
}
