/*
 * Turns the rows of an article query into a list of ArticleAuthorDetails, each holding one Article
 * and the lists of profiles, tags and sources that belong to it. The x method reads the cursor
 * twice. The first pass gathers the author ids, article ids and source ids into keyed maps of
 * empty lists. The ArticleDao then fills those maps through loadProfiles, loadTags and loadSources
 * on the stored connection. The second pass builds each Article and attaches the lists found under
 * its keys. The variant field picks one of three copies of this logic: variant 0 falls back to
 * defaults for absent columns, and the other variants read every column directly.
 */
package app.article5;

import androidx.room.RoomDatabase;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import android.database.Cursor;

import app.settings.DateConverter;
import app.article.model.ArticleAuthorDetails;

import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps the rows of an article query to {@link ArticleAuthorDetails}, together with the related profiles, tags and
 * sources of every article.
 */
public final class ArticleDetailCursorMapper extends A2.c_2 {
  /**
   * Chooses the branch of x. The first constructor always sets 0, the second takes it from its
   * caller, and any value other than 0 or 1 runs the default branch.
   */
  public final int variant;
  /**
   * Receives the key maps collected in the first pass of x and fills them through its three load
   * methods. Those are the only calls made on it here.
   */
  public final ArticleDao relationLoader;
  /**
   * Handed unchanged to loadProfiles, loadTags and loadSources, so all three relation loads use
   * the connection fixed at construction.
   */
  public final androidx.sqlite.SQLiteConnection schema;

  /**
   * Builds a variant 0 mapper from a SupportSQLiteQuery. The query goes through
   * com.bumptech.glide.d_2.m before reaching the base class, whereas the second constructor passes
   * its RoomSQLiteQuery on as it is.
   */
  public ArticleDetailCursorMapper(final androidx.sqlite.db.SupportSQLiteQuery query, final ArticleDao relationLoader,
      final androidx.sqlite.SQLiteConnection schema,
      final RoomDatabase database, final
      String[] observedTableNames) {
    super(database, com.bumptech.glide.d_2.m(query), observedTableNames);
    this.variant = 0;
    this.relationLoader = relationLoader;
    this.schema = schema;
  }

  /**
   * Builds a mapper for any variant from a RoomSQLiteQuery; ArticleDetailLoaderFactory uses this
   * form with variant 1 or 2. The database and table names go to the base class unchanged.
   */
  public ArticleDetailCursorMapper(final androidx.room.RoomSQLiteQuery query, final ArticleDao relationLoader,
      final androidx.sqlite.SQLiteConnection schema,
      final RoomDatabase database, final
      String[] observedTableNames, final int variant) {
    super(database, query, observedTableNames);
    this.variant = variant;
    this.relationLoader = relationLoader;
    this.schema = schema;
  }

  /**
   * Produces one ArticleAuthorDetails per cursor row, in cursor order. The order of steps matters:
   * every key must be collected before the three load calls, so each loader runs once for the
   * whole result instead of once per row. Result rows can only be built after the loads, because
   * they take the filled lists by key. An empty cursor gives an empty list after three loads over
   * empty maps. An exception while building any row leaves x, so no partial list is ever returned.
   */
  @Override
  public final ArrayList x(final A2.a_2 holder) {
    switch (this.variant) {
      // Variant 0. Column indexes are looked up by name once, before any row is read, and every
      // row reuses them. The second pass checks each index for -1 before reading it.
      case 0: {        final Cursor _cursor = holder.l;
        final int _cursorIndexOfArticleId = C2.p_2.b(holder, "id");
        final int _cursorIndexOfArticleChannelId = C2.p_2.b(holder, "channelId");
        final int _cursorIndexOfArticleChannelCategory = C2.p_2.b(holder, "channelCategory");
        final int _cursorIndexOfArticleCdate = C2.p_2.b(holder, "cdate");
        final int _cursorIndexOfArticleMdate = C2.p_2.b(holder, "mdate");
        final int _cursorIndexOfArticleLink = C2.p_2.b(holder, "link");
        final int _cursorIndexOfArticleTitle = C2.p_2.b(holder, "title");
        final int _cursorIndexOfArticleIntro = C2.p_2.b(holder, "intro");
        final int _cursorIndexOfArticleContent = C2.p_2.b(holder, "content");
        final int _cursorIndexOfArticleDescr = C2.p_2.b(holder, "descr");
        final int _cursorIndexOfArticleAuthorId = C2.p_2.b(holder, "authorId");
        final int _cursorIndexOfArticleAuthorName = C2.p_2.b(holder, "authorName");
        final int _cursorIndexOfArticleMedia = C2.p_2.b(holder, "media");
        final int _cursorIndexOfArticleMeta = C2.p_2.b(holder, "meta");
        final int _cursorIndexOfArticleNumberOfReactions = C2.p_2.b(holder, "numberOfReactions");
        final int _cursorIndexOfArticleNumberOfComments = C2.p_2.b(holder, "numberOfComments");
        final int _cursorIndexOfArticleSort = C2.p_2.b(holder, "sort");
        final int _cursorIndexOfArticleCoverMedia = C2.p_2.b(holder, "coverMedia");
        final int _cursorIndexOfArticleSourceId = C2.p_2.b(holder, "sourceId");
        final int _cursorIndexOfArticleContentSpecTag = C2.p_2.b(holder, "contentSpecTag");
        final int _cursorIndexOfArticleWorkUUID = C2.p_2.b(holder, "workUUID");
        final int _cursorIndexOfArticleMyReaction = C2.p_2.b(holder, "myReaction");
        final int _cursorIndexOfTelviVex = C2.p_2.b(holder, "reactions");
        // First pass: collect the keys of all related rows so they can be loaded in bulk.
        final ArrayMap _collectionProfile = new ArrayMap(0);
        final LongSparseArray _collectionTagEntities = new LongSparseArray();
        final LongSparseArray _collectionSources = new LongSparseArray();
        // Declared outside the loop and cleared at the end of every row, so a row whose authorId
        // is NULL never reuses the id of the row before it.
        String _tmpKey = null;
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpKey = holder.X(_cursorIndexOfArticleAuthorId);
          }
          // Duplicate author ids keep their first list. For example, authorIds a, a and NULL leave
          // the map with the single key a, which holds one empty list.
          if (_tmpKey != null) {
            if (!_collectionProfile.containsKey(_tmpKey)) {
              _collectionProfile.put(_tmpKey, new ArrayList<>());
            }
          }
          _tmpKey = null;
          final long _tmpKey_1;
          // Tag lists are keyed by article id, so two rows with the same id end up sharing one
          // entry.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfArticleId);
          if (!_collectionTagEntities.containsKey(_tmpKey_1)) {
            _collectionTagEntities.put(_tmpKey_1, new ArrayList<>());
          }
          final long _tmpKey_2;
          // Source lists are keyed by sourceId, not by article id. For example, articles 1 and 2
          // that both have sourceId 7 create only one entry, under 7.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfArticleSourceId);
          if (!_collectionSources.containsKey(_tmpKey_2)) {
            _collectionSources.put(_tmpKey_2, new ArrayList<>());
          }
        }
        // The next while loop walks the rows again with moveToNext, so this call must leave the
        // cursor ready to be read from its first row once more.
        holder.reset();
        // Each loader gets a map of empty lists built above. The second pass later reads back
        // whatever list each key holds after these calls.
        relationLoader.loadProfiles(schema, _collectionProfile);
        relationLoader.loadTags(schema, _collectionTagEntities);
        relationLoader.loadSources(schema, _collectionSources);
        // Items are added in cursor order, so the result keeps the ordering of the query.
        final ArrayList<ArticleAuthorDetails> _result = new ArrayList<ArticleAuthorDetails>();
        while (_cursor.moveToNext()) {
          final ArticleAuthorDetails _item;
          final long _tmpId;
          // An index of -1 means the query did not select the column. In that case the id becomes
          // 0 here instead of failing.
          if (_cursorIndexOfArticleId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
          }
          final long _tmpChannelId;
          if (_cursorIndexOfArticleChannelId == -1) {
            _tmpChannelId = 0;
          } else {
            _tmpChannelId = _cursor.getLong(_cursorIndexOfArticleChannelId);
          }
          final String _tmpChannelCategory;
          // channelCategory is required: a missing column aborts the whole mapping. The optional
          // string columns below fall back to null instead.
          if (_cursorIndexOfArticleChannelCategory == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'channelCategory', found NULL value instead.");
          } else {
            _tmpChannelCategory = holder.X(_cursorIndexOfArticleChannelCategory);
          }
          // cdate is read as a string and turned into a Date by DateConverter.toDate. A missing
          // column or a null result from the converter throws.
          final java.util.Date _tmpCdate;
          if (_cursorIndexOfArticleCdate == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'cdate', found NULL value instead.");
          } else {
            final String _tmp;
            // A NULL cell is passed to the converter as null rather than rejected here, so the
            // converter's result alone decides whether the row fails.
            if (_cursor.isNull(_cursorIndexOfArticleCdate)) {
              _tmp = null;
            } else {
              _tmp = holder.X(_cursorIndexOfArticleCdate);
            }
            final java.util.Date _tmp_1 = DateConverter.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCdate = _tmp_1;
            }
          }
          final java.util.Date _tmpMdate;
          // mdate follows the same rules as cdate: a missing column or a null converted Date
          // aborts the call.
          if (_cursorIndexOfArticleMdate == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'mdate', found NULL value instead.");
          } else {
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfArticleMdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = holder.X(_cursorIndexOfArticleMdate);
            }
            final java.util.Date _tmp_3 = DateConverter.toDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpMdate = _tmp_3;
            }
          }
          final String _tmpLink;
          // Optional text column. A missing column and a NULL cell both give null, so the Article
          // built below cannot tell the two apart.
          if (_cursorIndexOfArticleLink == -1) {
            _tmpLink = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = holder.X(_cursorIndexOfArticleLink);
            }
          }
          final String _tmpTitle;
          if (_cursorIndexOfArticleTitle == -1) {
            _tmpTitle = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = holder.X(_cursorIndexOfArticleTitle);
            }
          }
          final String _tmpIntro;
          if (_cursorIndexOfArticleIntro == -1) {
            _tmpIntro = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = holder.X(_cursorIndexOfArticleIntro);
            }
          }
          final String _tmpContent;
          if (_cursorIndexOfArticleContent == -1) {
            _tmpContent = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = holder.X(_cursorIndexOfArticleContent);
            }
          }
          final String _tmpDescr;
          if (_cursorIndexOfArticleDescr == -1) {
            _tmpDescr = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleDescr)) {
              _tmpDescr = null;
            } else {
              _tmpDescr = holder.X(_cursorIndexOfArticleDescr);
            }
          }
          final String _tmpAuthorId;
          if (_cursorIndexOfArticleAuthorId == -1) {
            _tmpAuthorId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = holder.X(_cursorIndexOfArticleAuthorId);
            }
          }
          final String _tmpAuthorName;
          if (_cursorIndexOfArticleAuthorName == -1) {
            _tmpAuthorName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = holder.X(_cursorIndexOfArticleAuthorName);
            }
          }
          final String _tmpMedia;
          if (_cursorIndexOfArticleMedia == -1) {
            _tmpMedia = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleMedia)) {
              _tmpMedia = null;
            } else {
              _tmpMedia = holder.X(_cursorIndexOfArticleMedia);
            }
          }
          final String _tmpMeta;
          if (_cursorIndexOfArticleMeta == -1) {
            _tmpMeta = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = holder.X(_cursorIndexOfArticleMeta);
            }
          }
          final Integer _tmpNumberOfReactions;
          // The count is read as a long and narrowed with an int cast, which keeps only the low 32
          // bits: a stored 4294967298 becomes 2. A NULL cell stays null rather than 0.
          if (_cursorIndexOfArticleNumberOfReactions == -1) {
            _tmpNumberOfReactions = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleNumberOfReactions)) {
              _tmpNumberOfReactions = null;
            } else {
              _tmpNumberOfReactions = (int)(_cursor.getLong(_cursorIndexOfArticleNumberOfReactions));
            }
          }
          final Integer _tmpNumberOfComments;
          if (_cursorIndexOfArticleNumberOfComments == -1) {
            _tmpNumberOfComments = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleNumberOfComments)) {
              _tmpNumberOfComments = null;
            } else {
              _tmpNumberOfComments = (int)(_cursor.getLong(_cursorIndexOfArticleNumberOfComments));
            }
          }
          final Integer _tmpSort;
          // sort follows the same narrowing as the counts, and it stays null for a NULL cell or a
          // missing column.
          if (_cursorIndexOfArticleSort == -1) {
            _tmpSort = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = (int)(_cursor.getLong(_cursorIndexOfArticleSort));
            }
          }
          final boolean _tmpCoverMedia;
          // A missing coverMedia column gives false. A present one is not checked for NULL. The
          // value is narrowed to int and any nonzero int counts as true, so 1 and 5 give true,
          // while 0 and 4294967296 give false.
          if (_cursorIndexOfArticleCoverMedia == -1) {
            _tmpCoverMedia = false;
          } else {
            final int _tmp_4;
            _tmp_4 = (int)(_cursor.getLong(_cursorIndexOfArticleCoverMedia));
            _tmpCoverMedia = _tmp_4 != 0;
          }
          final long _tmpSourceId;
          // Like id, a missing sourceId column gives 0 for the Article. The source lookup further
          // down still reads the column by its index.
          if (_cursorIndexOfArticleSourceId == -1) {
            _tmpSourceId = 0;
          } else {
            _tmpSourceId = _cursor.getLong(_cursorIndexOfArticleSourceId);
          }
          final String _tmpContentSpecTag;
          if (_cursorIndexOfArticleContentSpecTag == -1) {
            _tmpContentSpecTag = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleContentSpecTag)) {
              _tmpContentSpecTag = null;
            } else {
              _tmpContentSpecTag = holder.X(_cursorIndexOfArticleContentSpecTag);
            }
          }
          final String _tmpWorkUUID;
          if (_cursorIndexOfArticleWorkUUID == -1) {
            _tmpWorkUUID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleWorkUUID)) {
              _tmpWorkUUID = null;
            } else {
              _tmpWorkUUID = holder.X(_cursorIndexOfArticleWorkUUID);
            }
          }
          final String _tmpMyReaction;
          if (_cursorIndexOfArticleMyReaction == -1) {
            _tmpMyReaction = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfArticleMyReaction)) {
              _tmpMyReaction = null;
            } else {
              _tmpMyReaction = holder.X(_cursorIndexOfArticleMyReaction);
            }
          }
          final String _tmpReactions;
          // The reactions column becomes the last constructor argument of Article.
          if (_cursorIndexOfTelviVex == -1) {
            _tmpReactions = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTelviVex)) {
              _tmpReactions = null;
            } else {
              _tmpReactions = holder.X(_cursorIndexOfTelviVex);
            }
          }
          // All 23 values are passed by position, so their order must match the parameter order of
          // the Article constructor.
          final Article _tmpArticle = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUUID,_tmpMyReaction,_tmpReactions);
          final List _tmpProfileCollection;
          final String _tmpKey_3;
          // authorId is read again for the lookup key instead of reusing the value above. The rule
          // is the same: a NULL cell gives no key.
          if (_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = holder.X(_cursorIndexOfArticleAuthorId);
          }
          // A row without an author gets its own new empty list. A row with an author gets
          // whatever eb.C_2.d0 returns for that key from the profile map the loader has filled.
          if (_tmpKey_3 != null) {
            _tmpProfileCollection = (List) eb.C_2.d0(_tmpKey_3, _collectionProfile);
          } else {
            _tmpProfileCollection = new ArrayList<>();
          }
          final List _tmpTagEntitiesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfArticleId);
          // The first pass put a list under every article id it read, so this lookup finds one
          // when both passes see the same rows. A missing entry throws and ends the whole call.
          final Object _tmpValue = _collectionTagEntities.get(_tmpKey_4);
          if (_tmpValue == null) {
            throw new java.lang.IllegalStateException("Required value was null.");
          } else {
            _tmpTagEntitiesCollection = (List) _tmpValue;
          }
          final List _tmpSourcesCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfArticleSourceId);
          // Articles that share a sourceId get the same List object from this map, so a change
          // made through one article's sources shows up in the others.
          final Object _tmpValue_1 = _collectionSources.get(_tmpKey_5);
          if (_tmpValue_1 == null) {
            throw new java.lang.IllegalStateException("Required value was null.");
          } else {
            _tmpSourcesCollection = (List) _tmpValue_1;
          }
          // Each item is filled through setters after construction, with its Article first and
          // then the three related lists.
          _item = new ArticleAuthorDetails();
          _item.setArticle(_tmpArticle);
          _item.setProfiles(_tmpProfileCollection);
          _item.setTagEntities(_tmpTagEntitiesCollection);
          _item.setSources(_tmpSourcesCollection);
          _result.add(_item);
        }
        // The list is built anew on each call to x.
        return _result;
      }

      // Variant 1, which ArticleDetailLoaderFactory chooses when its own variant is 0. It runs the
      // same two-pass mapping, but the indexes come from C2.p_2.j and no read checks for -1, so
      // nothing falls back to a default when a column is absent.
      case 1: {        final Cursor _cursor = holder.l;
        final int _cursorIndexOfArticleId = C2.p_2.j(holder, "id");
        final int _cursorIndexOfArticleChannelId = C2.p_2.j(holder, "channelId");
        final int _cursorIndexOfArticleChannelCategory = C2.p_2.j(holder, "channelCategory");
        final int _cursorIndexOfArticleCdate = C2.p_2.j(holder, "cdate");
        final int _cursorIndexOfArticleMdate = C2.p_2.j(holder, "mdate");
        final int _cursorIndexOfArticleLink = C2.p_2.j(holder, "link");
        final int _cursorIndexOfArticleTitle = C2.p_2.j(holder, "title");
        final int _cursorIndexOfArticleIntro = C2.p_2.j(holder, "intro");
        final int _cursorIndexOfArticleContent = C2.p_2.j(holder, "content");
        final int _cursorIndexOfArticleDescr = C2.p_2.j(holder, "descr");
        final int _cursorIndexOfArticleAuthorId = C2.p_2.j(holder, "authorId");
        final int _cursorIndexOfArticleAuthorName = C2.p_2.j(holder, "authorName");
        final int _cursorIndexOfArticleMedia = C2.p_2.j(holder, "media");
        final int _cursorIndexOfArticleMeta = C2.p_2.j(holder, "meta");
        final int _cursorIndexOfArticleNumberOfReactions = C2.p_2.j(holder, "numberOfReactions");
        final int _cursorIndexOfArticleNumberOfComments = C2.p_2.j(holder, "numberOfComments");
        final int _cursorIndexOfArticleSort = C2.p_2.j(holder, "sort");
        final int _cursorIndexOfArticleCoverMedia = C2.p_2.j(holder, "coverMedia");
        final int _cursorIndexOfArticleSourceId = C2.p_2.j(holder, "sourceId");
        final int _cursorIndexOfArticleContentSpecTag = C2.p_2.j(holder, "contentSpecTag");
        final int _cursorIndexOfArticleWorkUUID = C2.p_2.j(holder, "workUUID");
        final int _cursorIndexOfArticleMyReaction = C2.p_2.j(holder, "myReaction");
        final int _cursorIndexOfTelviVex = C2.p_2.j(holder, "reactions");
        // First pass: collect the keys of all related rows so they can be loaded in bulk.
        final ArrayMap _collectionProfile = new ArrayMap(0);
        final LongSparseArray _collectionTagEntities = new LongSparseArray();
        final LongSparseArray _collectionSources = new LongSparseArray();
        // Cleared after every row, so rows whose authorId is NULL add no key to the profile map.
        String _tmpKey = null;
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpKey = holder.X(_cursorIndexOfArticleAuthorId);
          }
          if (_tmpKey != null) {
            if (!_collectionProfile.containsKey(_tmpKey)) {
              _collectionProfile.put(_tmpKey, new ArrayList<>());
            }
          }
          _tmpKey = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfArticleId);
          if (!_collectionTagEntities.containsKey(_tmpKey_1)) {
            _collectionTagEntities.put(_tmpKey_1, new ArrayList<>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfArticleSourceId);
          if (!_collectionSources.containsKey(_tmpKey_2)) {
            _collectionSources.put(_tmpKey_2, new ArrayList<>());
          }
        }
        // The loop after the loads depends on moveToNext starting again from the first row, so
        // this call has to come before it.
        holder.reset();
        // All three relations are loaded after the first pass and before any ArticleAuthorDetails
        // is created.
        relationLoader.loadProfiles(schema, _collectionProfile);
        relationLoader.loadTags(schema, _collectionTagEntities);
        relationLoader.loadSources(schema, _collectionSources);
        final ArrayList<ArticleAuthorDetails> _result = new ArrayList<ArticleAuthorDetails>();
        while (_cursor.moveToNext()) {
          final ArticleAuthorDetails _item;
          final long _tmpId;
          // id, channelId and sourceId go into primitive longs, so a NULL cell cannot become null
          // here.
          _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
          final long _tmpChannelId;
          _tmpChannelId = _cursor.getLong(_cursorIndexOfArticleChannelId);
          final String _tmpChannelCategory;
          // channelCategory is read with no NULL check, unlike the optional string columns below.
          _tmpChannelCategory = holder.X(_cursorIndexOfArticleChannelCategory);
          final java.util.Date _tmpCdate;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfArticleCdate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = holder.X(_cursorIndexOfArticleCdate);
          }
          // A null Date from the converter throws and ends the whole call; no single row is
          // skipped.
          final java.util.Date _tmp_4 = DateConverter.toDate(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCdate = _tmp_4;
          }
          final java.util.Date _tmpMdate;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfArticleMdate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = holder.X(_cursorIndexOfArticleMdate);
          }
          final java.util.Date _tmp_6 = DateConverter.toDate(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpMdate = _tmp_6;
          }
          final String _tmpLink;
          // For each optional string column, a NULL cell gives null and any other value is read
          // through holder.X.
          if (_cursor.isNull(_cursorIndexOfArticleLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = holder.X(_cursorIndexOfArticleLink);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = holder.X(_cursorIndexOfArticleTitle);
          }
          final String _tmpIntro;
          if (_cursor.isNull(_cursorIndexOfArticleIntro)) {
            _tmpIntro = null;
          } else {
            _tmpIntro = holder.X(_cursorIndexOfArticleIntro);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfArticleContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = holder.X(_cursorIndexOfArticleContent);
          }
          final String _tmpDescr;
          if (_cursor.isNull(_cursorIndexOfArticleDescr)) {
            _tmpDescr = null;
          } else {
            _tmpDescr = holder.X(_cursorIndexOfArticleDescr);
          }
          final String _tmpAuthorId;
          if (_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = holder.X(_cursorIndexOfArticleAuthorId);
          }
          final String _tmpAuthorName;
          if (_cursor.isNull(_cursorIndexOfArticleAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = holder.X(_cursorIndexOfArticleAuthorName);
          }
          final String _tmpMedia;
          if (_cursor.isNull(_cursorIndexOfArticleMedia)) {
            _tmpMedia = null;
          } else {
            _tmpMedia = holder.X(_cursorIndexOfArticleMedia);
          }
          final String _tmpMeta;
          if (_cursor.isNull(_cursorIndexOfArticleMeta)) {
            _tmpMeta = null;
          } else {
            _tmpMeta = holder.X(_cursorIndexOfArticleMeta);
          }
          final Integer _tmpNumberOfReactions;
          if (_cursor.isNull(_cursorIndexOfArticleNumberOfReactions)) {
            _tmpNumberOfReactions = null;
          } else {
            // The narrowing cast keeps only the low 32 bits, so a stored 2147483648 becomes
            // -2147483648.
            _tmpNumberOfReactions = (int)(_cursor.getLong(_cursorIndexOfArticleNumberOfReactions));
          }
          final Integer _tmpNumberOfComments;
          if (_cursor.isNull(_cursorIndexOfArticleNumberOfComments)) {
            _tmpNumberOfComments = null;
          } else {
            _tmpNumberOfComments = (int)(_cursor.getLong(_cursorIndexOfArticleNumberOfComments));
          }
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfArticleSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = (int)(_cursor.getLong(_cursorIndexOfArticleSort));
          }
          final boolean _tmpCoverMedia;
          final int _tmp_7;
          // Any nonzero value after the int cast is true. A NULL cell is not tested for here.
          _tmp_7 = (int)(_cursor.getLong(_cursorIndexOfArticleCoverMedia));
          _tmpCoverMedia = _tmp_7 != 0;
          final long _tmpSourceId;
          _tmpSourceId = _cursor.getLong(_cursorIndexOfArticleSourceId);
          final String _tmpContentSpecTag;
          if (_cursor.isNull(_cursorIndexOfArticleContentSpecTag)) {
            _tmpContentSpecTag = null;
          } else {
            _tmpContentSpecTag = holder.X(_cursorIndexOfArticleContentSpecTag);
          }
          final String _tmpWorkUUID;
          if (_cursor.isNull(_cursorIndexOfArticleWorkUUID)) {
            _tmpWorkUUID = null;
          } else {
            _tmpWorkUUID = holder.X(_cursorIndexOfArticleWorkUUID);
          }
          final String _tmpMyReaction;
          if (_cursor.isNull(_cursorIndexOfArticleMyReaction)) {
            _tmpMyReaction = null;
          } else {
            _tmpMyReaction = holder.X(_cursorIndexOfArticleMyReaction);
          }
          final String _tmpReactions;
          if (_cursor.isNull(_cursorIndexOfTelviVex)) {
            _tmpReactions = null;
          } else {
            _tmpReactions = holder.X(_cursorIndexOfTelviVex);
          }
          // The argument order must match the parameter order of the Article constructor, as in
          // variant 0.
          final Article _tmpArticle = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUUID,_tmpMyReaction,_tmpReactions);
          final List _tmpProfileCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = holder.X(_cursorIndexOfArticleAuthorId);
          }
          // With no author the row gets a fresh empty list, so writing to it does not touch any
          // other row's profiles.
          if (_tmpKey_3 != null) {
            _tmpProfileCollection = (List) eb.C_2.d0(_tmpKey_3, _collectionProfile);
          } else {
            _tmpProfileCollection = new ArrayList<>();
          }
          final List _tmpTagEntitiesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfArticleId);
          // The first pass put a list under every article id it read. A missing entry throws
          // IllegalStateException.
          final Object _tmpValue = _collectionTagEntities.get(_tmpKey_4);
          if (_tmpValue == null) {
            throw new java.lang.IllegalStateException("Required value was null.");
          } else {
            _tmpTagEntitiesCollection = (List) _tmpValue;
          }
          final List _tmpSourcesCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfArticleSourceId);
          // Rows with the same sourceId receive one shared List object from this map.
          final Object _tmpValue_1 = _collectionSources.get(_tmpKey_5);
          if (_tmpValue_1 == null) {
            throw new java.lang.IllegalStateException("Required value was null.");
          } else {
            _tmpSourcesCollection = (List) _tmpValue_1;
          }
          // The item holds the Article together with the three lists found under its keys.
          _item = new ArticleAuthorDetails();
          _item.setArticle(_tmpArticle);
          _item.setProfiles(_tmpProfileCollection);
          _item.setTagEntities(_tmpTagEntitiesCollection);
          _item.setSources(_tmpSourcesCollection);
          _result.add(_item);
        }
        // Rows come back in the order the cursor yields them.
        return _result;
      }

      // Every variant other than 0 and 1 runs here, including the variant 2 that the factory
      // passes. Its body matches variant 1 step for step, so any change to one must be made to the
      // other as well.
      default: {        final Cursor _cursor = holder.l;
        final int _cursorIndexOfArticleId = C2.p_2.j(holder, "id");
        final int _cursorIndexOfArticleChannelId = C2.p_2.j(holder, "channelId");
        final int _cursorIndexOfArticleChannelCategory = C2.p_2.j(holder, "channelCategory");
        final int _cursorIndexOfArticleCdate = C2.p_2.j(holder, "cdate");
        final int _cursorIndexOfArticleMdate = C2.p_2.j(holder, "mdate");
        final int _cursorIndexOfArticleLink = C2.p_2.j(holder, "link");
        final int _cursorIndexOfArticleTitle = C2.p_2.j(holder, "title");
        final int _cursorIndexOfArticleIntro = C2.p_2.j(holder, "intro");
        final int _cursorIndexOfArticleContent = C2.p_2.j(holder, "content");
        final int _cursorIndexOfArticleDescr = C2.p_2.j(holder, "descr");
        final int _cursorIndexOfArticleAuthorId = C2.p_2.j(holder, "authorId");
        final int _cursorIndexOfArticleAuthorName = C2.p_2.j(holder, "authorName");
        final int _cursorIndexOfArticleMedia = C2.p_2.j(holder, "media");
        final int _cursorIndexOfArticleMeta = C2.p_2.j(holder, "meta");
        final int _cursorIndexOfArticleNumberOfReactions = C2.p_2.j(holder, "numberOfReactions");
        final int _cursorIndexOfArticleNumberOfComments = C2.p_2.j(holder, "numberOfComments");
        final int _cursorIndexOfArticleSort = C2.p_2.j(holder, "sort");
        final int _cursorIndexOfArticleCoverMedia = C2.p_2.j(holder, "coverMedia");
        final int _cursorIndexOfArticleSourceId = C2.p_2.j(holder, "sourceId");
        final int _cursorIndexOfArticleContentSpecTag = C2.p_2.j(holder, "contentSpecTag");
        final int _cursorIndexOfArticleWorkUUID = C2.p_2.j(holder, "workUUID");
        final int _cursorIndexOfArticleMyReaction = C2.p_2.j(holder, "myReaction");
        final int _cursorIndexOfTelviVex = C2.p_2.j(holder, "reactions");
        // First pass: collect the keys of all related rows so they can be loaded in bulk.
        final ArrayMap _collectionProfile = new ArrayMap(0);
        final LongSparseArray _collectionTagEntities = new LongSparseArray();
        final LongSparseArray _collectionSources = new LongSparseArray();
        // Reset to null at the end of each row, so a NULL authorId never inherits an earlier key.
        String _tmpKey = null;
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpKey = holder.X(_cursorIndexOfArticleAuthorId);
          }
          if (_tmpKey != null) {
            if (!_collectionProfile.containsKey(_tmpKey)) {
              _collectionProfile.put(_tmpKey, new ArrayList<>());
            }
          }
          _tmpKey = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfArticleId);
          if (!_collectionTagEntities.containsKey(_tmpKey_1)) {
            _collectionTagEntities.put(_tmpKey_1, new ArrayList<>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfArticleSourceId);
          if (!_collectionSources.containsKey(_tmpKey_2)) {
            _collectionSources.put(_tmpKey_2, new ArrayList<>());
          }
        }
        // Must come before the second pass, which reads the rows again with moveToNext.
        holder.reset();
        // The loaders fill the lists in place under the keys collected above, and the second pass
        // reads those same keys back.
        relationLoader.loadProfiles(schema, _collectionProfile);
        relationLoader.loadTags(schema, _collectionTagEntities);
        relationLoader.loadSources(schema, _collectionSources);
        final ArrayList<ArticleAuthorDetails> _result = new ArrayList<ArticleAuthorDetails>();
        while (_cursor.moveToNext()) {
          final ArticleAuthorDetails _item;
          final long _tmpId;
          // No -1 fallback here: every column index is used as returned.
          _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
          final long _tmpChannelId;
          _tmpChannelId = _cursor.getLong(_cursorIndexOfArticleChannelId);
          final String _tmpChannelCategory;
          _tmpChannelCategory = holder.X(_cursorIndexOfArticleChannelCategory);
          final java.util.Date _tmpCdate;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfArticleCdate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = holder.X(_cursorIndexOfArticleCdate);
          }
          // A null result from DateConverter.toDate throws for cdate; mdate below follows the same
          // rule.
          final java.util.Date _tmp_4 = DateConverter.toDate(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCdate = _tmp_4;
          }
          final java.util.Date _tmpMdate;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfArticleMdate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = holder.X(_cursorIndexOfArticleMdate);
          }
          final java.util.Date _tmp_6 = DateConverter.toDate(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpMdate = _tmp_6;
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfArticleLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = holder.X(_cursorIndexOfArticleLink);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = holder.X(_cursorIndexOfArticleTitle);
          }
          final String _tmpIntro;
          if (_cursor.isNull(_cursorIndexOfArticleIntro)) {
            _tmpIntro = null;
          } else {
            _tmpIntro = holder.X(_cursorIndexOfArticleIntro);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfArticleContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = holder.X(_cursorIndexOfArticleContent);
          }
          final String _tmpDescr;
          if (_cursor.isNull(_cursorIndexOfArticleDescr)) {
            _tmpDescr = null;
          } else {
            _tmpDescr = holder.X(_cursorIndexOfArticleDescr);
          }
          final String _tmpAuthorId;
          if (_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = holder.X(_cursorIndexOfArticleAuthorId);
          }
          final String _tmpAuthorName;
          if (_cursor.isNull(_cursorIndexOfArticleAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = holder.X(_cursorIndexOfArticleAuthorName);
          }
          final String _tmpMedia;
          if (_cursor.isNull(_cursorIndexOfArticleMedia)) {
            _tmpMedia = null;
          } else {
            _tmpMedia = holder.X(_cursorIndexOfArticleMedia);
          }
          final String _tmpMeta;
          if (_cursor.isNull(_cursorIndexOfArticleMeta)) {
            _tmpMeta = null;
          } else {
            _tmpMeta = holder.X(_cursorIndexOfArticleMeta);
          }
          final Integer _tmpNumberOfReactions;
          if (_cursor.isNull(_cursorIndexOfArticleNumberOfReactions)) {
            _tmpNumberOfReactions = null;
          } else {
            // A long count is narrowed to int, so 4294967297 becomes 1; a NULL cell keeps the
            // value null.
            _tmpNumberOfReactions = (int)(_cursor.getLong(_cursorIndexOfArticleNumberOfReactions));
          }
          final Integer _tmpNumberOfComments;
          if (_cursor.isNull(_cursorIndexOfArticleNumberOfComments)) {
            _tmpNumberOfComments = null;
          } else {
            _tmpNumberOfComments = (int)(_cursor.getLong(_cursorIndexOfArticleNumberOfComments));
          }
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfArticleSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = (int)(_cursor.getLong(_cursorIndexOfArticleSort));
          }
          final boolean _tmpCoverMedia;
          final int _tmp_7;
          // The stored long is cast to int before the nonzero test, so 4294967296 counts as false.
          _tmp_7 = (int)(_cursor.getLong(_cursorIndexOfArticleCoverMedia));
          _tmpCoverMedia = _tmp_7 != 0;
          final long _tmpSourceId;
          _tmpSourceId = _cursor.getLong(_cursorIndexOfArticleSourceId);
          final String _tmpContentSpecTag;
          if (_cursor.isNull(_cursorIndexOfArticleContentSpecTag)) {
            _tmpContentSpecTag = null;
          } else {
            _tmpContentSpecTag = holder.X(_cursorIndexOfArticleContentSpecTag);
          }
          final String _tmpWorkUUID;
          if (_cursor.isNull(_cursorIndexOfArticleWorkUUID)) {
            _tmpWorkUUID = null;
          } else {
            _tmpWorkUUID = holder.X(_cursorIndexOfArticleWorkUUID);
          }
          final String _tmpMyReaction;
          if (_cursor.isNull(_cursorIndexOfArticleMyReaction)) {
            _tmpMyReaction = null;
          } else {
            _tmpMyReaction = holder.X(_cursorIndexOfArticleMyReaction);
          }
          final String _tmpReactions;
          if (_cursor.isNull(_cursorIndexOfTelviVex)) {
            _tmpReactions = null;
          } else {
            _tmpReactions = holder.X(_cursorIndexOfTelviVex);
          }
          final Article _tmpArticle = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUUID,_tmpMyReaction,_tmpReactions);
          final List _tmpProfileCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfArticleAuthorId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = holder.X(_cursorIndexOfArticleAuthorId);
          }
          // A missing author gives an empty list; otherwise the list comes from the profile map
          // through eb.C_2.d0.
          if (_tmpKey_3 != null) {
            _tmpProfileCollection = (List) eb.C_2.d0(_tmpKey_3, _collectionProfile);
          } else {
            _tmpProfileCollection = new ArrayList<>();
          }
          final List _tmpTagEntitiesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfArticleId);
          // Found for every article id the first pass registered; otherwise the whole call fails
          // with IllegalStateException.
          final Object _tmpValue = _collectionTagEntities.get(_tmpKey_4);
          if (_tmpValue == null) {
            throw new java.lang.IllegalStateException("Required value was null.");
          } else {
            _tmpTagEntitiesCollection = (List) _tmpValue;
          }
          final List _tmpSourcesCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfArticleSourceId);
          // The list found here is shared by every row with this sourceId.
          final Object _tmpValue_1 = _collectionSources.get(_tmpKey_5);
          if (_tmpValue_1 == null) {
            throw new java.lang.IllegalStateException("Required value was null.");
          } else {
            _tmpSourcesCollection = (List) _tmpValue_1;
          }
          // Fields are set one at a time on a new ArticleAuthorDetails before it is added to the
          // result.
          _item = new ArticleAuthorDetails();
          _item.setArticle(_tmpArticle);
          _item.setProfiles(_tmpProfileCollection);
          _item.setTagEntities(_tmpTagEntitiesCollection);
          _item.setSources(_tmpSourcesCollection);
          _result.add(_item);
        }
        // Returns the newly built list, which holds one item per cursor row.
        return _result;
      }

    }
  }
}
