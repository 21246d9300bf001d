package app.model

/** The configuration sections AppViewModel reads (WIZARDS): SectionKey. */
typealias SectionType = app.config2.SectionKey
