// The restart lambda of NewGroupConversationPropertiesFragment's two sections, under the name the fragment gives it.
// It is NewGroupPropertiesContent, built as (changed, kind, fragment, modifier): kind 0 re-runs the group details
// (PropertiesContent), kind 1 the participant count header (PropertiesHeader).
package groupcreate

typealias SectionRecomposer = app.groupchat.NewGroupPropertiesContent
