// The paging calls ArticleDetailMagazineFragment makes in the forms the shrunk code gave them.
package com.renmetix.androidcore.content.article.detailmagazine

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList

/** AsyncPagedListDiffer.getCurrentList, called as the method it is. */
internal fun AsyncPagedListDiffer<*>.currentList(): PagedList<*>? = currentList

/**
 * PagedList's page storage (internal to paging); the fragment reads only its size, which is the
 * list's own size (PagedList.size hands on to storage.size), so the list stands for it.
 */
internal val PagedList<*>.storage: List<*>
    get() = this
