/*
 * Builds the JSON text of each analytics event and wraps it in an AnalyticsEventData with id 0.
 * Most builders write a partial field list as an indented text block and pass it, with a message
 * type, to buildEvent. buildEvent adds the shared header of creation time, inverted timezone
 * offset, deploy type, message type and the literal online field, then strips the common
 * indentation. The comment, edit-comment and flag builders instead fill a Map with the same header
 * keys and hand it to F_2.C. The registration builder writes its whole object inline.
 */
package analytics;

import app.actions.HashUtil;

import app.article2.ArticleReaction;

import app.inserts.forms.QuizContent;
import app.inserts.forms.SurveyContent;

import app.json.JsonCodec;

import app.ui.binding.StringBuilderHelper;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Comment;

import eb.C_2;
import eb.D_2;

import kotlin.Pair;
import kotlin.text.StringsKt;

import zb.F_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Only static builders and no fields, so each call reads the clock itself.
 */
public final class AnalyticsEventFactory {
  /**
   * Describes an action of type msgType on an article. It writes the item and source ids and fixed
   * item and source types. It adds the channel as a collection unless the channel id is -1, and
   * the reaction type when a reaction is given.
   */
  public static final AnalyticsEventData createArticleEvent(
      String msgType, Article article, ArticleReaction reaction) {
    long id = article.getId();
    long sourceId = article.getSourceId();
    long channelId = article.getChannelId();
    // A channel id of -1 leaves out both collection fields. Channel 42 instead adds "collection":
    // 42 and "collection_type": "platform_channel", after a leading comma so the source_type field
    // before it stays valid.
    String collectionBlock =
        (channelId == -1L)
            ? ""
            : ",\n      "
                + StringsKt.trimIndent(
                "\n        \"collection\": "
                    + article.getChannelId()
                    + ",\n        \"collection_type\": \"platform_channel\"\n        ");

    String reactionStr = "";
    if (reaction != null) {
      String rt = reaction.reactionType;
      String prefix = ",\n        \"reactionType\": \"";
      String suffix = "\" ";
      // If wrapValue returns null, reactionStr stays empty and the reaction field is left out, so
      // the JSON still ends at the last collection or source field.
      String str = HashUtil.wrapValue(prefix, rt, suffix);
      if (str != null) {
        reactionStr = str;
      }
    }

    // The block starts at a field and ends without a trailing comma, as buildEvent requires.
    String json =
        "\n      \"type\": \""
            + msgType
            + "\",\n      \"item\": "
            + id
            + ",\n      \"source\": "
            + sourceId
            + ",\n      \"item_type\": \"platform_article\",\n      \"source_type\": \"platform_source\""
            + collectionBlock
            + reactionStr
            + "\n    ";

    return buildEvent(StringsKt.trimIndent(json), "event");
  }

  /**
   * Builds a new-comment payload: the header keys, the comment text as msg and the article id as
   * item. Under extra it puts the author name plus, for a reply, the parent comment's id.
   */
  public static final AnalyticsEventData createCommentEvent(
      String comment, List entityIds, String authorName, Article article, Comment reply) {
    long cdate = System.currentTimeMillis();
    // getOffset gives milliseconds, dividing by 60000 gives minutes, and then the sign is flipped.
    // For UTC+2 that is 7200000 ms, then 120 minutes, then tz = -120.
    int tzOffsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    int tz = -1 * tzOffsetMinutes;
    String deployType = "production";
    String msgType = "comment";
    String online = "{online}";
    long itemId = article.getId();

    Object extraPairs =
        (reply != null)
            ? C_2.e0(
                new Pair[] {
                  new Pair<String, Object>("author_name", authorName),
                  new Pair<String, Object>("parent_id", reply.getId())
                })
            : D_2.a0(new Pair<String, Object>("author_name", authorName));

    Map<String, Object> payload =
        C_2.f0(
            new Pair("cdate", Long.valueOf(cdate)),
            new Pair("tz", Integer.valueOf(tz)),
            new Pair("deployType", deployType),
            new Pair("msgtype", msgType),
            new Pair("online", online),
            new Pair("msg", comment),
            new Pair("item", Long.valueOf(itemId)),
            new Pair("extra", extraPairs));

    // meta.entities is added only when entityIds has at least one element; a null or empty list
    // leaves the key out.
    if (entityIds != null && !entityIds.isEmpty()) {
      Object meta = D_2.a0(new Pair<String, Object>("entities", entityIds));
      payload.put("meta", meta);
    }

    String json = F_2.C(payload);
    // requireNonNull throws NullPointerException if F_2.C returns null, so no event is created
    // with null text.
    return new AnalyticsEventData(Objects.requireNonNull(json));
  }

  /**
   * Puts both values, as strings, inside a data object under message type
   * updateConversationLastSeenMsg.
   */
  public static final AnalyticsEventData createConversationSeenEvent(
      String conversationId, String lastSeenMsgDate) {
    String json =
        "\n      \"data\": {\n        \"conversationId\": \""
            + conversationId
            + "\",\n        \"lastSeenMsgDate\": \""
            + lastSeenMsgDate
            + "\"\n      }\n    ";
    return buildEvent(StringsKt.trimIndent(json), "updateConversationLastSeenMsg");
  }

  /**
   * Sends only the deleted comment's id and the article's id as item.
   */
  public static final AnalyticsEventData createDeleteCommentEvent(Comment comment, Article article) {
    long commentId = comment.getId();
    long itemId = article.getId();
    String payload = "\n      \"comment\": " + commentId + ",\n      \"item\": " + itemId + "\n    ";
    return buildEvent(StringsKt.trimIndent(payload), "deleteComment");
  }

  /**
   * Same payload as createCommentEvent, but with msgtype editComment and an extra comment key
   * holding the original comment's id. A reply again only adds parent_id to extra.
   */
  public static final AnalyticsEventData createEditCommentEvent(
      String comment,
      List entityIds,
      Comment originalComment,
      String authorName,
      Article article,
      Comment reply) {
    long cdate = System.currentTimeMillis();
    int tz = -1 * (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    String deployType = "production";
    String msgType = "editComment";
    String online = "{online}";
    long commentId = originalComment.getId();
    long itemId = article.getId();

    Object extraPairs =
        (reply != null)
            ? C_2.e0(
                new Pair[] {
                  new Pair<String, Object>("author_name", authorName),
                  new Pair<String, Object>("parent_id", reply.getId())
                })
            : D_2.a0(new Pair<String, Object>("author_name", authorName));

    Map<String, Object> payload =
        C_2.f0(
            new Pair("cdate", Long.valueOf(cdate)),
            new Pair("tz", Integer.valueOf(tz)),
            new Pair("deployType", deployType),
            new Pair("msgtype", msgType),
            new Pair("online", online),
            new Pair("msg", comment),
            new Pair("comment", Long.valueOf(commentId)),
            new Pair("item", Long.valueOf(itemId)),
            new Pair("extra", extraPairs));

    if (entityIds != null && !entityIds.isEmpty()) {
      Object meta = D_2.a0(new Pair<String, Object>("entities", entityIds));
      payload.put("meta", meta);
    }

    String json = F_2.C(payload);
    return new AnalyticsEventData(Objects.requireNonNull(json));
  }

  /**
   * Reports an article, or one of its comments when comment is non-null; in that case contentType
   * becomes comment and commentId is added.
   */
  public static final AnalyticsEventData createFlaggedContentEvent(
      String report, Article article, Comment comment) {
    long cdate = System.currentTimeMillis();
    int tz = -1 * (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    String deployType = "production";
    String msgType = "flaggedContent";
    String online = "{online}";
    long articleId = article.getId();

    String contentType = (comment != null) ? "comment" : "article";

    Map<String, Object> payload =
        C_2.f0(
            new Pair("cdate", Long.valueOf(cdate)),
            new Pair("tz", Integer.valueOf(tz)),
            new Pair("deployType", deployType),
            new Pair("msgtype", msgType),
            new Pair("online", online),
            new Pair("report", report),
            new Pair("articleId", Long.valueOf(articleId)),
            new Pair("contentType", contentType));

    if (comment != null) {
      payload.put("commentId", comment.getId());
      String content = comment.getText();
      // meta.reportedContent carries the comment text only when that text is non-null; article
      // reports never get a meta key.
      if (content != null) {
        Object meta = D_2.a0(new Pair("reportedContent", content));
        payload.put("meta", meta);
      }
    }

    String json = F_2.C(payload);
    return new AnalyticsEventData(Objects.requireNonNull(json));
  }

  /**
   * Survey answers go out under msgtype form, with the insert id as formId and the text F_2.B
   * returns for responseJsonArray as responses. A null insert id is concatenated as the bare text
   * null.
   */
  public static final AnalyticsEventData createFormEvent(
      SurveyContent form, ArrayList responseJsonArray) {
    Integer formId = form.getInsertId();
    String responsesJson = F_2.B(responseJsonArray);
    String json =
        "\n      \"formId\": "
            + formId
            + ",\n       \"responses\": "
            + responsesJson
            + "\n    ";
    return buildEvent(StringsKt.trimIndent(json), "form");
  }

  public static final AnalyticsEventData createPageViewEvent(Article article, Date pageViewDate) {
    // Elapsed milliseconds since the view started: a view begun at 10000 ms and reported at 12500
    // ms gives msg 2500.
    long msg = System.currentTimeMillis() - pageViewDate.getTime();
    String renderer = "ArticleDetail";
    // Channel id -1 writes the string "unknown channel" as item. Any other channel id goes through
    // HashUtil.withPrefix with the item key as its prefix.
    String itemField =
        (article.getChannelId() == -1L)
            ? "\"item\": \"unknown channel\""
            : HashUtil.withPrefix(article.getChannelId(), "\"item\": ");

    // The channel is the viewed item, and the article sits in a one-element children array with
    // its id and source.
    String json =
        "\n      \"type\": \"view\",\n      \"msg\": "
            + msg
            + ",\n      \"renderer\": \""
            + renderer
            + "\",\n      "
            + itemField
            + ",\n      \"item_type\": \"platform_channel\",\n      \"children\": [{\n        \"id\": "
            + article.getId()
            + ",\n        \"type\": \"platform_article\",\n        \"source\": "
            + article.getSourceId()
            + ",\n        \"source_type\": \"platform_source\"\n      }]\n    ";
    return buildEvent(StringsKt.trimIndent(json), "event");
  }

  /**
   * Works like createFormEvent plus a publicOptIn boolean written as bare true or false; quizzes
   * share the form message type.
   */
  public static final AnalyticsEventData createQuizEvent(
      QuizContent form, ArrayList responseJsonArray, boolean publicOptIn) {
    Integer formId = form.getInsertId();
    String responsesJson = F_2.B(responseJsonArray);
    String json =
        "\n      \"formId\": "
            + formId
            + ",\n      \"publicOptIn\": "
            + publicOptIn
            + ",\n      \"responses\": "
            + responsesJson
            + "\n    ";
    return buildEvent(StringsKt.trimIndent(json), "form");
  }

  /**
   * Builds its whole object without buildEvent. It uses the same header values but puts online
   * before msgtype, and places the token under extra.device_token.
   */
  public static final AnalyticsEventData createRegistrationEvent(String token) {
    long cdate = System.currentTimeMillis();
    int tz = -1 * (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    String deployType = "production";
    String online = "{online}";
    String msgType = "registration";
    return new AnalyticsEventData(
        StringsKt.trimIndent(
            "\n  {\n    \"cdate\": "
                + cdate
                + ",\n    \"tz\": "
                + tz
                + ",\n    \"deployType\": \""
                + deployType
                + "\",\n    \"online\": \""
                + online
                + "\",\n    \"msgtype\": \""
                + msgType
                + "\",\n    \"extra\" : {\n      \"device_token\": \""
                + token
                + "\"\n    }\n  }\n"));
  }

  /**
   * Requests removal of the key: data is JsonCodec.encode applied to {"#unset": [ "key" ] }.
   */
  public static final AnalyticsEventData createUnsetUserPreferenceEvent(String key) {
    String jsonStr = "{\"#unset\": [ \"" + key + "\" ] }";
    return buildEvent("\"data\": ".concat(JsonCodec.encode(jsonStr)), "userPreferences");
  }

  public static final AnalyticsEventData createUserPreferenceEvent(String key, String value) {
    // value is inserted as raw JSON, so a string value must arrive with its quotes. For example,
    // key theme with value "dark" (quotes included) gives {"#set": { "theme": "dark" } }.
    String jsonStr = "{\"#set\": { \"" + key + "\": " + value + " } }";
    return buildEvent("\"data\": ".concat(JsonCodec.encode(jsonStr)), "userPreferences");
  }

  public static final AnalyticsEventData createUserPreferenceFlagEvent(String key, boolean value) {
    // The boolean prints as true or false, so it needs no quoting.
    String jsonStr = "{\"#set\": { \"" + key + "\": " + value + " } }";
    return buildEvent("\"data\": ".concat(JsonCodec.encode(jsonStr)), "userPreferences");
  }

  /**
   * The body must begin with a field and end without a trailing comma. It is placed right after
   * the header's online field and a comma, and is followed by the closing brace.
   */
  public static final AnalyticsEventData buildEvent(String body, String msgType) {
    long cdate = System.currentTimeMillis();
    // UTC offset in minutes with the sign inverted
    int tz = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1;
    // Four spaces line the body up with the header fields, which sit four spaces in under a
    // two-space brace. trimIndent then removes the shared two spaces and the blank first and last
    // lines.
    String indentedBody = StringsKt.prependIndent(body, "    ");
    StringBuilder sb = new StringBuilder("\n  {\n    \"cdate\": ");
    sb.append(cdate);
    sb.append(",\n    \"tz\": ");
    sb.append(tz);
    StringBuilderHelper.appendAll(
        sb,
        ",\n    \"deployType\": \"production\",\n    \"msgtype\": \"",
        msgType,
        "\",\n    \"online\": \"{online}\",\n",
        indentedBody);
    String trimmedJson = StringsKt.trimIndent(sb.append("\n  }\n").toString());
    return new AnalyticsEventData(trimmedJson);
  }

  /** buildEvent under the name the survey page view calls (PageViewEventJob). */
  public static final AnalyticsEventData createEvent(String body, String msgType) {
    return buildEvent(body, msgType);
  }
}
