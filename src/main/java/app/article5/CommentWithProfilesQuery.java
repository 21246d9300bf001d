/*
 * Loads one comment by id within an article, channel and category, together with its commenter's
 * profiles, as a block run with an open connection. The statement is stepped once to collect the
 * row's uid into an ArrayMap of empty lists, then reset. CommentDao.fillProfiles fills those lists
 * over the same connection, and a second step builds the Comment and attaches its list. Returns
 * the CommentWithProfiles, or null when no row matches; CommentDao.getCommentWithProfiles creates
 * this block.
 */
package app.article5;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import app.article.model.CommentWithProfiles;
import app.settings.DateConverter;

public final class CommentWithProfilesQuery implements kotlin.jvm.functions.Function1 {

    /**
     * Captured at construction and read once per invoke; the constructor takes commentId first,
     * then articleId, channelId and channelCategory.
     */
    public final long commentId;
    public final long articleId;
    public final long channelId;
    public final String channelCategory;
    public final CommentDao commentDao;

    public CommentWithProfilesQuery(long commentId, long articleId, long channelId, String channelCategory, CommentDao commentDao) {
        this.commentId = commentId;
        this.articleId = articleId;
        this.channelId = channelId;
        this.channelCategory = channelCategory;
        this.commentDao = commentDao;
    }

    /**
     * Takes the connection as Object, as Function1 requires, and casts it to SQLiteConnection.
     */
    @Override
    public final Object invoke(Object _statement) {
        try {
            final long commentId = this.commentId;
            final long articleId = this.articleId;
            final long channelId = this.channelId;
            final String channelCategory = this.channelCategory;
            final CommentDao commentDao = this.commentDao;
            SQLiteConnection _connection = (SQLiteConnection) _statement;
            tb.k.g(_connection, "_connection");
            // The four conditions select only rows with this id in that article, channel and
            // category. Only the first row stepped is mapped.
            final String _sql = "SELECT * FROM comment WHERE id=? AND articleId=? AND channelId=? AND channelCategory=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Parameters are bound by 1-based position in placeholder order: id, articleId,
                // channelId, channelCategory.
                _stmt.bindLong(_argIndex, commentId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, articleId);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, channelId);
                _argIndex = 4;
                _stmt.bindText(_argIndex, channelCategory);
                // Positions come from the SELECT * layout by column name and are resolved before
                // any step.
                final int _cursorIndexOfArticleId = C2.p_2.j(_stmt, "articleId");
                final int _cursorIndexOfChannelId = C2.p_2.j(_stmt, "channelId");
                final int _cursorIndexOfChannelCategory = C2.p_2.j(_stmt, "channelCategory");
                final int _cursorIndexOfId = C2.p_2.j(_stmt, "id");
                final int _cursorIndexOfParentId = C2.p_2.j(_stmt, "parent_id");
                final int _cursorIndexOfCdate = C2.p_2.j(_stmt, "cdate");
                final int _cursorIndexOfText = C2.p_2.j(_stmt, "text");
                final int _cursorIndexOfUid = C2.p_2.j(_stmt, "uid");
                final int _cursorIndexOfAuthor = C2.p_2.j(_stmt, "author");
                final int _cursorIndexOfDeleted = C2.p_2.j(_stmt, "deleted");
                final int _cursorIndexOfMeta = C2.p_2.j(_stmt, "meta");
                final int _cursorIndexOfChecksum = C2.p_2.j(_stmt, "checksum");
                final int _cursorIndexOfPending = C2.p_2.j(_stmt, "pending");
                String _result;
                final ArrayMap _collectionProfiles = new ArrayMap(0);
                // The first pass only gathers uids: a NULL uid adds no entry, and a repeated uid
                // keeps its first list.
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (!_stmt.isNull(_cursorIndexOfUid)) {
                        _tmpKey = _stmt.getText(_cursorIndexOfUid);
                    } else {
                        _tmpKey = null;
                    }
                    if (_tmpKey != null) {
                        if (!_collectionProfiles.containsKey(_tmpKey)) {
                            _collectionProfiles.put(_tmpKey, new ArrayList<Profile>());
                        }
                    }
                }
                // SQLiteStatement.reset rewinds the statement while keeping its bindings, so the
                // next step reads the first row again. Without it, the second step would find no
                // row.
                _stmt.reset();
                // fillProfiles prepares and closes its own statement on the same connection while
                // this one is still open.
                commentDao.fillProfiles(_connection, _collectionProfiles);
                final CommentWithProfiles _result_1;
                // A false step means no comment matches, for example an id not stored for that
                // article, and the caller gets null.
                if (_stmt.step()) {
                    final long _tmpArticleId;
                    _tmpArticleId = _stmt.getLong(_cursorIndexOfArticleId);
                    final long _tmpChannelId;
                    _tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
                    final String _tmpChannelCategory;
                    _tmpChannelCategory = _stmt.getText(_cursorIndexOfChannelCategory);
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final Long _tmpParentId;
                    if (_stmt.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    }
                    final String _tmp;
                    if (_stmt.isNull(_cursorIndexOfCdate)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfCdate);
                    }
                    final Date _tmpCdate;
                    final Date _result_2;
                    // A null from DateConverter.toDate throws IllegalStateException, so the caller
                    // gets a failure rather than a comment without a date.
                    _result_2 = DateConverter.toDate(_tmp);
                    if (_result_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpCdate = _result_2;
                    }
                    final String _tmpText;
                    if (_stmt.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _stmt.getText(_cursorIndexOfText);
                    }
                    final String _tmpUid;
                    if (_stmt.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _stmt.getText(_cursorIndexOfUid);
                    }
                    final String _tmpAuthor;
                    // author, checksum and channelCategory are read without a NULL check.
                    _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
                    final boolean _tmpDeleted;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                    // Any nonzero deleted value reads as true; pending below works the same way.
                    _tmpDeleted = _tmp_1 != 0;
                    final String _tmpMeta;
                    if (_stmt.isNull(_cursorIndexOfMeta)) {
                        _tmpMeta = null;
                    } else {
                        _tmpMeta = _stmt.getText(_cursorIndexOfMeta);
                    }
                    final String _tmpChecksum;
                    _tmpChecksum = _stmt.getText(_cursorIndexOfChecksum);
                    final boolean _tmpPending;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPending));
                    _tmpPending = _tmp_2 != 0;
                    final Comment _tmpComment;
                    _tmpComment = new Comment(_tmpArticleId,_tmpChannelId,_tmpChannelCategory,_tmpId,_tmpParentId,_tmpCdate,_tmpText,_tmpUid,_tmpAuthor,_tmpDeleted,_tmpMeta,_tmpChecksum,_tmpPending);
                    // The uid is read a second time into _result, which then serves as the lookup
                    // key.
                    if (!_stmt.isNull(_cursorIndexOfUid)) {
                        _result = _stmt.getText(_cursorIndexOfUid);
                    } else {
                        _result = null;
                    }
                    final String _tmpKey_1 = _result;
                    final List<Profile> _tmpProfilesCollection;
                    if (_tmpKey_1 != null) {
                        _tmpProfilesCollection = (List) eb.C_2.d0(_tmpKey_1, _collectionProfiles);
                    } else {
                        // A comment without a uid gets a new empty list, never null.
                        _tmpProfilesCollection = new ArrayList<Profile>();
                    }
                    _result_1 = new CommentWithProfiles();
                    _result_1.setComment(_tmpComment);
                    _result_1.setProfiles(_tmpProfilesCollection);
                } else {
                    _result_1 = null;
                }
                return _result_1;
            } finally {
                // The statement is closed whether the method returns a comment, returns null or
                // throws.
                _stmt.close();
            }
        } catch (Throwable _error) {
            // Any failure, checked or not, passes to the caller unchanged.
            throw rethrow(_error);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the same throwable leaves as is. The
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
