package app.navigation2

import app.core2.AppServices
import app.article5.DatabaseTransactions
import com.renmetix.androidcore.engine.database.CoreDatabase

/** The app's database, under the name the agenda check reads it by (appComponents.databaseHolder). */
internal val AppServices.databaseHolder: CoreDatabase
    get() = database

/** The database's DatabaseTransactions DAO, as the agenda check reads it (databaseHolder.transactions). */
internal val CoreDatabase.transactions: DatabaseTransactions
    get() = databaseTransactions()
