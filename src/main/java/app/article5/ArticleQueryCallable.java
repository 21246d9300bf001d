/*
 * Runs one of three read queries against the article table for a single channel id and category,
 * picked by queryType, and turns the rows into article detail objects with their related rows
 * attached. Each query reads the matching rows twice on one prepared statement. The first pass
 * collects relation keys into maps of empty lists, relationLoader fetches the related rows in bulk
 * on the same connection, and the statement is reset. The second pass builds each Article and
 * takes its lists from those maps by the same keys. Query 1 returns a list and also attaches
 * author profiles; the other two return at most one ArticleDetails, or null.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article.model.ArticleAuthorDetails;
import app.article.model.ArticleDetails;
import app.database.CursorUtil;
import app.settings.DateConverter;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import kotlin.collections.MapsKt;
import com.renmetix.androidcore.engine.database.entity.Article;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Function1 lets the caller hand this object a database connection as a plain
 * function argument. invoke casts that argument to SQLiteConnection, so passing anything else
 * fails with ClassCastException. That exception is thrown inside the try and rethrown unchanged.
 */
public final class ArticleQueryCallable implements Function1<Object, Object> {
	/**
	 * Selects the query run by invoke: 0 gives the first matching article, 1 gives every matching
	 * article with authors, and any other value gives the first matching article whose coverMedia
	 * is 1.
	 */
	public final int queryType;
	/**
	 * Bound as parameter 1 of every query, so all results belong to this channel id.
	 */
	public final long channelId;
	/**
	 * Bound as parameter 2 of every query with bindText, alongside channelId; rows must match
	 * both.
	 */
	public final String channelCategory;
	/**
	 * Provides the bulk fetch methods that receive the key-to-list maps. It is called with the
	 * same connection the main query uses.
	 */
	public final ArticleDao_ArticleExtension relationLoader;

	/**
	 * Only stores the query parameters; nothing touches the database until invoke is called.
	 */
	public ArticleQueryCallable(int queryType, long channelId, String channelCategory, ArticleDao_ArticleExtension relationLoader) {
		this.queryType = queryType;
		this.channelId = channelId;
		this.channelCategory = channelCategory;
		this.relationLoader = relationLoader;
	}

	/**
	 * Returns a List of ArticleAuthorDetails, one per matching row in query order, or an empty
	 * list when no row matches. Each entry carries the Article plus its profile, tag and source
	 * lists taken from the maps filled between the two passes.
	 */
	private final Object loadArticleAuthorDetails(Object _connection) throws Exception {
		// Rows with a NULL sort are left out. For example, rows with sort 2 and sort 1 come back
		// as sort 1 first; two rows that tie on sort are ordered newer cdate first, then higher id
		// first.
		String _sql = "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC";
		final SQLiteConnection stmt = (SQLiteConnection) _connection;
		// The statement is prepared on the caller's connection and closed in the finally block,
		// even when a row fails to convert.
		final SQLiteStatement _stmt = stmt.prepare(_sql);
		try {
			_stmt.bindLong(1, this.channelId);
			_stmt.bindText(2, this.channelCategory);
			// Column positions are looked up once by name, so the per-row reads do not depend on
			// the column order that SELECT * produces.
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
			final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(_stmt, "channelId");
			final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndex(_stmt, "channelCategory");
			final int _cursorIndexOfCdate = CursorUtil.getColumnIndex(_stmt, "cdate");
			final int _cursorIndexOfMdate = CursorUtil.getColumnIndex(_stmt, "mdate");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndex(_stmt, "link");
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_stmt, "title");
			final int _cursorIndexOfIntro = CursorUtil.getColumnIndex(_stmt, "intro");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_stmt, "content");
			final int _cursorIndexOfDescr = CursorUtil.getColumnIndex(_stmt, "descr");
			final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndex(_stmt, "authorId");
			final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_stmt, "authorName");
			final int _cursorIndexOfMedia = CursorUtil.getColumnIndex(_stmt, "media");
			final int _cursorIndexOfMeta = CursorUtil.getColumnIndex(_stmt, "meta");
			final int _cursorIndexOfNumberOfReactions = CursorUtil.getColumnIndex(_stmt, "numberOfReactions");
			final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndex(_stmt, "numberOfComments");
			final int _cursorIndexOfSort = CursorUtil.getColumnIndex(_stmt, "sort");
			final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndex(_stmt, "coverMedia");
			final int _cursorIndexOfSourceId = CursorUtil.getColumnIndex(_stmt, "sourceId");
			final int _cursorIndexOfContentSpecTag = CursorUtil.getColumnIndex(_stmt, "contentSpecTag");
			final int _cursorIndexOfWorkUUID = CursorUtil.getColumnIndex(_stmt, "workUUID");
			final int _cursorIndexOfMyReaction = CursorUtil.getColumnIndex(_stmt, "myReaction");
			final int _cursorIndexOfReactions = CursorUtil.getColumnIndex(_stmt, "reactions");
			// Three key maps: profiles keyed by authorId text, tags keyed by the article's own id,
			// and sources keyed by sourceId. Each key gets one list object that later rows with
			// the same key share.
			final ArrayMap _collectionProfile = new ArrayMap(0);
			final LongSparseArray _collectionTags = new LongSparseArray();
			final LongSparseArray _collectionSources = new LongSparseArray();
			// First pass: collect the relation keys so the related rows can be fetched in bulk
			while (_stmt.step()) {
				final String _tmpKey;
				// A NULL authorId adds no profile key, so the profile fetch is only asked about
				// authors that actually appear.
				if (_stmt.isNull(_cursorIndexOfAuthorId)) {
					_tmpKey = null;
				} else {
					_tmpKey = _stmt.getText(_cursorIndexOfAuthorId);
				}
				// The containsKey check keeps one list per key. For example, rows with authorId
				// "a", "a" and NULL leave a single key "a" in the map.
				if (_tmpKey != null && !_collectionProfile.containsKey(_tmpKey)) {
					_collectionProfile.put(_tmpKey, new ArrayList<>());
				}
				final long _tmpKey_1;
				_tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
				// Every row adds its id here, so the tag lookup in the second pass always finds a
				// list for each row it reads.
				if (!_collectionTags.containsKey(_tmpKey_1)) {
					_collectionTags.put(_tmpKey_1, new ArrayList<>());
				}
				final long _tmpKey_2;
				// sourceId is read without a NULL check, and several articles can share one key.
				// Two rows with sourceId 3 produce a single entry whose list both articles later
				// receive.
				_tmpKey_2 = _stmt.getLong(_cursorIndexOfSourceId);
				if (!_collectionSources.containsKey(_tmpKey_2)) {
					_collectionSources.put(_tmpKey_2, new ArrayList<>());
				}
			}
			// reset rewinds the statement to its first row with the same bound channelId and
			// category, so the second pass reads the same rows again. Stepping without it would
			// find no rows.
			_stmt.reset();
			// All three fetches must run after the first pass has registered every key and before
			// the second pass reads the lists. The lists handed out later are the same objects
			// these calls receive in the maps.
			this.relationLoader.__fetchRelationshipProfileAscomAndroidcoreEngineDatabaseEntityProfileKotlinxSerializationJson(stmt, _collectionProfile);
			this.relationLoader.__fetchRelationshipArticleTagAscomAndroidcoreEngineDatabaseEntityArticleTag(stmt, _collectionTags);
			this.relationLoader.__fetchRelationshipArticleSourceAscomAndroidcoreEngineDatabaseEntityArticleSource(stmt, _collectionSources);
			final List _result = new ArrayList();
			while (_stmt.step()) {
				final long _tmpId;
				_tmpId = _stmt.getLong(_cursorIndexOfId);
				final long _tmpChannelId;
				_tmpChannelId = _stmt.getLong(_cursorIndexOfChannelId);
				final String _tmpChannelCategory;
				_tmpChannelCategory = _stmt.getText(_cursorIndexOfChannelCategory);
				final java.util.Date _tmpCdate;
				final String _tmp;
				// A NULL cdate column is passed on as null text, and the converter decides the
				// Date.
				if (_stmt.isNull(_cursorIndexOfCdate)) {
					_tmp = null;
				} else {
					_tmp = _stmt.getText(_cursorIndexOfCdate);
				}
				_tmpCdate = DateConverter.toDate(_tmp);
				// Any null Date from the converter aborts the whole query with
				// IllegalStateException, discarding the rows already built; mdate below follows
				// the same rule.
				if (_tmpCdate == null) {
					throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
				}
				final java.util.Date _tmpMdate;
				final String _tmp_1;
				if (_stmt.isNull(_cursorIndexOfMdate)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _stmt.getText(_cursorIndexOfMdate);
				}
				_tmpMdate = DateConverter.toDate(_tmp_1);
				if (_tmpMdate == null) {
					throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
				}
				final String _tmpLink;
				if (_stmt.isNull(_cursorIndexOfLink)) {
					_tmpLink = null;
				} else {
					_tmpLink = _stmt.getText(_cursorIndexOfLink);
				}
				final String _tmpTitle;
				if (_stmt.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				} else {
					_tmpTitle = _stmt.getText(_cursorIndexOfTitle);
				}
				final String _tmpIntro;
				if (_stmt.isNull(_cursorIndexOfIntro)) {
					_tmpIntro = null;
				} else {
					_tmpIntro = _stmt.getText(_cursorIndexOfIntro);
				}
				final String _tmpContent;
				if (_stmt.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _stmt.getText(_cursorIndexOfContent);
				}
				final String _tmpDescr;
				if (_stmt.isNull(_cursorIndexOfDescr)) {
					_tmpDescr = null;
				} else {
					_tmpDescr = _stmt.getText(_cursorIndexOfDescr);
				}
				final String _tmpAuthorId;
				if (_stmt.isNull(_cursorIndexOfAuthorId)) {
					_tmpAuthorId = null;
				} else {
					_tmpAuthorId = _stmt.getText(_cursorIndexOfAuthorId);
				}
				final String _tmpAuthorName;
				if (_stmt.isNull(_cursorIndexOfAuthorName)) {
					_tmpAuthorName = null;
				} else {
					_tmpAuthorName = _stmt.getText(_cursorIndexOfAuthorName);
				}
				final String _tmpMedia;
				if (_stmt.isNull(_cursorIndexOfMedia)) {
					_tmpMedia = null;
				} else {
					_tmpMedia = _stmt.getText(_cursorIndexOfMedia);
				}
				final String _tmpMeta;
				if (_stmt.isNull(_cursorIndexOfMeta)) {
					_tmpMeta = null;
				} else {
					_tmpMeta = _stmt.getText(_cursorIndexOfMeta);
				}
				final Integer _tmpNumberOfReactions;
				if (_stmt.isNull(_cursorIndexOfNumberOfReactions)) {
					_tmpNumberOfReactions = null;
				} else {
					// The stored integer is read as a long and narrowed to int. A NULL column
					// stays a null Integer rather than becoming 0; numberOfComments and sort
					// follow the same pattern.
					_tmpNumberOfReactions = (int)(_stmt.getLong(_cursorIndexOfNumberOfReactions));
				}
				final Integer _tmpNumberOfComments;
				if (_stmt.isNull(_cursorIndexOfNumberOfComments)) {
					_tmpNumberOfComments = null;
				} else {
					_tmpNumberOfComments = (int)(_stmt.getLong(_cursorIndexOfNumberOfComments));
				}
				final Integer _tmpSort;
				if (_stmt.isNull(_cursorIndexOfSort)) {
					_tmpSort = null;
				} else {
					_tmpSort = (int)(_stmt.getLong(_cursorIndexOfSort));
				}
				final boolean _tmpCoverMedia;
				final int _tmp_2;
				// coverMedia is stored as an integer flag. Any non-zero value becomes true and 0
				// becomes false.
				_tmp_2 = (int)(_stmt.getLong(_cursorIndexOfCoverMedia));
				_tmpCoverMedia = _tmp_2 != 0;
				final long _tmpSourceId;
				_tmpSourceId = _stmt.getLong(_cursorIndexOfSourceId);
				final String _tmpContentSpecTag;
				if (_stmt.isNull(_cursorIndexOfContentSpecTag)) {
					_tmpContentSpecTag = null;
				} else {
					_tmpContentSpecTag = _stmt.getText(_cursorIndexOfContentSpecTag);
				}
				final String _tmpWorkUuid;
				if (_stmt.isNull(_cursorIndexOfWorkUUID)) {
					_tmpWorkUuid = null;
				} else {
					_tmpWorkUuid = _stmt.getText(_cursorIndexOfWorkUUID);
				}
				final String _tmpMyReaction;
				if (_stmt.isNull(_cursorIndexOfMyReaction)) {
					_tmpMyReaction = null;
				} else {
					_tmpMyReaction = _stmt.getText(_cursorIndexOfMyReaction);
				}
				final String _tmpReactions;
				if (_stmt.isNull(_cursorIndexOfReactions)) {
					_tmpReactions = null;
				} else {
					_tmpReactions = _stmt.getText(_cursorIndexOfReactions);
				}
				// The Article takes the 23 column values in the order this constructor expects.
				// Adding or reordering a column means changing both this call and the index
				// lookups above.
				final Article _item = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUuid,_tmpMyReaction,_tmpReactions);
				final String _tmpKey_3;
				// authorId is read again as the lookup key, so it matches the key the first pass
				// stored for this row.
				if (_stmt.isNull(_cursorIndexOfAuthorId)) {
					_tmpKey_3 = null;
				} else {
					_tmpKey_3 = _stmt.getText(_cursorIndexOfAuthorId);
				}
				final List _tmpProfilesCollection;
				if (_tmpKey_3 != null) {
					// MapsKt.getValue throws NoSuchElementException for a missing key. The first
					// pass stored every non-null authorId it saw, so each key read here is
					// present.
					_tmpProfilesCollection = (List) MapsKt.getValue(_collectionProfile, _tmpKey_3);
				} else {
					// An article with no author gets its own new empty list instead of a shared
					// one, so its profiles stay empty whatever the fetch loaded.
					_tmpProfilesCollection = new ArrayList<>();
				}
				final long _tmpKey_4;
				_tmpKey_4 = _stmt.getLong(_cursorIndexOfId);
				final List _tmpTagsCollection = (List) _collectionTags.get(_tmpKey_4);
				// A missing tag list would mean this row was not seen in the first pass. That case
				// aborts with IllegalStateException instead of attaching a null list.
				if (_tmpTagsCollection == null) {
					throw new IllegalStateException("Required value was null.");
				}
				final long _tmpKey_5;
				_tmpKey_5 = _stmt.getLong(_cursorIndexOfSourceId);
				// Articles with the same sourceId receive the very same list object, so changing
				// one article's sources list changes it for the others.
				final List _tmpSourcesCollection = (List) _collectionSources.get(_tmpKey_5);
				if (_tmpSourcesCollection == null) {
					throw new IllegalStateException("Required value was null.");
				}
				// The details object is filled through setters: the article first, then profiles,
				// tags and sources from the lookups above.
				final ArticleAuthorDetails _item_1 = new ArticleAuthorDetails();
				_item_1.setArticle(_item);
				_item_1.setProfiles(_tmpProfilesCollection);
				_item_1.setTagEntities(_tmpTagsCollection);
				_item_1.setSources(_tmpSourcesCollection);
				_result.add(_item_1);
			}
			return _result;
		} finally {
			_stmt.close();
		}
	}

	@Override
	public final Object invoke(Object _connection) {
		try {
			// Each case returns from inside its own try, so control never falls through to the
			// next case.
			switch (this.queryType) {
				case 0:
					// Same filter and order as the list query, but LIMIT 1 keeps only the first
					// row of that order.
					String str = "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1";
					final SQLiteConnection _stmt_1 = (SQLiteConnection) _connection;
					final SQLiteStatement _stmt_2 = _stmt_1.prepare(str);
					try {
						_stmt_2.bindLong(1, this.channelId);
						_stmt_2.bindText(2, this.channelCategory);
						final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_stmt_2, "id");
						final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndex(_stmt_2, "channelId");
						final int _cursorIndexOfChannelCategory_1 = CursorUtil.getColumnIndex(_stmt_2, "channelCategory");
						final int _cursorIndexOfCdate_1 = CursorUtil.getColumnIndex(_stmt_2, "cdate");
						final int _cursorIndexOfMdate_1 = CursorUtil.getColumnIndex(_stmt_2, "mdate");
						final int _cursorIndexOfLink_1 = CursorUtil.getColumnIndex(_stmt_2, "link");
						final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_stmt_2, "title");
						final int _cursorIndexOfIntro_1 = CursorUtil.getColumnIndex(_stmt_2, "intro");
						final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndex(_stmt_2, "content");
						final int _cursorIndexOfDescr_1 = CursorUtil.getColumnIndex(_stmt_2, "descr");
						final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndex(_stmt_2, "authorId");
						final int _cursorIndexOfAuthorName_1 = CursorUtil.getColumnIndex(_stmt_2, "authorName");
						final int _cursorIndexOfMedia_1 = CursorUtil.getColumnIndex(_stmt_2, "media");
						final int _cursorIndexOfMeta_1 = CursorUtil.getColumnIndex(_stmt_2, "meta");
						final int _cursorIndexOfNumberOfReactions_1 = CursorUtil.getColumnIndex(_stmt_2, "numberOfReactions");
						final int _cursorIndexOfNumberOfComments_1 = CursorUtil.getColumnIndex(_stmt_2, "numberOfComments");
						final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndex(_stmt_2, "sort");
						final int _cursorIndexOfCoverMedia_1 = CursorUtil.getColumnIndex(_stmt_2, "coverMedia");
						final int _cursorIndexOfSourceId_1 = CursorUtil.getColumnIndex(_stmt_2, "sourceId");
						final int _cursorIndexOfContentSpecTag_1 = CursorUtil.getColumnIndex(_stmt_2, "contentSpecTag");
						final int _cursorIndexOfWorkUUID_1 = CursorUtil.getColumnIndex(_stmt_2, "workUUID");
						final int _cursorIndexOfMyReaction_1 = CursorUtil.getColumnIndex(_stmt_2, "myReaction");
						final int _cursorIndexOfReactions_1 = CursorUtil.getColumnIndex(_stmt_2, "reactions");
						// This query loads tags and sources only. The result has no profile list
						// set, and the author is available only as the authorId and authorName
						// fields of the Article.
						final LongSparseArray _collectionTags_1 = new LongSparseArray();
						final LongSparseArray _collectionSources_1 = new LongSparseArray();
						// Even with at most one row, the key pass has to run before the fetches so
						// the maps hold that row's id and sourceId.
						while (_stmt_2.step()) {
							final long _tmpKey_6;
							_tmpKey_6 = _stmt_2.getLong(_cursorIndexOfId_1);
							if (!_collectionTags_1.containsKey(_tmpKey_6)) {
								_collectionTags_1.put(_tmpKey_6, new ArrayList<>());
							}
							final long _tmpKey_7;
							_tmpKey_7 = _stmt_2.getLong(_cursorIndexOfSourceId_1);
							if (!_collectionSources_1.containsKey(_tmpKey_7)) {
								_collectionSources_1.put(_tmpKey_7, new ArrayList<>());
							}
						}
						// Rewinds to the single row with the bindings kept, so the step below
						// reads the row whose keys were just collected.
						_stmt_2.reset();
						this.relationLoader.__fetchRelationshipArticleTagAscomAndroidcoreEngineDatabaseEntityArticleTag(_stmt_1, _collectionTags_1);
						this.relationLoader.__fetchRelationshipArticleSourceAscomAndroidcoreEngineDatabaseEntityArticleSource(_stmt_1, _collectionSources_1);
						final ArticleDetails _result_1;
						// A single step takes the first row. When no row matches, the method
						// returns null instead of throwing.
						if (_stmt_2.step()) {
							final long _tmpId_1;
							_tmpId_1 = _stmt_2.getLong(_cursorIndexOfId_1);
							final long _tmpChannelId_1;
							_tmpChannelId_1 = _stmt_2.getLong(_cursorIndexOfChannelId_1);
							final String _tmpChannelCategory_1;
							_tmpChannelCategory_1 = _stmt_2.getText(_cursorIndexOfChannelCategory_1);
							final java.util.Date _tmpCdate_1;
							final String _tmp_3;
							if (_stmt_2.isNull(_cursorIndexOfCdate_1)) {
								_tmp_3 = null;
							} else {
								_tmp_3 = _stmt_2.getText(_cursorIndexOfCdate_1);
							}
							_tmpCdate_1 = DateConverter.toDate(_tmp_3);
							if (_tmpCdate_1 == null) {
								throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
							}
							final java.util.Date _tmpMdate_1;
							final String _tmp_4;
							if (_stmt_2.isNull(_cursorIndexOfMdate_1)) {
								_tmp_4 = null;
							} else {
								_tmp_4 = _stmt_2.getText(_cursorIndexOfMdate_1);
							}
							_tmpMdate_1 = DateConverter.toDate(_tmp_4);
							if (_tmpMdate_1 == null) {
								throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
							}
							final String _tmpLink_1;
							if (_stmt_2.isNull(_cursorIndexOfLink_1)) {
								_tmpLink_1 = null;
							} else {
								_tmpLink_1 = _stmt_2.getText(_cursorIndexOfLink_1);
							}
							final String _tmpTitle_1;
							if (_stmt_2.isNull(_cursorIndexOfTitle_1)) {
								_tmpTitle_1 = null;
							} else {
								_tmpTitle_1 = _stmt_2.getText(_cursorIndexOfTitle_1);
							}
							final String _tmpIntro_1;
							if (_stmt_2.isNull(_cursorIndexOfIntro_1)) {
								_tmpIntro_1 = null;
							} else {
								_tmpIntro_1 = _stmt_2.getText(_cursorIndexOfIntro_1);
							}
							final String _tmpContent_1;
							if (_stmt_2.isNull(_cursorIndexOfContent_1)) {
								_tmpContent_1 = null;
							} else {
								_tmpContent_1 = _stmt_2.getText(_cursorIndexOfContent_1);
							}
							final String _tmpDescr_1;
							if (_stmt_2.isNull(_cursorIndexOfDescr_1)) {
								_tmpDescr_1 = null;
							} else {
								_tmpDescr_1 = _stmt_2.getText(_cursorIndexOfDescr_1);
							}
							final String _tmpAuthorId_1;
							if (_stmt_2.isNull(_cursorIndexOfAuthorId_1)) {
								_tmpAuthorId_1 = null;
							} else {
								_tmpAuthorId_1 = _stmt_2.getText(_cursorIndexOfAuthorId_1);
							}
							final String _tmpAuthorName_1;
							if (_stmt_2.isNull(_cursorIndexOfAuthorName_1)) {
								_tmpAuthorName_1 = null;
							} else {
								_tmpAuthorName_1 = _stmt_2.getText(_cursorIndexOfAuthorName_1);
							}
							final String _tmpMedia_1;
							if (_stmt_2.isNull(_cursorIndexOfMedia_1)) {
								_tmpMedia_1 = null;
							} else {
								_tmpMedia_1 = _stmt_2.getText(_cursorIndexOfMedia_1);
							}
							final String _tmpMeta_1;
							if (_stmt_2.isNull(_cursorIndexOfMeta_1)) {
								_tmpMeta_1 = null;
							} else {
								_tmpMeta_1 = _stmt_2.getText(_cursorIndexOfMeta_1);
							}
							final Integer _tmpNumberOfReactions_1;
							if (_stmt_2.isNull(_cursorIndexOfNumberOfReactions_1)) {
								_tmpNumberOfReactions_1 = null;
							} else {
								_tmpNumberOfReactions_1 = (int)(_stmt_2.getLong(_cursorIndexOfNumberOfReactions_1));
							}
							final Integer _tmpNumberOfComments_1;
							if (_stmt_2.isNull(_cursorIndexOfNumberOfComments_1)) {
								_tmpNumberOfComments_1 = null;
							} else {
								_tmpNumberOfComments_1 = (int)(_stmt_2.getLong(_cursorIndexOfNumberOfComments_1));
							}
							final Integer _tmpSort_1;
							if (_stmt_2.isNull(_cursorIndexOfSort_1)) {
								_tmpSort_1 = null;
							} else {
								_tmpSort_1 = (int)(_stmt_2.getLong(_cursorIndexOfSort_1));
							}
							final boolean _tmpCoverMedia_1;
							final int _tmp_5;
							_tmp_5 = (int)(_stmt_2.getLong(_cursorIndexOfCoverMedia_1));
							_tmpCoverMedia_1 = _tmp_5 != 0;
							final long _tmpSourceId_1;
							_tmpSourceId_1 = _stmt_2.getLong(_cursorIndexOfSourceId_1);
							final String _tmpContentSpecTag_1;
							if (_stmt_2.isNull(_cursorIndexOfContentSpecTag_1)) {
								_tmpContentSpecTag_1 = null;
							} else {
								_tmpContentSpecTag_1 = _stmt_2.getText(_cursorIndexOfContentSpecTag_1);
							}
							final String _tmpWorkUuid_1;
							if (_stmt_2.isNull(_cursorIndexOfWorkUUID_1)) {
								_tmpWorkUuid_1 = null;
							} else {
								_tmpWorkUuid_1 = _stmt_2.getText(_cursorIndexOfWorkUUID_1);
							}
							final String _tmpMyReaction_1;
							if (_stmt_2.isNull(_cursorIndexOfMyReaction_1)) {
								_tmpMyReaction_1 = null;
							} else {
								_tmpMyReaction_1 = _stmt_2.getText(_cursorIndexOfMyReaction_1);
							}
							final String _tmpReactions_1;
							if (_stmt_2.isNull(_cursorIndexOfReactions_1)) {
								_tmpReactions_1 = null;
							} else {
								_tmpReactions_1 = _stmt_2.getText(_cursorIndexOfReactions_1);
							}
							final Article _item_2 = new Article(_tmpId_1,_tmpChannelId_1,_tmpChannelCategory_1,_tmpCdate_1,_tmpMdate_1,_tmpLink_1,_tmpTitle_1,_tmpIntro_1,_tmpContent_1,_tmpDescr_1,_tmpAuthorId_1,_tmpAuthorName_1,_tmpMedia_1,_tmpMeta_1,_tmpNumberOfReactions_1,_tmpNumberOfComments_1,_tmpSort_1,_tmpCoverMedia_1,_tmpSourceId_1,_tmpContentSpecTag_1,_tmpWorkUuid_1,_tmpMyReaction_1,_tmpReactions_1);
							final long _tmpKey_8;
							_tmpKey_8 = _stmt_2.getLong(_cursorIndexOfId_1);
							// The id and sourceId read here are the keys stored in the first pass,
							// so both lookups find their lists unless the fetch calls removed
							// them.
							final List _tmpTagsCollection_1 = (List) _collectionTags_1.get(_tmpKey_8);
							if (_tmpTagsCollection_1 == null) {
								throw new IllegalStateException("Required value was null.");
							}
							final long _tmpKey_9;
							_tmpKey_9 = _stmt_2.getLong(_cursorIndexOfSourceId_1);
							final List _tmpSourcesCollection_1 = (List) _collectionSources_1.get(_tmpKey_9);
							if (_tmpSourcesCollection_1 == null) {
								throw new IllegalStateException("Required value was null.");
							}
							// ArticleDetails gets the article, tags and sources; the profile fetch
							// is never run for this query.
							final ArticleDetails _item_3 = new ArticleDetails();
							_item_3.setArticle(_item_2);
							_item_3.setTagEntities(_tmpTagsCollection_1);
							_item_3.setSources(_tmpSourcesCollection_1);
							_result_1 = _item_3;
						} else {
							_result_1 = null;
						}
						return _result_1;
					} finally {
						_stmt_2.close();
					}
				case 1:
					// The list query lives in its own method. Its checked Exception reaches the
					// catch below and is rethrown unchanged.
					return loadArticleAuthorDetails(_connection);
				default:
					// Any queryType other than 0 or 1 lands here, including negative values. This
					// matches query 0 but adds coverMedia=1, so it returns the first row with a
					// cover flag, or null if none exists.
					String str_2 = "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND coverMedia=1 AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1";
					final SQLiteConnection _stmt_3 = (SQLiteConnection) _connection;
					final SQLiteStatement _stmt_4 = _stmt_3.prepare(str_2);
					try {
						_stmt_4.bindLong(1, this.channelId);
						_stmt_4.bindText(2, this.channelCategory);
						final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_stmt_4, "id");
						final int _cursorIndexOfChannelId_2 = CursorUtil.getColumnIndex(_stmt_4, "channelId");
						final int _cursorIndexOfChannelCategory_2 = CursorUtil.getColumnIndex(_stmt_4, "channelCategory");
						final int _cursorIndexOfCdate_2 = CursorUtil.getColumnIndex(_stmt_4, "cdate");
						final int _cursorIndexOfMdate_2 = CursorUtil.getColumnIndex(_stmt_4, "mdate");
						final int _cursorIndexOfLink_2 = CursorUtil.getColumnIndex(_stmt_4, "link");
						final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndex(_stmt_4, "title");
						final int _cursorIndexOfIntro_2 = CursorUtil.getColumnIndex(_stmt_4, "intro");
						final int _cursorIndexOfContent_2 = CursorUtil.getColumnIndex(_stmt_4, "content");
						final int _cursorIndexOfDescr_2 = CursorUtil.getColumnIndex(_stmt_4, "descr");
						final int _cursorIndexOfAuthorId_2 = CursorUtil.getColumnIndex(_stmt_4, "authorId");
						final int _cursorIndexOfAuthorName_2 = CursorUtil.getColumnIndex(_stmt_4, "authorName");
						final int _cursorIndexOfMedia_2 = CursorUtil.getColumnIndex(_stmt_4, "media");
						final int _cursorIndexOfMeta_2 = CursorUtil.getColumnIndex(_stmt_4, "meta");
						final int _cursorIndexOfNumberOfReactions_2 = CursorUtil.getColumnIndex(_stmt_4, "numberOfReactions");
						final int _cursorIndexOfNumberOfComments_2 = CursorUtil.getColumnIndex(_stmt_4, "numberOfComments");
						final int _cursorIndexOfSort_2 = CursorUtil.getColumnIndex(_stmt_4, "sort");
						final int _cursorIndexOfCoverMedia_2 = CursorUtil.getColumnIndex(_stmt_4, "coverMedia");
						final int _cursorIndexOfSourceId_2 = CursorUtil.getColumnIndex(_stmt_4, "sourceId");
						final int _cursorIndexOfContentSpecTag_2 = CursorUtil.getColumnIndex(_stmt_4, "contentSpecTag");
						final int _cursorIndexOfWorkUUID_2 = CursorUtil.getColumnIndex(_stmt_4, "workUUID");
						final int _cursorIndexOfMyReaction_2 = CursorUtil.getColumnIndex(_stmt_4, "myReaction");
						final int _cursorIndexOfReactions_2 = CursorUtil.getColumnIndex(_stmt_4, "reactions");
						final LongSparseArray _collectionTags_2 = new LongSparseArray();
						final LongSparseArray _collectionSources_2 = new LongSparseArray();
						// The key pass covers at most one row because of LIMIT 1, and it fills the
						// tag and source maps just as in case 0.
						while (_stmt_4.step()) {
							final long _tmpKey_12;
							_tmpKey_12 = _stmt_4.getLong(_cursorIndexOfId_2);
							if (!_collectionTags_2.containsKey(_tmpKey_12)) {
								_collectionTags_2.put(_tmpKey_12, new ArrayList<>());
							}
							final long _tmpKey_13;
							_tmpKey_13 = _stmt_4.getLong(_cursorIndexOfSourceId_2);
							if (!_collectionSources_2.containsKey(_tmpKey_13)) {
								_collectionSources_2.put(_tmpKey_13, new ArrayList<>());
							}
						}
						// Rewinds before the relation fetches read from the maps, so the single
						// step below starts again at the first row.
						_stmt_4.reset();
						this.relationLoader.__fetchRelationshipArticleTagAscomAndroidcoreEngineDatabaseEntityArticleTag(_stmt_3, _collectionTags_2);
						this.relationLoader.__fetchRelationshipArticleSourceAscomAndroidcoreEngineDatabaseEntityArticleSource(_stmt_3, _collectionSources_2);
						final ArticleDetails _result_2;
						// Builds the single result from the row only if one exists; the column
						// handling matches the other two queries.
						if (_stmt_4.step()) {
							final long _tmpId_2;
							_tmpId_2 = _stmt_4.getLong(_cursorIndexOfId_2);
							final long _tmpChannelId_2;
							_tmpChannelId_2 = _stmt_4.getLong(_cursorIndexOfChannelId_2);
							final String _tmpChannelCategory_2;
							_tmpChannelCategory_2 = _stmt_4.getText(_cursorIndexOfChannelCategory_2);
							final java.util.Date _tmpCdate_2;
							final String _tmp_6;
							if (_stmt_4.isNull(_cursorIndexOfCdate_2)) {
								_tmp_6 = null;
							} else {
								_tmp_6 = _stmt_4.getText(_cursorIndexOfCdate_2);
							}
							_tmpCdate_2 = DateConverter.toDate(_tmp_6);
							if (_tmpCdate_2 == null) {
								throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
							}
							final java.util.Date _tmpMdate_2;
							final String _tmp_7;
							if (_stmt_4.isNull(_cursorIndexOfMdate_2)) {
								_tmp_7 = null;
							} else {
								_tmp_7 = _stmt_4.getText(_cursorIndexOfMdate_2);
							}
							_tmpMdate_2 = DateConverter.toDate(_tmp_7);
							if (_tmpMdate_2 == null) {
								throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
							}
							final String _tmpLink_2;
							if (_stmt_4.isNull(_cursorIndexOfLink_2)) {
								_tmpLink_2 = null;
							} else {
								_tmpLink_2 = _stmt_4.getText(_cursorIndexOfLink_2);
							}
							final String _tmpTitle_2;
							if (_stmt_4.isNull(_cursorIndexOfTitle_2)) {
								_tmpTitle_2 = null;
							} else {
								_tmpTitle_2 = _stmt_4.getText(_cursorIndexOfTitle_2);
							}
							final String _tmpIntro_2;
							if (_stmt_4.isNull(_cursorIndexOfIntro_2)) {
								_tmpIntro_2 = null;
							} else {
								_tmpIntro_2 = _stmt_4.getText(_cursorIndexOfIntro_2);
							}
							final String _tmpContent_2;
							if (_stmt_4.isNull(_cursorIndexOfContent_2)) {
								_tmpContent_2 = null;
							} else {
								_tmpContent_2 = _stmt_4.getText(_cursorIndexOfContent_2);
							}
							final String _tmpDescr_2;
							if (_stmt_4.isNull(_cursorIndexOfDescr_2)) {
								_tmpDescr_2 = null;
							} else {
								_tmpDescr_2 = _stmt_4.getText(_cursorIndexOfDescr_2);
							}
							final String _tmpAuthorId_2;
							if (_stmt_4.isNull(_cursorIndexOfAuthorId_2)) {
								_tmpAuthorId_2 = null;
							} else {
								_tmpAuthorId_2 = _stmt_4.getText(_cursorIndexOfAuthorId_2);
							}
							final String _tmpAuthorName_2;
							if (_stmt_4.isNull(_cursorIndexOfAuthorName_2)) {
								_tmpAuthorName_2 = null;
							} else {
								_tmpAuthorName_2 = _stmt_4.getText(_cursorIndexOfAuthorName_2);
							}
							final String _tmpMedia_2;
							if (_stmt_4.isNull(_cursorIndexOfMedia_2)) {
								_tmpMedia_2 = null;
							} else {
								_tmpMedia_2 = _stmt_4.getText(_cursorIndexOfMedia_2);
							}
							final String _tmpMeta_2;
							if (_stmt_4.isNull(_cursorIndexOfMeta_2)) {
								_tmpMeta_2 = null;
							} else {
								_tmpMeta_2 = _stmt_4.getText(_cursorIndexOfMeta_2);
							}
							final Integer _tmpNumberOfReactions_2;
							if (_stmt_4.isNull(_cursorIndexOfNumberOfReactions_2)) {
								_tmpNumberOfReactions_2 = null;
							} else {
								_tmpNumberOfReactions_2 = (int)(_stmt_4.getLong(_cursorIndexOfNumberOfReactions_2));
							}
							final Integer _tmpNumberOfComments_2;
							if (_stmt_4.isNull(_cursorIndexOfNumberOfComments_2)) {
								_tmpNumberOfComments_2 = null;
							} else {
								_tmpNumberOfComments_2 = (int)(_stmt_4.getLong(_cursorIndexOfNumberOfComments_2));
							}
							final Integer _tmpSort_2;
							if (_stmt_4.isNull(_cursorIndexOfSort_2)) {
								_tmpSort_2 = null;
							} else {
								_tmpSort_2 = (int)(_stmt_4.getLong(_cursorIndexOfSort_2));
							}
							final boolean _tmpCoverMedia_2;
							final int _tmp_8;
							_tmp_8 = (int)(_stmt_4.getLong(_cursorIndexOfCoverMedia_2));
							_tmpCoverMedia_2 = _tmp_8 != 0;
							final long _tmpSourceId_2;
							_tmpSourceId_2 = _stmt_4.getLong(_cursorIndexOfSourceId_2);
							final String _tmpContentSpecTag_2;
							if (_stmt_4.isNull(_cursorIndexOfContentSpecTag_2)) {
								_tmpContentSpecTag_2 = null;
							} else {
								_tmpContentSpecTag_2 = _stmt_4.getText(_cursorIndexOfContentSpecTag_2);
							}
							final String _tmpWorkUuid_2;
							if (_stmt_4.isNull(_cursorIndexOfWorkUUID_2)) {
								_tmpWorkUuid_2 = null;
							} else {
								_tmpWorkUuid_2 = _stmt_4.getText(_cursorIndexOfWorkUUID_2);
							}
							final String _tmpMyReaction_2;
							if (_stmt_4.isNull(_cursorIndexOfMyReaction_2)) {
								_tmpMyReaction_2 = null;
							} else {
								_tmpMyReaction_2 = _stmt_4.getText(_cursorIndexOfMyReaction_2);
							}
							final String _tmpReactions_2;
							if (_stmt_4.isNull(_cursorIndexOfReactions_2)) {
								_tmpReactions_2 = null;
							} else {
								_tmpReactions_2 = _stmt_4.getText(_cursorIndexOfReactions_2);
							}
							final Article _item_4 = new Article(_tmpId_2,_tmpChannelId_2,_tmpChannelCategory_2,_tmpCdate_2,_tmpMdate_2,_tmpLink_2,_tmpTitle_2,_tmpIntro_2,_tmpContent_2,_tmpDescr_2,_tmpAuthorId_2,_tmpAuthorName_2,_tmpMedia_2,_tmpMeta_2,_tmpNumberOfReactions_2,_tmpNumberOfComments_2,_tmpSort_2,_tmpCoverMedia_2,_tmpSourceId_2,_tmpContentSpecTag_2,_tmpWorkUuid_2,_tmpMyReaction_2,_tmpReactions_2);
							final long _tmpKey_14;
							_tmpKey_14 = _stmt_4.getLong(_cursorIndexOfId_2);
							final List _tmpTagsCollection_2 = (List) _collectionTags_2.get(_tmpKey_14);
							// As in the other queries, a missing list means the key passes
							// disagree. The query then fails instead of returning an
							// ArticleDetails with a null tag list.
							if (_tmpTagsCollection_2 == null) {
								throw new IllegalStateException("Required value was null.");
							}
							final long _tmpKey_15;
							_tmpKey_15 = _stmt_4.getLong(_cursorIndexOfSourceId_2);
							final List _tmpSourcesCollection_2 = (List) _collectionSources_2.get(_tmpKey_15);
							if (_tmpSourcesCollection_2 == null) {
								throw new IllegalStateException("Required value was null.");
							}
							final ArticleDetails _item_5 = new ArticleDetails();
							_item_5.setArticle(_item_4);
							_item_5.setTagEntities(_tmpTagsCollection_2);
							_item_5.setSources(_tmpSourcesCollection_2);
							_result_2 = _item_5;
						} else {
							// No row with coverMedia set to 1 for this channel id and category
							// gives null, not an exception.
							_result_2 = null;
						}
						return _result_2;
					} finally {
						_stmt_4.close();
					}
			}
		} catch (Throwable thrown) {
			// Any throwable from the branches, checked or not, leaves invoke as the same object.
			// It is not wrapped in another exception, and each statement is already closed by its
			// finally block.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows the given throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of generic type erasure the cast to T is not checked at run time, so the
		// original throwable propagates as it is. The declared RuntimeException return type is
		// never produced.
		throw (T) thrown;
	}
}
