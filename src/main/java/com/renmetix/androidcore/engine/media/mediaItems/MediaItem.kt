package com.renmetix.androidcore.engine.media.mediaItems

import app.channels.ArticleCell
import com.squareup.moshi.JsonClass
import app.conditions.ConditionKeys.lookup as getProperty

@JsonClass(generateAdapter = true)
open class MediaItem(@JvmField val data: Map<String, Any>, val type: MediaItemType) : MediaItemHtml {
   /** The item's map for Java callers, which read it as getData(). */
   fun getData(): Map<String, Any> = data

   val id: Int?
      get() = (getProperty("id", data, true).value as? Number)?.toInt()

   /**
    * Accepts a boolean, a number equal to 1, or the string "1"; anything else is false.
    */
   val isFeatured: Boolean
      get() {
         val p = getProperty("featured", data, true)
         p.get(Boolean::class.java, false)?.let {
            return it
         }

         (p.value as? Number)?.let {
            // Non-integer numbers are truncated first, so 1.7 also counts as featured.
            return it.toInt() == 1
         }

         return p.get(String::class.java, true) == "1"
      }

   /** The article's primary item of its type (ActionDispatcher's inline-image check): GUESS the featured flag. */
   fun isPrimary(): Boolean = isFeatured

   val mimeType: String?
      get() = getProperty("mimeType", data, true).get(String::class.java, true)

   open val typeName: String?
      get() = null

   open suspend fun loadView(cell: ArticleCell) = null

   open fun createView(cell: ArticleCell): Any? = null

   /**
    * The item's HTML in the article body. Images and galleries override this; the form items
    * override [toHtml]; the items whose HTML is built without suspending override the
    * [MediaItemHtml] form, which this reaches by default.
    */
   open suspend fun render(context: ArticleCell): Any? = toHtml(context)

   /** The item's HTML under the name the Kotlin items (FormMediaItem) override. */
   open suspend fun toHtml(article: ArticleCell): Any? = MediaItemHtml.renderPlain(this, article)

   /**
    * The item's HTML as the article's featured (lead) media: images and galleries override it;
    * other items have no featured form and give null.
    */
   open fun renderFeatured(context: ArticleCell): Any? = null

   /**
    * Absent or non-boolean values count as not local.
    */
   val isLocal: Boolean
      get() = getProperty("isLocal", data, true).get(Boolean::class.java, false) ?: false
}
