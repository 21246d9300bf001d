package app.schedule

/** AppViewModel's scheduleRepository is the schedule cache ApplicationCacheFactory kind 1 builds. */
typealias ScheduleRepository = schedule.ScheduleRepository

/** TableSectionProvider kind 8 reads the same lazy (ApplicationCacheFactory kind 1) as InsertSchedule. */
typealias InsertSchedule = schedule.ScheduleRepository
