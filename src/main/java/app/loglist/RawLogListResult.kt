package app.loglist

/** What loading the raw log list gives: RawLogListSuccess (list and signature bytes) or a failure. */
interface RawLogListResult
