package app.article5;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

/**
 * The relation loaders under the names Room's generated code gives them, as ArticleQueryCallable
 * calls them: the author profiles, the tags and the sources of the article rows, each the
 * RelationLoader method of the same relation. ArticleDao implements it.
 */
public interface ArticleDao_ArticleExtension extends RelationLoader {

    default void __fetchRelationshipProfileAscomAndroidcoreEngineDatabaseEntityProfileKotlinxSerializationJson(
            SQLiteConnection connection, ArrayMap profilesByAuthorId) {
        loadProfiles(connection, profilesByAuthorId);
    }

    default void __fetchRelationshipArticleTagAscomAndroidcoreEngineDatabaseEntityArticleTag(
            SQLiteConnection connection, LongSparseArray tagsByArticleId) {
        loadTags(connection, tagsByArticleId);
    }

    default void __fetchRelationshipArticleSourceAscomAndroidcoreEngineDatabaseEntityArticleSource(
            SQLiteConnection connection, LongSparseArray sourcesByArticleId) {
        loadSources(connection, sourcesByArticleId);
    }
}
