package app.conversation;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.PagingConfig;

/**
 * The source factory of the conversation's paged message list (ConversationStateMapper's default), over the DAO's
 * message factory: each source it creates is the DAO's. GUESS: the first commit names this class only there, wrapping
 * the DAO factory before the list's mappers; nothing else reads it, so it hands creation on unchanged.
 */
public final class MessageSourceFactory extends DataSource.Factory {
    public final DataSource.Factory source;

    public MessageSourceFactory(DataSource.Factory source) {
        this.source = source;
    }

    @Override
    public final DataSource create() {
        return this.source.create();
    }

    /**
     * The view model's paging settings (page size 40, prefetch 15, no placeholders) in the form the PagedList LiveData
     * takes them.
     */
    public static PagedList.Config pagedListConfig(PagingConfig config) {
        return new PagedList.Config.Builder()
                .setPageSize(config.pageSize)
                .setPrefetchDistance(config.prefetchDistance)
                .setEnablePlaceholders(config.enablePlaceholders)
                .setInitialLoadSizeHint(config.initialLoadSize)
                .build();
    }
}
