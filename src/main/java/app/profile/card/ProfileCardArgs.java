/*
 * Holds a card's context and optional style map, and wraps the style and the content in Kotlin
 * lazies. Neither is built until first read, each is built once, and the content lazy pulls in the
 * style lazy.
 */
package app.profile.card;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.events.TrackedViewModel;

import java.util.Map;

import app.channels.ContextNode;

public final class ProfileCardArgs extends TrackedViewModel {
    public final ContextNode context;
    public final Lazy lazyContent;
    public final Lazy lazyStyle;
    public final Map styleMap;

    public ProfileCardArgs(ContextNode contextNode, Map map) {
        super(contextNode);
        this.context = contextNode;
        this.styleMap = map;
        this.lazyStyle = LazyKt.lazy(new LazyProfileInit(this, 0));
        this.lazyContent = LazyKt.lazy(new LazyProfileInit(this, 1));
    }
}
