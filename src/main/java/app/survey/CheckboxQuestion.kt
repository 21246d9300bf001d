/*
 * Turns a checkbox question's option list into a table section of checkbox items, reads the
 * checked items back as integer ids, and checks how many are checked against the minimum and
 * maximum. getDefaultAnswer reads selection state from the section returned by section(), and
 * getHint calls it, so hints follow the current checks.
 */
package app.survey

import app.conditions.ConditionKeys.valueAt
import app.dispatch.PreferenceOption
import app.forms.createSection
import app.gallery.tasks.CheckboxItem
import app.i18n.StringKey
import app.settings.table.TableItem
import app.settings.table.TableSection

internal class CheckboxQuestion(
  id:       Int,
  map:      Map<String, Any?>,
  type:     QuestionFormat,
  content:  SurveyContent
) : SurveyQuestion(id, map, type, content) {

  // options list, maximum and minimum number of selections, read from the question map
  private val options: Lazy<Any?> = lazy(ParamReader(0, map))
  private val maximum: Lazy<Any?> = lazy(ParamReader(1, map))
  private val minimum: Lazy<Any?> = lazy(ParamReader(2, map))

  /** The survey table this question belongs to (SurveyQuestion.component). */
  private val content: SurveyContent get() = component


  override fun buildComponent(): TableSection? {
      // Entries that lack a numeric id or a text string are dropped by mapNotNull rather than
      // failing the section.
      val selections = this.options.value as List<Map<*, *>>?
      val items = selections?.mapNotNull { 
          // Ids are read as Doubles and turned into whole-number strings: 3.0 becomes "3", which
          // getDefaultAnswer parses back to 3.
          val id = valueAt("id", it, true)
              .get(Double::class.java, true)?.toInt()?.toString()
          
          val text = valueAt("text", it, true)
              .get(String::class.java, true) as String?

          if (id == null || text == null) {
              null
          }
          else {
              // Each item starts unchecked and carries the id as its option tag.
              CheckboxItem(
                  null,
                  PreferenceOption(id, text, "checkbox"),
                  false,
                  this.content
              )
          }
      }

      // A missing options list gives no section, while an empty list gives a section with no rows.
      return if (items != null) {
          TableSection.Companion
              .createSection(
                  items = items,
                  style = null,
                  title = getText(),
                  context = this.content
              )
      }
      else {
        null
      }
  }

  /**
   * Null when there is no section or it has no items; otherwise the checked ids, so no checks
   * gives an empty list.
   */
  override fun getDefaultAnswer() : List<Int>? {
      val section = this.section()
          ?: return null
      
      val selectedItems = (
              section.items
	      ?: return null
      ).filter { (it as TableItem).isSelected() }
        
      return selectedItems.map { ((it as CheckboxItem).option.tag).toInt() }
  }

  override fun getHint(): String? {
      val res = this.content.services.strings()
      val answer = this.getDefaultAnswer()
      val size = if (answer == null)
          0
      else
          answer.size
      
      // With no maximum, only the minimum message can appear.
      val maxSelections = this.maximum.value as Int?

      return if (size > 0) {
          when {
              // With min 1 and max 2, three checks give the min-max message and two give null.
              maxSelections != null && ((size > maxSelections) || (size < getMinSelections())) ->
                  String.format(
                          res.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN_MAX),
                          getMinSelections(),
                          maxSelections
                  )

              (size < getMinSelections()) ->
                  String.format(
                          res.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN),
                          getMinSelections()
                  )

              else ->
                  null
          }
      }
      else {
          // With nothing checked, a message is always returned, whatever the minimum.
          when (maxSelections == null) {
             true ->
                  String.format(
                          res.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN),
                          getMinSelections()
                  )

              false ->
                  String.format(
                          res.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN_MAX),
                          getMinSelections(),
                          maxSelections
                  )
          }
      }
  }

  fun getMinSelections() : Int = (this.minimum.value as Number).toInt()
}
