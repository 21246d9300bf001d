/*
 * Shows a prepared PopupMenu whose selections open entries of items as sections views. It can be
 * driven as a suspend lambda through create and invoke, or executed in place with run; either way
 * invokeSuspend installs a MenuItemClickHandler over the same list, node, conversation and anchor,
 * then shows the menu.
 */
package app.navigation;

import android.view.View;
import android.widget.PopupMenu;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import java.util.List;

public final class ShowPopupMenuCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PopupMenu menu;
    public final List items;
    public final ContextNode context;
    public final ChannelContext conversation;
    public final View anchor;

    public ShowPopupMenuCoroutine(PopupMenu popupMenu, List list, ContextNode contextNode, ChannelContext channelContext, View view, kotlin.coroutines.Continuation continuation) {
        // The arity 2 passed up matches the two arguments invoke accepts.
        super(2, continuation);
        this.menu = popupMenu;
        this.items = list;
        this.context = contextNode;
        this.conversation = channelContext;
        this.anchor = view;
    }

    /** The form PopulateSourceMenuCoroutine builds it in (no continuation: it is run, not launched). */
    public ShowPopupMenuCoroutine(PopupMenu popupMenu, List list, ContextNode contextNode, ChannelContext channelContext, View view) {
        this(popupMenu, list, contextNode, channelContext, view, null);
    }

    /** Installs the listener and shows the menu on the caller's (main) thread, as PopulateSourceMenuCoroutine calls it. */
    public final Object run(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance for each start, sharing the same menu, list and targets but bound to
        // the new continuation.
        return new ShowPopupMenuCoroutine(this.menu, this.items, this.context, this.conversation, this.anchor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is handed to create, which does not keep it.
        return ((ShowPopupMenuCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.I(obj);
        // Each show installs a new handler, replacing any listener the menu already had.
        this.menu.setOnMenuItemClickListener(new MenuItemClickHandler(this.items, this.context, this.conversation, this.anchor));
        this.menu.show();
        return kotlin.Unit.INSTANCE;
    }
}
