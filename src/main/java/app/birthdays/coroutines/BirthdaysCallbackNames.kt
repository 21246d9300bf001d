package app.birthdays.coroutines

/** BirthdaysNavCallback under the name the birthdays observers build it by (kind 0 the profile list, 1 the selected profile). */
typealias BirthdaysCallback = BirthdaysNavCallback
