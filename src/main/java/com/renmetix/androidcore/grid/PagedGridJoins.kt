package com.renmetix.androidcore.grid

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import app.events.DiffConfig

// DiffConfig's lambdas under the names PagedGridView sets them by. The slots follow the other grids'
// setups of the same config (StandardGridView's DispatchLambda 1, CellBindingLambda 1/18/27): the
// GridBindingAction is the creator, the layout-id switch (Ic.w_2 kind 9) the payload provider, and
// Dispatcher 2/3 (isSameAs/isContentSame) the item and content comparisons.

@Suppress("UNCHECKED_CAST")
internal var DiffConfig.bindingAction: Function3<*, *, *, *>?
    get() = creator
    set(value) {
        creator = value as Function3<Any?, Any?, Any?, Any?>?
    }

@Suppress("UNCHECKED_CAST")
internal var DiffConfig.binder: Function2<*, *, *>?
    get() = payloadProvider
    set(value) {
        payloadProvider = value as Function2<Any?, Any?, Any?>?
    }

@Suppress("UNCHECKED_CAST")
internal var DiffConfig.primaryDispatcher: Function2<*, *, *>?
    get() = itemsTheSame
    set(value) {
        itemsTheSame = value as Function2<Any?, Any?, Any?>?
    }

@Suppress("UNCHECKED_CAST")
internal var DiffConfig.secondaryDispatcher: Function2<*, *, *>?
    get() = contentsTheSame
    set(value) {
        contentsTheSame = value as Function2<Any?, Any?, Any?>?
    }

/** submit as PagedGridView calls it: the paged differ's submitList. */
@Suppress("UNCHECKED_CAST")
internal fun AsyncPagedListDiffer<*>.submit(update: PagedList<*>?) {
    (this as AsyncPagedListDiffer<Any?>).submitList(update as PagedList<Any?>?)
}

/** current as PagedGridView calls it: the list the differ shows now. */
internal fun AsyncPagedListDiffer<*>.current(): PagedList<*>? = currentList
