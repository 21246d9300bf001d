/*
 * Reads the birthday collection through the database's birthdays DAO.
 */
package app.obvavex

internal suspend fun ObvaVexViewModel.fetchCollectionsCoroutine() = context.database().birthdaysDao().getCollection()
