/*
 * Runs one SQL query with a single text argument and turns every result row into an Article. It
 * prepares the statement on the given connection, binds the value, runs the 23 column lookups once
 * before the loop, then builds one Article per step. The finally block closes the statement
 * whether the read finishes or throws.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.settings.DateConverter;
import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads the Article rows of a query that takes one text parameter (bound at position 1), as
 * MultiTableQuery kind 0 reads them for a list of ids.
 */
public final class ArticlesByWorkQuery implements Function1 {
    public final String sql;
    public final String value;

    public ArticlesByWorkQuery(String sql, String value) {
        this.sql = sql;
        this.value = value;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(this.sql);
        try {
            // Only position 1 is bound, so the SQL is written to take exactly this one parameter.
            _stmt.bindText(1, this.value);
            // Each lookup runs once by column name before the first step. Its int result serves
            // below as the position of that field in every row's reads.
            int _id = C2.p_2.j(_stmt, "id");
            int _channelId = C2.p_2.j(_stmt, "channelId");
            int _channelCategory = C2.p_2.j(_stmt, "channelCategory");
            int _cdate = C2.p_2.j(_stmt, "cdate");
            int _mdate = C2.p_2.j(_stmt, "mdate");
            int _link = C2.p_2.j(_stmt, "link");
            int _title = C2.p_2.j(_stmt, "title");
            int _intro = C2.p_2.j(_stmt, "intro");
            int _content = C2.p_2.j(_stmt, "content");
            int _descr = C2.p_2.j(_stmt, "descr");
            int _authorId = C2.p_2.j(_stmt, "authorId");
            int _authorName = C2.p_2.j(_stmt, "authorName");
            int _media = C2.p_2.j(_stmt, "media");
            int _meta = C2.p_2.j(_stmt, "meta");
            int _numberOfReactions = C2.p_2.j(_stmt, "numberOfReactions");
            int _numberOfComments = C2.p_2.j(_stmt, "numberOfComments");
            int _sort = C2.p_2.j(_stmt, "sort");
            int _coverMedia = C2.p_2.j(_stmt, "coverMedia");
            int _sourceId = C2.p_2.j(_stmt, "sourceId");
            int _contentSpecTag = C2.p_2.j(_stmt, "contentSpecTag");
            int _workUUID = C2.p_2.j(_stmt, "workUUID");
            int _myReaction = C2.p_2.j(_stmt, "myReaction");
            int _reactions = C2.p_2.j(_stmt, "reactions");
            List<Article> _result = new ArrayList<>();
            while (_stmt.step()) {
                Date _tmpCdate = DateConverter.toDate(text(_stmt, _cdate));
                // A row whose cdate, or later its mdate, reads as NULL or converts to null stops
                // the whole read with an IllegalStateException. The rows read so far are not
                // returned, but the statement is still closed.
                if (_tmpCdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date _tmpMdate = DateConverter.toDate(text(_stmt, _mdate));
                if (_tmpMdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // id, channelId and sourceId are read with getLong and channelCategory with
                // getText, without the NULL check the other text columns get. coverMedia is true
                // for any nonzero value: 2 gives true, 0 gives false.
                _result.add(new Article(_stmt.getLong(_id), _stmt.getLong(_channelId), _stmt.getText(_channelCategory),
                        _tmpCdate, _tmpMdate, text(_stmt, _link), text(_stmt, _title), text(_stmt, _intro),
                        text(_stmt, _content), text(_stmt, _descr), text(_stmt, _authorId), text(_stmt, _authorName),
                        text(_stmt, _media), text(_stmt, _meta), integer(_stmt, _numberOfReactions),
                        integer(_stmt, _numberOfComments), integer(_stmt, _sort), ((int) _stmt.getLong(_coverMedia)) != 0,
                        _stmt.getLong(_sourceId), text(_stmt, _contentSpecTag), text(_stmt, _workUUID),
                        text(_stmt, _myReaction), text(_stmt, _reactions)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static String text(SQLiteStatement stmt, int index) {
        // Returns null for an SQL NULL, so nullable text fields stay null instead of being read as
        // text.
        return stmt.isNull(index) ? null : stmt.getText(index);
    }

    private static Integer integer(SQLiteStatement stmt, int index) {
        // The long is narrowed to int, so a value outside int range wraps: 4294967297 becomes 1.
        return stmt.isNull(index) ? null : Integer.valueOf((int) stmt.getLong(index));
    }
}
