package app.comments;

import kotlin.collections.ArraysKt;
import collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import properties.InfoProperties;

/**
 * Lazy values drawn from the mentioned user map: variant 0 gives the full name, any other variant
 * gives the profile image URL.
 */
public final class UserProfileFactory implements Function0 {
    public final int variant;
    public final ArticleMentionNotification factoryData;

    public UserProfileFactory(ArticleMentionNotification articleMentionNotification, int variant) {
        this.variant = variant;
        this.factoryData = articleMentionNotification;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Map mapInner = (Map) this.factoryData.mentionedUsers.getValue();
                String substring = null;
                if (mapInner != null) {
                    substring = (String) InfoProperties.lookup("firstName", mapInner, true).valueAs(String.class, true);
                }
                Map lastNameMap = (Map) this.factoryData.mentionedUsers.getValue();
                // First and last name are joined with one space, skipping nulls, so a lone "Ann"
                // stays "Ann" and no names give "".
                return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{
                        substring,
                        lastNameMap != null
                                ? (String) InfoProperties.lookup("lastName", lastNameMap, true).valueAs(String.class, true)
                                : null
                }), " ", null, null, null, 62);
            default:
                Map profileMap = (Map) this.factoryData.mentionedUsers.getValue();
                if (profileMap != null) {
                    // A missing map gives null rather than an empty URL.
                    return (String) InfoProperties.lookup("profileImageUrl", profileMap, true).valueAs(String.class, false);
                }
                return null;
        }
    }
}
