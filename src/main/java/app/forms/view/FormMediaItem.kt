/*
 * Builds the HTML for a form embedded in an article. toHtml finds the form by formId through the
 * article's insert schedule reader and picks what to emit: a thank-you paragraph, a poll
 * placeholder, or the full markup from renderForm. renderForm builds a form-box div around a
 * container that holds an optional heading, an optional body paragraph, and then either a link to
 * the form or the thank-you text.
 */
package app.forms.view

import android.net.Uri
import app.channels.ArticleCell
import app.config.UrlPolicy
import app.events.StringUtils
import app.html.model.HtmlElement
import app.html.model.HtmlTag as HtmlTagType
import app.i18n.StringKey
import app.inserts.forms.FormInsert
import app.inserts.forms.PollType as FormType
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import app.conditions.ConditionKeys

/**
 * Media item that renders an embedded form (form box, survey or quiz) as HTML.
 */
class FormMediaItem(
    val formId: Int,
    formType: FormType,
    data: Map<String, Any>,
    type: MediaItemType,
) : MediaItem(data, type) {
    
    override suspend fun toHtml(article: ArticleCell): Any? {
        val reader = article.insertScheduleReader()
        val form = reader.findFormById(formId, article)
        // A form that cannot be found gets the same thank-you paragraph that renderForm shows when
        // a form can no longer be submitted.
        val root = if (form == null) {
            HtmlElement(
                tagType = HtmlTagType.PARAGRAPH, 
                content = article.strings().text(StringKey.FORM_THANKS_MESSAGE)
            )
        }
        else {
            when (form.getFormType()) {
                // Polls get only an empty div whose data-formid attribute holds formId; nothing
                // here adds content to it.
                FormType.POLL -> HtmlElement(

                    tagType = HtmlTagType.DIV, 
                    attrs = mutableMapOf("class" to "form-box", "data-formid" to formId)
                )
                FormType.SURVEY, FormType.QUIZ -> renderForm(form, article)
            }
        }
        
        return root.render()
    }
    
    suspend fun renderForm(form: FormInsert, article: ArticleCell): HtmlElement {
        val root = HtmlElement(
            tagType = HtmlTagType.DIV, 
            attrs = mutableMapOf("class" to "form-box")
        )
        val container = HtmlElement(
            tagType = HtmlTagType.DIV, 
            attrs = mutableMapOf("class" to "container")
        )
        
        // The title is escaped before the blank check, so a null title or one of only whitespace
        // adds no heading.
        form.title
            ?.let { StringUtils.escapeHtml2(it) }
            ?.let { if (it.isBlank()) null else it }
            ?.let { HtmlElement(HtmlTagType.HEADING3, it) }
            ?.run { container.addChild(this) }
        
        // The body is read as a String from form.data under the key "body" and is filtered the
        // same way as the title.
        ConditionKeys.lookup("body", form.data, true)
            .valueAs(String::class.java, false)
            ?.let { StringUtils.escapeHtml2(it) }
            ?.let { if (it.isBlank()) null else it }
            ?.let { HtmlElement(HtmlTagType.PARAGRAPH, it) }
            ?.run { container.addChild(this) }
        
        (if (form.canSubmit()) {
            // Without a known host the link is emitted with a null href
            val link = UrlPolicy.host()?.let { addr ->
                Uri.parse("https://$addr/").buildUpon().run {
                    appendPath("form")
                    appendPath(form.index.toString())
                    build().toString()
                }
            }
            // Only survey and quiz forms reach this point, so any form that is not a quiz gets the
            // survey label.
            val label = if (form.getFormType() == FormType.QUIZ) {
                article.strings().text(StringKey.QUIZ_SHOW_BUTTON)
            }
            else article.strings().text(StringKey.SURVEY_SHOW_BUTTON)
            
            HtmlElement(
                tagType = HtmlTagType.ANCHOR, 
                attrs = mutableMapOf("href" to link), 
                content = label
            )
        }
        else HtmlElement(
            tagType = HtmlTagType.PARAGRAPH,
            content = article.strings().text(StringKey.FORM_THANKS_MESSAGE)
        ))
        .run { container.addChild(this) }
        
        // The container is attached last, so its children keep their order: heading, body, then
        // the link or the thank-you text.
        root.addChild(container)
        return root
    }
}
