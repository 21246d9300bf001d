// One collection membership row (collection id, profile id) under the name AddConversationMembers gives it: the
// collectionProfiles entity CollectionProfileDao stores, app.channel.CollectionProfiles.
package app.cache.channel

typealias CollectionProfile = app.channel.CollectionProfiles
