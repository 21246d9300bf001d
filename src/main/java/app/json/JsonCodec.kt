package app.json

import app.conditions.ConditionKeys
import com.renmetix.androidcore.content.mentions.mentionable.ContentTextMetaEntityType
import com.renmetix.androidcore.content.mentions.mentionable.ContentTextMetaEntityTypeAdapter
import com.renmetix.androidcore.content.mentions.mentionable.UrlMetaEntity
import com.renmetix.androidcore.content.mentions.mentionable.UserMentionMetaEntity
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity
import com.renmetix.androidcore.json.SerializeNulls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.util.Date
import mentions.MentionMetaEntity

/** Moshi type of a JSON object read as a map. */
@JvmField val MAP_TYPE: Type = ConditionKeys.MAP_TYPE

/**
 * The app's one Moshi instance, under the names its callers use. Kotlin classes without a
 * generated adapter are read by reflection.
 */
object JsonCodec {

  private val moshiInstance: Moshi by lazy {
    // The models' dates (messages, conversations, comments) come as RFC 3339.
    // Text meta entities (a post's or a message's mentions and links) are read and written as their subtype, by
    // their API type string.
    Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).add(serializeNulls)
      .add(ContentTextMetaEntityTypeAdapter())
      .add(PolymorphicJsonAdapterFactory.of(MentionMetaEntity::class.java, "type")
        .withSubtype(UrlMetaEntity::class.java, ContentTextMetaEntityType.URL.value)
        .withSubtype(UserMentionMetaEntity::class.java, ContentTextMetaEntityType.USER_MENTION.value)
        .withSubtype(UserRuidMentionMetaEntity::class.java, ContentTextMetaEntityType.USER_RUID_MENTION.value))
      .add(KotlinJsonAdapterFactory()).build()
  }

  /** Values marked @SerializeNulls (the messenger's request bodies) are written as null when they are null, not left out. */
  private val serializeNulls = object : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
      val others = Types.nextAnnotations(annotations, SerializeNulls::class.java) ?: return null
      return moshi.nextAdapter<Any>(this, type, others).serializeNulls()
    }
  }

  @JvmStatic fun instance(): Moshi = moshiInstance
  @JvmStatic fun getInstance(): Moshi = moshiInstance
  @JvmStatic fun get(): Moshi = moshiInstance
  @JvmStatic fun getMapper(): Moshi = moshiInstance
  @JvmStatic fun mapper(): Moshi = moshiInstance
  @JvmStatic fun getDefault(): Moshi = moshiInstance
  @JvmStatic fun shared(): Moshi = moshiInstance
  @JvmStatic fun create(): Moshi = moshiInstance
  @JvmStatic fun moshi(): Moshi = moshiInstance
  @JvmStatic val moshi: Moshi get() = moshiInstance

  /** The value written as JSON, e.g. a string comes back quoted and escaped. */
  @JvmStatic fun encode(value: Any?): String = moshiInstance.adapter(Any::class.java).toJson(value)

  /** [json] read as [type], as Kotlin callers read it (a malformed string throws, unchecked). */
  @JvmStatic fun decode(json: String, type: Type): Any? = moshiInstance.adapter<Any>(type).fromJson(json)
}
