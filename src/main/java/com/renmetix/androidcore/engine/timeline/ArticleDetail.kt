package com.renmetix.androidcore.engine.timeline

import android.os.Parcelable
import androidx.annotation.Keep
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.Source
import kotlinx.parcelize.Parcelize

/**
 * An article together with its source, tags and author's profile.
 *
 * @param article the article entity
 * @param source the article's source
 * @param tags a list of the article's tags
 * @param authorsProfile the profile of the article's author, if any
 */
@Keep
@Parcelize
data class ArticleDetail(
    val article: Article,
    val source: Source,
    val tags: List<String>,
    val authorsProfile: Profile? = null
): Parcelable
