/*
 * Converts a server content notification into one of six notification models, chosen by the
 * notification's type. toNotification looks the type up through ResourceHelper, turns its ordinal
 * into a case number with NotificationTypeMapping's table, and then reads the fields each model
 * needs from the content map. Whenever a required field is missing or its date does not parse, the
 * method falls through and returns null instead of building a partial model. The comment and reply
 * cases also reduce the aggregation map's notification list to ids and read a count from it.
 */
package app.mapping;

import com.renmetix.androidcore.engine.notifications.content.json.ContentNotification;

import dates.DateParser;

import app.comments.ArticleCommentNotification;
import app.comments.ArticleMentionNotification;
import app.comments.CommentNotification;
import app.comments.ContentNotificationType;
import app.comments.ExternalLinkNotification;
import app.comments.NewArticleNotification;
import app.comments.ReplyNotification;

import eb.C_2;
import eb.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.ConditionKeys;

import app.runtime.ResourceHelper;

/**
 * Mapper für Notification-Objekte
 */
public final class NotificationMapper {
    /**
     * Mapper for {@link NotificationItem}
     */
    public static NotificationItem toNotification(
            ContentNotification notificationJson) {
        Intrinsics.checkNotNullParameter(notificationJson, "notificationJson");
        // The aggregation map may be null; only the comment and reply cases use it.
        Map data = notificationJson.getAggregation();
        Boolean isRead = notificationJson.read;
        Map content = notificationJson.content;
        // An unknown type gives null here, which becomes case -1 and ends in the default branch
        // with a null result.
        ContentNotificationType type = ResourceHelper.findByType(notificationJson.getType());
        // The table maps ordinal i to case i+1 for the first six types. The constant with ordinal
        // 0 is therefore handled by case 1, and the one with ordinal 5 by case 6.
        int typeCase = type == null ? -1 : NotificationTypeMapping.$SwitchMap$notifications$ContentNotificationType[type.ordinal()];
        // A missing read flag counts as unread in every case, and count stays null when there is
        // no aggregation map.
        boolean defaultRead = false;
        Integer noCount = null;
        switch (typeCase) {
            // Case 1 needs articleId, channelId and cdate in content and yields a
            // NewArticleNotification.
            case 1:
                {
                    String articleIdText = (String) ConditionKeys.find("articleId", content, true).value(String.class, false);
                    if (articleIdText != null) {
                        // Long.parseLong throws NumberFormatException on non-numeric id text, so a
                        // malformed id propagates as an exception rather than giving a null
                        // result.
                        long articleId = Long.parseLong(articleIdText);
                        String channelIdText = (String) ConditionKeys.find("channelId", content, true).value(String.class, false);
                        if (channelIdText != null) {
                            long channelId = Long.parseLong(channelIdText);
                            // Case 1 reads cdate directly from content, while the comment and
                            // reply cases read latest.cdate instead.
                            String cdate = (String) ConditionKeys.find("cdate", content, true).value(String.class, false);
                            if (cdate != null) {
                                // A null from DateParser.parse is treated like a missing field.
                                Date date = DateParser.parse(cdate);
                                if (date != null) {
                                    // The notification id comes from notificationJson, not from
                                    // content.
                                    return new NewArticleNotification(notificationJson.getId(), date, channelId, articleId, content,
                                            isRead != null ? isRead.booleanValue() : defaultRead);
                                }
                            }
                        }
                    }
                    break;
                }
            // Case 2 reads the article id plus latest.commentId and latest.cdate, and yields a
            // CommentNotification that carries the aggregation data.
            case 2:
                {
                    String articleIdText = (String) ConditionKeys.find("articleId", content, true).value(String.class, false);
                    if (articleIdText != null) {
                        long articleId = Long.parseLong(articleIdText);
                        // With commentId present but cdate missing or unparseable, the result is
                        // still null.
                        String commentIdText = (String) ConditionKeys.find("latest.commentId", content, true).value(String.class, false);
                        if (commentIdText != null) {
                            // The comment id is parsed only so that non-numeric text throws; its
                            // value is not kept.
                            Long.parseLong(commentIdText);
                            String cdate = (String) ConditionKeys.find("latest.cdate", content, true).value(String.class, false);
                            if (cdate != null) {
                                Date date = DateParser.parse(cdate);
                                if (date != null) {
                                    List notifications;
                                    Collection ids;
                                    // Ids are collected from each map in the "notifications" list
                                    // whose "id" is a number. JSON numbers arrive here as Double,
                                    // so an id of 7 is held as 7.0.
                                    if (data != null && (notifications = (List) ConditionKeys.find("notifications", data, true)
                                            .value(List.class, false)) != null) {
                                        ArrayList notificationMaps = o_2.W0(notifications);
                                        ArrayList idList = new ArrayList<>();
                                        for (Map map : (ArrayList<Map>) notificationMaps) {
                                            Double id = (Double) ConditionKeys.find("id", map, true).value(Double.class, true);
                                            if (id != null) {
                                                idList.add(id);
                                            }
                                        }
                                        ids = o_2.V0(idList);
                                    } else {
                                        ids = null;
                                    }
                                    // Keep only the notification ids in the data map
                                    if (ids != null && !ids.isEmpty()) {
                                        if (data != null) {
                                            Map copy = C_2.k0(data);
                                            copy.put("notifications", ids);
                                            data = C_2.j0(copy);
                                        } else {
                                            data = null;
                                        }
                                    }
                                    // When no ids were found, the aggregation map is used
                                    // unchanged. Here the count comes from the "data.count" path,
                                    // while the reply case reads "count".
                                    Integer count = data != null ? ConditionKeys.find("data.count", data, true).intValue() : noCount;
                                    return new CommentNotification(notificationJson.getId(), date, articleId, content, data,
                                            isRead != null ? isRead.booleanValue() : defaultRead, count);
                                }
                            }
                        }
                    }
                    break;
                }
            // Case 3 works like case 2 but also requires a numeric latest.parentId, and yields a
            // ReplyNotification.
            case 3:
                {
                    String articleIdText = (String) ConditionKeys.find("articleId", content, true).value(String.class, false);
                    if (articleIdText != null) {
                        long articleId = Long.parseLong(articleIdText);
                        String commentIdText = (String) ConditionKeys.find("latest.commentId", content, true).value(String.class, false);
                        if (commentIdText != null) {
                            Long.parseLong(commentIdText);
                            String parentIdText = (String) ConditionKeys.find("latest.parentId", content, true).value(String.class, false);
                            if (parentIdText != null) {
                                // As with the comment id, the parent id is parsed only for
                                // validation and then discarded.
                                Long.parseLong(parentIdText);
                                String cdate = (String) ConditionKeys.find("latest.cdate", content, true).value(String.class, false);
                                if (cdate != null) {
                                    Date date = DateParser.parse(cdate);
                                    if (date != null) {
                                        List notifications;
                                        Collection ids;
                                        // The same id extraction as in case 2, applied to this
                                        // notification's aggregation map.
                                        if (data != null && (notifications = (List) ConditionKeys.find("notifications", data, true)
                                                .value(List.class, false)) != null) {
                                            ArrayList notificationMaps = o_2.W0(notifications);
                                            ArrayList idList = new ArrayList<>();
                                            for (Map map : (ArrayList<Map>) notificationMaps) {
                                                Double id = (Double) ConditionKeys.find("id", map, true).value(Double.class, true);
                                                if (id != null) {
                                                    idList.add(id);
                                                }
                                            }
                                            ids = o_2.V0(idList);
                                        } else {
                                            ids = null;
                                        }
                                        // Keep only the notification ids in the data map
                                        if (ids != null && !ids.isEmpty()) {
                                            if (data != null) {
                                                Map copy = C_2.k0(data);
                                                copy.put("notifications", ids);
                                                data = C_2.j0(copy);
                                            } else {
                                                data = null;
                                            }
                                        }
                                        // Here the count is read from the "count" key of the
                                        // aggregation map.
                                        Integer count = data != null ? ConditionKeys.find("count", data, true).intValue() : noCount;
                                        return new ReplyNotification(notificationJson.getId(), date, articleId, content, data,
                                                isRead != null ? isRead.booleanValue() : defaultRead, count);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            // Case 4 needs articleId, a numeric commentId and cdate read directly from content,
            // not under latest.
            case 4:
                {
                    String articleIdText = (String) ConditionKeys.find("articleId", content, true).value(String.class, false);
                    if (articleIdText != null) {
                        long articleId = Long.parseLong(articleIdText);
                        String commentIdText = (String) ConditionKeys.find("commentId", content, true).value(String.class, false);
                        if (commentIdText != null) {
                            Long.parseLong(commentIdText);
                            String cdate = (String) ConditionKeys.find("cdate", content, true).value(String.class, false);
                            if (cdate != null) {
                                Date date = DateParser.parse(cdate);
                                if (date != null) {
                                    // This type does not use the aggregation map, and the model
                                    // always gets the fixed arguments 0 and 66.
                                    return new ArticleCommentNotification(notificationJson.getId(), date, articleId, content,
                                            isRead != null ? isRead.booleanValue() : defaultRead, 0, 66);
                                }
                            }
                        }
                    }
                    break;
                }
            // Case 5 needs only articleId and cdate and yields an ArticleMentionNotification.
            case 5:
                {
                    String articleIdText = (String) ConditionKeys.find("articleId", content, true).value(String.class, false);
                    if (articleIdText != null) {
                        long articleId = Long.parseLong(articleIdText);
                        String cdate = (String) ConditionKeys.find("cdate", content, true).value(String.class, false);
                        if (cdate != null) {
                            Date date = DateParser.parse(cdate);
                            if (date != null) {
                                return new ArticleMentionNotification(notificationJson.getId(), date, articleId, content,
                                        isRead != null ? isRead.booleanValue() : defaultRead);
                            }
                        }
                    }
                    break;
                }
            // Case 6 needs only cdate; everything else stays in the content map, which is passed
            // through unchanged.
            case 6:
                {
                    String cdate = (String) ConditionKeys.find("cdate", content, true).value(String.class, false);
                    if (cdate != null) {
                        Date date = DateParser.parse(cdate);
                        if (date != null) {
                            return new ExternalLinkNotification(notificationJson.getId(), date, content,
                                    isRead != null ? isRead.booleanValue() : defaultRead);
                        }
                    }
                    break;
                }
            // Reached for unknown types and for types whose ordinal has no case number, because
            // that table slot is still 0.
            default:
                break;
        }

        // Every case that lacks a required field breaks out to here, so callers must handle null.
        return null;
    }
}
