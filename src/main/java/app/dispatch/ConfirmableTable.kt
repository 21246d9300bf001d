package app.dispatch

/**
 * A table that may hold its screen open when the user goes back: BasicTableFragment's back handler
 * (TableSectionProvider kind 5) asks confirmClose(true) and goes back only on true. No table in
 * this version implements it, so every table screen closes at once.
 */
interface ConfirmableTable {
    fun confirmClose(confirm: Boolean): Boolean
}
