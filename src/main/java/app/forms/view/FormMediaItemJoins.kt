package app.forms.view

import app.channels.ArticleCell
import app.html.model.HtmlTag
import app.i18n.StringKey
import app.i18n.StringResolver
import app.inserts.forms.FormInsert
import app.repository.InsertScheduleReader
import navigation.findForm
import navigation.forms

/*
 * What FormMediaItem reads under other names or call forms: the element builder with named
 * arguments (app.html.model.HtmlElement is Java), the app's insert schedule and the node's strings.
 */

/**
 * An element with the given attributes (a fresh map when none) and, when given, one text child:
 * HtmlElement's Java constructors under the named arguments FormMediaItem passes.
 */
internal fun HtmlElement(
    tagType: HtmlTag,
    attrs: Map<String, Any?>? = null,
    content: String? = null,
): app.html.model.HtmlElement = app.html.model.HtmlElement(
    tagType,
    LinkedHashMap<String, Any?>(attrs ?: emptyMap()),
    if (content != null) arrayListOf<Any?>(content) else arrayListOf<Any?>(),
)

/** The insert schedule the article's forms come from (the services' InsertScheduleReader, as AppNavigator reads it). */
internal fun ArticleCell.insertScheduleReader(): InsertScheduleReader = forms()

/** The form with the given insert id, as the navigator finds it (InsertScheduleReader.findForm). */
internal suspend fun InsertScheduleReader.findFormById(formId: Int, article: ArticleCell): FormInsert? =
    findForm(formId, article)

/** The node's strings (its `strings` property) in the call form FormMediaItem writes: article.strings(). */
internal operator fun StringResolver.invoke(): StringResolver = this

/** A translated app string. */
internal fun StringResolver.text(key: StringKey): String = get(key)
