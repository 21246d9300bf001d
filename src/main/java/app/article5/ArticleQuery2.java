/*
 * Runs one of several SQLite statements, chosen by a case number, and returns its result: an
 * existence flag, a comment count, a comment list, tag names, a deletion, or a platform article
 * with its related rows. Each method prepares its statement, binds the first long field as
 * placeholder 1 and the second as placeholder 2, and closes the statement in a finally block even
 * when reading throws. Cases 0 to 6 cast the extra value to a String and bind it as the channel
 * category. The default case casts it to an ArticleDao and uses that DAO to fill in profiles, tags
 * and sources for the article row.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article.model.ArticleAuthorDetails;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import app.dbsupport.QueryHelpers;
import app.util.JsonObjects;
import app.settings.DateConverter;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Comment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleQuery2 implements Function1 {
   /**
    * Picks the statement in invoke. Cases 1 and 5 both count replies, and any value outside 0 to 6
    * reaches the platform article load.
    */
   public final int caseId;
   /**
    * Bound as placeholder 1 in every query, so it is compared with id, parent_id or articleId
    * depending on the statement, never with channelCategory.
    */
   public final long $channelCategory;
   /**
    * Bound as placeholder 2 and matched against channelId in every query.
    */
   public final long $channelId;
   /**
    * A String category for cases 0 to 6 and an ArticleDao for the default case; the cast in invoke
    * throws ClassCastException when the type does not match the case.
    */
   public final Object $dao;

   public ArticleQuery2(long channelCategory, long channelId, Object dao, int caseId) {
      this.caseId = caseId;
      this.$channelCategory = channelCategory;
      this.$channelId = channelId;
      this.$dao = dao;
   }

   @Override
   public final Object invoke(Object connection) {
      // The result type depends on the case (Boolean, Integer, Unit, List, or ArticleAuthorDetails
      // that may be null), so a caller must know which case it built before casting the returned
      // Object.
      switch (this.caseId) {
         case 0:
            return articleExists((String) this.$dao, (SQLiteConnection) connection);
         case 1:
            return countReplies((String) this.$dao, (SQLiteConnection) connection);
         case 2:
            return countTopLevelComments((String) this.$dao, (SQLiteConnection) connection);
         case 3:
            return deletePendingComments((String) this.$dao, (SQLiteConnection) connection);
         case 4:
            return loadComments((String) this.$dao, (SQLiteConnection) connection);
         case 5:
            return countReplies((String) this.$dao, (SQLiteConnection) connection);
         case 6:
            return loadTags((String) this.$dao, (SQLiteConnection) connection);
         default:
            return loadPlatformArticle((ArticleDao) this.$dao, (SQLiteConnection) connection);
      }
   }

   private Boolean articleExists(String category, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT * FROM article WHERE id=? AND channelId=? AND channelCategory=?)");
      boolean exists;
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         statement.bindText(3, category);
         // EXISTS yields a single row of 0 or 1. A match gives 1, read as true, and no match gives
         // 0, read as false.
         exists = statement.step() && (int) statement.getLong(0) != 0;
      } finally {
         statement.close();
      }
      return exists;
   }

   private Integer countReplies(String category, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT COUNT() FROM comment WHERE parent_id=? AND channelId=? AND channelCategory=?");
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         statement.bindText(3, category);
         // COUNT() returns one non-null row even with no matches, so a comment without replies
         // gives 0 rather than null; the long is narrowed to int.
         return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
      } finally {
         statement.close();
      }
   }

   private Integer countTopLevelComments(String category, SQLiteConnection connection) {
      // The parent_id is NULL test keeps only comments that are not replies, whereas countReplies
      // matches on parent_id itself.
      SQLiteStatement statement = connection.prepare("SELECT COUNT() FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND parent_id is NULL");
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         statement.bindText(3, category);
         return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
      } finally {
         statement.close();
      }
   }

   private Unit deletePendingComments(String category, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("DELETE FROM comment WHERE pending=1 AND articleId=? AND channelId=? AND channelCategory=?");
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         statement.bindText(3, category);
         // One step() runs the delete. Finding no pending rows is not an error, and the number of
         // removed rows is not reported.
         statement.step();
      } finally {
         statement.close();
      }
      return Unit.INSTANCE;
   }

   private List loadComments(String category, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT * FROM comment WHERE articleId=? AND channelId=? AND channelCategory=?");
      ArrayList comments;
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         statement.bindText(3, category);
         // Column positions are looked up by name once, before stepping, so SELECT * may return
         // columns in any order and every row reads by these indices.
         int articleIdIndex = QueryHelpers.columnIndex(statement, "articleId");
         int channelIdIndex = QueryHelpers.columnIndex(statement, "channelId");
         int channelCategoryIndex = QueryHelpers.columnIndex(statement, "channelCategory");
         int idIndex = QueryHelpers.columnIndex(statement, "id");
         int parentIdIndex = QueryHelpers.columnIndex(statement, "parent_id");
         int cdateIndex = QueryHelpers.columnIndex(statement, "cdate");
         int textIndex = QueryHelpers.columnIndex(statement, "text");
         int uidIndex = QueryHelpers.columnIndex(statement, "uid");
         int authorIndex = QueryHelpers.columnIndex(statement, "author");
         int deletedIndex = QueryHelpers.columnIndex(statement, "deleted");
         int metaIndex = QueryHelpers.columnIndex(statement, "meta");
         int checksumIndex = QueryHelpers.columnIndex(statement, "checksum");
         int pendingIndex = QueryHelpers.columnIndex(statement, "pending");
         comments = new ArrayList<>();
         while (statement.step()) {
            long articleId = statement.getLong(articleIdIndex);
            long channelId = statement.getLong(channelIdIndex);
            String channelCategory = statement.getText(channelCategoryIndex);
            long id = statement.getLong(idIndex);
            // The boxed Long keeps a missing parent (a top-level comment) distinct from a parent
            // id of 0.
            Long parentId = statement.isNull(parentIdIndex) ? null : Long.valueOf(statement.getLong(parentIdIndex));
            Date cdate = DateConverter.toDate(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
            // A NULL cdate, or one that DateConverter turns into null, aborts the whole load with
            // IllegalStateException; rows already built are dropped, and the finally block still
            // closes the statement.
            if (cdate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
            String uid = statement.isNull(uidIndex) ? null : statement.getText(uidIndex);
            String author = statement.getText(authorIndex);
            // Any non-zero integer reads as true, so 1 and 2 both mean deleted; pending is read
            // the same way.
            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
            String meta = null;
            if (!statement.isNull(metaIndex)) {
               meta = statement.getText(metaIndex);
            }
            String checksum = statement.getText(checksumIndex);
            boolean pending = (int) statement.getLong(pendingIndex) != 0;
            comments.add(new Comment(articleId, channelId, channelCategory, id, parentId, cdate, text, uid, author, deleted, meta, checksum, pending));
         }
      } finally {
         statement.close();
      }
      return comments;
   }

   private List loadTags(String category, SQLiteConnection connection) {
      // DISTINCT compares case-sensitively, so alpha and Alpha both come back; NOCASE only affects
      // the ordering and places both ahead of Beta.
      SQLiteStatement statement = connection.prepare("SELECT DISTINCT tag FROM tag WHERE articleId=? AND channelId=? AND channelCategory=? ORDER BY tag COLLATE NOCASE ASC");
      ArrayList tags;
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         // A null category is bound as SQL NULL, and channelCategory=NULL matches no row, so the
         // list comes back empty rather than failing.
         if (category == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, category);
         }
         tags = new ArrayList<>();
         while (statement.step()) {
            // Column 0 is the only selected column, the tag text.
            tags.add(statement.getText(0));
         }
      } finally {
         statement.close();
      }
      return tags;
   }

   private ArticleAuthorDetails loadPlatformArticle(ArticleDao dao, SQLiteConnection connection) {
      // The category is written into the SQL text rather than bound, so only two placeholders are
      // filled, and LIMIT 1 keeps at most one row.
      SQLiteStatement statement = connection.prepare("SELECT * FROM article WHERE id=? AND channelId=? AND channelCategory=\"platform_channel\" LIMIT 1");
      ArticleAuthorDetails details;
      try {
         statement.bindLong(1, this.$channelCategory);
         statement.bindLong(2, this.$channelId);
         int idIndex = QueryHelpers.columnIndex(statement, "id");
         int channelIdIndex = QueryHelpers.columnIndex(statement, "channelId");
         int channelCategoryIndex = QueryHelpers.columnIndex(statement, "channelCategory");
         int cdateIndex = QueryHelpers.columnIndex(statement, "cdate");
         int mdateIndex = QueryHelpers.columnIndex(statement, "mdate");
         int linkIndex = QueryHelpers.columnIndex(statement, "link");
         int titleIndex = QueryHelpers.columnIndex(statement, "title");
         int introIndex = QueryHelpers.columnIndex(statement, "intro");
         int contentIndex = QueryHelpers.columnIndex(statement, "content");
         int descrIndex = QueryHelpers.columnIndex(statement, "descr");
         int authorIdIndex = QueryHelpers.columnIndex(statement, "authorId");
         int authorNameIndex = QueryHelpers.columnIndex(statement, "authorName");
         int mediaIndex = QueryHelpers.columnIndex(statement, "media");
         int metaIndex = QueryHelpers.columnIndex(statement, "meta");
         int reactionCountIndex = QueryHelpers.columnIndex(statement, "numberOfReactions");
         int commentCountIndex = QueryHelpers.columnIndex(statement, "numberOfComments");
         int sortIndex = QueryHelpers.columnIndex(statement, "sort");
         int coverMediaIndex = QueryHelpers.columnIndex(statement, "coverMedia");
         int sourceIdIndex = QueryHelpers.columnIndex(statement, "sourceId");
         int contentSpecTagIndex = QueryHelpers.columnIndex(statement, "contentSpecTag");
         int workUuidIndex = QueryHelpers.columnIndex(statement, "workUUID");
         int myReactionIndex = QueryHelpers.columnIndex(statement, "myReaction");
         int reactionsIndex = QueryHelpers.columnIndex(statement, "reactions");
         // Each map goes from a key found on the row to an empty list that the DAO loaders fill:
         // profiles by author id, tags by article id, and sources by source id.
         ArrayMap profilesByAuthor = new ArrayMap(0);
         String authorId = null;
         LongSparseArray tagsByArticle = new LongSparseArray();
         LongSparseArray sourcesById = new LongSparseArray();
         // First pass collects the keys of the related rows, which the DAO then fills in.
         while (statement.step()) {
            if (!statement.isNull(authorIdIndex)) {
               authorId = statement.getText(authorIdIndex);
            }
            // containsKey keeps a list that is already registered, so a repeated key does not
            // replace it.
            if (authorId != null && !profilesByAuthor.containsKey(authorId)) {
               profilesByAuthor.put(authorId, new ArrayList<>());
            }
            long articleId = statement.getLong(idIndex);
            if (!tagsByArticle.containsKey(articleId)) {
               tagsByArticle.put(articleId, new ArrayList<>());
            }
            long sourceId = statement.getLong(sourceIdIndex);
            if (!sourcesById.containsKey(sourceId)) {
               sourcesById.put(sourceId, new ArrayList<>());
            }
            // Clearing authorId at the end of each row stops a row with a NULL authorId from
            // reusing the previous row's author.
            authorId = null;
         }
         // reset() rewinds the statement so the same row can be stepped again to build the result;
         // the bound values stay in place.
         statement.reset();
         // The loaders run after every key is collected and before the row is read again, so the
         // lists attached below are already filled when the result is built.
         dao.loadProfiles(connection, profilesByAuthor);
         dao.loadTags(connection, tagsByArticle);
         dao.loadSources(connection, sourcesById);
         // With no matching row, the first pass collected nothing, the loaders received empty
         // maps, and the method returns null.
         if (statement.step()) {
            long id = statement.getLong(idIndex);
            long channelId = statement.getLong(channelIdIndex);
            String channelCategory = statement.getText(channelCategoryIndex);
            Date cdate = DateConverter.toDate(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
            if (cdate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Date mdate = DateConverter.toDate(statement.isNull(mdateIndex) ? null : statement.getText(mdateIndex));
            if (mdate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            String link = statement.isNull(linkIndex) ? null : statement.getText(linkIndex);
            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
            String intro = statement.isNull(introIndex) ? null : statement.getText(introIndex);
            String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
            String descr = statement.isNull(descrIndex) ? null : statement.getText(descrIndex);
            String articleAuthorId = statement.isNull(authorIdIndex) ? null : statement.getText(authorIdIndex);
            String authorName = statement.isNull(authorNameIndex) ? null : statement.getText(authorNameIndex);
            String media = statement.isNull(mediaIndex) ? null : statement.getText(mediaIndex);
            String meta = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
            // Nullable counts stay boxed, so NULL stays distinct from 0; stored values are
            // narrowed from long to int.
            Integer reactionCount = statement.isNull(reactionCountIndex) ? null : Integer.valueOf((int) statement.getLong(reactionCountIndex));
            Integer commentCount = statement.isNull(commentCountIndex) ? null : Integer.valueOf((int) statement.getLong(commentCountIndex));
            Integer sort = statement.isNull(sortIndex) ? null : Integer.valueOf((int) statement.getLong(sortIndex));
            boolean coverMedia = (int) statement.getLong(coverMediaIndex) != 0;
            long sourceId = statement.getLong(sourceIdIndex);
            String contentSpecTag = statement.isNull(contentSpecTagIndex) ? null : statement.getText(contentSpecTagIndex);
            String workUuid = statement.isNull(workUuidIndex) ? null : statement.getText(workUuidIndex);
            String myReaction = statement.isNull(myReactionIndex) ? null : statement.getText(myReactionIndex);
            String reactions = statement.isNull(reactionsIndex) ? null : statement.getText(reactionsIndex);
            Article article = new Article(id, channelId, channelCategory, cdate, mdate, link, title, intro, content, descr, articleAuthorId, authorName, media,
                  meta, reactionCount, commentCount, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions);
            String profileKey;
            // authorId is read again from this row. A NULL author gives an empty profile list
            // instead of a map lookup.
            if (statement.isNull(authorIdIndex)) {
               profileKey = null;
            } else {
               profileKey = statement.getText(authorIdIndex);
            }
            List profiles;
            if (profileKey != null) {
               profiles = (List) JsonObjects.getValue(profileKey, profilesByAuthor);
            } else {
               profiles = new ArrayList<>();
            }
            // The first pass put a list under this row's id and sourceId, so these lookups are
            // expected to succeed, and a missing entry throws IllegalStateException. For example,
            // a row with id 5, sourceId 9 and authorId a1 leaves keys a1, 5 and 9 in the maps, and
            // the result gets the lists stored under them.
            Object tags = tagsByArticle.get(statement.getLong(idIndex));
            if (tags == null) {
               throw new IllegalStateException("Required value was null.");
            }
            Object sources = sourcesById.get(statement.getLong(sourceIdIndex));
            if (sources == null) {
               throw new IllegalStateException("Required value was null.");
            }
            details = new ArticleAuthorDetails();
            details.setArticle(article);
            details.setProfiles(profiles);
            details.setTagEntities((List) tags);
            details.setSources((List) sources);
         } else {
            details = null;
         }
      } finally {
         statement.close();
      }
      return details;
   }
}
