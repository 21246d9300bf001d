package app.article5;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

/**
 * The relation loaders ChannelArticleQuery and ArticleQuery3 fill their article rows with: the
 * authors' profiles by author id, and the tags and sources by article id. ArticleDao holds them
 * (it passes itself to ChannelArticleQuery).
 */
public interface RelationLoader {
    void loadProfiles(SQLiteConnection connection, ArrayMap profilesByAuthorId);

    void loadSources(SQLiteConnection connection, LongSparseArray sourcesByArticleId);

    void loadTags(SQLiteConnection connection, LongSparseArray tagsByArticleId);
}
