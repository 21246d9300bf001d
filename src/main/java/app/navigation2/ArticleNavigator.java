/*
 * Coroutine body that opens an article screen for an ArticleCell from the given view.
 * invokeSuspend wraps the cell's share data in a NavDestinationVariables bundle, then chooses
 * between two actions: to_channel_article for an article with a sort other than -1 whose channel
 * id matches the channel of a ChannelContext settings node, and to_article for everything else.
 * invoke builds a fresh instance through create and runs its body at once.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.settings.DateConverter;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.coroutines.Continuation;
import I4.ConversationTypeConverter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ArticleNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleCell articleCell;
    public final View view;

    public ArticleNavigator(ArticleCell articleCell, View view, Continuation continuation) {
        super(2, continuation);
        this.articleCell = articleCell;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ArticleNavigator(this.articleCell, this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Channel channel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ArticleCell articleCell = this.articleCell;
        Intrinsics.checkNotNullParameter(articleCell, "context");
        Bundle bundle = new Bundle();
        // The second argument is null, so no variable map travels with the article, only the
        // cell's share data.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(articleCell.getShareData(), null));
        View view = this.view;
        Integer sort = articleCell.articleDetail.getArticle().getSort();
        // Traced: sort 3, article channelId 7, settings a ChannelContext whose channel has id 7
        // gives to_channel_article; sort -1 or a null sort in that same context gives to_article.
        if (sort != null) {
            Integer currentSort = articleCell.articleDetail.getArticle().getSort();
            if (currentSort == null || currentSort.intValue() != -1) {
                ContextNode contextNode = articleCell.settings;
                if (contextNode instanceof ChannelContext) {
                    ChannelContext channelContext = (ChannelContext) contextNode;
                    // Articles of the channel that is currently shown open in the in-channel destination
                    if ((channel = channelContext.channel) != null && articleCell.articleDetail.getArticle().getChannelId() == channel.getId()) {
                        ConversationTypeConverter.F(DateConverter.l(view), R.id.to_channel_article, bundle, 12);
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // Also reached when the settings node is not a ChannelContext, when that context has no
        // channel, or when the channel ids differ.
        ConversationTypeConverter.F(DateConverter.l(view), R.id.to_article, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ArticleNavigator articleNavigator = (ArticleNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        articleNavigator.invokeSuspend(unit);
        return unit;
    }
}
