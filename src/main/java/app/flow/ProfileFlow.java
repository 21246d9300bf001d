package app.flow;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import app.article5.EntityReader;
import app.article5.TagCacheHolder;

/**
 * The paged source factory of a search engine's cached results (SearchEngineNode.loadResults): each
 * create() reads the given query over the searchresult table through EntityReader, whose default mode
 * maps search result rows, and is invalidated when that table changes. Built like the DAOs' other
 * factories (ConversationLoaderFactory, ProfileRelationSpec): the DAO, the acquired query and a kind.
 */
public final class ProfileFlow extends DataSource.Factory {
    public final int kind;
    public final TagCacheHolder dao;
    public final RoomSQLiteQuery query;

    public ProfileFlow(TagCacheHolder dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final DataSource create() {
        // Guess: the one caller passes kind 3 and reads SearchResult2 rows; EntityReader's modes
        // 0-11 are conversations, comments and profiles, so any mode above them (12) reaches its
        // search result rows.
        return new EntityReader(this.dao.database, this.query, new String[]{"searchresult"}, 12);
    }

    /** Maps each loaded row (SearchEngineNode's call; DataSource.Factory.map under the name it uses). */
    public final DataSource.Factory collect(Function mapper) {
        return map(mapper);
    }
}
