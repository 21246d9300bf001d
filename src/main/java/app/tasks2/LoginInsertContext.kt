package app.tasks2

import app.channels.ComponentContext
import app.channels.ContextNode
import app.conditions.ConditionKeys

/**
 * The context the login insert (cell_login_insert) renders against, LoginViewModel.target: a component under the
 * screen's context that holds the insert's data. Its config holds the registerUrl and the loginButton and
 * registerButton label keys that LoginButtonsBindingImpl and LoginClickListener read.
 */
class LoginInsertContext(@JvmField val data: Map<*, *>, parent: ContextNode?) : ComponentContext(parent) {

    /**
     * The insert's config map, null when it has none. Guess: read where FormInsert reads its own insert's config
     * (the "config" of the insert's params); the tree builds no login insert that would confirm it.
     */
    fun getConfig(): Map<*, *>? =
        ConditionKeys.lookup("params.config", data, true).getAs(Map::class.java, true) as Map<*, *>?
}
