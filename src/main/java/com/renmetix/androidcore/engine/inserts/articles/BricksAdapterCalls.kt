// What the article insert view reads of its list adapter, under the name it uses.
package com.renmetix.androidcore.engine.inserts.articles

import app.article.ArticleItem
import app.events.DiffListAdapter

/** The adapter's items (DiffListAdapter.getCurrentList2, whose type parameter Kotlin's property syntax can't carry). */
internal val DiffListAdapter.currentList2: List<ArticleItem>
   get() = getCurrentList2()
