package com.renmetix.androidcore.grid.article.toolbar

import app.content.style.SocialEditStyle
import app.style.IconType
import app.style.LocalImageResource

/*
 * The style members ComposableEditArticleMenuButton reads under other names than SocialEditStyle and IconType declare.
 */

/** The edit menu's icon: the style's edit icon (SocialEditStyle.editState, IconType.EDIT). */
internal val SocialEditStyle.icon: IconType
    get() = editState

/** The icon's plain image (IconType.defaultImage). */
internal fun IconType.create(): LocalImageResource = defaultImage()
