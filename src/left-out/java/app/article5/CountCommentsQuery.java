package app.article5;

/**
 * Counts a comment plus its direct replies; uses the same id-or-parent filter as
 * DeleteCommentQuery, plus channelCategory.
 */
public final class CountCommentsQuery implements sb.k {

	public final long articleId;
	public final long channelId;
	public final long commentId;
	public final String channelCategory;

	public CountCommentsQuery(long articleId, long channelId, long commentId, String channelCategory) {
		this.articleId = articleId;
		this.channelId = channelId;
		this.channelCategory = channelCategory;
		this.commentId = commentId;
	}

	@Override
	public final Object m(Object _statement) {
		try {
			long articleId = this.articleId;
			long channelId = this.channelId;
			String channelCategory = this.channelCategory;
			long commentId = this.commentId;
			F2.a_2 _connection = (F2.a_2) _statement;
			tb.k.g(_connection, "_connection");
			String _sql = "SELECT COUNT() FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND (id=? OR parent_id=?)";
			F2.c_2 _stmt = _connection.r0(_sql);

			int _result;
			try {
				int _argIndex = 1;
				_stmt.d(articleId, _argIndex);
				_argIndex = 2;
				_stmt.d(channelId, _argIndex);
				_argIndex = 3;
				_stmt.B(_argIndex, channelCategory);
				_argIndex = 4;
				_stmt.d(commentId, _argIndex);
				_argIndex = 5;
				_stmt.d(commentId, _argIndex);
				// COUNT returns one row; the fallback to 0 applies only if no row comes back.
				if (_stmt.l0()) {
					// The count is narrowed to int.
					int _tmp = (int) _stmt.getLong(0);
					_result = _tmp;
				} else {
					_result = 0;
				}
			} finally {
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
