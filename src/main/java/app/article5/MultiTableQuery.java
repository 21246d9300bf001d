/*
 * Runs one caller-supplied SELECT on a SQLite connection and maps its rows into the shape chosen
 * by $kind: a list of Article, a list of Channel, a list of NotificationItem, or a single nullable
 * Integer. invoke first binds every element of $args to consecutive placeholders starting at 1. It
 * then switches on $kind to read columns by name and build objects. Nullable columns are checked
 * before they are read. Date and notification-type text goes through DateConverter and
 * ContentNotificationTypeConverter, and a null result from either aborts the read. The statement
 * is prepared on each call and closed in a finally block on every path.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.comments.ContentNotificationType;
import app.db.converters.ContentNotificationTypeConverter;
import app.database.MapConverter;
import app.mapping.NotificationItem;
import app.settings.DateConverter;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Holds only final fields and prepares a fresh statement per invoke, so the same instance can
 * serve repeated reads.
 */
public final class MultiTableQuery implements Function1 {
    // Selects the query result: 0 articles, 1 channels, 2 and 3 notifications, otherwise a single count
    public final int $kind;
    /**
     * The SQL must select the columns the chosen kind reads by name; kind 0 and kinds 2 and 3
     * reject rows whose date or type converts to null.
     */
    public final String $sql;
    /**
     * Bound in list order to placeholders 1, 2, 3 and so on, with one placeholder per element.
     */
    public final List $args;

    /**
     * Only stores its arguments; the kind is not validated here, and any value outside 0 to 3
     * falls to the single-count branch.
     */
    public MultiTableQuery(int kind, String sql, List args) {
        this.$kind = kind;
        this.$sql = sql;
        this.$args = args;
    }

    @Override
    public Object invoke(Object connection) {
        Object _returnValue;
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // Prepared before the try, so a failing prepare leaves nothing open to close.
        SQLiteStatement _stmt = _connection.prepare(this.$sql);

        try {
            int _argIndex = 1;
            Iterator argIterator = this.$args.iterator();

            while (argIterator.hasNext()) {
                Object element = argIterator.next();
                // The kind is tested for every element, so a kind 0 list of [7, null, 9] binds 7,
                // NULL and 9 to placeholders 1, 2 and 3.
                if (this.$kind == 0) {
                    // Only the article query accepts null ids
                    Long it = (Long) element;
                    if (it == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, it);
                    }
                } else {
                    // Other kinds accept any Number but have no null path, so a null element
                    // throws NullPointerException.
                    _stmt.bindLong(_argIndex, ((Number) element).longValue());
                }

                ++_argIndex;
            }

            // These index variables are shared by every case: cases 1, 2 and 3 store their own
            // columns in these article-named variables, so read the column name passed in each
            // lookup rather than the variable name.
            int _columnIndexOfId;
            int _columnIndexOfChannelId;
            int _columnIndexOfChannelCategory;
            int _columnIndexOfCdate;
            int _columnIndexOfMdate;
            int _columnIndexOfLink;
            int _columnIndexOfTitle;
            int _columnIndexOfIntro;
            int _columnIndexOfContent;
            int _columnIndexOfDescr;
            int _columnIndexOfAuthorId;
            int _columnIndexOfAuthorName;
            int _columnIndexOfMedia;
            int _columnIndexOfMeta;
            int _columnIndexOfNumberOfReactions;
            int _columnIndexOfNumberOfComments;
            int _columnIndexOfSort;
            int _columnIndexOfCoverMedia;
            int _columnIndexOfSourceId;
            int _columnIndexOfContentSpecTag;
            int _columnIndexOfWorkUUID;
            int _columnIndexOfMyReaction;
            int _columnIndexOfReactions;
            ArrayList _tmpResult;
            switch (this.$kind) {
                // Same column set and mapping as ArticlesByIdsQuery, differing only in how
                // parameters were bound above.
                case 0:
                    _columnIndexOfId = C2.p_2.j(_stmt, "id");
                    _columnIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
                    _columnIndexOfChannelCategory = C2.p_2.j(_stmt, "channelCategory");
                    _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
                    _columnIndexOfMdate = C2.p_2.j(_stmt, "mdate");
                    _columnIndexOfLink = C2.p_2.j(_stmt, "link");
                    _columnIndexOfTitle = C2.p_2.j(_stmt, "title");
                    _columnIndexOfIntro = C2.p_2.j(_stmt, "intro");
                    _columnIndexOfContent = C2.p_2.j(_stmt, "content");
                    _columnIndexOfDescr = C2.p_2.j(_stmt, "descr");
                    _columnIndexOfAuthorId = C2.p_2.j(_stmt, "authorId");
                    _columnIndexOfAuthorName = C2.p_2.j(_stmt, "authorName");
                    _columnIndexOfMedia = C2.p_2.j(_stmt, "media");
                    _columnIndexOfMeta = C2.p_2.j(_stmt, "meta");
                    _columnIndexOfNumberOfReactions = C2.p_2.j(_stmt, "numberOfReactions");
                    _columnIndexOfNumberOfComments = C2.p_2.j(_stmt, "numberOfComments");
                    _columnIndexOfSort = C2.p_2.j(_stmt, "sort");
                    _columnIndexOfCoverMedia = C2.p_2.j(_stmt, "coverMedia");
                    _columnIndexOfSourceId = C2.p_2.j(_stmt, "sourceId");
                    _columnIndexOfContentSpecTag = C2.p_2.j(_stmt, "contentSpecTag");
                    _columnIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
                    _columnIndexOfMyReaction = C2.p_2.j(_stmt, "myReaction");
                    _columnIndexOfReactions = C2.p_2.j(_stmt, "reactions");
                    // A new list per call; no rows gives an empty list rather than null.
                    _tmpResult = new ArrayList();

                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId);
                        // channelCategory is read without an isNull check, unlike the optional
                        // text columns.
                        String _tmpChannelCategory = _stmt.getText(_columnIndexOfChannelCategory);
                        String _tmpText = _stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate);
                        String _tmp_1 = _tmpText;
                        Date _tmpCdate = DateConverter.toDate(_tmp_1);
                        // A NULL or unconvertible cdate throws here and discards the rows gathered
                        // so far; the finally block still closes the statement.
                        if (_tmpCdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }

                        _tmpText = _stmt.isNull(_columnIndexOfMdate) ? null : _stmt.getText(_columnIndexOfMdate);
                        String _tmp_2 = _tmpText;
                        Date _tmpMdate = DateConverter.toDate(_tmp_2);
                        if (_tmpMdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }

                        // One text variable is reused for each optional column, and each value is
                        // copied into its own named local before the next read overwrites it.
                        _tmpText = _stmt.isNull(_columnIndexOfLink) ? null : _stmt.getText(_columnIndexOfLink);
                        String _tmpLink = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle);
                        String _tmpTitle = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfIntro) ? null : _stmt.getText(_columnIndexOfIntro);
                        String _tmpIntro = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                        String _tmpContent = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfDescr) ? null : _stmt.getText(_columnIndexOfDescr);
                        String _tmpDescr = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfAuthorId) ? null : _stmt.getText(_columnIndexOfAuthorId);
                        String _tmpAuthorId = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfAuthorName) ? null : _stmt.getText(_columnIndexOfAuthorName);
                        String _tmpAuthorName = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfMedia) ? null : _stmt.getText(_columnIndexOfMedia);
                        String _tmpMedia = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta);
                        String _tmpMeta = _tmpText;
                        Integer _tmpNumberOfReactions;
                        if (_stmt.isNull(_columnIndexOfNumberOfReactions)) {
                            _tmpNumberOfReactions = null;
                        } else {
                            // Counts and sort are boxed Integers: NULL stays null and a stored
                            // value is narrowed from long to int.
                            _tmpNumberOfReactions = (int) _stmt.getLong(_columnIndexOfNumberOfReactions);
                        }

                        Integer _tmpNumberOfComments;
                        if (_stmt.isNull(_columnIndexOfNumberOfComments)) {
                            _tmpNumberOfComments = null;
                        } else {
                            _tmpNumberOfComments = (int) _stmt.getLong(_columnIndexOfNumberOfComments);
                        }

                        Integer _tmpSort;
                        if (_stmt.isNull(_columnIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = (int) _stmt.getLong(_columnIndexOfSort);
                        }

                        int _tmp_3 = (int) _stmt.getLong(_columnIndexOfCoverMedia);
                        // Any nonzero stored value means true, e.g. 1 gives true and 0 gives
                        // false.
                        boolean _tmpCoverMedia = _tmp_3 != 0;
                        long _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                        _tmpText = _stmt.isNull(_columnIndexOfContentSpecTag) ? null : _stmt.getText(_columnIndexOfContentSpecTag);
                        String _tmpContentSpecTag = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfWorkUUID) ? null : _stmt.getText(_columnIndexOfWorkUUID);
                        String _tmpWorkUUID = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfMyReaction) ? null : _stmt.getText(_columnIndexOfMyReaction);
                        String _tmpMyReaction = _tmpText;
                        _tmpText = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                        String _tmpReactions = _tmpText;
                        // Positional arguments must match Article's constructor order; several
                        // neighbours share a type, so a swap would compile unnoticed.
                        Article _item = new Article(_tmpId, _tmpChannelId, _tmpChannelCategory, _tmpCdate, _tmpMdate, _tmpLink, _tmpTitle, _tmpIntro, _tmpContent, _tmpDescr, _tmpAuthorId, _tmpAuthorName, _tmpMedia, _tmpMeta, _tmpNumberOfReactions, _tmpNumberOfComments, _tmpSort, _tmpCoverMedia, _tmpSourceId, _tmpContentSpecTag, _tmpWorkUUID, _tmpMyReaction, _tmpReactions);
                        _tmpResult.add(_item);
                    }

                    _returnValue = _tmpResult;
                    break;
                // Channel rows: the column list is entirely different from kind 0 and is held in
                // the reused index variables listed below.
                case 1:
                    _columnIndexOfId = C2.p_2.j(_stmt, "id");
                    // _columnIndexOfChannelId now holds the category column and
                    // _columnIndexOfChannelCategory the type column; later reads use these
                    // pairings.
                    _columnIndexOfChannelId = C2.p_2.j(_stmt, "category");
                    _columnIndexOfChannelCategory = C2.p_2.j(_stmt, "type");
                    _columnIndexOfCdate = C2.p_2.j(_stmt, "info");
                    _columnIndexOfMdate = C2.p_2.j(_stmt, "title");
                    _columnIndexOfLink = C2.p_2.j(_stmt, "root");
                    _columnIndexOfTitle = C2.p_2.j(_stmt, "sort");
                    _columnIndexOfIntro = C2.p_2.j(_stmt, "user_sort");
                    _columnIndexOfContent = C2.p_2.j(_stmt, "checksum");
                    _columnIndexOfDescr = C2.p_2.j(_stmt, "eventStart");
                    _columnIndexOfAuthorId = C2.p_2.j(_stmt, "eventEnd");
                    _columnIndexOfAuthorName = C2.p_2.j(_stmt, "language");
                    _tmpResult = new ArrayList();

                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        // category is read without a null check, while type, info and title may be
                        // NULL.
                        String _tmpCategory = _stmt.getText(_columnIndexOfChannelId);
                        String _tmpType = _stmt.isNull(_columnIndexOfChannelCategory) ? null : _stmt.getText(_columnIndexOfChannelCategory);
                        String _tmpInfo = _stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate);
                        String _tmpTitle = _stmt.isNull(_columnIndexOfMdate) ? null : _stmt.getText(_columnIndexOfMdate);
                        // root is stored as an integer flag; any nonzero value gives true.
                        int _tmp_4 = (int) _stmt.getLong(_columnIndexOfLink);
                        boolean _tmpRoot = _tmp_4 != 0;
                        // sort and user_sort are read without null checks and narrowed to int.
                        int _tmpSort = (int) _stmt.getLong(_columnIndexOfTitle);
                        int _tmpUserSort = (int) _stmt.getLong(_columnIndexOfIntro);
                        String _tmpChecksum = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                        String _tmpEventStart = _stmt.isNull(_columnIndexOfDescr) ? null : _stmt.getText(_columnIndexOfDescr);
                        String _tmpEventEnd = _stmt.isNull(_columnIndexOfAuthorId) ? null : _stmt.getText(_columnIndexOfAuthorId);
                        String _tmpLanguage = _stmt.isNull(_columnIndexOfAuthorName) ? null : _stmt.getText(_columnIndexOfAuthorName);
                        // Channel takes its twelve values positionally in this order: id,
                        // category, type, info, title, root, sort, userSort, checksum, eventStart,
                        // eventEnd, language.
                        Channel _item = new Channel(_tmpId, _tmpCategory, _tmpType, _tmpInfo, _tmpTitle, _tmpRoot, _tmpSort, _tmpUserSort, _tmpChecksum, _tmpEventStart, _tmpEventEnd, _tmpLanguage);
                        _tmpResult.add(_item);
                    }

                    _returnValue = _tmpResult;
                    break;
                // Notification rows: the index variables now hold type, cdate, channelId,
                // articleId, read_status, data, aggregation and count, in the order of the lookups
                // below.
                case 2:
                    _columnIndexOfId = C2.p_2.j(_stmt, "id");
                    _columnIndexOfChannelId = C2.p_2.j(_stmt, "type");
                    _columnIndexOfChannelCategory = C2.p_2.j(_stmt, "cdate");
                    _columnIndexOfCdate = C2.p_2.j(_stmt, "channelId");
                    _columnIndexOfMdate = C2.p_2.j(_stmt, "articleId");
                    _columnIndexOfLink = C2.p_2.j(_stmt, "read_status");
                    _columnIndexOfTitle = C2.p_2.j(_stmt, "data");
                    _columnIndexOfIntro = C2.p_2.j(_stmt, "aggregation");
                    _columnIndexOfContent = C2.p_2.j(_stmt, "count");
                    _tmpResult = new ArrayList();

                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        // The type column is read without a null check, and a text that
                        // ContentNotificationTypeConverter maps to null throws below.
                        String _tmpText = _stmt.getText(_columnIndexOfChannelId);
                        String _tmp_5 = _tmpText;
                        ContentNotificationType _tmpType = ContentNotificationTypeConverter.fromString(_tmp_5);
                        if (_tmpType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                        }

                        _tmpText = _stmt.isNull(_columnIndexOfChannelCategory) ? null : _stmt.getText(_columnIndexOfChannelCategory);
                        String _tmp_6 = _tmpText;
                        // cdate may be NULL in the column, but a null Date after conversion
                        // throws, so each notification needs a convertible date.
                        Date _tmpCdate = DateConverter.toDate(_tmp_6);
                        if (_tmpCdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }

                        // channelId and articleId stay nullable: NULL becomes a null Long instead
                        // of 0.
                        Long _tmpChannelId = _stmt.isNull(_columnIndexOfCdate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCdate));
                        Long _tmpArticleId = _stmt.isNull(_columnIndexOfMdate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfMdate));
                        int _tmp_9 = (int) _stmt.getLong(_columnIndexOfLink);
                        // read_status is an integer flag; any nonzero value marks the item read.
                        boolean _tmpRead_status = _tmp_9 != 0;
                        _tmpText = _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle);
                        String _tmpData = _tmpText;
                        // When data is NULL the converter receives null, so MapConverter.toMap
                        // decides what an absent map becomes; aggregation is handled the same way.
                        Map _tmpData_ = MapConverter.toMap(_tmpData);
                        _tmpText = _stmt.isNull(_columnIndexOfIntro) ? null : _stmt.getText(_columnIndexOfIntro);
                        String _tmpAggregation = _tmpText;
                        Map _tmpAggregation_ = MapConverter.toMap(_tmpAggregation);
                        // count is read without a null check and narrowed to int.
                        int _tmpCount = (int) _stmt.getLong(_columnIndexOfContent);
                        // NotificationItem takes its nine values positionally: id, type, cdate,
                        // channelId, articleId, read status, data map, aggregation map, count.
                        NotificationItem _item = new NotificationItem(_tmpId, _tmpType, _tmpCdate, _tmpChannelId, _tmpArticleId, _tmpRead_status, _tmpData_, _tmpAggregation_, _tmpCount);
                        _tmpResult.add(_item);
                    }

                    _returnValue = _tmpResult;
                    break;
                // Maps exactly as kind 2, column for column, so results from kinds 2 and 3 differ
                // only through the SQL and arguments the caller passes.
                case 3:
                    _columnIndexOfId = C2.p_2.j(_stmt, "id");
                    _columnIndexOfChannelId = C2.p_2.j(_stmt, "type");
                    _columnIndexOfChannelCategory = C2.p_2.j(_stmt, "cdate");
                    _columnIndexOfCdate = C2.p_2.j(_stmt, "channelId");
                    _columnIndexOfMdate = C2.p_2.j(_stmt, "articleId");
                    _columnIndexOfLink = C2.p_2.j(_stmt, "read_status");
                    _columnIndexOfTitle = C2.p_2.j(_stmt, "data");
                    _columnIndexOfIntro = C2.p_2.j(_stmt, "aggregation");
                    _columnIndexOfContent = C2.p_2.j(_stmt, "count");
                    _tmpResult = new ArrayList();

                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        String _tmpText = _stmt.getText(_columnIndexOfChannelId);
                        String _tmp_10 = _tmpText;
                        ContentNotificationType _tmpType = ContentNotificationTypeConverter.fromString(_tmp_10);
                        if (_tmpType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                        }

                        _tmpText = _stmt.isNull(_columnIndexOfChannelCategory) ? null : _stmt.getText(_columnIndexOfChannelCategory);
                        String _tmp_11 = _tmpText;
                        Date _tmpCdate = DateConverter.toDate(_tmp_11);
                        if (_tmpCdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }

                        Long _tmpChannelId = _stmt.isNull(_columnIndexOfCdate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCdate));
                        Long _tmpArticleId = _stmt.isNull(_columnIndexOfMdate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfMdate));
                        int _tmp_14 = (int) _stmt.getLong(_columnIndexOfLink);
                        boolean _tmpRead_status = _tmp_14 != 0;
                        _tmpText = _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle);
                        String _tmpData = _tmpText;
                        Map _tmpData_ = MapConverter.toMap(_tmpData);
                        _tmpText = _stmt.isNull(_columnIndexOfIntro) ? null : _stmt.getText(_columnIndexOfIntro);
                        String _tmpAggregation = _tmpText;
                        Map _tmpAggregation_ = MapConverter.toMap(_tmpAggregation);
                        int _tmpCount = (int) _stmt.getLong(_columnIndexOfContent);
                        NotificationItem _item = new NotificationItem(_tmpId, _tmpType, _tmpCdate, _tmpChannelId, _tmpArticleId, _tmpRead_status, _tmpData_, _tmpAggregation_, _tmpCount);
                        _tmpResult.add(_item);
                    }

                    _returnValue = _tmpResult;
                    break;
                // Any kind other than 0 to 3, e.g. 4 or -1, returns a single value from the first
                // column of the first row.
                default:
                    Object _tmpValue;
                    // Steps only once, so extra rows are ignored; no row or a NULL first column
                    // gives null, and a first row holding 5 gives Integer 5.
                    if (_stmt.step() && !_stmt.isNull(0)) {
                        int _tmp_15 = (int) _stmt.getLong(0);
                        _tmpValue = _tmp_15;
                    } else {
                        _tmpValue = null;
                    }

                    _returnValue = _tmpValue;
            }
        } finally {
            // Closes the statement after every branch, including when a null date or type throws
            // mid-loop.
            _stmt.close();
        }

        // The declared type is Object, so callers cast to List or Integer according to the kind
        // they passed.
        return _returnValue;
    }
}
