/*
 * DataSource factory with two forms, chosen by constructor and recorded in kind, both stored in
 * the same three untyped fields. Kind 0 wraps a data source from a ProfileFlow in a
 * MixinDataSource, which gets its mixins from a ViewModelSupplier and its count function from the
 * ActionDispatcher. Kind 1 builds an ArticleDataSource from an article cell, a channel context and
 * a coroutine scope. Each create call returns a new data source.
 */
package app.magazine.paging;

import app.actions.ActionDispatcher;
import app.actions2.ComponentFactory;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.coroutine2.ArticleDataSource;

import androidx.paging.DataSource.Factory;


import androidx.paging.DataSource;
import paging.ProfileFlow;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class MagazineDataSourceFactory extends Factory {
    public final int kind;
    /**
     * For kind 0 the field names do not match their contents: coroutineScope holds the
     * ViewModelSupplier, dataSource the ActionDispatcher and factory the ProfileFlow.
     */
    public final Object coroutineScope;
    public final Object dataSource;
    public final Object factory;

    public MagazineDataSourceFactory(ProfileFlow profileFlow, ActionDispatcher actionDispatcher, ViewModelSupplier viewModelSupplier) {
        this.kind = 0;
        this.factory = profileFlow;
        this.dataSource = actionDispatcher;
        this.coroutineScope = viewModelSupplier;
    }

    public MagazineDataSourceFactory(ArticleCell articleCell, ChannelContext channelContext, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(articleCell, "articleContext");
        this.factory = articleCell;
        this.dataSource = channelContext;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final DataSource create() {
        switch (this.kind) {
            case 0:
                DataSource created = ((ProfileFlow) this.factory).create();
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                DataSource create2 = (DataSource) created;
                // This becomes the mixinsSource that MixinDataSource invokes for its Mixin list,
                // and it is built from the ViewModelSupplier.
                ComponentFactory componentFactory = new ComponentFactory((ViewModelSupplier) this.coroutineScope, 5);
                ActionDispatcher countFunction = (ActionDispatcher) this.dataSource;
                return new MixinDataSource(create2, componentFactory, countFunction);
            default:
                ArticleCell articleCell = (ArticleCell) this.factory;
                ChannelContext channelContext = (ChannelContext) this.dataSource;
                // The cast means a scope that is not a CloseableCoroutineScope fails here, when
                // create is called, not at construction.
                return new ArticleDataSource(articleCell, channelContext, (CloseableCoroutineScope) this.coroutineScope);
        }
    }
}
