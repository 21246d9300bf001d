// The lazy-list content of NewGroupConversationPropertiesFragment's participant list, under the name the fragment
// gives it: SwitchLambda's case 15, built as (15, participant items, fragment), which emits one lazy item per entry
// (ConversationListItemContent) into the LazyListScope it is invoked with.
package participantlist

typealias ParticipantListContent = app.cache.channel.SwitchLambda
