package app.dispatch

import app.channels.ContextNode
import app.conditions.InfoProperty
import app.i18n.Localizer
import app.text.KeyFallback
import form.FieldKind
import profile.FormField

/*
 * A form field's parts under the names the Kotlin settings tables read them by (SettingsListModel);
 * the Java profile list (ListViewModel) reads the fields themselves.
 */

/** The profile path the value is read from and written to, and the key its label is translated by. */
internal val FormField.key: String
    get() = profilePath

/** The block type the field is shown as. */
internal val FormField.kind: FieldKind
    get() = tableItemType

/** Whether the shown value is translated (the "group." key, then the group resolver); never for numbers. */
internal val FormField.grouped: Boolean
    get() = translateValue

/** The field's default value (a switch's initial state when the profile holds none). */
internal val FormField.info: InfoProperty?
    get() = defaultValue

/** The node's localizer (its session state), as the settings tables call it. */
internal fun ContextNode.getLocalizer(): Localizer = localizer

/** A string by its key path, as translate gives it for a StringKey: the key's fallback text when no language pack has it. */
internal fun Localizer.getString(key: String): String = lookup(key) ?: KeyFallback.fromKey(key)

/** A string by its key path, or null when no language pack has it. */
internal fun Localizer.findString(key: String): String? = lookup(key)
