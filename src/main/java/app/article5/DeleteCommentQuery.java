/*
 * Deletes a comment and its direct replies in one article and channel. It runs as a block with an
 * open connection for CommentDao.deleteComments and returns Unit.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

public final class DeleteCommentQuery implements kotlin.jvm.functions.Function1 {

	public final long commentId;
	public final long articleId;
	public final long channelId;

	/**
	 * Takes articleId, channelId, commentId, the order in which CommentDao passes them.
	 */
	public DeleteCommentQuery(long articleId, long channelId, long commentId) {
		this.articleId = articleId;
		this.channelId = channelId;
		this.commentId = commentId;
	}

	@Override
	public final Object invoke(Object _statement) {
		try {
			long articleId = this.articleId;
			long channelId = this.channelId;
			long commentId = this.commentId;
			SQLiteConnection _connection = (SQLiteConnection) _statement;
			tb.k.g(_connection, "_connection");
			// There is no channelCategory condition, so matching rows of every category are
			// deleted. commentId is bound to both id and parent_id, so replies to replies stay.
			String _sql = "DELETE FROM comment WHERE articleId=? AND channelId=? AND (id=? OR parent_id=?)";
			SQLiteStatement _stmt = _connection.prepare(_sql);

			try {
				int _argIndex = 1;
				_stmt.bindLong(_argIndex, articleId);
				_argIndex = 2;
				_stmt.bindLong(_argIndex, channelId);
				_argIndex = 3;
				_stmt.bindLong(_argIndex, commentId);
				_argIndex = 4;
				_stmt.bindLong(_argIndex, commentId);
				// One step runs the DELETE, which returns no rows to read.
				_stmt.step();
			} finally {
				_stmt.close();
			}

			return kotlin.Unit.INSTANCE;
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
