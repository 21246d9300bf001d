/*
 * Acts as a no-argument factory that builds one data-access object over a shared
 * CoreDatabase_Impl. The kind of object is chosen by an index fixed when the provider is created.
 * Each invoke call constructs a new object, so any reuse of the result is up to whoever holds the
 * function.
 */
package app.database2;

import app.cache.channel.CollectionProfileDao;
import app.cache.channel.ConversationDaos;
import app.cache.channel.ProfileDaos;
import app.cache.channel.ProfileRepository;

import com.renmetix.androidcore.engine.database.CoreDatabase_Impl;

import analytics.AnalyticsHolder;

import kotlin.jvm.functions.Function0;

import app.article5.ArticleDao;
import app.article5.ArticleStore;
import app.article5.ChannelRepository;
import app.article5.CommentDao;
import app.article5.CommentStore;
import app.article5.ContentNotificationDao;
import app.article5.ConversationStore;
import app.article5.DatabaseTransactions;
import app.article5.ProfileCollectionRepository;
import app.article5.ProfileDao;
import app.article5.ProfileDao2;
import app.article5.ProfileLoader;
import app.article5.TagCacheHolder;

public final class DaoProvider implements Function0 {
    /**
     * Selects the branch in invoke. For example, 4 yields an ArticleDao and 16 a TagCacheHolder,
     * while 17, -1 or any other unlisted value yields a ProfileDaos.
     */
    public final int caseIndex;
    /**
     * The single database that every object built by invoke is constructed over.
     */
    public final CoreDatabase_Impl database;

    public DaoProvider(CoreDatabase_Impl impl, int i) {
        this.caseIndex = i;
        this.database = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ChannelRepository(this.database);
            case 1:
                return new DatabaseTransactions(this.database);
            case 2:
                return new ProfileRepository(this.database);
            case 3:
                return new CommentStore(this.database);
            case 4:
                return new ArticleDao(this.database);
            case 5:
                return new ArticleStore(this.database);
            case 6:
                return new AnalyticsHolder(this.database);
            case 7:
                return new CommentDao(this.database);
            case 8:
                return new ProfileDao2(this.database);
            case 9:
                return new ProfileCollectionRepository(this.database);
            case 10:
                return new CollectionProfileDao(this.database);
            case 11:
                return new ConversationDaos(this.database);
            case 12:
                return new ConversationStore(this.database);
            case 13:
                return new ProfileDao(this.database);
            case 14:
                return new ContentNotificationDao(this.database);
            case 15:
                return new ProfileLoader(this.database);
            case 16:
                return new TagCacheHolder(this.database);
            // Unlisted indexes raise no error and all land here, so a mistyped index silently
            // produces a ProfileDaos instead of the intended object.
            default:
                return new ProfileDaos(this.database);
        }
    }
}
