// A text's mention or link meta entity under the name the edit-post screen reads a post's stored mentions as
// (JsonList(meta).asListOf(MentionMeta::class.java)): the abstract mentions.MentionMetaEntity.
package app.mentions

typealias MentionMeta = mentions.MentionMetaEntity
