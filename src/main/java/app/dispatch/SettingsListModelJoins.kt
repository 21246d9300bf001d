package app.dispatch

import app.channels.ContextNode
import app.profile.ProfileStore

/** The UI event sender the failed inbox update's alert goes through (ContextNode.getPreferences), as SettingsListModel calls it. */
internal fun ContextNode.getUiEventSender(): app.core2.UiEventSender = getPreferences()

/** The newsletter flag SettingsListModel.readItemValue reads through its getter name (ProfileStore.newsletterSubscribed). */
internal fun ProfileStore.getNewsletterSubscribed(): Boolean = newsletterSubscribed
