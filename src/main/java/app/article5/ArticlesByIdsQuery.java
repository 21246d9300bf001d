/*
 * Runs a caller-supplied article SELECT on a SQLite connection and turns every result row into an
 * Article. The constructor only stores the SQL, a channel id, a category and a list of ids.
 * invoke, the Function1 entry point, prepares the SQL on the connection it is given and binds the
 * channel id, the category and then each id. It then reads each row column by column and returns
 * an ArrayList of Article. The statement is closed in a finally block whether the read completes
 * or throws.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.settings.DateConverter;
import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Holds no mutable state: every field is final and each invoke prepares its own statement, so one
 * instance can be run more than once.
 */
public final class ArticlesByIdsQuery implements Function1 {
    public final String $sql;
    /**
     * Elements are read as Number and bound with longValue, so an Integer 5 and a Long 5 bind the
     * same; a null element throws NullPointerException during binding.
     */
    public final ArrayList $ids;
    public final long $channelId;
    public final String $cat;

    /**
     * Arguments arrive as sql, channelId, cat, ids and are only stored here; nothing touches the
     * database until invoke.
     */
    public ArticlesByIdsQuery(String sql, long channelId, String cat, ArrayList ids) {
        this.$sql = sql;
        this.$channelId = channelId;
        this.$cat = cat;
        this.$ids = ids;
    }

    @Override
    public Object invoke(Object connection) {
        long channelId = this.$channelId;
        String cat = this.$cat;
        ArrayList ids = this.$ids;
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // The statement is prepared before the try, so if prepare itself throws there is nothing
        // to close.
        SQLiteStatement _stmt = _connection.prepare(this.$sql);

        Object _returnValue;
        try {
            // Parameter indexes are 1-based: placeholder 1 takes the channel id and placeholder 2
            // the category text.
            _stmt.bindLong(1, channelId);
            _stmt.bindText(2, cat);
            // Ids are bound after the channel id and category parameters
            int _argIndex = 3;
            Iterator idIterator = ids.iterator();

            // Ids bind in the list's iteration order, so ids [10, 11] land on placeholders 3 and
            // 4; an empty list binds only the first two.
            while (idIterator.hasNext()) {
                Object id = idIterator.next();
                _stmt.bindLong(_argIndex, ((Number) id).longValue());
                ++_argIndex;
            }

            // Each value returned here is used as the column position for that field in every row
            // read below, so these lookups happen once per query rather than once per row.
            int _columnIndexOfId = C2.p_2.j(_stmt, "id");
            int _columnIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            int _columnIndexOfChannelCategory = C2.p_2.j(_stmt, "channelCategory");
            int _columnIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            int _columnIndexOfMdate = C2.p_2.j(_stmt, "mdate");
            int _columnIndexOfLink = C2.p_2.j(_stmt, "link");
            int _columnIndexOfTitle = C2.p_2.j(_stmt, "title");
            int _columnIndexOfIntro = C2.p_2.j(_stmt, "intro");
            int _columnIndexOfContent = C2.p_2.j(_stmt, "content");
            int _columnIndexOfDescr = C2.p_2.j(_stmt, "descr");
            int _columnIndexOfAuthorId = C2.p_2.j(_stmt, "authorId");
            int _columnIndexOfAuthorName = C2.p_2.j(_stmt, "authorName");
            int _columnIndexOfMedia = C2.p_2.j(_stmt, "media");
            int _columnIndexOfMeta = C2.p_2.j(_stmt, "meta");
            int _columnIndexOfNumberOfReactions = C2.p_2.j(_stmt, "numberOfReactions");
            int _columnIndexOfNumberOfComments = C2.p_2.j(_stmt, "numberOfComments");
            int _columnIndexOfSort = C2.p_2.j(_stmt, "sort");
            int _columnIndexOfCoverMedia = C2.p_2.j(_stmt, "coverMedia");
            int _columnIndexOfSourceId = C2.p_2.j(_stmt, "sourceId");
            int _columnIndexOfContentSpecTag = C2.p_2.j(_stmt, "contentSpecTag");
            int _columnIndexOfWorkUUID = C2.p_2.j(_stmt, "workUUID");
            int _columnIndexOfMyReaction = C2.p_2.j(_stmt, "myReaction");
            int _columnIndexOfReactions = C2.p_2.j(_stmt, "reactions");
            // Stays empty when the query yields no rows, so the caller gets an empty list, not
            // null.
            ArrayList _result = new ArrayList();

            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                long _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId);
                // channelCategory is read without an isNull check, unlike the optional text
                // columns below.
                String _tmpChannelCategory = _stmt.getText(_columnIndexOfChannelCategory);
                String _tmpDateText = _stmt.isNull(_columnIndexOfCdate) ? null : _stmt.getText(_columnIndexOfCdate);
                // A NULL cdate reaches DateConverter as null; any null Date that comes back
                // throws, abandoning the rows already collected, while the finally block still
                // closes the statement.
                Date _tmpCdate = DateConverter.toDate(_tmpDateText);
                if (_tmpCdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                // The same text variable is reused for mdate, which follows the same
                // must-not-be-null rule as cdate.
                _tmpDateText = _stmt.isNull(_columnIndexOfMdate) ? null : _stmt.getText(_columnIndexOfMdate);
                Date _tmpMdate = DateConverter.toDate(_tmpDateText);
                if (_tmpMdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                // Optional text columns: a NULL column becomes a null String instead of being read
                // with getText.
                String _tmpLink = _stmt.isNull(_columnIndexOfLink) ? null : _stmt.getText(_columnIndexOfLink);
                String _tmpTitle = _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle);
                String _tmpIntro = _stmt.isNull(_columnIndexOfIntro) ? null : _stmt.getText(_columnIndexOfIntro);
                String _tmpContent = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                String _tmpDescr = _stmt.isNull(_columnIndexOfDescr) ? null : _stmt.getText(_columnIndexOfDescr);
                String _tmpAuthorId = _stmt.isNull(_columnIndexOfAuthorId) ? null : _stmt.getText(_columnIndexOfAuthorId);
                String _tmpAuthorName = _stmt.isNull(_columnIndexOfAuthorName) ? null : _stmt.getText(_columnIndexOfAuthorName);
                String _tmpMedia = _stmt.isNull(_columnIndexOfMedia) ? null : _stmt.getText(_columnIndexOfMedia);
                String _tmpMeta = _stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta);
                Integer _tmpNumberOfReactions;
                if (_stmt.isNull(_columnIndexOfNumberOfReactions)) {
                    _tmpNumberOfReactions = null;
                } else {
                    // The stored integer is read as long and narrowed with an int cast before
                    // boxing; a NULL column yields null rather than 0.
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

                // Any nonzero stored value counts as true, so 1 or 2 both give coverMedia true and
                // only 0 gives false.
                boolean _tmpCoverMedia = (int) _stmt.getLong(_columnIndexOfCoverMedia) != 0;
                long _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                String _tmpContentSpecTag = _stmt.isNull(_columnIndexOfContentSpecTag) ? null : _stmt.getText(_columnIndexOfContentSpecTag);
                String _tmpWorkUUID = _stmt.isNull(_columnIndexOfWorkUUID) ? null : _stmt.getText(_columnIndexOfWorkUUID);
                String _tmpMyReaction = _stmt.isNull(_columnIndexOfMyReaction) ? null : _stmt.getText(_columnIndexOfMyReaction);
                String _tmpReactions = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                // Arguments are positional and must follow Article's constructor order; swapping
                // two same-typed columns such as title and intro would still compile but put each
                // value in the other field.
                Article _item = new Article(
                        _tmpId,
                        _tmpChannelId,
                        _tmpChannelCategory,
                        _tmpCdate,
                        _tmpMdate,
                        _tmpLink,
                        _tmpTitle,
                        _tmpIntro,
                        _tmpContent,
                        _tmpDescr,
                        _tmpAuthorId,
                        _tmpAuthorName,
                        _tmpMedia,
                        _tmpMeta,
                        _tmpNumberOfReactions,
                        _tmpNumberOfComments,
                        _tmpSort,
                        _tmpCoverMedia,
                        _tmpSourceId,
                        _tmpContentSpecTag,
                        _tmpWorkUUID,
                        _tmpMyReaction,
                        _tmpReactions
                );
                _result.add(_item);
            }

            _returnValue = _result;
        } finally {
            // Runs on success and on any exception thrown while binding or mapping, so the
            // prepared statement is released on every path out of the try.
            _stmt.close();
        }

        return _returnValue;
    }
}
