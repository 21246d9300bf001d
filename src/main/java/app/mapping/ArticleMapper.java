/*
 * Converts a timeline JSON article, together with the channel, issue and ownership values the
 * caller supplies, into the database Article entity. toArticleWithDefaults only resolves the
 * author fallback from a bit mask and then delegates to toArticle, which does all field copying
 * and reaction reading.
 */
package app.mapping;

import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.ConditionKeys;

public final class ArticleMapper {
    /**
     * The JSON and channelCategory must be non-null, the id must be decimal text, and both cdate
     * and mdate must be present; each failed check throws before any entity is built.
     */
    public static Article toArticle(
            com.renmetix.androidcore.engine.timeline.json.Article article,
            long issue,
            long channelId,
            String channelCategory,
            Integer flags,
            boolean myArticle,
            String authorUid,
            String conversationId) {

        Intrinsics.checkNotNullParameter(article, "json");
        Map<String, Object> reactions = article.getReactions();
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        // Long.parseLong throws NumberFormatException for non-numeric id text, and that exception
        // propagates to the caller.
        long articleId = Long.parseLong(article.getId());
        Intrinsics.checkNotNull(article.getCdate());
        Intrinsics.checkNotNull(article.getMdate());
        // Reactions come from the reactions map; a missing map or count leaves the total null, and
        // 12.0 is stored as 12.
        Double totalReactions = reactions != null ?
                (Double) ConditionKeys.find("totalReactions", reactions, true).value(Double.class, true) : null;
        // The author uid from the JSON wins, and the authorUid argument is only a fallback.
        // myReaction is read from the same reactions map. String.valueOf stores a missing map as
        // the text "null".
        return new Article(
            articleId,
            channelId,
            channelCategory,
            article.getCdate(),
            article.getMdate(),
            article.getLink(),
            article.getTitle(),
            article.getIntro(),
            article.getContent(),
            article.getDescr(),
            article.getAuthorUid() != null ? article.getAuthorUid() : authorUid,
            article.getAuthor(),
            article.getMedia(),
            article.getMeta(),
            totalReactions == null ?
                null : Integer.valueOf((int) totalReactions.doubleValue()),
            article.getNumComments(),
            flags,
            myArticle,
            issue,
            article.getContentSpecTag(),
            conversationId,
                (reactions != null) ? (String) ConditionKeys.find("myReaction", reactions, true).value(String.class, true) : null,
            String.valueOf(reactions)

  );
    }

    public static Article toArticleWithDefaults(
            ArticleMapper mapper,
            com.renmetix.androidcore.engine.timeline.json.Article article,
            long issue,
            long channelId,
            String channelCategory,
            Integer flags,
            boolean myArticle,
            String authorUid,
            int defaultsMask) {
        // Bit 0x40 marks authorUid as left at its default
        String fallbackAuthorUid = (defaultsMask & 0x40) != 0 ? null : authorUid;
        // conversationId is always passed as null here. Example: mask 0x41 has bit 0x40 set, so
        // the author fallback becomes null; mask 0x01 keeps authorUid.
        return toArticle(article, issue, channelId, channelCategory, flags, myArticle, fallbackAuthorUid, null);
    }
}
