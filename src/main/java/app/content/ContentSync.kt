package app.content

import com.renmetix.androidcore.engine.database.CoreDatabase

/** The content sync AppViewModel creates lazily over the database (contentSync()); nothing in the tree calls into it. */
class ContentSync(val database: CoreDatabase)
