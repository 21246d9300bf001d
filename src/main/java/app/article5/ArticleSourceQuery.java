/*
 * Runs one of three statements keyed by an article id and a second id, chosen by a case number:
 * loading matching article rows as Article objects, deleting that article row, or deleting its tag
 * rows. The second id is compared with sourceId when loading or deleting articles, and with
 * channelId when deleting tags. Loading returns a list and both deletes return Unit. Each
 * statement is closed in a finally block, even when reading a row throws.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dbsupport.QueryHelpers;
import app.settings.DateConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleSourceQuery implements Function1 {
   /**
    * 0 loads, 1 deletes the article, and any other value deletes tags.
    */
   public final int caseId;
   public final long $articleId;
   /**
    * Bound as placeholder 2: matched against sourceId in the article queries and channelId in the
    * tag delete.
    */
   public final long $channelId;

   public ArticleSourceQuery(long articleId, long channelId, int caseId) {
      this.caseId = caseId;
      this.$articleId = articleId;
      this.$channelId = channelId;
   }

   @Override
   public final Object invoke(Object connection) {
      // Only case 0 returns its own result; the two deletes break out and share the Unit return
      // below.
      switch (this.caseId) {
         case 0:
            return loadArticles((SQLiteConnection) connection);
         case 1:
            deleteArticle((SQLiteConnection) connection);
            break;
         default:
            deleteTags((SQLiteConnection) connection);
            break;
      }
      return Unit.INSTANCE;
   }

   private List loadArticles(SQLiteConnection connection) {
      // id and sourceId together select the rows, and no match gives an empty list.
      SQLiteStatement statement = connection.prepare("SELECT * FROM article WHERE id=? AND sourceId=?");
      ArrayList articles;
      try {
         statement.bindLong(1, this.$articleId);
         statement.bindLong(2, this.$channelId);
         // Indices are resolved by name once, so the mapping holds whatever column order SELECT *
         // yields.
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
         articles = new ArrayList<>();
         while (statement.step()) {
            long id = statement.getLong(idIndex);
            long channelId = statement.getLong(channelIdIndex);
            String channelCategory = statement.getText(channelCategoryIndex);
            Date cdate = DateConverter.toDate(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
            // Both dates are required. A NULL or unconvertible value throws IllegalStateException
            // and discards the rows already read.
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
            String authorId = statement.isNull(authorIdIndex) ? null : statement.getText(authorIdIndex);
            String authorName = statement.isNull(authorNameIndex) ? null : statement.getText(authorNameIndex);
            String media = statement.isNull(mediaIndex) ? null : statement.getText(mediaIndex);
            String meta = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
            Integer reactionCount;
            // A NULL count stays null rather than becoming 0. Stored values are narrowed from long
            // to int, so 2147483648 would become -2147483648.
            if (statement.isNull(reactionCountIndex)) {
               reactionCount = null;
            } else {
               reactionCount = (int) statement.getLong(reactionCountIndex);
            }
            Integer commentCount;
            if (statement.isNull(commentCountIndex)) {
               commentCount = null;
            } else {
               commentCount = (int) statement.getLong(commentCountIndex);
            }
            Integer sort;
            if (statement.isNull(sortIndex)) {
               sort = null;
            } else {
               sort = (int) statement.getLong(sortIndex);
            }
            // Any non-zero value counts as true.
            boolean coverMedia = (int) statement.getLong(coverMediaIndex) != 0;
            long sourceId = statement.getLong(sourceIdIndex);
            String contentSpecTag = statement.isNull(contentSpecTagIndex) ? null : statement.getText(contentSpecTagIndex);
            String workUuid = statement.isNull(workUuidIndex) ? null : statement.getText(workUuidIndex);
            String myReaction = statement.isNull(myReactionIndex) ? null : statement.getText(myReactionIndex);
            String reactions = null;
            if (!statement.isNull(reactionsIndex)) {
               reactions = statement.getText(reactionsIndex);
            }
            // Each row becomes one Article, in the order the query returns them.
            articles.add(new Article(id, channelId, channelCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta,
                  reactionCount, commentCount, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions));
         }
      } finally {
         statement.close();
      }
      return articles;
   }

   private void deleteArticle(SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("DELETE FROM article WHERE id=? AND sourceId=?");
      try {
         statement.bindLong(1, this.$articleId);
         statement.bindLong(2, this.$channelId);
         // A single step() runs the delete. Zero matching rows is not an error, and the number
         // removed is not reported.
         statement.step();
      } finally {
         statement.close();
      }
   }

   private void deleteTags(SQLiteConnection connection) {
      // This delete matches channelId rather than sourceId and ignores channelCategory, so the
      // article's tags in that channel are removed whatever their category.
      SQLiteStatement statement = connection.prepare("DELETE FROM tag WHERE articleId=? AND channelId=?");
      try {
         statement.bindLong(1, this.$articleId);
         statement.bindLong(2, this.$channelId);
         statement.step();
      } finally {
         statement.close();
      }
   }
}
