/*
 * Counts a comment and its direct replies within one article, channel and category. It runs as a
 * block with an open connection for CommentDao.countMissingComments and returns the count as an
 * int.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

public final class CountCommentsQuery implements kotlin.jvm.functions.Function1 {

	public final long articleId;
	public final long channelId;
	public final long commentId;
	public final String channelCategory;

	/**
	 * Parameters arrive as articleId, channelId, commentId, channelCategory, the order in which
	 * CommentDao passes them.
	 */
	public CountCommentsQuery(long articleId, long channelId, long commentId, String channelCategory) {
		this.articleId = articleId;
		this.channelId = channelId;
		this.channelCategory = channelCategory;
		this.commentId = commentId;
	}

	@Override
	public final Object invoke(Object _statement) {
		try {
			long articleId = this.articleId;
			long channelId = this.channelId;
			String channelCategory = this.channelCategory;
			long commentId = this.commentId;
			SQLiteConnection _connection = (SQLiteConnection) _statement;
			tb.k.g(_connection, "_connection");
			// commentId is bound to both id and parent_id, so a comment with two direct replies
			// counts 3. Replies to those replies are not counted.
			String _sql = "SELECT COUNT() FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND (id=? OR parent_id=?)";
			SQLiteStatement _stmt = _connection.prepare(_sql);

			int _result;
			try {
				int _argIndex = 1;
				_stmt.bindLong(_argIndex, articleId);
				_argIndex = 2;
				_stmt.bindLong(_argIndex, channelId);
				_argIndex = 3;
				_stmt.bindText(_argIndex, channelCategory);
				_argIndex = 4;
				_stmt.bindLong(_argIndex, commentId);
				_argIndex = 5;
				_stmt.bindLong(_argIndex, commentId);
				// An aggregate without GROUP BY yields one row, so the else branch sets 0 only if
				// no row comes back.
				if (_stmt.step()) {
					// The count is cast from long to int.
					int _tmp = (int) _stmt.getLong(0);
					_result = _tmp;
				} else {
					_result = 0;
				}
			} finally {
				// Closed before the result is returned, including when binding or stepping throws.
				_stmt.close();
			}

			return _result;
		} catch (Throwable _error) {
			throw rethrow(_error);
		}
		}

	// Rethrows any throwable, including checked ones, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
