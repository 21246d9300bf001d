/*
 * Runs one of 28 fixed SQLite statements against a connection handed to invoke, choosing the
 * branch by caseIndex and binding targetId as the statement's only argument. Both values are set
 * in the constructor, so an instance always performs the same operation each time it is invoked.
 * invoke either runs the statement inline or passes the connection to a private helper that reads
 * targetId itself. Each path prepares a statement, binds position 1, steps it, and maps columns
 * into entity objects, strings, numbers or Unit, then closes the statement in a finally block. Any
 * Throwable that escapes a branch leaves through rethrow unchanged.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;

import app.channel.ChannelSource;
import app.comments.ContentNotificationType;
import app.db.converters.ContentNotificationTypeConverter;
import app.mapping.NotificationItem;
import app.mapping.ProfileCollectionType;
import app.registry.ProfileCollectionTypeConverters;
import app.settings.DateConverter;
import util.MapConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Implements Function1 as a raw type, so invoke takes and returns plain Object. The caller passes
 * the connection untyped and must cast the result to whatever the chosen case produces. For
 * example, case 1 gives an ArrayList of Article, case 2 gives a Boolean boxed from a boolean, and
 * case 3 gives an Integer boxed from an int.
 */
public final class RoomQueryCallable implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the switch branch in invoke. It is final and set once, so one instance cannot be
     * pointed at a different query; a caller needing another query builds a new instance.
     */
    public final int caseIndex;

    /**
     * Stores both values without checking them. An unknown caseIndex or an id that matches no row
     * is only noticed when invoke runs, and then it shows up as the default branch or as an empty,
     * null or zero result.
     */
    public RoomQueryCallable(
            final long targetId,
            final int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.targetId = targetId;
    }

    /**
     * Bound as a long at parameter 1 in every branch, but the column it is compared with depends
     * on caseIndex. It is matched against an article's id or articleId for cases 0, 2, 4, 7, 9 to
     * 11, 13 to 16, 26 and default. It is matched against a sourceId for cases 1, 3, 5, 24 and 25,
     * a channel id for cases 6, 8 and 12, and a collection id for cases 17 to 23.
     */
    public final long targetId;

    /**
     * The result depends only on caseIndex and targetId. Every case binds targetId as its single
     * parameter at position 1. Writes return kotlin.Unit.INSTANCE, and reads return a list, a single entity or
     * null, a boolean, or a count. Any caseIndex outside 0 to 26 falls through to the tag delete
     * in default.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Covers the whole switch, so every failure leaves through the same catch. That includes a
        // ClassCastException when the argument is not a SQLiteConnection and an
        // IllegalStateException from a required column that maps to null.
        try {
            // Shared by all inline branches. Each branch sets it to 1 immediately before binding,
            // because every statement in this class has exactly one placeholder.
            int _argIndex;
            // Declared once for the whole switch and reused by branches that read the same table;
            // for example, cases 8 and 9 both fill _cursorIndexOfId through _cursorIndexOfCount.
            // Each branch assigns these values before reading them, so positions from one case
            // never carry into another within a call.
            int _cursorIndexOfId;
            int _cursorIndexOfType;
            int _cursorIndexOfCdate;
            int _cursorIndexOfChannelId;
            int _cursorIndexOfArticleId;
            int _cursorIndexOfReadStatus;
            int _cursorIndexOfData;
            int _cursorIndexOfAggregation;
            int _cursorIndexOfCount;
            int _cursorIndexOfLastUpdated;
            int _cursorIndexOfProfilesHash;
            int _cursorIndexOfChannelCategory;
            int _cursorIndexOfId_2;
            int _cursorIndexOfCategory;
            int _cursorIndexOfType_1;
            int _cursorIndexOfInfo;
            int _cursorIndexOfTitle_1;
            int _cursorIndexOfRoot;
            int _cursorIndexOfSort_2;
            int _cursorIndexOfUserSort;
            int _cursorIndexOfChecksum;
            int _cursorIndexOfEventStart;
            int _cursorIndexOfEventEnd;
            int _cursorIndexOfLanguage;
            int _cursorIndexOfId_3;
            int _cursorIndexOfCategory_1;
            int _cursorIndexOfType_2;
            int _cursorIndexOfInfo_1;
            int _cursorIndexOfTitle_2;
            int _cursorIndexOfRoot_1;
            int _cursorIndexOfSort_3;
            int _cursorIndexOfUserSort_1;
            int _cursorIndexOfChecksum_1;
            int _cursorIndexOfEventStart_1;
            int _cursorIndexOfEventEnd_1;
            int _cursorIndexOfLanguage_1;
            int _cursorIndexOfCdate_1;
            int _cursorIndexOfMdate;
            int _cursorIndexOfLink;
            int _cursorIndexOfTitle_3;
            int _cursorIndexOfIntro;
            int _cursorIndexOfContent_1;
            int _cursorIndexOfDescr;
            int _cursorIndexOfAuthorId;
            int _cursorIndexOfAuthorName;
            int _cursorIndexOfMedia;
            int _cursorIndexOfMeta;
            int _cursorIndexOfNumberOfReactions;
            int _cursorIndexOfNumberOfComments;
            int _cursorIndexOfSort_4;
            int _cursorIndexOfCoverMedia;
            int _cursorIndexOfSourceId_1;
            int _cursorIndexOfContentSpecTag;
            int _cursorIndexOfWorkUUID;
            int _cursorIndexOfMyReaction;
            int _cursorIndexOfReactions;
            // Every case ends in a return, so control never falls from one case into the next. A
            // single invoke call therefore runs exactly one statement.
            switch (this.caseIndex) {
                case 0: {
                    // Deletes only the row whose id matches and whose channelCategory equals
                    // bookmarks_channel, leaving rows with the same id under other categories.
                    // SQLite first resolves a double-quoted token as a column name and reads it as
                    // text only when no such column exists; the article columns mapped in case 1
                    // include none of that name.
                    final String _sql = "DELETE FROM article WHERE id=? AND channelCategory=\"bookmarks_channel\"";
                    // prepare is called before the try, so if it throws there is no statement to
                    // close and the finally block is never entered.
                    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
                    try {
                        _argIndex = 1;
                        _stmt.bindLong(_argIndex, this.targetId);
                        // One step executes the DELETE. Its boolean is ignored because a DELETE
                        // yields no rows, and deleting zero rows is not an error.
                        _stmt.step();
                    }
                    finally {
                        // Closing in finally releases the statement even when bind or step throws.
                        _stmt.close();
                    }
                    // Returns Unit to satisfy Function1 instead of the number of deleted rows, so
                    // the caller cannot tell whether any row matched.
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    // The inner query groups all article rows of the source by id and keeps the
                    // largest rowid of each group. Joining back on both id and rowid then leaves
                    // exactly one row per id. For example, rows (id 5, rowid 10), (id 5, rowid 12)
                    // and (id 7, rowid 11) yield id 5 at rowid 12 plus id 7, sorted by cdate
                    // descending.
                    final String _sql_1 =
                      "\n"
                    + "      SELECT a.*\n"
                    + "      FROM article a\n"
                    + "      INNER JOIN (\n"
                    + "          SELECT id, MAX(rowid) AS maxRow\n"
                    + "          FROM article\n"
                    + "          WHERE sourceId = ?\n"
                    + "          GROUP BY id\n"
                    + "      ) grouped\n"
                    + "      ON a.id = grouped.id AND a.rowid = grouped.maxRow\n"
                    + "      ORDER BY a.cdate DESC\n"
                    + "    ";
                    final SQLiteStatement _stmt_1 = ((SQLiteConnection) _connection).prepare(_sql_1);
                    try {
                        _argIndex = 1;
                        _stmt_1.bindLong(_argIndex, this.targetId);
                        // Each column name is looked up once on the prepared statement before the
                        // first step. The int returned for each name is the index later passed to
                        // getLong, getText and isNull for every row, so these strings must match
                        // the table's column names.
                        _cursorIndexOfId = C2.p_2.j(_stmt_1, "id");
                        _cursorIndexOfChannelId = C2.p_2.j(_stmt_1, "channelId");
                        _cursorIndexOfChannelCategory = C2.p_2.j(_stmt_1, "channelCategory");
                        _cursorIndexOfCdate_1 = C2.p_2.j(_stmt_1, "cdate");
                        _cursorIndexOfMdate = C2.p_2.j(_stmt_1, "mdate");
                        _cursorIndexOfLink = C2.p_2.j(_stmt_1, "link");
                        _cursorIndexOfTitle_3 = C2.p_2.j(_stmt_1, "title");
                        _cursorIndexOfIntro = C2.p_2.j(_stmt_1, "intro");
                        _cursorIndexOfContent_1 = C2.p_2.j(_stmt_1, "content");
                        _cursorIndexOfDescr = C2.p_2.j(_stmt_1, "descr");
                        _cursorIndexOfAuthorId = C2.p_2.j(_stmt_1, "authorId");
                        _cursorIndexOfAuthorName = C2.p_2.j(_stmt_1, "authorName");
                        _cursorIndexOfMedia = C2.p_2.j(_stmt_1, "media");
                        _cursorIndexOfMeta = C2.p_2.j(_stmt_1, "meta");
                        _cursorIndexOfNumberOfReactions = C2.p_2.j(_stmt_1, "numberOfReactions");
                        _cursorIndexOfNumberOfComments = C2.p_2.j(_stmt_1, "numberOfComments");
                        _cursorIndexOfSort_4 = C2.p_2.j(_stmt_1, "sort");
                        _cursorIndexOfCoverMedia = C2.p_2.j(_stmt_1, "coverMedia");
                        _cursorIndexOfSourceId_1 = C2.p_2.j(_stmt_1, "sourceId");
                        _cursorIndexOfContentSpecTag = C2.p_2.j(_stmt_1, "contentSpecTag");
                        _cursorIndexOfWorkUUID = C2.p_2.j(_stmt_1, "workUUID");
                        _cursorIndexOfMyReaction = C2.p_2.j(_stmt_1, "myReaction");
                        _cursorIndexOfReactions = C2.p_2.j(_stmt_1, "reactions");
                        // When the source has no articles the loop body never runs and an empty
                        // list is returned, not null.
                        final ArrayList<Article> _result = new ArrayList<Article>();
                        // Each true step is one joined row. The loop stops when step returns false
                        // after the last row.
                        while (_stmt_1.step()) {
                            final Article _item;
                            final long _tmpId;
                            // id, channelId and channelCategory are read without a NULL check,
                            // because Article takes them as required values.
                            _tmpId = _stmt_1.getLong(_cursorIndexOfId);
                            final long _tmpChannelId;
                            _tmpChannelId = _stmt_1.getLong(_cursorIndexOfChannelId);
                            final String _tmpChannelCategory;
                            _tmpChannelCategory = _stmt_1.getText(_cursorIndexOfChannelCategory);
                            final Date _tmpCdate;
                            final String _tmp;
                            // A NULL cdate is passed on to DateConverter.toDate as null rather
                            // than skipped. Whatever toDate returns, a null Date throws
                            // IllegalStateException, which ends the whole query and discards every
                            // Article already collected.
                            if (_stmt_1.isNull(_cursorIndexOfCdate_1)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt_1.getText(_cursorIndexOfCdate_1);
                            }
                            final Date _tmp_1 = DateConverter.toDate(_tmp);
                            if (_tmp_1 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpCdate = _tmp_1;
                            }
                            final Date _tmpMdate;
                            final String _tmp_2;
                            // mdate follows the same rule as cdate. A row whose converted
                            // modification date is null aborts the read instead of producing an
                            // Article with a null mdate.
                            if (_stmt_1.isNull(_cursorIndexOfMdate)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt_1.getText(_cursorIndexOfMdate);
                            }
                            final Date _tmp_3 = DateConverter.toDate(_tmp_2);
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpMdate = _tmp_3;
                            }
                            final String _tmpLink;
                            // Optional text columns are tested with isNull before getText, so an
                            // SQL NULL reaches Article as Java null. The same pattern repeats for
                            // title, intro, content, descr, the two author fields, media and meta.
                            if (_stmt_1.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _stmt_1.getText(_cursorIndexOfLink);
                            }
                            final String _tmpTitle;
                            if (_stmt_1.isNull(_cursorIndexOfTitle_3)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt_1.getText(_cursorIndexOfTitle_3);
                            }
                            final String _tmpIntro;
                            if (_stmt_1.isNull(_cursorIndexOfIntro)) {
                                _tmpIntro = null;
                            } else {
                                _tmpIntro = _stmt_1.getText(_cursorIndexOfIntro);
                            }
                            final String _tmpContent;
                            if (_stmt_1.isNull(_cursorIndexOfContent_1)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt_1.getText(_cursorIndexOfContent_1);
                            }
                            final String _tmpDescr;
                            if (_stmt_1.isNull(_cursorIndexOfDescr)) {
                                _tmpDescr = null;
                            } else {
                                _tmpDescr = _stmt_1.getText(_cursorIndexOfDescr);
                            }
                            final String _tmpAuthorId;
                            if (_stmt_1.isNull(_cursorIndexOfAuthorId)) {
                                _tmpAuthorId = null;
                            } else {
                                _tmpAuthorId = _stmt_1.getText(_cursorIndexOfAuthorId);
                            }
                            final String _tmpAuthorName;
                            if (_stmt_1.isNull(_cursorIndexOfAuthorName)) {
                                _tmpAuthorName = null;
                            } else {
                                _tmpAuthorName = _stmt_1.getText(_cursorIndexOfAuthorName);
                            }
                            final String _tmpMedia;
                            if (_stmt_1.isNull(_cursorIndexOfMedia)) {
                                _tmpMedia = null;
                            } else {
                                _tmpMedia = _stmt_1.getText(_cursorIndexOfMedia);
                            }
                            final String _tmpMeta;
                            if (_stmt_1.isNull(_cursorIndexOfMeta)) {
                                _tmpMeta = null;
                            } else {
                                _tmpMeta = _stmt_1.getText(_cursorIndexOfMeta);
                            }
                            // The nullable counters use Integer so that NULL stays distinct from
                            // 0. A stored value outside int range is narrowed by the cast; for
                            // example, 4294967297 becomes 1.
                            final Integer _tmpNumberOfReactions;
                            if (_stmt_1.isNull(_cursorIndexOfNumberOfReactions)) {
                                _tmpNumberOfReactions = null;
                            } else {
                                _tmpNumberOfReactions = (int) (_stmt_1.getLong(_cursorIndexOfNumberOfReactions));
                            }
                            final Integer _tmpNumberOfComments;
                            if (_stmt_1.isNull(_cursorIndexOfNumberOfComments)) {
                                _tmpNumberOfComments = null;
                            } else {
                                _tmpNumberOfComments = (int) (_stmt_1.getLong(_cursorIndexOfNumberOfComments));
                            }
                            final Integer _tmpSort;
                            if (_stmt_1.isNull(_cursorIndexOfSort_4)) {
                                _tmpSort = null;
                            } else {
                                // sort follows the same nullable Integer rule, so a row without a
                                // sort value gives Article a null sort rather than 0.
                                _tmpSort = (int) (_stmt_1.getLong(_cursorIndexOfSort_4));
                            }
                            final boolean _tmpCoverMedia;
                            final int _tmp_4;
                            // coverMedia is read without a NULL check and compared with 0. Zero
                            // gives false and any other integer, such as 1 or 2, gives true.
                            _tmp_4 = (int) (_stmt_1.getLong(_cursorIndexOfCoverMedia));
                            _tmpCoverMedia = _tmp_4 != 0;
                            final long _tmpSourceId;
                            // sourceId is required. For every row here it equals targetId, because
                            // the inner query filters on it.
                            _tmpSourceId = _stmt_1.getLong(_cursorIndexOfSourceId_1);
                            final String _tmpContentSpecTag;
                            // The last four text columns follow the same NULL-to-null rule as the
                            // earlier optional fields.
                            if (_stmt_1.isNull(_cursorIndexOfContentSpecTag)) {
                                _tmpContentSpecTag = null;
                            } else {
                                _tmpContentSpecTag = _stmt_1.getText(_cursorIndexOfContentSpecTag);
                            }
                            final String _tmpWorkUUID;
                            if (_stmt_1.isNull(_cursorIndexOfWorkUUID)) {
                                _tmpWorkUUID = null;
                            } else {
                                _tmpWorkUUID = _stmt_1.getText(_cursorIndexOfWorkUUID);
                            }
                            final String _tmpMyReaction;
                            if (_stmt_1.isNull(_cursorIndexOfMyReaction)) {
                                _tmpMyReaction = null;
                            } else {
                                _tmpMyReaction = _stmt_1.getText(_cursorIndexOfMyReaction);
                            }
                            final String _tmpReactions;
                            if (_stmt_1.isNull(_cursorIndexOfReactions)) {
                                _tmpReactions = null;
                            } else {
                                _tmpReactions = _stmt_1.getText(_cursorIndexOfReactions);
                            }
                            // Arguments are positional and must follow the Article constructor's
                            // parameter order. Many neighbours are Strings, so swapping two of
                            // them would still compile but put values in the wrong fields.
                            _item = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUUID,_tmpMyReaction,_tmpReactions);
                            _result.add(_item);
                        }
                        // Returning inside the try still runs the finally close. The list is fully
                        // built before that happens, so the returned objects stay usable after the
                        // statement is closed.
                        return _result;
                    }
                    finally {
                        _stmt_1.close();
                    }
                }
                case 2: {
                    // EXISTS stops at the first matching row and always yields one row holding 0
                    // or 1, whether the id has one row or many.
                    final String _sql_2 = "SELECT EXISTS(SELECT * FROM article WHERE id=?)";
                    final SQLiteStatement _stmt_2 = ((SQLiteConnection) _connection).prepare(_sql_2);
                    try {
                        _argIndex = 1;
                        _stmt_2.bindLong(_argIndex, this.targetId);
                        final boolean _result_1;
                        // Because EXISTS always produces a row, the else branch is only a fallback
                        // that also answers false.
                        if (_stmt_2.step()) {
                            final int _tmp_5;
                            _tmp_5 = (int) (_stmt_2.getLong(0));
                            // Any non-zero value means true. invoke boxes the boolean into a
                            // Boolean for the caller.
                            _result_1 = _tmp_5 != 0;
                        } else {
                            _result_1 = false;
                        }
                        return _result_1;
                    }
                    finally {
                        _stmt_2.close();
                    }
                }
                case 3: {
                    // Counts distinct article ids for the source rather than rows, using the same
                    // grouping as case 1. Its result therefore equals the size of case 1's list
                    // for the same targetId. For example, rows with ids 5, 5 and 7 give 2.
                    final String _sql_3 =
                      "\n"
                    + "      SELECT COUNT(*)\n"
                    + "      FROM (\n"
                    + "          SELECT id\n"
                    + "          FROM article\n"
                    + "          WHERE sourceId = ?\n"
                    + "          GROUP BY id\n"
                    + "      )\n"
                    + "    ";
                    final SQLiteStatement _stmt_3 = ((SQLiteConnection) _connection).prepare(_sql_3);
                    try {
                        _argIndex = 1;
                        _stmt_3.bindLong(_argIndex, this.targetId);
                        final int _result_2;
                        // COUNT over the subquery always returns one row, and that value is 0 when
                        // the source has no articles. The else branch keeps the same 0.
                        if (_stmt_3.step()) {
                            // The count is narrowed from long to int before invoke boxes it into
                            // an Integer.
                            _result_2 = (int) (_stmt_3.getLong(0));
                        } else {
                            _result_2 = 0;
                        }
                        return _result_2;
                    }
                    finally {
                        _stmt_3.close();
                    }
                }
                case 4: {
                    // Unlike case 0, this removes every row with the id whatever its
                    // channelCategory, so all rows that case 1 would collapse into one entry are
                    // deleted together.
                    final String _sql_4 = "DELETE FROM article WHERE id=?";
                    final SQLiteStatement _stmt_4 = ((SQLiteConnection) _connection).prepare(_sql_4);
                    try {
                        _argIndex = 1;
                        // Like case 0, this deletes nothing without an error when the id is
                        // absent.
                        _stmt_4.bindLong(_argIndex, this.targetId);
                        _stmt_4.step();
                    }
                    finally {
                        _stmt_4.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    // Returns the channels linked to a source through channelsource rows. The join
                    // does not de-duplicate, so a channel linked to the same source by two
                    // channelsource rows appears twice in the list.
                    final String _sql_5 = "SELECT * FROM channel INNER JOIN channelsource ON channel.id=channelsource.channelId WHERE channelsource.sourceId=?";
                    final SQLiteStatement _stmt_5 = ((SQLiteConnection) _connection).prepare(_sql_5);
                    try {
                        _argIndex = 1;
                        _stmt_5.bindLong(_argIndex, this.targetId);
                        // Only the twelve Channel columns are looked up. The channelsource columns
                        // in the SELECT * result are present but never read.
                        _cursorIndexOfId_3 = C2.p_2.j(_stmt_5, "id");
                        _cursorIndexOfCategory_1 = C2.p_2.j(_stmt_5, "category");
                        _cursorIndexOfType_2 = C2.p_2.j(_stmt_5, "type");
                        _cursorIndexOfInfo_1 = C2.p_2.j(_stmt_5, "info");
                        _cursorIndexOfTitle_2 = C2.p_2.j(_stmt_5, "title");
                        _cursorIndexOfRoot_1 = C2.p_2.j(_stmt_5, "root");
                        _cursorIndexOfSort_3 = C2.p_2.j(_stmt_5, "sort");
                        _cursorIndexOfUserSort_1 = C2.p_2.j(_stmt_5, "user_sort");
                        _cursorIndexOfChecksum_1 = C2.p_2.j(_stmt_5, "checksum");
                        _cursorIndexOfEventStart_1 = C2.p_2.j(_stmt_5, "eventStart");
                        _cursorIndexOfEventEnd_1 = C2.p_2.j(_stmt_5, "eventEnd");
                        _cursorIndexOfLanguage_1 = C2.p_2.j(_stmt_5, "language");
                        // An empty list means no channelsource row names this source.
                        final ArrayList<Channel> _result_3 = new ArrayList<Channel>();
                        while (_stmt_5.step()) {
                            final Channel _item_1;
                            final long _tmpId_1;
                            _tmpId_1 = _stmt_5.getLong(_cursorIndexOfId_3);
                            final String _tmpCategory;
                            // category is required and read without a NULL check, while type, info
                            // and title may be null.
                            _tmpCategory = _stmt_5.getText(_cursorIndexOfCategory_1);
                            final String _tmpType;
                            if (_stmt_5.isNull(_cursorIndexOfType_2)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _stmt_5.getText(_cursorIndexOfType_2);
                            }
                            final String _tmpInfo;
                            if (_stmt_5.isNull(_cursorIndexOfInfo_1)) {
                                _tmpInfo = null;
                            } else {
                                _tmpInfo = _stmt_5.getText(_cursorIndexOfInfo_1);
                            }
                            final String _tmpTitle_1;
                            if (_stmt_5.isNull(_cursorIndexOfTitle_2)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _stmt_5.getText(_cursorIndexOfTitle_2);
                            }
                            final boolean _tmpRoot;
                            final int _tmp_6;
                            // root is stored as an integer and becomes true for any non-zero
                            // value.
                            _tmp_6 = (int) (_stmt_5.getLong(_cursorIndexOfRoot_1));
                            _tmpRoot = _tmp_6 != 0;
                            final int _tmpSort_1;
                            // sort and user_sort are required ints narrowed from long, so a NULL
                            // here is not mapped to null.
                            _tmpSort_1 = (int) (_stmt_5.getLong(_cursorIndexOfSort_3));
                            final int _tmpUserSort;
                            _tmpUserSort = (int) (_stmt_5.getLong(_cursorIndexOfUserSort_1));
                            final String _tmpChecksum;
                            // checksum, eventStart, eventEnd and language are optional text. The
                            // event bounds stay as raw strings and are not converted to dates.
                            if (_stmt_5.isNull(_cursorIndexOfChecksum_1)) {
                                _tmpChecksum = null;
                            } else {
                                _tmpChecksum = _stmt_5.getText(_cursorIndexOfChecksum_1);
                            }
                            final String _tmpEventStart;
                            if (_stmt_5.isNull(_cursorIndexOfEventStart_1)) {
                                _tmpEventStart = null;
                            } else {
                                _tmpEventStart = _stmt_5.getText(_cursorIndexOfEventStart_1);
                            }
                            final String _tmpEventEnd;
                            if (_stmt_5.isNull(_cursorIndexOfEventEnd_1)) {
                                _tmpEventEnd = null;
                            } else {
                                _tmpEventEnd = _stmt_5.getText(_cursorIndexOfEventEnd_1);
                            }
                            final String _tmpLanguage;
                            if (_stmt_5.isNull(_cursorIndexOfLanguage_1)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = _stmt_5.getText(_cursorIndexOfLanguage_1);
                            }
                            // Channel's constructor is positional; the two int fields sit side by
                            // side, so sort and user_sort must not be swapped.
                            _item_1 = new Channel(_tmpId_1,_tmpCategory,_tmpType,_tmpInfo,_tmpTitle_1,_tmpRoot,_tmpSort_1,_tmpUserSort,_tmpChecksum,_tmpEventStart,_tmpEventEnd,_tmpLanguage);
                            _result_3.add(_item_1);
                        }
                        return _result_3;
                    }
                    finally {
                        _stmt_5.close();
                    }
                }
                case 6: {
                    // Looks up one channel by id, but only when its category is platform_channel.
                    // A channel with this id in another category gives null, the same as a missing
                    // id. The double-quoted value follows the same SQLite rule as case 0.
                    final String _sql_6 = "SELECT * FROM channel WHERE id = ? AND category=\"platform_channel\"";
                    final SQLiteStatement _stmt_6 = ((SQLiteConnection) _connection).prepare(_sql_6);
                    try {
                        _argIndex = 1;
                        _stmt_6.bindLong(_argIndex, this.targetId);
                        _cursorIndexOfId_2 = C2.p_2.j(_stmt_6, "id");
                        _cursorIndexOfCategory = C2.p_2.j(_stmt_6, "category");
                        _cursorIndexOfType_1 = C2.p_2.j(_stmt_6, "type");
                        _cursorIndexOfInfo = C2.p_2.j(_stmt_6, "info");
                        _cursorIndexOfTitle_1 = C2.p_2.j(_stmt_6, "title");
                        _cursorIndexOfRoot = C2.p_2.j(_stmt_6, "root");
                        _cursorIndexOfSort_2 = C2.p_2.j(_stmt_6, "sort");
                        _cursorIndexOfUserSort = C2.p_2.j(_stmt_6, "user_sort");
                        _cursorIndexOfChecksum = C2.p_2.j(_stmt_6, "checksum");
                        _cursorIndexOfEventStart = C2.p_2.j(_stmt_6, "eventStart");
                        _cursorIndexOfEventEnd = C2.p_2.j(_stmt_6, "eventEnd");
                        _cursorIndexOfLanguage = C2.p_2.j(_stmt_6, "language");
                        final Channel _result_4;
                        // Only the first row is mapped. Any further matching rows are dropped when
                        // the statement closes.
                        if (_stmt_6.step()) {
                            final long _tmpId_2;
                            // This branch uses the _2-suffixed locals filled above instead of the
                            // _3 set that case 5 uses, but reads the same columns.
                            _tmpId_2 = _stmt_6.getLong(_cursorIndexOfId_2);
                            final String _tmpCategory_1;
                            _tmpCategory_1 = _stmt_6.getText(_cursorIndexOfCategory);
                            final String _tmpType_1;
                            if (_stmt_6.isNull(_cursorIndexOfType_1)) {
                                _tmpType_1 = null;
                            } else {
                                _tmpType_1 = _stmt_6.getText(_cursorIndexOfType_1);
                            }
                            final String _tmpInfo_1;
                            if (_stmt_6.isNull(_cursorIndexOfInfo)) {
                                _tmpInfo_1 = null;
                            } else {
                                _tmpInfo_1 = _stmt_6.getText(_cursorIndexOfInfo);
                            }
                            final String _tmpTitle_2;
                            if (_stmt_6.isNull(_cursorIndexOfTitle_1)) {
                                _tmpTitle_2 = null;
                            } else {
                                _tmpTitle_2 = _stmt_6.getText(_cursorIndexOfTitle_1);
                            }
                            final boolean _tmpRoot_1;
                            final int _tmp_7;
                            _tmp_7 = (int) (_stmt_6.getLong(_cursorIndexOfRoot));
                            _tmpRoot_1 = _tmp_7 != 0;
                            final int _tmpSort_2;
                            _tmpSort_2 = (int) (_stmt_6.getLong(_cursorIndexOfSort_2));
                            final int _tmpUserSort_1;
                            _tmpUserSort_1 = (int) (_stmt_6.getLong(_cursorIndexOfUserSort));
                            final String _tmpChecksum_1;
                            if (_stmt_6.isNull(_cursorIndexOfChecksum)) {
                                _tmpChecksum_1 = null;
                            } else {
                                _tmpChecksum_1 = _stmt_6.getText(_cursorIndexOfChecksum);
                            }
                            final String _tmpEventStart_1;
                            if (_stmt_6.isNull(_cursorIndexOfEventStart)) {
                                _tmpEventStart_1 = null;
                            } else {
                                _tmpEventStart_1 = _stmt_6.getText(_cursorIndexOfEventStart);
                            }
                            final String _tmpEventEnd_1;
                            if (_stmt_6.isNull(_cursorIndexOfEventEnd)) {
                                _tmpEventEnd_1 = null;
                            } else {
                                _tmpEventEnd_1 = _stmt_6.getText(_cursorIndexOfEventEnd);
                            }
                            final String _tmpLanguage_1;
                            if (_stmt_6.isNull(_cursorIndexOfLanguage)) {
                                _tmpLanguage_1 = null;
                            } else {
                                _tmpLanguage_1 = _stmt_6.getText(_cursorIndexOfLanguage);
                            }
                            _result_4 = new Channel(_tmpId_2,_tmpCategory_1,_tmpType_1,_tmpInfo_1,_tmpTitle_2,_tmpRoot_1,_tmpSort_2,_tmpUserSort_1,_tmpChecksum_1,_tmpEventStart_1,_tmpEventEnd_1,_tmpLanguage_1);
                        } else {
                            // Null means no platform_channel channel has this id.
                            _result_4 = null;
                        }
                        return _result_4;
                    }
                    finally {
                        _stmt_6.close();
                    }
                }
                case 7: {
                    // Adds up the count column of unread new_comment_aggregate notifications for
                    // one article. For example, unread rows with counts 3 and 4 give 7. With no
                    // matching rows SQL SUM yields NULL, so the result is null rather than 0.
                    final String _sql_7 = "SELECT SUM(count) FROM contentnotification WHERE type='new_comment_aggregate' AND read_status=0 AND articleId=?";
                    final SQLiteStatement _stmt_7 = ((SQLiteConnection) _connection).prepare(_sql_7);
                    try {
                        _argIndex = 1;
                        _stmt_7.bindLong(_argIndex, this.targetId);
                        final Integer _result_5;
                        // An aggregate without GROUP BY always yields exactly one row, so step is
                        // true and the isNull test decides between null and the sum.
                        if (_stmt_7.step()) {
                            final Integer _tmp_8;
                            if (_stmt_7.isNull(0)) {
                                _tmp_8 = null;
                            } else {
                                // The sum is narrowed to int; a total above the int range wraps
                                // because of the cast.
                                _tmp_8 = (int) (_stmt_7.getLong(0));
                            }
                            _result_5 = _tmp_8;
                        } else {
                            _result_5 = null;
                        }
                        return _result_5;
                    }
                    finally {
                        _stmt_7.close();
                    }
                }
                case 8: {
                    // Unread new_article notifications for a channel, in whatever order SQLite
                    // returns them. Case 12 applies the same filter sorted by cdate.
                    final String _sql_8 = "SELECT * FROM contentnotification WHERE type='new_article' AND read_status=0 AND channelId=?";
                    final SQLiteStatement _stmt_8 = ((SQLiteConnection) _connection).prepare(_sql_8);
                    try {
                        _argIndex = 1;
                        _stmt_8.bindLong(_argIndex, this.targetId);
                        // Nine column positions are looked up by name on this statement. The same
                        // locals are refilled by case 9 and by case 17, so each branch must assign
                        // them before use.
                        _cursorIndexOfId = C2.p_2.j(_stmt_8, "id");
                        _cursorIndexOfType = C2.p_2.j(_stmt_8, "type");
                        _cursorIndexOfCdate = C2.p_2.j(_stmt_8, "cdate");
                        _cursorIndexOfChannelId = C2.p_2.j(_stmt_8, "channelId");
                        _cursorIndexOfArticleId = C2.p_2.j(_stmt_8, "articleId");
                        _cursorIndexOfReadStatus = C2.p_2.j(_stmt_8, "read_status");
                        _cursorIndexOfData = C2.p_2.j(_stmt_8, "data");
                        _cursorIndexOfAggregation = C2.p_2.j(_stmt_8, "aggregation");
                        _cursorIndexOfCount = C2.p_2.j(_stmt_8, "count");
                        final ArrayList<NotificationItem> _result_6 = new ArrayList<NotificationItem>();
                        while (_stmt_8.step()) {
                            final NotificationItem _item_2;
                            final long _tmpId_3;
                            _tmpId_3 = _stmt_8.getLong(_cursorIndexOfId);
                            final ContentNotificationType _tmpType_2;
                            final String _tmp_9;
                            // type is read as text without a NULL check and converted by
                            // ContentNotificationTypeConverter. If the converter returns null for
                            // any matching row, the whole query throws instead of skipping that
                            // row.
                            _tmp_9 = _stmt_8.getText(_cursorIndexOfType);
                            _tmpType_2 = ContentNotificationTypeConverter.fromString(_tmp_9);
                            if (_tmpType_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                            }
                            final Date _tmpCdate_1;
                            final String _tmp_10;
                            // cdate uses the same NULL-to-toDate path and required-Date check as
                            // the article reads in case 1.
                            if (_stmt_8.isNull(_cursorIndexOfCdate)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _stmt_8.getText(_cursorIndexOfCdate);
                            }
                            final Date _tmp_11 = DateConverter.toDate(_tmp_10);
                            if (_tmp_11 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpCdate_1 = _tmp_11;
                            }
                            final Long _tmpChannelId_1;
                            // channelId and articleId are nullable Longs, so a notification
                            // without one keeps null rather than 0.
                            if (_stmt_8.isNull(_cursorIndexOfChannelId)) {
                                _tmpChannelId_1 = null;
                            } else {
                                _tmpChannelId_1 = _stmt_8.getLong(_cursorIndexOfChannelId);
                            }
                            final Long _tmpArticleId;
                            if (_stmt_8.isNull(_cursorIndexOfArticleId)) {
                                _tmpArticleId = null;
                            } else {
                                _tmpArticleId = _stmt_8.getLong(_cursorIndexOfArticleId);
                            }
                            final boolean _tmpReadStatus;
                            final int _tmp_12;
                            // read_status becomes a boolean by comparing with 0. The WHERE clause
                            // requires read_status=0, so it is false for every item returned here.
                            _tmp_12 = (int) (_stmt_8.getLong(_cursorIndexOfReadStatus));
                            _tmpReadStatus = _tmp_12 != 0;
                            final Map _tmpData;
                            final String _tmp_13;
                            // data and aggregation are passed to MapConverter.toMap even when the
                            // column is NULL. The result goes to NotificationItem unchecked,
                            // whatever toMap gives for null.
                            if (_stmt_8.isNull(_cursorIndexOfData)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _stmt_8.getText(_cursorIndexOfData);
                            }
                            _tmpData = MapConverter.toMap(_tmp_13);
                            final Map _tmpAggregation;
                            final String _tmp_14;
                            if (_stmt_8.isNull(_cursorIndexOfAggregation)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _stmt_8.getText(_cursorIndexOfAggregation);
                            }
                            _tmpAggregation = MapConverter.toMap(_tmp_14);
                            final int _tmpCount;
                            // count is required and narrowed to int. It is the value that case 7
                            // sums for new_comment_aggregate rows.
                            _tmpCount = (int) (_stmt_8.getLong(_cursorIndexOfCount));
                            // Arguments follow NotificationItem's constructor order: the two Long
                            // ids sit next to each other, and so do the two Maps.
                            _item_2 = new NotificationItem(_tmpId_3,_tmpType_2,_tmpCdate_1,_tmpChannelId_1,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                            _result_6.add(_item_2);
                        }
                        return _result_6;
                    }
                    finally {
                        _stmt_8.close();
                    }
                }
                case 9: {
                    // Unread comment-related notifications for one article across three types:
                    // new_comment_aggregate, new_comment_reply_aggregate and new_comment_mention.
                    // The parentheses make the articleId and read_status filters apply to all
                    // three types. Without them, the last OR term alone would match mentions for
                    // any article in any read state. The rows are not ordered.
                    final String _sql_9 = "SELECT * FROM contentnotification WHERE articleId=? AND read_status=0 AND (type='new_comment_aggregate' OR type='new_comment_reply_aggregate' OR type='new_comment_mention')";
                    final SQLiteStatement _stmt_9 = ((SQLiteConnection) _connection).prepare(_sql_9);
                    try {
                        _argIndex = 1;
                        _stmt_9.bindLong(_argIndex, this.targetId);
                        _cursorIndexOfId = C2.p_2.j(_stmt_9, "id");
                        _cursorIndexOfType = C2.p_2.j(_stmt_9, "type");
                        _cursorIndexOfCdate = C2.p_2.j(_stmt_9, "cdate");
                        _cursorIndexOfChannelId = C2.p_2.j(_stmt_9, "channelId");
                        _cursorIndexOfArticleId = C2.p_2.j(_stmt_9, "articleId");
                        _cursorIndexOfReadStatus = C2.p_2.j(_stmt_9, "read_status");
                        _cursorIndexOfData = C2.p_2.j(_stmt_9, "data");
                        _cursorIndexOfAggregation = C2.p_2.j(_stmt_9, "aggregation");
                        _cursorIndexOfCount = C2.p_2.j(_stmt_9, "count");
                        final ArrayList<NotificationItem> _result_7 = new ArrayList<NotificationItem>();
                        // The mapping below repeats case 8 column for column; only the WHERE
                        // clause differs.
                        while (_stmt_9.step()) {
                            final NotificationItem _item_3;
                            final long _tmpId_4;
                            _tmpId_4 = _stmt_9.getLong(_cursorIndexOfId);
                            final ContentNotificationType _tmpType_3;
                            final String _tmp_15;
                            _tmp_15 = _stmt_9.getText(_cursorIndexOfType);
                            _tmpType_3 = ContentNotificationTypeConverter.fromString(_tmp_15);
                            // One row whose type converts to null fails the whole read, even if
                            // the other rows convert.
                            if (_tmpType_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                            }
                            final Date _tmpCdate_2;
                            final String _tmp_16;
                            if (_stmt_9.isNull(_cursorIndexOfCdate)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _stmt_9.getText(_cursorIndexOfCdate);
                            }
                            final Date _tmp_17 = DateConverter.toDate(_tmp_16);
                            if (_tmp_17 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpCdate_2 = _tmp_17;
                            }
                            final Long _tmpChannelId_2;
                            if (_stmt_9.isNull(_cursorIndexOfChannelId)) {
                                _tmpChannelId_2 = null;
                            } else {
                                _tmpChannelId_2 = _stmt_9.getLong(_cursorIndexOfChannelId);
                            }
                            final Long _tmpArticleId_1;
                            if (_stmt_9.isNull(_cursorIndexOfArticleId)) {
                                _tmpArticleId_1 = null;
                            } else {
                                _tmpArticleId_1 = _stmt_9.getLong(_cursorIndexOfArticleId);
                            }
                            final boolean _tmpReadStatus_1;
                            final int _tmp_18;
                            _tmp_18 = (int) (_stmt_9.getLong(_cursorIndexOfReadStatus));
                            // Every returned item has readStatus false because of the
                            // read_status=0 filter.
                            _tmpReadStatus_1 = _tmp_18 != 0;
                            final Map _tmpData_1;
                            final String _tmp_19;
                            if (_stmt_9.isNull(_cursorIndexOfData)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _stmt_9.getText(_cursorIndexOfData);
                            }
                            _tmpData_1 = MapConverter.toMap(_tmp_19);
                            final Map _tmpAggregation_1;
                            final String _tmp_20;
                            if (_stmt_9.isNull(_cursorIndexOfAggregation)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _stmt_9.getText(_cursorIndexOfAggregation);
                            }
                            // The aggregation map comes from toMap exactly as in case 8.
                            _tmpAggregation_1 = MapConverter.toMap(_tmp_20);
                            final int _tmpCount_1;
                            _tmpCount_1 = (int) (_stmt_9.getLong(_cursorIndexOfCount));
                            _item_3 = new NotificationItem(_tmpId_4,_tmpType_3,_tmpCdate_2,_tmpChannelId_2,_tmpArticleId_1,_tmpReadStatus_1,_tmpData_1,_tmpAggregation_1,_tmpCount_1);
                            _result_7.add(_item_3);
                        }
                        return _result_7;
                    }
                    finally {
                        _stmt_9.close();
                    }
                }
                case 10: {
                    // Cases 10 to 15 and 19 to 26 call private helpers that read this.targetId
                    // themselves, so only the connection cast is passed along. A
                    // ClassCastException from that cast is still caught by the outer catch.
                    return queryUnreadReplyAggregates((SQLiteConnection) _connection);
                }
                case 11: {
                    return queryUnreadCommentAggregates((SQLiteConnection) _connection);
                }
                case 12: {
                    return queryUnreadNewArticlesByChannel((SQLiteConnection) _connection);
                }
                case 13: {
                    // The helper for case 13 runs the same statement text as case 10's helper, so
                    // both cases return the same list for the same targetId.
                    return queryUnreadReplyAggregatesOrdered((SQLiteConnection) _connection);
                }
                case 14: {
                    // The helper for case 14 runs the same statement text as case 11's helper.
                    return queryUnreadCommentAggregatesOrdered((SQLiteConnection) _connection);
                }
                case 15: {
                    return queryUnreadNewArticlesByArticle((SQLiteConnection) _connection);
                }
                case 16: {
                    // Same shape as case 7, but sums new_comment_reply_aggregate counts. Null
                    // means the article has no unread reply aggregates, not a zero total.
                    final String _sql_10 = "SELECT SUM(count) FROM contentnotification WHERE type='new_comment_reply_aggregate' AND read_status=0 AND articleId=?";
                    final SQLiteStatement _stmt_10 = ((SQLiteConnection) _connection).prepare(_sql_10);
                    try {
                        _argIndex = 1;
                        _stmt_10.bindLong(_argIndex, this.targetId);
                        final Integer _result_8;
                        if (_stmt_10.step()) {
                            final Integer _tmp_21;
                            if (_stmt_10.isNull(0)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = (int) (_stmt_10.getLong(0));
                            }
                            _result_8 = _tmp_21;
                        } else {
                            _result_8 = null;
                        }
                        return _result_8;
                    }
                    finally {
                        _stmt_10.close();
                    }
                }
                case 17: {
                    // Reads one profileCollection row by id. Only the first row is mapped, and
                    // null is returned when none exists.
                    final String _sql_11 = "SELECT * FROM profileCollection WHERE id=?";
                    final SQLiteStatement _stmt_11 = ((SQLiteConnection) _connection).prepare(_sql_11);
                    try {
                        _argIndex = 1;
                        _stmt_11.bindLong(_argIndex, this.targetId);
                        // These reuse the shared _cursorIndexOfId and _cursorIndexOfType locals
                        // from the notification branches, now pointing at profileCollection
                        // columns.
                        _cursorIndexOfId = C2.p_2.j(_stmt_11, "id");
                        _cursorIndexOfType = C2.p_2.j(_stmt_11, "type");
                        _cursorIndexOfLastUpdated = C2.p_2.j(_stmt_11, "lastUpdated");
                        _cursorIndexOfProfilesHash = C2.p_2.j(_stmt_11, "profilesHash");
                        final ProfileCollection _result_9;
                        if (_stmt_11.step()) {
                            final long _tmpId_5;
                            _tmpId_5 = _stmt_11.getLong(_cursorIndexOfId);
                            final ProfileCollectionType _tmpType_4;
                            final String _tmp_22;
                            _tmp_22 = _stmt_11.getText(_cursorIndexOfType);
                            // The type text goes through ProfileCollectionTypeConverters. A null
                            // result throws instead of returning a collection without a type.
                            _tmpType_4 = ProfileCollectionTypeConverters.fromString(_tmp_22);
                            if (_tmpType_4 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ProfileCollectionType', but it was NULL.");
                            }
                            final Long _tmpLastUpdated;
                            // lastUpdated and profilesHash are optional and stay null when the
                            // column is NULL.
                            if (_stmt_11.isNull(_cursorIndexOfLastUpdated)) {
                                _tmpLastUpdated = null;
                            } else {
                                _tmpLastUpdated = _stmt_11.getLong(_cursorIndexOfLastUpdated);
                            }
                            final String _tmpProfilesHash;
                            if (_stmt_11.isNull(_cursorIndexOfProfilesHash)) {
                                _tmpProfilesHash = null;
                            } else {
                                _tmpProfilesHash = _stmt_11.getText(_cursorIndexOfProfilesHash);
                            }
                            _result_9 = new ProfileCollection(_tmpId_5,_tmpType_4,_tmpLastUpdated,_tmpProfilesHash);
                        } else {
                            _result_9 = null;
                        }
                        return _result_9;
                    }
                    finally {
                        _stmt_11.close();
                    }
                }
                case 18: {
                    // Returns only the uid text of each profile in the collection, one entry per
                    // matching membership row, in no specified order. The inner join drops
                    // membership rows whose profileId has no profile row.
                    final String _sql_12 = "SELECT profile.uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=?";
                    final SQLiteStatement _stmt_12 = ((SQLiteConnection) _connection).prepare(_sql_12);
                    try {
                        _argIndex = 1;
                        _stmt_12.bindLong(_argIndex, this.targetId);
                        final ArrayList<String> _result_10 = new ArrayList<String>();
                        while (_stmt_12.step()) {
                            final String _item_4;
                            // The single selected column is at position 0, so no name lookup is
                            // needed.
                            _item_4 = _stmt_12.getText(0);
                            _result_10.add(_item_4);
                        }
                        return _result_10;
                    }
                    finally {
                        _stmt_12.close();
                    }
                }
                case 19: {
                    // The helper for case 19 removes the collection's membership rows but keeps
                    // the profiles and the profileCollection row.
                    return deleteCollectionProfiles((SQLiteConnection) _connection);
                }
                case 20: {
                    // Cases 20, 22 and 23 return the same profile columns; only the ordering
                    // differs. Case 20 sorts by first name, case 22 is unordered and case 23 sorts
                    // by last name.
                    return queryProfilesByFirstName((SQLiteConnection) _connection);
                }
                case 21: {
                    // The helper for case 21 counts membership rows, not joined profiles, so it
                    // can exceed the size of case 22's list.
                    return countCollectionProfiles((SQLiteConnection) _connection);
                }
                case 22: {
                    return queryProfilesInCollection((SQLiteConnection) _connection);
                }
                case 23: {
                    return queryProfilesByLastName((SQLiteConnection) _connection);
                }
                case 24: {
                    // Cases 24 and 25 each return a single object, or null when nothing matches.
                    return querySourceById((SQLiteConnection) _connection);
                }
                case 25: {
                    return queryChannelSourceBySourceId((SQLiteConnection) _connection);
                }
                case 26: {
                    // The helper for case 26 lists tags, and the default branch deletes them for
                    // the same articleId.
                    return queryArticleTags((SQLiteConnection) _connection);
                }
                default: {
                    // Removes every tag row of the article. It has no effect on the article table
                    // itself.
                    final String _sql_13 = "DELETE FROM tag WHERE articleId=?";
                    final SQLiteStatement _stmt_13 = ((SQLiteConnection) _connection).prepare(_sql_13);
                    try {
                        _argIndex = 1;
                        _stmt_13.bindLong(_argIndex, this.targetId);
                        // One step runs the DELETE. The step result is ignored because a DELETE
                        // yields no rows, and an article without tags deletes nothing without
                        // error.
                        _stmt_13.step();
                    }
                    finally {
                        _stmt_13.close();
                    }
                    // Like the other writes, this returns Unit instead of a row count.
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException so the call can follow throw, which
            // tells the compiler this path ends. The call itself throws before returning, so the
            // throw keyword here never runs.
            throw rethrow(throwable);
        }
    }

    /**
     * Case 10: unread new_comment_reply_aggregate notifications for one article, ordered by cdate
     * descending. Rows are mapped exactly as in cases 8 and 9, except that the later columns are
     * read inside else branches after each null check. The outcome is the same: a null type or
     * date throws and discards the items already collected.
     */
    private final java.util.List<NotificationItem> queryUnreadReplyAggregates(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfType;
        final int _cursorIndexOfCdate;
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfArticleId;
        final int _cursorIndexOfReadStatus;
        final int _cursorIndexOfData;
        final int _cursorIndexOfAggregation;
        final int _cursorIndexOfCount;
        // Unlike case 9, this selects a single type and adds an ORDER BY on cdate.
        final String _sql = "SELECT * FROM contentnotification WHERE type='new_comment_reply_aggregate' AND read_status=0 AND articleId=? ORDER BY cdate DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Here the argument index is a local constant, not the shared variable from invoke.
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            // These locals are final and belong to this method, so they cannot be confused with
            // the ones shared inside invoke's switch.
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfType = C2.p_2.j(_stmt, "type");
            _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
            _cursorIndexOfReadStatus = C2.p_2.j(_stmt, "read_status");
            _cursorIndexOfData = C2.p_2.j(_stmt, "data");
            _cursorIndexOfAggregation = C2.p_2.j(_stmt, "aggregation");
            _cursorIndexOfCount = C2.p_2.j(_stmt, "count");
            final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>();
            while (_stmt.step()) {
                final NotificationItem _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final ContentNotificationType _tmpType;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfType);
                _tmpType = ContentNotificationTypeConverter.fromString(_tmp);
                // Because the rest of the row is read inside the else, no column after type is
                // touched when the type fails to convert.
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                } else {
                    final Date _tmpCdate;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmp_2 = DateConverter.toDate(_tmp_1);
                    // A null Date ends the query with the same IllegalStateException as in the
                    // inline branches.
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _tmp_2;
                        final Long _tmpChannelId;
                        if (_stmt.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        }
                        final Long _tmpArticleId;
                        if (_stmt.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                        }
                        final boolean _tmpReadStatus;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfReadStatus));
                        // Always false for returned rows, since the WHERE clause keeps only
                        // read_status=0.
                        _tmpReadStatus = _tmp_3 != 0;
                        final Map _tmpData;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfData);
                        }
                        _tmpData = MapConverter.toMap(_tmp_4);
                        final Map _tmpAggregation;
                        final String _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfAggregation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_cursorIndexOfAggregation);
                        }
                        _tmpAggregation = MapConverter.toMap(_tmp_5);
                        final int _tmpCount;
                        // The counts of the returned rows add up to case 16's result for the same
                        // targetId.
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        _item = new NotificationItem(_tmpId,_tmpType,_tmpCdate,_tmpChannelId,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                        _result.add(_item);
                    }
                }
            }
            // An empty list means the article has no unread reply aggregates. In that case, case
            // 16 returns null.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 11: unread new_comment_aggregate notifications for one article, ordered by cdate
     * descending. The counts of the rows it returns add up to case 7's result for the same
     * targetId; for example, three rows with counts 1, 2 and 4 mean case 7 returns 7.
     */
    private final java.util.List<NotificationItem> queryUnreadCommentAggregates(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfType;
        final int _cursorIndexOfCdate;
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfArticleId;
        final int _cursorIndexOfReadStatus;
        final int _cursorIndexOfData;
        final int _cursorIndexOfAggregation;
        final int _cursorIndexOfCount;
        // The type filter is the only difference from queryUnreadReplyAggregates.
        final String _sql = "SELECT * FROM contentnotification WHERE type='new_comment_aggregate' AND read_status=0 AND articleId=? ORDER BY cdate DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfType = C2.p_2.j(_stmt, "type");
            _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
            _cursorIndexOfReadStatus = C2.p_2.j(_stmt, "read_status");
            _cursorIndexOfData = C2.p_2.j(_stmt, "data");
            _cursorIndexOfAggregation = C2.p_2.j(_stmt, "aggregation");
            _cursorIndexOfCount = C2.p_2.j(_stmt, "count");
            final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>();
            while (_stmt.step()) {
                final NotificationItem _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final ContentNotificationType _tmpType;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfType);
                _tmpType = ContentNotificationTypeConverter.fromString(_tmp);
                // A null converted type still aborts the whole list, as in every notification
                // reader here.
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                } else {
                    final Date _tmpCdate;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmp_2 = DateConverter.toDate(_tmp_1);
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _tmp_2;
                        final Long _tmpChannelId;
                        if (_stmt.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        }
                        final Long _tmpArticleId;
                        if (_stmt.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                        }
                        final boolean _tmpReadStatus;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfReadStatus));
                        // false for every returned row because of the read_status=0 filter.
                        _tmpReadStatus = _tmp_3 != 0;
                        final Map _tmpData;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfData);
                        }
                        _tmpData = MapConverter.toMap(_tmp_4);
                        final Map _tmpAggregation;
                        final String _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfAggregation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_cursorIndexOfAggregation);
                        }
                        _tmpAggregation = MapConverter.toMap(_tmp_5);
                        final int _tmpCount;
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        _item = new NotificationItem(_tmpId,_tmpType,_tmpCdate,_tmpChannelId,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                        _result.add(_item);
                    }
                }
            }
            // An empty list here pairs with a null sum from case 7.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 12: the same channel filter as case 8, ordered by cdate descending. targetId is
     * compared with channelId, not articleId.
     */
    private final java.util.List<NotificationItem> queryUnreadNewArticlesByChannel(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfType;
        final int _cursorIndexOfCdate;
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfArticleId;
        final int _cursorIndexOfReadStatus;
        final int _cursorIndexOfData;
        final int _cursorIndexOfAggregation;
        final int _cursorIndexOfCount;
        // Matches case 8's WHERE clause word for word, adding only the ORDER BY.
        final String _sql = "SELECT * FROM contentnotification WHERE type='new_article' AND read_status=0 AND channelId=? ORDER BY cdate DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfType = C2.p_2.j(_stmt, "type");
            _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
            _cursorIndexOfReadStatus = C2.p_2.j(_stmt, "read_status");
            _cursorIndexOfData = C2.p_2.j(_stmt, "data");
            _cursorIndexOfAggregation = C2.p_2.j(_stmt, "aggregation");
            _cursorIndexOfCount = C2.p_2.j(_stmt, "count");
            final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>();
            while (_stmt.step()) {
                final NotificationItem _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final ContentNotificationType _tmpType;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfType);
                _tmpType = ContentNotificationTypeConverter.fromString(_tmp);
                // The nested null checks follow the same pattern as in queryUnreadReplyAggregates.
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                } else {
                    final Date _tmpCdate;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmp_2 = DateConverter.toDate(_tmp_1);
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _tmp_2;
                        final Long _tmpChannelId;
                        if (_stmt.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        }
                        final Long _tmpArticleId;
                        if (_stmt.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                        }
                        final boolean _tmpReadStatus;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfReadStatus));
                        _tmpReadStatus = _tmp_3 != 0;
                        final Map _tmpData;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfData);
                        }
                        _tmpData = MapConverter.toMap(_tmp_4);
                        final Map _tmpAggregation;
                        final String _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfAggregation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_cursorIndexOfAggregation);
                        }
                        _tmpAggregation = MapConverter.toMap(_tmp_5);
                        final int _tmpCount;
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        _item = new NotificationItem(_tmpId,_tmpType,_tmpCdate,_tmpChannelId,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                        _result.add(_item);
                    }
                }
            }
            // Contains the same rows as case 8 for the same channel; only the order may differ.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 13: its statement text is identical to queryUnreadReplyAggregates, so for the same
     * targetId it returns the same rows in the same order as case 10.
     */
    private final java.util.List<NotificationItem> queryUnreadReplyAggregatesOrdered(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfType;
        final int _cursorIndexOfCdate;
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfArticleId;
        final int _cursorIndexOfReadStatus;
        final int _cursorIndexOfData;
        final int _cursorIndexOfAggregation;
        final int _cursorIndexOfCount;
        // Any change to this query that is meant to keep cases 10 and 13 aligned has to be made in
        // both helpers.
        final String _sql = "SELECT * FROM contentnotification WHERE type='new_comment_reply_aggregate' AND read_status=0 AND articleId=? ORDER BY cdate DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfType = C2.p_2.j(_stmt, "type");
            _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
            _cursorIndexOfReadStatus = C2.p_2.j(_stmt, "read_status");
            _cursorIndexOfData = C2.p_2.j(_stmt, "data");
            _cursorIndexOfAggregation = C2.p_2.j(_stmt, "aggregation");
            _cursorIndexOfCount = C2.p_2.j(_stmt, "count");
            final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>();
            while (_stmt.step()) {
                final NotificationItem _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final ContentNotificationType _tmpType;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfType);
                _tmpType = ContentNotificationTypeConverter.fromString(_tmp);
                // A type that converts to null aborts this list exactly as in case 10.
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                } else {
                    final Date _tmpCdate;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmp_2 = DateConverter.toDate(_tmp_1);
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _tmp_2;
                        final Long _tmpChannelId;
                        if (_stmt.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        }
                        final Long _tmpArticleId;
                        if (_stmt.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                        }
                        final boolean _tmpReadStatus;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfReadStatus));
                        _tmpReadStatus = _tmp_3 != 0;
                        final Map _tmpData;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfData);
                        }
                        _tmpData = MapConverter.toMap(_tmp_4);
                        final Map _tmpAggregation;
                        final String _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfAggregation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_cursorIndexOfAggregation);
                        }
                        _tmpAggregation = MapConverter.toMap(_tmp_5);
                        final int _tmpCount;
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        _item = new NotificationItem(_tmpId,_tmpType,_tmpCdate,_tmpChannelId,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                        _result.add(_item);
                    }
                }
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 14: its statement text is identical to queryUnreadCommentAggregates, so it returns the
     * same rows as case 11. Their counts likewise add up to case 7's sum.
     */
    private final java.util.List<NotificationItem> queryUnreadCommentAggregatesOrdered(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfType;
        final int _cursorIndexOfCdate;
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfArticleId;
        final int _cursorIndexOfReadStatus;
        final int _cursorIndexOfData;
        final int _cursorIndexOfAggregation;
        final int _cursorIndexOfCount;
        final String _sql = "SELECT * FROM contentnotification WHERE type='new_comment_aggregate' AND read_status=0 AND articleId=? ORDER BY cdate DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfType = C2.p_2.j(_stmt, "type");
            _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
            _cursorIndexOfReadStatus = C2.p_2.j(_stmt, "read_status");
            _cursorIndexOfData = C2.p_2.j(_stmt, "data");
            _cursorIndexOfAggregation = C2.p_2.j(_stmt, "aggregation");
            _cursorIndexOfCount = C2.p_2.j(_stmt, "count");
            final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>();
            while (_stmt.step()) {
                final NotificationItem _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final ContentNotificationType _tmpType;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfType);
                _tmpType = ContentNotificationTypeConverter.fromString(_tmp);
                // A type that converts to null aborts the list exactly as in case 11.
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                } else {
                    final Date _tmpCdate;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmp_2 = DateConverter.toDate(_tmp_1);
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _tmp_2;
                        final Long _tmpChannelId;
                        if (_stmt.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        }
                        final Long _tmpArticleId;
                        if (_stmt.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                        }
                        final boolean _tmpReadStatus;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfReadStatus));
                        _tmpReadStatus = _tmp_3 != 0;
                        final Map _tmpData;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfData);
                        }
                        _tmpData = MapConverter.toMap(_tmp_4);
                        final Map _tmpAggregation;
                        final String _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfAggregation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_cursorIndexOfAggregation);
                        }
                        _tmpAggregation = MapConverter.toMap(_tmp_5);
                        final int _tmpCount;
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        _item = new NotificationItem(_tmpId,_tmpType,_tmpCdate,_tmpChannelId,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                        _result.add(_item);
                    }
                }
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 15: new_article notifications filtered by articleId rather than channelId, with no
     * ORDER BY. It therefore lists the unread new-article notices for one article, while cases 8
     * and 12 list them per channel.
     */
    private final java.util.List<NotificationItem> queryUnreadNewArticlesByArticle(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfType;
        final int _cursorIndexOfCdate;
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfArticleId;
        final int _cursorIndexOfReadStatus;
        final int _cursorIndexOfData;
        final int _cursorIndexOfAggregation;
        final int _cursorIndexOfCount;
        // Compared with case 8, only the filtered column differs: articleId instead of channelId.
        final String _sql = "SELECT * FROM contentnotification WHERE type='new_article' AND read_status=0 AND articleId=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfType = C2.p_2.j(_stmt, "type");
            _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
            _cursorIndexOfReadStatus = C2.p_2.j(_stmt, "read_status");
            _cursorIndexOfData = C2.p_2.j(_stmt, "data");
            _cursorIndexOfAggregation = C2.p_2.j(_stmt, "aggregation");
            _cursorIndexOfCount = C2.p_2.j(_stmt, "count");
            final ArrayList<NotificationItem> _result = new ArrayList<NotificationItem>();
            while (_stmt.step()) {
                final NotificationItem _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final ContentNotificationType _tmpType;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfType);
                _tmpType = ContentNotificationTypeConverter.fromString(_tmp);
                // The same required-type rule as the other notification readers applies.
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                } else {
                    final Date _tmpCdate;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmp_2 = DateConverter.toDate(_tmp_1);
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _tmp_2;
                        final Long _tmpChannelId;
                        if (_stmt.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                        }
                        final Long _tmpArticleId;
                        if (_stmt.isNull(_cursorIndexOfArticleId)) {
                            _tmpArticleId = null;
                        } else {
                            _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                        }
                        final boolean _tmpReadStatus;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfReadStatus));
                        _tmpReadStatus = _tmp_3 != 0;
                        final Map _tmpData;
                        final String _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_cursorIndexOfData);
                        }
                        _tmpData = MapConverter.toMap(_tmp_4);
                        final Map _tmpAggregation;
                        final String _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfAggregation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _stmt.getText(_cursorIndexOfAggregation);
                        }
                        _tmpAggregation = MapConverter.toMap(_tmp_5);
                        final int _tmpCount;
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        _item = new NotificationItem(_tmpId,_tmpType,_tmpCdate,_tmpChannelId,_tmpArticleId,_tmpReadStatus,_tmpData,_tmpAggregation,_tmpCount);
                        _result.add(_item);
                    }
                }
            }
            // An empty list means no unread new_article notification refers to this article.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 19: removes every membership row of the collection and leaves the profile rows and the
     * profileCollection row in place. Afterwards, cases 18, 20, 22 and 23 return empty lists and
     * case 21 returns 0 for that id.
     */
    private final Object deleteCollectionProfiles(final SQLiteConnection _connection) throws Exception {
        // SQLite compares table names case-insensitively, so the collectionProfiles qualifier
        // refers to the collectionprofiles table named in FROM.
        final String _sql = "DELETE FROM collectionprofiles WHERE collectionProfiles.collectionId=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        // Returns Unit, so the caller does not learn how many memberships were removed.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Case 20: the profiles of a collection, sorted case-insensitively by first name and then by
     * last name. The inner SELECT * over the join is wrapped in an outer SELECT of 17 named
     * columns. That fixes their positions, so constants replace name lookups, and the columns of
     * collectionProfiles are dropped.
     */
    private final java.util.List<com.renmetix.androidcore.engine.database.entity.Profile> queryProfilesByFirstName(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfUid;
        final int _cursorIndexOfRuid;
        final int _cursorIndexOfFullName;
        final int _cursorIndexOfFirstName;
        final int _cursorIndexOfMiddleName;
        final int _cursorIndexOfLastName;
        final int _cursorIndexOfPrefix;
        final int _cursorIndexOfJobTitle;
        final int _cursorIndexOfCompany;
        final int _cursorIndexOfDepartment;
        final int _cursorIndexOfPicture;
        final int _cursorIndexOfPhone;
        final int _cursorIndexOfEmail;
        final int _cursorIndexOfSort;
        final int _cursorIndexOfSortInitial;
        final int _cursorIndexOfContent;
        final int _cursorIndexOfLastUpdated;
        // COLLATE NOCASE in SQLite folds only ASCII letters, so 'bob' and 'Bob' compare equal and
        // both sort before 'Carl'. Letters outside ASCII keep their case-sensitive order.
        final String _sql =
          "SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            // The single placeholder lies inside the subquery, but it is still parameter 1 of the
            // whole statement.
            _stmt.bindLong(_argIndex, this.targetId);
            // Column positions follow the order of the SELECT list.
            _cursorIndexOfUid = 0;
            _cursorIndexOfRuid = 1;
            _cursorIndexOfFullName = 2;
            _cursorIndexOfFirstName = 3;
            _cursorIndexOfMiddleName = 4;
            _cursorIndexOfLastName = 5;
            _cursorIndexOfPrefix = 6;
            _cursorIndexOfJobTitle = 7;
            _cursorIndexOfCompany = 8;
            _cursorIndexOfDepartment = 9;
            _cursorIndexOfPicture = 10;
            _cursorIndexOfPhone = 11;
            _cursorIndexOfEmail = 12;
            _cursorIndexOfSort = 13;
            _cursorIndexOfSortInitial = 14;
            _cursorIndexOfContent = 15;
            _cursorIndexOfLastUpdated = 16;
            final ArrayList<Profile> _result = new ArrayList<Profile>();
            while (_stmt.step()) {
                final Profile _item;
                final String _tmpUid;
                // uid and ruid are the only text columns read without a NULL check, because
                // Profile takes them as required.
                _tmpUid = _stmt.getText(_cursorIndexOfUid);
                final String _tmpRuid;
                _tmpRuid = _stmt.getText(_cursorIndexOfRuid);
                final String _tmpFullName;
                // The remaining name, contact and content fields are optional and reach Profile as
                // null when the column is NULL.
                if (_stmt.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _stmt.getText(_cursorIndexOfFullName);
                }
                final String _tmpFirstName;
                if (_stmt.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
                }
                final String _tmpMiddleName;
                if (_stmt.isNull(_cursorIndexOfMiddleName)) {
                    _tmpMiddleName = null;
                } else {
                    _tmpMiddleName = _stmt.getText(_cursorIndexOfMiddleName);
                }
                final String _tmpLastName;
                if (_stmt.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
                }
                final String _tmpPrefix;
                if (_stmt.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _stmt.getText(_cursorIndexOfPrefix);
                }
                final String _tmpJobTitle;
                if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                    _tmpJobTitle = null;
                } else {
                    _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle);
                }
                final String _tmpCompany;
                if (_stmt.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _stmt.getText(_cursorIndexOfCompany);
                }
                final String _tmpDepartment;
                if (_stmt.isNull(_cursorIndexOfDepartment)) {
                    _tmpDepartment = null;
                } else {
                    _tmpDepartment = _stmt.getText(_cursorIndexOfDepartment);
                }
                final String _tmpPicture;
                if (_stmt.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _stmt.getText(_cursorIndexOfPicture);
                }
                final String _tmpPhone;
                if (_stmt.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_stmt.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
                }
                final Integer _tmpSort;
                // sort and sortInitial are nullable Integers narrowed from long, so NULL stays
                // distinct from 0.
                if (_stmt.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                }
                final Integer _tmpSortInitial;
                if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                    _tmpSortInitial = null;
                } else {
                    _tmpSortInitial = (int) (_stmt.getLong(_cursorIndexOfSortInitial));
                }
                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                final Long _tmpLastUpdated;
                // lastUpdated stays a Long and is not converted to a Date.
                if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                } else {
                    _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                }
                // Profile's constructor takes 17 positional arguments, eleven of them Strings in a
                // row, so their order must match the constructor.
                _item = new Profile(_tmpUid,_tmpRuid,_tmpFullName,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPrefix,_tmpJobTitle,_tmpCompany,_tmpDepartment,_tmpPicture,_tmpPhone,_tmpEmail,_tmpSort,_tmpSortInitial,_tmpContent,_tmpLastUpdated);
                _result.add(_item);
            }
            // The list is empty when the collection has no members with a matching profile row.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 21: counts membership rows, not joined profiles. For example, 3 membership rows where
     * one profileId has no profile row give 3 here, but only 2 profiles in case 22. SQLite accepts
     * COUNT() with no argument and counts rows the same way as COUNT(*).
     */
    private final int countCollectionProfiles(final SQLiteConnection _connection) throws Exception {
        final String _sql = "SELECT COUNT() FROM collectionProfiles WHERE collectionProfiles.collectionId=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            final int _result;
            // The aggregate always returns one row, so a collection with no members yields 0 from
            // the first step.
            if (_stmt.step()) {
                // The long count is narrowed to int before boxing.
                _result = (int) (_stmt.getLong(0));
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 22: the same 17 profile columns as case 20, but without ORDER BY, so the order is
     * whatever SQLite produces.
     */
    private final java.util.List<com.renmetix.androidcore.engine.database.entity.Profile> queryProfilesInCollection(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfUid;
        final int _cursorIndexOfRuid;
        final int _cursorIndexOfFullName;
        final int _cursorIndexOfFirstName;
        final int _cursorIndexOfMiddleName;
        final int _cursorIndexOfLastName;
        final int _cursorIndexOfPrefix;
        final int _cursorIndexOfJobTitle;
        final int _cursorIndexOfCompany;
        final int _cursorIndexOfDepartment;
        final int _cursorIndexOfPicture;
        final int _cursorIndexOfPhone;
        final int _cursorIndexOfEmail;
        final int _cursorIndexOfSort;
        final int _cursorIndexOfSortInitial;
        final int _cursorIndexOfContent;
        final int _cursorIndexOfLastUpdated;
        // The outer column list is kept so the fixed positions below stay valid.
        final String _sql =
          "SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=?)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            // Column positions follow the order of the SELECT list.
            _cursorIndexOfUid = 0;
            _cursorIndexOfRuid = 1;
            _cursorIndexOfFullName = 2;
            _cursorIndexOfFirstName = 3;
            _cursorIndexOfMiddleName = 4;
            _cursorIndexOfLastName = 5;
            _cursorIndexOfPrefix = 6;
            _cursorIndexOfJobTitle = 7;
            _cursorIndexOfCompany = 8;
            _cursorIndexOfDepartment = 9;
            _cursorIndexOfPicture = 10;
            _cursorIndexOfPhone = 11;
            _cursorIndexOfEmail = 12;
            _cursorIndexOfSort = 13;
            _cursorIndexOfSortInitial = 14;
            _cursorIndexOfContent = 15;
            _cursorIndexOfLastUpdated = 16;
            final ArrayList<Profile> _result = new ArrayList<Profile>();
            while (_stmt.step()) {
                final Profile _item;
                final String _tmpUid;
                // uid and ruid are required here, as in case 20.
                _tmpUid = _stmt.getText(_cursorIndexOfUid);
                final String _tmpRuid;
                _tmpRuid = _stmt.getText(_cursorIndexOfRuid);
                final String _tmpFullName;
                // Optional text fields map NULL to null exactly as in case 20.
                if (_stmt.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _stmt.getText(_cursorIndexOfFullName);
                }
                final String _tmpFirstName;
                if (_stmt.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
                }
                final String _tmpMiddleName;
                if (_stmt.isNull(_cursorIndexOfMiddleName)) {
                    _tmpMiddleName = null;
                } else {
                    _tmpMiddleName = _stmt.getText(_cursorIndexOfMiddleName);
                }
                final String _tmpLastName;
                if (_stmt.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
                }
                final String _tmpPrefix;
                if (_stmt.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _stmt.getText(_cursorIndexOfPrefix);
                }
                final String _tmpJobTitle;
                if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                    _tmpJobTitle = null;
                } else {
                    _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle);
                }
                final String _tmpCompany;
                if (_stmt.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _stmt.getText(_cursorIndexOfCompany);
                }
                final String _tmpDepartment;
                if (_stmt.isNull(_cursorIndexOfDepartment)) {
                    _tmpDepartment = null;
                } else {
                    _tmpDepartment = _stmt.getText(_cursorIndexOfDepartment);
                }
                final String _tmpPicture;
                if (_stmt.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _stmt.getText(_cursorIndexOfPicture);
                }
                final String _tmpPhone;
                if (_stmt.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_stmt.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
                }
                final Integer _tmpSort;
                // The nullable Integer rule for sort and sortInitial is the same as in case 20.
                if (_stmt.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                }
                final Integer _tmpSortInitial;
                if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                    _tmpSortInitial = null;
                } else {
                    _tmpSortInitial = (int) (_stmt.getLong(_cursorIndexOfSortInitial));
                }
                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                final Long _tmpLastUpdated;
                if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                } else {
                    _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                }
                // The constructor call is identical to case 20's; only the row order differs.
                _item = new Profile(_tmpUid,_tmpRuid,_tmpFullName,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPrefix,_tmpJobTitle,_tmpCompany,_tmpDepartment,_tmpPicture,_tmpPhone,_tmpEmail,_tmpSort,_tmpSortInitial,_tmpContent,_tmpLastUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 23: the same columns as case 20, but sorted case-insensitively by last name first and
     * then by first name. For example, Ann Lee sorts before Bob Lee, and both sort after Zoe
     * Adams.
     */
    private final java.util.List<com.renmetix.androidcore.engine.database.entity.Profile> queryProfilesByLastName(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfUid;
        final int _cursorIndexOfRuid;
        final int _cursorIndexOfFullName;
        final int _cursorIndexOfFirstName;
        final int _cursorIndexOfMiddleName;
        final int _cursorIndexOfLastName;
        final int _cursorIndexOfPrefix;
        final int _cursorIndexOfJobTitle;
        final int _cursorIndexOfCompany;
        final int _cursorIndexOfDepartment;
        final int _cursorIndexOfPicture;
        final int _cursorIndexOfPhone;
        final int _cursorIndexOfEmail;
        final int _cursorIndexOfSort;
        final int _cursorIndexOfSortInitial;
        final int _cursorIndexOfContent;
        final int _cursorIndexOfLastUpdated;
        // The ORDER BY swaps the two sort keys compared with case 20; the column list and
        // positions stay the same.
        final String _sql =
          "SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            // Column positions follow the order of the SELECT list.
            _cursorIndexOfUid = 0;
            _cursorIndexOfRuid = 1;
            _cursorIndexOfFullName = 2;
            _cursorIndexOfFirstName = 3;
            _cursorIndexOfMiddleName = 4;
            _cursorIndexOfLastName = 5;
            _cursorIndexOfPrefix = 6;
            _cursorIndexOfJobTitle = 7;
            _cursorIndexOfCompany = 8;
            _cursorIndexOfDepartment = 9;
            _cursorIndexOfPicture = 10;
            _cursorIndexOfPhone = 11;
            _cursorIndexOfEmail = 12;
            _cursorIndexOfSort = 13;
            _cursorIndexOfSortInitial = 14;
            _cursorIndexOfContent = 15;
            _cursorIndexOfLastUpdated = 16;
            final ArrayList<Profile> _result = new ArrayList<Profile>();
            while (_stmt.step()) {
                final Profile _item;
                final String _tmpUid;
                // uid and ruid are read without NULL checks, as in cases 20 and 22.
                _tmpUid = _stmt.getText(_cursorIndexOfUid);
                final String _tmpRuid;
                _tmpRuid = _stmt.getText(_cursorIndexOfRuid);
                final String _tmpFullName;
                if (_stmt.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _stmt.getText(_cursorIndexOfFullName);
                }
                final String _tmpFirstName;
                if (_stmt.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName);
                }
                final String _tmpMiddleName;
                if (_stmt.isNull(_cursorIndexOfMiddleName)) {
                    _tmpMiddleName = null;
                } else {
                    _tmpMiddleName = _stmt.getText(_cursorIndexOfMiddleName);
                }
                final String _tmpLastName;
                if (_stmt.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _stmt.getText(_cursorIndexOfLastName);
                }
                final String _tmpPrefix;
                if (_stmt.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _stmt.getText(_cursorIndexOfPrefix);
                }
                final String _tmpJobTitle;
                if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                    _tmpJobTitle = null;
                } else {
                    _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle);
                }
                final String _tmpCompany;
                if (_stmt.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _stmt.getText(_cursorIndexOfCompany);
                }
                final String _tmpDepartment;
                if (_stmt.isNull(_cursorIndexOfDepartment)) {
                    _tmpDepartment = null;
                } else {
                    _tmpDepartment = _stmt.getText(_cursorIndexOfDepartment);
                }
                final String _tmpPicture;
                if (_stmt.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _stmt.getText(_cursorIndexOfPicture);
                }
                final String _tmpPhone;
                if (_stmt.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_stmt.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
                }
                final Integer _tmpSort;
                // sort and sortInitial follow the same nullable Integer rule as in the other
                // profile readers.
                if (_stmt.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                }
                final Integer _tmpSortInitial;
                if (_stmt.isNull(_cursorIndexOfSortInitial)) {
                    _tmpSortInitial = null;
                } else {
                    _tmpSortInitial = (int) (_stmt.getLong(_cursorIndexOfSortInitial));
                }
                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                final Long _tmpLastUpdated;
                if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                } else {
                    _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                }
                // The argument order is unchanged from cases 20 and 22.
                _item = new Profile(_tmpUid,_tmpRuid,_tmpFullName,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPrefix,_tmpJobTitle,_tmpCompany,_tmpDepartment,_tmpPicture,_tmpPhone,_tmpEmail,_tmpSort,_tmpSortInitial,_tmpContent,_tmpLastUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 24: one source by id, or null when no row matches. LIMIT 1 lets SQLite stop after the
     * first match.
     */
    private final com.renmetix.androidcore.engine.database.entity.Source querySourceById(final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfId;
        final int _cursorIndexOfTitle;
        final int _cursorIndexOfKind;
        final int _cursorIndexOfRawType;
        final String _sql = "SELECT * FROM source WHERE id=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            // The four columns are located by name because the statement uses SELECT *.
            _cursorIndexOfId = C2.p_2.j(_stmt, "id");
            _cursorIndexOfTitle = C2.p_2.j(_stmt, "title");
            _cursorIndexOfKind = C2.p_2.j(_stmt, "kind");
            _cursorIndexOfRawType = C2.p_2.j(_stmt, "rawType");
            final Source _result;
            if (_stmt.step()) {
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                // title and kind are optional and may be null.
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpKind;
                if (_stmt.isNull(_cursorIndexOfKind)) {
                    _tmpKind = null;
                } else {
                    _tmpKind = _stmt.getText(_cursorIndexOfKind);
                }
                final String _tmpRawType;
                // rawType is read without a NULL check, because Source takes it as a required
                // value.
                _tmpRawType = _stmt.getText(_cursorIndexOfRawType);
                _result = new Source(_tmpId,_tmpTitle,_tmpKind,_tmpRawType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 25: one channelsource link for a source, or null when none exists. When case 5 shows
     * several channels for the source, this still returns a single link. LIMIT 1 without ORDER BY
     * leaves the choice of link to SQLite.
     */
    private final ChannelSource queryChannelSourceBySourceId(
            final SQLiteConnection _connection) throws Exception {
        final int _cursorIndexOfChannelId;
        final int _cursorIndexOfSourceId;
        final int _cursorIndexOfSort;
        final int _cursorIndexOfChannelCategory;
        final String _sql = "SELECT * FROM channelsource WHERE sourceId=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
            _cursorIndexOfSourceId = C2.p_2.j(_stmt, "sourceId");
            // sort is narrowed to int, and channelCategory is read as required text.
            _cursorIndexOfSort = C2.p_2.j(_stmt, "sort");
            _cursorIndexOfChannelCategory = C2.p_2.j(_stmt, "channelCategory");
            final ChannelSource _result;
            if (_stmt.step()) {
                final long _tmpChannelId;
                _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                final long _tmpSourceId;
                _tmpSourceId = _stmt.getLong(_cursorIndexOfSourceId);
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                final String _tmpChannelCategory;
                _tmpChannelCategory = _stmt.getText(_cursorIndexOfChannelCategory);
                // All four ChannelSource fields are required, so none of them is null-checked.
                _result = new ChannelSource(_tmpChannelId,_tmpSourceId,_tmpSort,_tmpChannelCategory);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Case 26: the article's tags with repeats removed, sorted case-insensitively. For example,
     * stored tags news, Sport, news and art give art, news, Sport.
     */
    private final java.util.List<java.lang.String> queryArticleTags(final SQLiteConnection _connection) throws Exception {
        // DISTINCT compares with the tag column's own collation, while NOCASE applies only to the
        // ordering.
        final String _sql = "SELECT DISTINCT tag FROM tag WHERE articleId=? ORDER BY tag COLLATE NOCASE ASC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _argIndex = 1;
            _stmt.bindLong(_argIndex, this.targetId);
            final ArrayList<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
                final String _item;
                // The single selected column is at position 0. The list is empty when the article
                // has no tags, and the default branch deletes the same tag rows.
                _item = _stmt.getText(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable, checked or not, propagates as it is. The declared RuntimeException
        // return value is never produced.
        throw (T) thrown;
    }
}
