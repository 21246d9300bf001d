package analytics

/** The tracked page type ConversationViewModel imports as analytics.Screen (Screen.CONVERSATION): analytics.PageType. */
typealias Screen = PageType
