package app.forms

import app.content.ContentTypeResolver
import app.settings.table.SettingsTable
import app.settings.table.TableSection

/**
 * A question's section as the Kotlin survey questions build it through TableSection's companion (CheckboxQuestion):
 * the same builder the Java questions call positionally (ContentTypeResolver.create), with the style and title.
 */
fun ContentTypeResolver.createSection(
    items: List<*>,
    style: String?,
    title: String?,
    context: SettingsTable,
): TableSection = ContentTypeResolver.create(this, items, style, title, context, 0)
