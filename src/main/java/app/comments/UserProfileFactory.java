package app.comments;

import kotlin.collections.ArraysKt;
import collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import app.conditions.ConditionKeys;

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

    /**
     * The "name" text of the first data map in the list that has one (ArticleMentionNotification's
     * user name: the mentioning user's name comes in the notification's own data).
     */
    public static String pickName(java.util.List maps) {
        for (Object map : maps) {
            String name = (String) ConditionKeys.lookup("name", map, true).valueAs(String.class, true);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * The article title of the first data map in the list that has one: "article" holds either
     * the title itself or the article's map with its "title". GUESS: the two shapes are read
     * alike, as nothing here shows which one the server sends.
     */
    public static String pickTitle(java.util.List maps) {
        for (Object map : maps) {
            Object article = ConditionKeys.lookup("article", map, true).getValue();
            String title = article instanceof Map
                    ? (String) ConditionKeys.lookup("title", article, true).valueAs(String.class, true)
                    : (String) ConditionKeys.lookup("article", map, true).valueAs(String.class, true);
            if (title != null) {
                return title;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // GUESS: the mentioning user's fields come in the notification's own data, as its userName reads "name" there.
                Map mapInner = (Map) this.factoryData.getData();
                String substring = null;
                if (mapInner != null) {
                    substring = (String) ConditionKeys.lookup("firstName", mapInner, true).valueAs(String.class, true);
                }
                Map lastNameMap = (Map) this.factoryData.getData();
                // First and last name are joined with one space, skipping nulls, so a lone "Ann"
                // stays "Ann" and no names give "".
                return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{
                        substring,
                        lastNameMap != null
                                ? (String) ConditionKeys.lookup("lastName", lastNameMap, true).valueAs(String.class, true)
                                : null
                }), " ", null, null, null, 62);
            default:
                Map profileMap = (Map) this.factoryData.getData();
                if (profileMap != null) {
                    // A missing map gives null rather than an empty URL.
                    return (String) ConditionKeys.lookup("profileImageUrl", profileMap, true).valueAs(String.class, false);
                }
                return null;
        }
    }
}
