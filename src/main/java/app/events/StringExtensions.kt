package app.events

/*
 * The Kotlin extension forms of the helpers in StringUtils, as Kotlin callers write them
 * (`text.escapeHtml2()`, `value.nullIfEmpty()`); each hands on to StringUtils.
 */

/** HTML-escapes this text (StringUtils.escapeHtml2). */
fun String.escapeHtml2(): String = StringUtils.escapeHtml2(this)

/** This text, or null when it is null or empty (StringUtils.nullIfEmpty). */
fun String?.nullIfEmpty(): String? = StringUtils.nullIfEmpty(this)

/** The same as [nullIfEmpty], under the name some callers use. */
fun String?.takeIfNotEmpty(): String? = StringUtils.nullIfEmpty(this)
